/*
 * Dispatches view clicks to a static SettingsFragment handler picked by the selector given at
 * construction, so one listener class can stand in for many settings rows. The fragment is passed
 * along with the clicked view.
 */
package com.evlanix.idrive360.settings.fragments;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
  public final int selector;
  public final SettingsFragment fragment;

  public SettingsClickListener(SettingsFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    // Values 0 through 7 each map to one named handler; any value outside that range, such as 8 or
    // -1, falls to default and reaches onSettingsOptionClick.
    switch (this.selector) {
      default:
        SettingsFragment.onSettingsOptionClick(this.fragment, view);
        break;
      case 7:
        SettingsFragment.onRateUsClick(this.fragment, view);
        break;
      case 6:
        SettingsFragment.onHelpClick(this.fragment, view);
        break;
      case 5:
        SettingsFragment.onPrivacyClick(this.fragment, view);
        break;
      case 4:
        SettingsFragment.onReportProblemClick(this.fragment, view);
        break;
      case 3:
        SettingsFragment.onPasscodeClick(this.fragment, view);
        break;
      case 2:
        SettingsFragment.onCellularDataClick(this.fragment, view);
        break;
      case 1:
        SettingsFragment.onSignOutClick(this.fragment, view);
        break;
      case 0:
        SettingsFragment.onThemeClick(this.fragment, view);
        break;
    } 
  }
}
