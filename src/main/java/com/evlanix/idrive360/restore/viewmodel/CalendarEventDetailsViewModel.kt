/*
 * Holds one calendar event and restores it to the device. setEvent posts the event; restoreEvent
 * sends it to localDataSource.restoreEvents, posts a status code and locks the UI while it runs.
 */
package com.evlanix.idrive360.restore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarEventDetailsViewModel @Inject constructor(private val localDataSource: ILocalDataSource, private val networkMonitor: NetworkMonitor) :
    BaseViewModel(networkMonitor) {
    private var _event: MutableLiveData<CalendarEventInfo> = MutableLiveData()
    var event: LiveData<CalendarEventInfo> = _event

    private val _lockUI = MutableLiveData(false)
    val lockUI: LiveData<Boolean> = _lockUI

    val status = MutableLiveData<Int?>(null)
    fun restoreEvent() {
        _lockUI.postValue(true)
        coroutineScope.launch {
            // With no event set, nothing is restored and status keeps its value; the lock is still
            // released.
            val restoreStatus = event.value?.let { localDataSource.restoreEvents(listOf(it), false) }
            restoreStatus?.let {
                // 101 = restored, 102 = failed, 103 = already exists
                var statusValue = 101
                // Example: 0 restored and 0 existing give 102, and any existing event gives 103
                // even if others were restored.
                if (it.restoreSuccess == 0 && it.alreadyExits == 0) statusValue = 102
                else if (it.alreadyExits > 0) statusValue = 103
                status.postValue(statusValue)
            }
            _lockUI.postValue(false)
        }
    }


    fun setEvent(eventInfo: CalendarEventInfo) {
        _event.postValue(eventInfo)
    }
}
