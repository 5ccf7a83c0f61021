/*
 * Binds a list of PresetItem values to rows inflated from layout_preset_item and reports row taps
 * to a listener as positions. Each holder looks up its four views once, when it is created.
 * onBindViewHolder then copies one item's fields into those views. The adapter only reads the list
 * it was given, so the list's owner must notify the adapter after changing it.
 */
package com.lannobex.timer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannobex.timer.PresetItem
import com.lannobex.timer.R

class RecyclerViewPresetAdapter(private var presetList: List<PresetItem>, private val listener: OnItemClickListener)
    : RecyclerView.Adapter<RecyclerViewPresetAdapter.PresetViewHolder>() {

    /**
     * The holder is an inner class so its click handler can reach the adapter's listener.
     */
    inner class PresetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val presetName: TextView = itemView.findViewById(R.id.text_view_preset_name)
        val presetEdited: TextView = itemView.findViewById(R.id.text_view_preset_edited)
        val presetDuration: TextView = itemView.findViewById(R.id.text_view_preset_time)
        val presetColor: View = itemView.findViewById(R.id.preset_color_view)

        init {
            // Setting the ViewHolder's OnClickListener
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION when the holder is no longer tied to an item, for
            // example while its item is being removed. Such taps are dropped instead of passing -1
            // on.
            val position: Int = adapterPosition

            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's XML layout params are applied.
        val v: View = layoutInflater.inflate(R.layout.layout_preset_item, parent, false)
        return PresetViewHolder(v)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val item = presetList[position]
        holder.presetName.text = item.name
        holder.presetEdited.text = item.edited
        holder.presetDuration.text = item.duration
        // The item's color is an ARGB int, painted as the background of the color swatch view.
        holder.presetColor.setBackgroundColor(item.color)
    }

    override fun getItemCount() = presetList.size

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
