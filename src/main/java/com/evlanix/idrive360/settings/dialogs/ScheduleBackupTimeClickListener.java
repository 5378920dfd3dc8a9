/*
 * Forwards a view click to one of four static handlers on ScheduleBackupTimeSelectionDialog chosen
 * by kind, passing the stored dialog and the clicked view.
 */
package com.evlanix.idrive360.settings.dialogs;

import android.view.View;

public final class ScheduleBackupTimeClickListener implements View.OnClickListener {
	public final int kind;

	public final ScheduleBackupTimeSelectionDialog dialog;

	public ScheduleBackupTimeClickListener(ScheduleBackupTimeSelectionDialog scheduleBackupTimeSelectionDialog, int kind) {
		this.kind = kind;
		this.dialog = scheduleBackupTimeSelectionDialog;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// 0 cancels, 1 goes to onSetTimeClicked, and 2 goes to onTimeViewClicked. Any other value,
		// such as 3 or a negative number, falls to onSaveClicked.
		switch (this.kind) {
			case 0:
				ScheduleBackupTimeSelectionDialog.onCancelClicked(this.dialog, view);
				break;
			case 1:
				ScheduleBackupTimeSelectionDialog.onSetTimeClicked(this.dialog, view);
				break;
			case 2:
				ScheduleBackupTimeSelectionDialog.onTimeViewClicked(this.dialog, view);
				break;
			default:
				ScheduleBackupTimeSelectionDialog.onSaveClicked(this.dialog, view);
				break;
		}
	}
}
