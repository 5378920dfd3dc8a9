/*
 * LiveData Observer that passes each emitted value, together with a stored Kotlin Function1, to
 * one static relay method chosen by kind. Values 0 to 5 go to ScheduleBackupTimeSelectionDialog, 6
 * to 10 to AutoBackupSettingsFragment, 11 and 12 to HelpFragment, 13 and 14 to PasscodeFragment,
 * and 15 to PasscodePreferenceFragment. Values 16 to 22, and any other value, go to
 * SettingsFragment. Since kind and function are final, one instance always routes every value the
 * same way.
 */
package com.evlanix.idrive360.settings.dialogs;

import androidx.lifecycle.Observer;

import com.evlanix.idrive360.settings.fragments.AutoBackupSettingsFragment;
import com.evlanix.idrive360.settings.fragments.HelpFragment;
import com.evlanix.idrive360.settings.fragments.PasscodeFragment;
import com.evlanix.idrive360.settings.fragments.PasscodePreferenceFragment;
import com.evlanix.idrive360.settings.fragments.SettingsFragment;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
	/**
	 * Chooses the relay target. Any value outside 0 to 22, including negatives, falls to the
	 * default branch and reaches observeTheme.
	 */
	public final int kind;

	/**
	 * Never called here; it is handed unchanged to the relay method together with the emitted
	 * value.
	 */
	public final Function1 function;

	public FunctionObserver(Function1 function1, int kind) {
		this.kind = kind;
		this.function = function1;
	}

	@Override
	public final void onChanged(Object obj) {
		// Each branch passes the same two arguments, the raw value first and then the function, so
		// only the target method differs between kinds.
		switch (this.kind) {
			case 0:
				ScheduleBackupTimeSelectionDialog.relayValue4(obj, this.function);
				break;
			case 1:
				ScheduleBackupTimeSelectionDialog.relayValue5(obj, this.function);
				break;
			case 2:
				ScheduleBackupTimeSelectionDialog.relayValue6(obj, this.function);
				break;
			case 3:
				ScheduleBackupTimeSelectionDialog.relayValue7(obj, this.function);
				break;
			case 4:
				ScheduleBackupTimeSelectionDialog.relayValue8(obj, this.function);
				break;
			case 5:
				ScheduleBackupTimeSelectionDialog.relayValue9(obj, this.function);
				break;
			case 6:
				AutoBackupSettingsFragment.relayToLambda0(obj, this.function);
				break;
			case 7:
				AutoBackupSettingsFragment.relayToLambda1(obj, this.function);
				break;
			case 8:
				AutoBackupSettingsFragment.relayToLambda2(obj, this.function);
				break;
			case 9:
				AutoBackupSettingsFragment.relayToLambda3(obj, this.function);
				break;
			case 10:
				AutoBackupSettingsFragment.relayToLambda4(obj, this.function);
				break;
			case 11:
				HelpFragment.relayToObserver(obj, this.function);
				break;
			case 12:
				HelpFragment.relayToHandler(obj, this.function);
				break;
			case 13:
				PasscodeFragment.invokeResumeCallback(obj, this.function);
				break;
			case 14:
				PasscodeFragment.invokeCallback(obj, this.function);
				break;
			case 15:
				PasscodePreferenceFragment.onLiveDataChanged(obj, this.function);
				break;
			case 16:
				SettingsFragment.observeUserQuota(obj, this.function);
				break;
			case 17:
				SettingsFragment.observeChargeInProgress(obj, this.function);
				break;
			case 18:
				SettingsFragment.observeScheduleInProgress(obj, this.function);
				break;
			case 19:
				SettingsFragment.observeChargeBackupEnabled(obj, this.function);
				break;
			case 20:
				SettingsFragment.observeScheduleBackup(obj, this.function);
				break;
			case 21:
				SettingsFragment.observeBackupOnCharge(obj, this.function);
				break;
			case 22:
				SettingsFragment.observeCellularDataUse(obj, this.function);
				break;
			default:
				SettingsFragment.observeTheme(obj, this.function);
				break;
		}
	}
}
