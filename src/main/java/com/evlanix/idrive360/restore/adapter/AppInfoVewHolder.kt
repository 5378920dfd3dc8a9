/*
 * Shows one app from a ResolveInfo as a row with its icon and label, and reports taps to a
 * callback. from inflates the row and builds the holder; bind fills it for an entry and runs again
 * whenever the row is reused.
 */
package com.evlanix.idrive360.restore.adapter

import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.databinding.AppInfoLayoutBinding

/**
 * App info view holder implementation
 *
 * @param binding
 * @param onShareAppSelection
 * @constructor Create empty App info vew holder
 */
class AppInfoVewHolder(val binding: AppInfoLayoutBinding,
                        val onShareAppSelection: (ResolveInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(info : ResolveInfo) {
        val packageManager = binding.root.context.packageManager
        binding.icon.setImageDrawable(info.loadIcon(packageManager))
        binding.label.text = info.loadLabel(packageManager)
        // Set on every bind so a reused row reports the entry now shown, not an earlier one.
        binding.root.setOnSingleClickListener { onShareAppSelection(info) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onShareAppSelection : (ResolveInfo) -> Unit
        ): AppInfoVewHolder {
            // Not attached here, since RecyclerView adds the row view itself.
            val binding: AppInfoLayoutBinding = AppInfoLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AppInfoVewHolder(binding, onShareAppSelection)
        }
    }
}
