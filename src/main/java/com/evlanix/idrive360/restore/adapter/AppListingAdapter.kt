/*
 * Lists a fixed set of ResolveInfo entries, one AppInfoVewHolder per row. Every holder gets the
 * same selection callback, and the list is never replaced.
 */
package com.evlanix.idrive360.restore.adapter

import android.content.pm.ResolveInfo
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter class to show the app images details
 *
 * @constructor Create empty App listing adapter
 */
class AppListingAdapter(private val apps: List<ResolveInfo>, private val onShareAppSelection : (ResolveInfo) -> Unit
) : RecyclerView.Adapter<AppInfoVewHolder>() {

    override fun onBindViewHolder(holder : AppInfoVewHolder, position : Int) {
        // Position stays below apps.size, the count that getItemCount reports.
        holder.bind(apps[position])
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): AppInfoVewHolder {
        return AppInfoVewHolder.from(parent, onShareAppSelection)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
