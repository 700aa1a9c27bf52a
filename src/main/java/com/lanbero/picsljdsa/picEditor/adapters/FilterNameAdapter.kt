/*
 * Lists the filter category names from a string array and reports a tapped position to the
 * listener. selectedindex marks one row in the accent colour and the rest in white, with row 0
 * marked at the start.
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
 * The filter categories of R.array.filters; the chosen one is marked.
 */
class FilterNameAdapter(private val context: Context, private val listener: FilterNameClickListener) :
    RecyclerView.Adapter<FilterNameAdapter.NameHolder>() {

    interface FilterNameClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val names: Array<String> = context.resources.getStringArray(R.array.filters)
    /**
     * Public, so the owner can set or read the marked row. Only onBindViewHolder reads it to pick
     * a colour.
     */
    var selectedindex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NameHolder(ItemFontTabBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        holder.binding.txtFilterTab.text = names[position]
        holder.binding.txtFilterTab.setTextColor(context.getColor(if (position == selectedindex) R.color.colorAccent else R.color.white))
        // The tap updates selectedindex before the listener runs. The colours change only when the
        // rows are rebound, and this handler does not request that.
        holder.binding.llFilteritem.setOnClickListener {
            selectedindex = position
            listener.onItemClick(it, position)
        }
    }

    class NameHolder(val binding: ItemFontTabBinding) : RecyclerView.ViewHolder(binding.root)
}
