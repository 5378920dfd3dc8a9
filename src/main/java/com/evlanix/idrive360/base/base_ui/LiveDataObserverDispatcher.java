/*
 * A single androidx Observer class that stands in for thirty different LiveData observers across
 * fragments, activities, a view model and LiveData helpers. Each instance carries a dispatchId and
 * a Kotlin Function1 callback, both fixed at construction. onChanged passes the new value and that
 * callback to the static helper selected by dispatchId. What happens with them, such as whether
 * the callback is invoked, is decided inside that helper. The Observer type is raw, so values
 * arrive as Object with no generic type check at this point.
 */
package com.evlanix.idrive360.base.base_ui;

import androidx.lifecycle.Observer;

import com.evlanix.idrive360.common.utility.CombinedLiveData;
import com.evlanix.idrive360.common.utility.extensions.LiveDataExtKt;
import com.evlanix.idrive360.dashboard.MainActivity;
import com.evlanix.idrive360.dashboard.fragments.BackupAllFragment;
import com.evlanix.idrive360.dashboard.fragments.DashboardFragment;
import com.evlanix.idrive360.dashboard.fragments.FilesFragment;
import com.evlanix.idrive360.dashboard.fragments.MediaFragment;
import com.evlanix.idrive360.dashboard.fragments.UploadDetailsFragment;
import com.evlanix.idrive360.details.adapter.MediaDetailStateAdapter;
import com.evlanix.idrive360.details.fragment.MediaDetailFragment;
import com.evlanix.idrive360.details.fragment.MediaDetailFragment$onCreateView$1;
import com.evlanix.idrive360.editor.fragment.TextEditorFragment;
import com.evlanix.idrive360.login.LoginFragment;
import com.evlanix.idrive360.login.encryption.ChooseEncryptionFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LiveDataObserverDispatcher implements Observer {
    /**
     * Values 0 to 28 each select one helper. Any other value falls through to
     * ChooseEncryptionFragment.invokeResponseCallback, so an unexpected id still dispatches
     * instead of failing.
     */
    public final /* synthetic */ int dispatchId;
    /**
     * Passed unchanged to the helper on every change, so one instance always pairs one callback
     * with one helper.
     */
    public final /* synthetic */ Function1 callback;

    /**
     * The callback comes first, then the id. For example, new LiveDataObserverDispatcher(f, 7)
     * sends each value and f to dispatchObserved in the common.utils package.
     */
    public /* synthetic */ LiveDataObserverDispatcher(Function1 function1, int i) {
        this.dispatchId = i;
        this.callback = function1;
    }

    public final void onChanged(Object obj) {
        switch (this.dispatchId) {
            // Ids 0 to 3 go to BaseFragment and BaseViewModel helpers, ids 4 to 7 go to LiveData
            // utilities, and the rest go to screen classes.
            case 0:
                BaseFragment.forwardLoggedInEvent(obj, this.callback);
                return;
            case 1:
                BaseFragment.forwardToastEvent(obj, this.callback);
                return;
            case 2:
                BaseFragment.forwardLogoutEvent(obj, this.callback);
                return;
            case 3:
                BaseViewModel.forwardToTriggerLogout(obj, this.callback);
                return;
            case 4:
                CombinedLiveData.invokeSourceCallback(obj, this.callback);
                return;
            case 5:
                LiveDataExtKt.dispatchFirst(obj, this.callback);
                return;
            case 6:
                LiveDataExtKt.dispatchSecond(obj, this.callback);
                return;
            case 7:
                // This call is fully qualified because the imported LiveDataExtKt is the one in
                // common.utility.extensions used by ids 5 and 6, while id 7 targets a separate
                // class with the same name.
                com.evlanix.idrive360.common.utils.LiveDataExtKt.dispatchObserved(obj, this.callback);
                return;
            case 8:
                MainActivity.invokeObserverCallback(obj, this.callback);
                return;
            case 9:
                MainActivity.invokeCallback(obj, this.callback);
                return;
            case 10:
                BackupAllFragment.forwardObservedValue(obj, this.callback);
                return;
            case 11:
                BackupAllFragment.forwardLiveDataValue(obj, this.callback);
                return;
            case 12:
                DashboardFragment.forwardValue(obj, this.callback);
                return;
            case 13:
                FilesFragment.forwardObservedValue(obj, this.callback);
                return;
            case 14:
                FilesFragment.forwardChangedValue(obj, this.callback);
                return;
            case 15:
                MediaFragment.relayObservedValue(obj, this.callback);
                return;
            case 16:
                MediaFragment.relayChangedValue(obj, this.callback);
                return;
            case 17:
                MediaFragment.relayEmittedValue(obj, this.callback);
                return;
            case 18:
                MediaFragment.relayUpdatedValue(obj, this.callback);
                return;
            case 19:
                UploadDetailsFragment.forwardToFunction(obj, this.callback);
                return;
            case 20:
                // The target is a nested view holder class, so the same observer class serves
                // adapter items as well as whole screens.
                MediaDetailStateAdapter.MediaDetailViewHolder.invokeCallback(obj, this.callback);
                return;
            case 21:
                MediaDetailFragment.relayObservedValueE(obj, this.callback);
                return;
            case 22:
                MediaDetailFragment.relayObservedValueD(obj, this.callback);
                return;
            case 23:
                MediaDetailFragment.relayObservedValueG(obj, this.callback);
                return;
            case 24:
                MediaDetailFragment.relayObservedValueF(obj, this.callback);
                return;
            case 25:
                MediaDetailFragment$onCreateView$1.relayPageSelectedValue(obj, this.callback);
                return;
            case 26:
                TextEditorFragment.forwardObservedValue(obj, this.callback);
                return;
            case 27:
                LoginFragment.invokeCallback(obj, this.callback);
                return;
            case 28:
                ChooseEncryptionFragment.invokeProgressCallback(obj, this.callback);
                return;
            // Id 29 and any out-of-range id end here.
            default:
                ChooseEncryptionFragment.invokeResponseCallback(obj, this.callback);
                return;
        }
    }
}
