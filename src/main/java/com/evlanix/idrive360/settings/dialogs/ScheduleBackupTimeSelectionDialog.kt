/*
 * Shows a bottom-sheet dialog where the user picks weekdays and a time for a scheduled backup,
 * with the selection state held in a Hilt-provided view model that is also bound to the layout.
 * Tapping the time opens a 12-hour picker whose result goes to `updateTime`, and an observer of
 * `scheduledTime` rewrites the displayed text. Saving requires at least one day and a time other
 * than 0:00; otherwise a toast names what is missing. A valid choice is serialized to JSON, posted
 * as a fragment result, and the dialog navigates up.
 */
package com.evlanix.idrive360.settings.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel
import com.evlanix.idrive360.databinding.ScheduleBackupTimeSelectionDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

/**
 * A dialog for creating or modifying a Schedule backup.
 * The schedule depends upon the day of the week and time of the day.
 * */
@AndroidEntryPoint
class ScheduleBackupTimeSelectionDialog : Hilt_ScheduleBackupTimeSelectionDialog() {
    /**
     * Non-null only between setupDialog and onDestroyView; reading `binding` outside that window
     * throws.
     */
    private var _binding: ScheduleBackupTimeSelectionDialogBinding? = null
    private val binding get() = _binding!!

    val viewModel: ScheduleBackupTimeSelectionViewModel by viewModels()

    /**
     * Converts a 24-hour time to zero-padded 12-hour text, returning "" when both values are zero
     * or less. For example, 13:05 gives "01:05 PM", 12:30 gives "12:30 PM", and 0:15 gives "00:15
     * AM".
     */
    private fun getFormattedTime(hour: Int, minute: Int): String {
        if (hour <= 0 && minute <= 0) return ""
        val isAMTime = hour < 12
        val displayHour = if (hour > 12) hour - 12 else hour
        val hourString = displayHour.toString()
        val minuteString = minute.toString()
        val ampmString = if (isAMTime) "AM" else "PM"
        return "${if (displayHour < 10) "0$hourString" else hourString}:" +
                "${if (minute < 10) "0$minuteString" else minuteString} $ampmString"
    }

    /**
     * Opens the picker at the stored time, treating null as 0. When the stored time is 0:00, the
     * picker starts at the current local time instead. The final `false` selects 12-hour mode.
     */
    private fun showClockDialog() {
        val current = LocalDateTime.now()
        var hour = viewModel.scheduledHours.value ?: 0
        var minute = viewModel.scheduledMinutes.value ?: 0
        if ((hour == 0) && (minute == 0)) {
            hour = current.hour
            minute = current.minute
        }
        val timePickerDialog = TimePickerDialog(
            context,
            { _: TimePicker?, newHour: Int, newMinute: Int ->
                viewModel.updateTime(newHour, newMinute)
            },
            hour, minute, false
        )
        timePickerDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the bottom-sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        _binding = ScheduleBackupTimeSelectionDialogBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update while this dialog is alive.
        binding.lifecycleOwner = this
        binding.apply {
            cancel.setOnClickListener {
                dismiss()
            }
            setTime.setOnClickListener {
                showClockDialog()
            }
            time.setOnClickListener {
                showClockDialog()
            }
            saveScheduleOptions.setOnClickListener {
                val scheduleOptions =
                    this@ScheduleBackupTimeSelectionDialog.viewModel.getScheduleBackupOptions()
                // Blocks saving when no day is chosen or the hour and minute are both zero or
                // less. The toast says select_day_time when both are missing, select_time_only
                // when days exist, and select_day_only otherwise.
                if ((scheduleOptions.scheduledDays.size <= 0) ||
                    (scheduleOptions.scheduledHours <= 0 && scheduleOptions.scheduledMinutes <= 0)
                ) {
                    showToast(
                        getString(
                            if (
                                (scheduleOptions.scheduledDays.size <= 0) &&
                                scheduleOptions.scheduledHours <= 0 &&
                                scheduleOptions.scheduledMinutes <= 0
                            ) R.string.select_day_time
                            else scheduleOptions
                                .scheduledDays
                                .size.let {
                                    if (it > 0) {
                                        R.string.select_time_only
                                    } else {
                                        R.string.select_day_only
                                    }
                                }
                        )
                    )
                } else {
                    // The result is set before navigating up, so the previous destination's
                    // listener for SELECTION_REQUEST receives the JSON under SCHEDULE_INFO_TEXT.
                    setFragmentResult(
                        SELECTION_REQUEST,
                        bundleOf(SCHEDULE_INFO_TEXT to scheduleOptions.toJsonString())
                    )
                    findNavController().navigateUp()
                }
            }
        }
        with(viewModel) {
            // Each weekday observer forwards only non-null values to the view model's
            // checkAndUpdateFlag; null emissions are ignored.
            mondaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            tuesdaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            wednesdaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            thursdaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            fridaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            saturdaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            sundaySelected.observe(this@ScheduleBackupTimeSelectionDialog) { isSelected ->
                isSelected?.let { checkAndUpdateFlag(it) }
            }
            scheduledTime.observe(this@ScheduleBackupTimeSelectionDialog) { time ->
                time?.let {
                    // Index 0 is read as the hour and index 1 as the minute, with null entries
                    // falling back to 0. If both are 0, the label is blanked.
                    binding.time.text = getFormattedTime(
                        (time[0] as Int?) ?: 0, (time[1] as Int?) ?: 0
                    )
                }
            }
        }
        // The content is attached only after the listeners and observers are in place.
        dialog.setContentView(binding.root)
    }

    /**
     * These keys must match those used by the fragment that listens for this dialog's result.
     */
    companion object {
        const val SELECTION_REQUEST = "SELECTION_REQUEST"
        const val SCHEDULE_INFO_TEXT = "SCHEDULE_INFO_TEXT"
    }
}
