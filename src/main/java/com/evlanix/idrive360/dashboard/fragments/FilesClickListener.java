/*
 * Forwards a click, with the stored fragment and the clicked view, to one of two static
 * FilesFragment handlers chosen by the construction-time index.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.view.View;

public final class FilesClickListener implements View.OnClickListener {
  public final int index;
  public final FilesFragment fragment;

  public FilesClickListener(FilesFragment filesFragment, int i) {
    this.index = i;
    this.fragment = filesFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        FilesFragment.onPrimaryButtonClick(this.fragment, view);
        return;
      // Any index other than 0 goes here.
      default:
        FilesFragment.onSecondaryButtonClick(this.fragment, view);
        return;
    }
  }
}
