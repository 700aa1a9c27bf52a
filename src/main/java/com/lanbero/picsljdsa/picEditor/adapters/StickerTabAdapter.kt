/*
 * Shows two fixed group labels. Tapping one marks it in the accent colour and passes its position
 * to the listener. Positions 0 and 1 are the same numbers StickerAdapter takes as tab.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFontTabBinding

/**
 * The sticker groups; a tap hands the group's position to the listener.
 */
class StickerTabAdapter(private val context: Context, private val listener: StickerTabListener) :
    RecyclerView.Adapter<StickerTabAdapter.TabHolder>() {

    interface StickerTabListener {
        fun onTabSelected(view: View, position: Int)
    }

    private val tabs = arrayOf("动物", "表情")
    /**
     * Row 0 starts marked; the owner may read or set it.
     */
    var selectedindex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TabHolder(ItemFontTabBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = tabs.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.binding.txtFilterTab.text = tabs[position]
        holder.binding.txtFilterTab.setTextColor(context.getColor(if (position == selectedindex) R.color.colorAccent else R.color.black))
        holder.binding.llFilteritem.setOnClickListener {
            selectedindex = position
            // Rebinding every row repaints both labels, so the old mark clears and the new one
            // shows before the listener runs.
            notifyDataSetChanged()
            listener.onTabSelected(it, position)
        }
    }

    class TabHolder(val binding: ItemFontTabBinding) : RecyclerView.ViewHolder(binding.root)
}
