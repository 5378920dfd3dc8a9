/*
 * Maps each emitted Preferences to its rating-dialog-shown flag and forwards that Boolean
 * downstream.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class RateDialogShownMapCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preference = value as Preferences
        // An absent key yields false, so downstream never receives null.
        val rateDialogPrefs = preference[PreferenceKeys.APP_RATING_DIALOG_SHOWN] ?: false
        collector.emit(rateDialogPrefs)
    }
}
