/*
 * Declares the entry point that the Hilt fragment component exposes for filling a ReportProblem
 * fragment's fields, through injectReportProblem.
 */
package com.evlanix.idrive360.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportProblem.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportProblem_GeneratedInjector {
  void injectReportProblem(ReportProblem reportProblem);
}
