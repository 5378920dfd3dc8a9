/*
 * Forwards each change from an observed LiveData to one of thirteen static methods on the view
 * model classes, passing the new value together with the stored handler. The index is chosen when
 * the observer is built and never changes, so an instance always calls the same method. Values 0
 * through 11 each pick their own forwarder, and every other value goes to
 * MainViewModel._init_$lambda$0.
 */
package com.evlanix.idrive360.dashboard.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/* One observer class shared by several view models; caseIndex selects which forwarder handles a change. */
public final class DispatchObserver implements Observer {
    /**
     * Set once in the constructor; for example, 4 selects MediaViewModel$localFiles$2, and 12 or
     * -1 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * This class never calls the function itself; it only passes it on to the selected forwarder.
     */
    public final Function1 handler;

    public DispatchObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.handler = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // For example, an instance built with index 7 sends every value to
        // BackupAllViewModel._init_$lambda$1, and each branch returns right after its single call.
        switch (caseIndex) {
            case 0:
                DashboardViewModel$_loading$2.invoke$lambda$0(obj, this.handler);
                return;
            case 1:
                FilesViewModel$_loading$2.invoke$lambda$0(obj, this.handler);
                return;
            case 2:
                MediaViewModel$_loading$2.invoke$lambda$0(obj, this.handler);
                return;
            case 3:
                MediaViewModel$_visibleList$2.invoke$lambda$0(obj, this.handler);
                return;
            case 4:
                MediaViewModel$localFiles$2.invoke$lambda$0(obj, this.handler);
                return;
            case 5:
                SettingsViewModel$_loading$2.invoke$lambda$0(obj, this.handler);
                return;
            case 6:
                BackupAllViewModel._init_$lambda$0(obj, this.handler);
                return;
            case 7:
                BackupAllViewModel._init_$lambda$1(obj, this.handler);
                return;
            case 8:
                BackupAllViewModel._init_$lambda$2(obj, this.handler);
                return;
            case 9:
                BackupAllViewModel._init_$lambda$3(obj, this.handler);
                return;
            case 10:
                BackupAllViewModel._init_$lambda$4(obj, this.handler);
                return;
            case 11:
                BackupAllViewModel._init_$lambda$5(obj, this.handler);
                return;
            default:
                MainViewModel._init_$lambda$0(obj, this.handler);
                return;
        }
    }
}
