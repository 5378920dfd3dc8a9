/*
 * Routes a view click to one of two static PasscodePreferenceFragment handlers. The handler is
 * picked by the selector fixed at construction, so one listener class can serve two views.
 */
package com.evlanix.idrive360.settings.fragments;

import android.view.View;

public final class PasscodeClickListener implements View.OnClickListener {
  public final int selector;
  public final PasscodePreferenceFragment fragment;

  public PasscodeClickListener(PasscodePreferenceFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    // Zero sends the click to onTurnPasscodeClicked; every other value, negatives included, sends
    // it to onChangePasswordClicked.
    int i = this.selector;
    if (i != 0) {
      PasscodePreferenceFragment.onChangePasswordClicked(this.fragment, view);
      return;
    } 
    PasscodePreferenceFragment.onTurnPasscodeClicked(this.fragment, view);
  }
}
