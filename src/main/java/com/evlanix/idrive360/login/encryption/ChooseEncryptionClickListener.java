/*
 * Routes a view click to one of two static handlers on ChooseEncryptionFragment, picked by the
 * index fixed when the listener is built.
 */
package com.evlanix.idrive360.login.encryption;

import android.view.View;

public final class ChooseEncryptionClickListener implements View.OnClickListener {
  public final int index;
  public final ChooseEncryptionFragment fragment;

  public ChooseEncryptionClickListener(ChooseEncryptionFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
              // Only index 0 reaches the default-encryption handler. Every other value, such as 1
              // or -5, falls to the private-encryption handler.
              switch (index) {
                  case 0: {
                      ChooseEncryptionFragment.onDefaultEncryptionClick(fragment, it);
                  }
                  break;
                  default: {
                      ChooseEncryptionFragment.onPrivateEncryptionClick(fragment, it);
                  }
                  break;
              }


  }
}
