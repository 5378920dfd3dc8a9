/*
 * Forwards a click to one of three static DashboardFragment handlers, chosen by the index fixed at
 * construction. Each handler receives the stored fragment and the clicked view.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
  public final int index;
  public final DashboardFragment fragment;

  public DashboardClickListener(DashboardFragment dashboardFragment, int i) {
    this.index = i;
    this.fragment = dashboardFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        DashboardFragment.onBackupAllClicked(this.fragment, view);
        return;
      case 1:
        DashboardFragment.onPermissionButtonClicked(this.fragment, view);
        return;
      // Every index other than 0 and 1, negatives included, lands here.
      default:
        DashboardFragment.onAccessRestoreClicked(this.fragment, view);
        return;
    }
  }
}
