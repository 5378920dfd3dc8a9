/*
 * Re-posts the current selective category unchanged on every network status, so its observers are
 * notified again after a connectivity change.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.dashboard.model.CategoryItem

internal class SelectiveNetworkRepost(
    val data: MediatorLiveData<CategoryItem>
): (NetworkStatus) -> Unit {
    override fun invoke(status: NetworkStatus) {
        data.postValue(data.value)
    }
}
