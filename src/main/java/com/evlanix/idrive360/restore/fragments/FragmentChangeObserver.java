/*
 * Acts as one lifecycle Observer shared by several restore screens and a settings dialog. Each
 * instance pairs an integer case with a Kotlin Function1. On every change it hands the new value,
 * together with that function, to one static helper on the owning fragment or dialog class. The
 * integer is final, so a given instance always feeds the same helper. What is done with the value
 * and the function is decided by that helper, not here.
 */
package com.evlanix.idrive360.restore.fragments;

import androidx.lifecycle.Observer;

import com.evlanix.idrive360.settings.dialogs.ScheduleBackupTimeSelectionDialog;

import kotlin.jvm.functions.Function1;

public final class FragmentChangeObserver implements Observer {
    public final int caseId;
    /**
     * Callback supplied by the registering screen; this class only passes it along and never
     * invokes it itself.
     */
    public final Function1 function;

    public FragmentChangeObserver(Function1 function1, int caseId) {
        this.caseId = caseId;
        this.function = function1;
    }

    /**
     * obj is passed on uncast, so each helper decides which type it expects.
     */
    @Override
    public final void onChanged(Object obj) {
        // Case numbers are positional: 0–2 go to CallLogsListFragment, 3–6 to
        // ContactDetailsFragment, 7–13 to ContactListFragment, 14–15 to DownloadsFragment, 16–17
        // to SearchFilesFragment, 18–20 to SelectCloudUploadFolderFragment, 21–27 to
        // SmsListFragment and 28 to the schedule dialog. For example, an observer built with id 14
        // sends each value to DownloadsFragment.forwardFirstValue. Renumbering a case reroutes
        // every observer already constructed with that id.
        switch (this.caseId) {
            case 0:
                CallLogsListFragment.forwardLockUi(obj, this.function);
                return;
            case 1:
                CallLogsListFragment.forwardDisplayList(obj, this.function);
                return;
            case 2:
                CallLogsListFragment.forwardAllCallLogs(obj, this.function);
                return;
            case 3:
                ContactDetailsFragment.forwardFirstValue(obj, this.function);
                return;
            case 4:
                ContactDetailsFragment.forwardSecondValue(obj, this.function);
                return;
            case 5:
                ContactDetailsFragment.forwardThirdValue(obj, this.function);
                return;
            case 6:
                ContactDetailsFragment.forwardFourthValue(obj, this.function);
                return;
            case 7:
                ContactListFragment.deliverToEditListener(obj, this.function);
                return;
            case 8:
                ContactListFragment.deliverToSearchListener(obj, this.function);
                return;
            case 9:
                ContactListFragment.deliverToRestoreListener(obj, this.function);
                return;
            case 10:
                ContactListFragment.deliverToCountListener(obj, this.function);
                return;
            case 11:
                ContactListFragment.deliverToStatusListener(obj, this.function);
                return;
            case 12:
                ContactListFragment.deliverToLockListener(obj, this.function);
                return;
            case 13:
                ContactListFragment.deliverToListener(obj, this.function);
                return;
            case 14:
                DownloadsFragment.forwardFirstValue(obj, this.function);
                return;
            case 15:
                DownloadsFragment.forwardSecondValue(obj, this.function);
                return;
            case 16:
                SearchFilesFragment.applyFunctionToValue(obj, this.function);
                return;
            case 17:
                SearchFilesFragment.applyFunction(obj, this.function);
                return;
            case 18:
                SelectCloudUploadFolderFragment.notifyBrowseResult(obj, this.function);
                return;
            case 19:
                SelectCloudUploadFolderFragment.notifyEmptyState(obj, this.function);
                return;
            case 20:
                SelectCloudUploadFolderFragment.notifyFilesUpdated(obj, this.function);
                return;
            case 21:
                SmsListFragment.forwardCallback1(obj, this.function);
                return;
            case 22:
                SmsListFragment.forwardCallback2(obj, this.function);
                return;
            case 23:
                SmsListFragment.forwardCallback3(obj, this.function);
                return;
            case 24:
                SmsListFragment.forwardCallback4(obj, this.function);
                return;
            case 25:
                SmsListFragment.forwardCallback5(obj, this.function);
                return;
            case 26:
                SmsListFragment.forwardCallback6(obj, this.function);
                return;
            case 27:
                SmsListFragment.forwardCallback7(obj, this.function);
                return;
            case 28:
                ScheduleBackupTimeSelectionDialog.relayValue10(obj, this.function);
                return;
            // Every id not listed above, including 29 or a negative number, reaches relayValue11.
            default:
                ScheduleBackupTimeSelectionDialog.relayValue11(obj, this.function);
                return;
        }
    }
}
