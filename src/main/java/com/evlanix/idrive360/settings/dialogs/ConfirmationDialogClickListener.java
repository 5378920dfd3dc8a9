/*
 * Forwards a dialog button click to a static handler on ConfirmationDialog chosen by kind: 0 goes
 * to onPositiveClick and any other value to onNegativeClick. The handler receives the stored
 * dialog, the clicked DialogInterface and the button id.
 */
package com.evlanix.idrive360.settings.dialogs;

import android.content.DialogInterface;

public final class ConfirmationDialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final ConfirmationDialog dialog;

	public ConfirmationDialogClickListener(ConfirmationDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0:
				ConfirmationDialog.onPositiveClick(this.dialog, dialog, which);
				break;
			default:
				ConfirmationDialog.onNegativeClick(this.dialog, dialog, which);
				break;
		}
	}
}
