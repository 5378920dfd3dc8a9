/*
 * Shows one backed-up calendar event from the navigation arguments and lets the user restore it to
 * the device calendar. The view model is seeded from the argument only on a fresh start; its event
 * LiveData then fills every text field, lockUI shows an overlay and status produces one-shot
 * toasts. The restore button first runs the calendar permission check and only calls the view
 * model when it is granted.
 */
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.extensions.getPermissionCategories
import com.evlanix.idrive360.common.utility.extensions.getPermissionRes
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.databinding.FragmentCalendarEventDetailsBinding
import com.evlanix.idrive360.restore.utils.CalendarRestoreUtils
import com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel
import com.evlanix.permission.proceedWithPermissionCheck
import dagger.hilt.android.AndroidEntryPoint

/**
 * One backed-up calendar event: title, dates, reminders, place and notes; restore it.
 */
@AndroidEntryPoint
class CalendarEventDetailsFragment : Hilt_CalendarEventDetailsFragment() {
    private val vm: CalendarEventDetailsViewModel by viewModels()
    private val args: CalendarEventDetailsFragmentArgs by navArgs()

    override fun getBaseViewModel() = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalendarEventDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // Skipped when state is restored, so the event the view model already holds is not
        // overwritten.
        if (savedInstanceState == null) vm.setEvent(args.calendarEvent)

        // Each emission redraws every field; a missing title uses the same placeholder in the
        // toolbar and the title view, and reminder entries that are not numbers are dropped, so
        // "90" shows as "1 min", "3600" as "60 min", one per line.
        vm.event.observe(viewLifecycleOwner) { event ->
            setEllipsizedTitle(event.title ?: getString(R.string.no_title))
            binding.calendarEventTitle.text = event.title ?: getString(R.string.no_title)
            // A null date leaves the field empty instead of formatting it.
            binding.calendarStartDate.text = event.dtstart?.let { CalendarRestoreUtils.getFormattedDate(it) }
            binding.calendarEndDate.text = event.dtend?.let { CalendarRestoreUtils.getFormattedDate(it) }
            // Reminder offsets are stored in seconds.
            binding.calendarAlert.text = event.reminderMin.orEmpty()
                .mapNotNull { it.toDoubleOrNull()?.let { s -> "${(s / 60).toLong()} min" } }.joinToString("\n")
            binding.location.text = event.eventLocation
            binding.description.text = event.description
        }
        // The overlay is shown while the view model works.
        vm.lockUI.observe(viewLifecycleOwner) { binding.lockUI.visibility = if (it) View.VISIBLE else View.GONE }
        // Codes 101, 102 and 103 each map to a message; any other value, including null, shows
        // nothing. Resetting to null after the toast keeps it from showing again when the observer
        // reattaches, such as after rotation.
        vm.status.observe(viewLifecycleOwner) {
            when (it) {
                101 -> R.string.success_restore_events_detail
                102 -> R.string.failed_restore_events
                103 -> R.string.partially_restore_events
                else -> null
            }?.let { msg ->
                showToast(getString(msg))
                vm.status.value = null
            }
        }
        binding.restoreEvent.setOnClickListener {
            // The second callback argument is ignored; only the grant picks between restoring and
            // the error toast.
            proceedWithPermissionCheck(
                this, getPermissionCategories(Category.CALENDAR), getPermissionRes(Category.CALENDAR)
            ) { granted, _ ->
                if (granted) vm.restoreEvent() else showToast(getString(R.string.calendar_permission_error))
            }
        }
        return binding.root
    }
}
