/*
 * Binds one backup-version row: a title, the backup time shown in local time, and a click that
 * hands the version back. Rows are built through from, which inflates the item layout.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.utility.convertUtcToLocalTime
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.databinding.VersionListItemBinding
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

class VersionViewHolder(val binding: VersionListItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(fileVersion: ServerFileVersion,
             selectVersion: (ServerFileVersion) -> Unit,
             position: Int) {
        val context = binding.root.context
        // Position 0 gets the latest_backup label regardless of ver. Every other row joins the
        // version string, a space and ver.
        binding.versionTitle.text =
            if (position == 0) context.getString(R.string.latest_backup) else context.getString(R.string.version) + " " + fileVersion.ver

        // lmd is converted from UTC to local time, formatted, and then inserted into the backup_on
        // format string.
        val backupDate = context.getString(R.string.backup_on, getFormattedDate(convertUtcToLocalTime(fileVersion.lmd)))
        binding.versionBackupDate.text = backupDate

        binding.root.setOnClickListener {
            selectVersion(fileVersion)
        }
        binding.executePendingBindings()

    }

    companion object {
        fun from(parent: ViewGroup): VersionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is not attached to parent here, because RecyclerView attaches the row
            // itself.
            val binding = VersionListItemBinding.inflate(layoutInflater, parent, false)
            return VersionViewHolder(binding)
        }
    }
}
