/*
 * Lists the backup versions of a file and passes the tapped version to selectVersion. The list is
 * held directly, not diffed, so onVersionsFetch swaps the whole list and redraws every row.
 */
package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion

class VersionListAdapter(private var versions: List<ServerFileVersion>,
                         private val selectVersion: (ServerFileVersion) -> Unit
): RecyclerView.Adapter<VersionViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun onVersionsFetch(versions: List<ServerFileVersion>) {
        this.versions = versions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        val version = versions[position]
        // The position is passed on because the view holder titles the row at position 0
        // differently from the others.
        holder.bind(version, selectVersion, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
        return VersionViewHolder.from(parent)
    }
    override fun getItemCount(): Int {
        return versions.size
    }

}
