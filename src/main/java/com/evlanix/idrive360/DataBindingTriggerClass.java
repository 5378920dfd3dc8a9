/*
 * Empty class carrying the data-binding build-info annotation; it holds no code.
 */
package com.evlanix.idrive360;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
