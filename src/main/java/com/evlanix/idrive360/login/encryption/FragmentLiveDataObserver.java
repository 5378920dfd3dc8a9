/*
 * One Observer class shared by several fragments. Each instance forwards every LiveData change,
 * along with its stored callback, to one static method chosen by its index. Indexes 0–1 go to
 * EncValidationFragment, 2–3 to SetPrivateEncryptionFragment, and 4–5 to
 * SelectVersionDialogFragment. Indexes 6–16 go to AccessFilesFragment, 17–18 to
 * CalendarEventDetailsFragment, 19–25 to CalendarEventsListFragment, and the rest to
 * CallLogsListFragment.
 */
package com.evlanix.idrive360.login.encryption;

import androidx.lifecycle.Observer;

import com.evlanix.idrive360.restore.dialogs.SelectVersionDialogFragment;
import com.evlanix.idrive360.restore.fragments.AccessFilesFragment;
import com.evlanix.idrive360.restore.fragments.CalendarEventDetailsFragment;
import com.evlanix.idrive360.restore.fragments.CalendarEventsListFragment;
import com.evlanix.idrive360.restore.fragments.CallLogsListFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentLiveDataObserver implements Observer {
  /**
   * This number alone decides which handler receives updates, so the value chosen by the creating
   * fragment must match a case below. Renumbering cases would silently send existing observers to
   * different handlers.
   */
  public final int index;
  /**
   * This is an untyped Function1 that is passed on unchanged. The handler chosen by index is what
   * determines how the callback is used.
   */
  public final Function1 callback;
  public FragmentLiveDataObserver(Function1 callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onChanged(Object value) {
    // The changed value is not inspected or converted here. Both it and the callback go straight
    // to the selected static method.
    switch (index) {
      case 0:
        EncValidationFragment.observeValidationResult(value, callback);
        break;
      case 1:
        EncValidationFragment.observeValidationLoading(value, callback);
        break;
      case 2:
        SetPrivateEncryptionFragment.observeLoading(value, callback);
        break;
      case 3:
        SetPrivateEncryptionFragment.observeResult(value, callback);
        break;
      case 4:
        SelectVersionDialogFragment.invokeLoadingObserver(value, callback);
        break;
      case 5:
        SelectVersionDialogFragment.invokeVersionsObserver(value, callback);
        break;
      case 6:
        AccessFilesFragment.observeEmptyDirectoryCount(value, callback);
        break;
      case 7:
        AccessFilesFragment.observeEditMode(value, callback);
        break;
      case 8:
        AccessFilesFragment.observeSelectedFiles(value, callback);
        break;
      case 9:
        AccessFilesFragment.observeDeleteResult(value, callback);
        break;
      case 10:
        AccessFilesFragment.observeEmptyDirCount(value, callback);
        break;
      case 11:
        AccessFilesFragment.observeFetchingFiles(value, callback);
        break;
      case 12:
        AccessFilesFragment.observeFiles(value, callback);
        break;
      case 13:
        AccessFilesFragment.observeFolderFileCount(value, callback);
        break;
      case 14:
        AccessFilesFragment.observeExistFilesCount(value, callback);
        break;
      case 15:
        AccessFilesFragment.observeRestoreProgress(value, callback);
        break;
      case 16:
        AccessFilesFragment.observeDownloadFiles(value, callback);
        break;
      case 17:
        CalendarEventDetailsFragment.observeEventDetails(value, callback);
        break;
      case 18:
        CalendarEventDetailsFragment.observeDetailsLoading(value, callback);
        break;
      case 19:
        CalendarEventsListFragment.forwardToObserver0(value, callback);
        break;
      case 20:
        CalendarEventsListFragment.forwardToObserver1(value, callback);
        break;
      case 21:
        CalendarEventsListFragment.forwardToObserver2(value, callback);
        break;
      case 22:
        CalendarEventsListFragment.forwardToObserver3(value, callback);
        break;
      case 23:
        CalendarEventsListFragment.forwardToObserver4(value, callback);
        break;
      case 24:
        CalendarEventsListFragment.forwardToObserver6(value, callback);
        break;
      case 25:
        CalendarEventsListFragment.forwardToObserver7(value, callback);
        break;
      case 26:
        CallLogsListFragment.forwardSelectedCallLogs(value, callback);
        break;
      case 27:
        CallLogsListFragment.forwardEditMode(value, callback);
        break;
      case 28:
        CallLogsListFragment.forwardBackUpState(value, callback);
        break;
      // This catches index 29 and also any value outside 0–28, such as 30 or -1, so an unexpected
      // index reaches forwardRestoreStatus instead of raising an error.
      default:
        CallLogsListFragment.forwardRestoreStatus(value, callback);
        break;
    }
  }

}
