/*
 * Forwards dialog clicks, with the dialog and the which index untouched, to one of three static
 * SettingsFragment handlers chosen by a selector fixed at construction.
 */
package com.evlanix.idrive360.settings.fragments;

import android.content.DialogInterface;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
  public final int selector;
  public final SettingsFragment fragment;

  public SettingsDialogClickListener(SettingsFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int i = this.selector;
    // Selector 0 goes to onThemeSelected, 1 to onDateTypeSelected, and every other value to
    // onDialogOptionSelected.
    if (i != 0) {
      if (i != 1) {
        SettingsFragment.onDialogOptionSelected(this.fragment, dialog, which);
        return;
      } 
      SettingsFragment.onDateTypeSelected(this.fragment, dialog, which);
      return;
    } 
    SettingsFragment.onThemeSelected(this.fragment, dialog, which);
  }
}
