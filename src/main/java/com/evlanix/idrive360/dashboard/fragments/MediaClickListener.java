/*
 * Forwards a click, with the stored fragment and the clicked view, to one of two static
 * MediaFragment handlers chosen by the construction-time index.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.view.View;

public final class MediaClickListener implements View.OnClickListener {
  public final int index;
  public final MediaFragment fragment;

  public MediaClickListener(MediaFragment mediaFragment, int i) {
    this.index = i;
    this.fragment = mediaFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        MediaFragment.onPrimaryButtonClick(this.fragment, view);
        return;
      // Any index other than 0 goes here.
      default:
        MediaFragment.onSecondaryButtonClick(this.fragment, view);
        return;
    }
  }
}
