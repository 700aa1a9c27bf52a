/*
 * Reads a string array of colour codes once at construction and paints each row with its colour. A
 * tap passes the row's string to the listener set through setOnColorClick.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemColorBinding

/**
 * The colours of R.array.sticker_color; a tap hands the colour's "#RRGGBB" to the listener.
 */
class ColorAdapter(private val context: Context) : RecyclerView.Adapter<ColorAdapter.ColorHolder>() {

    interface ColorClickListener {
        fun onItemClick(view: View, colorName: String)
    }

    private val colors: Array<String> = context.resources.getStringArray(R.array.sticker_color)
    private var listener: ColorClickListener? = null

    fun setOnColorClick(listener: ColorClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorHolder(ItemColorBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        // Each entry must be a string Color.parseColor accepts, such as #FF0000, or binding that
        // row throws IllegalArgumentException.
        holder.binding.imgColor.setBackgroundColor(Color.parseColor(colors[position]))
        // The position is read from the holder at tap time rather than captured at bind time, so
        // it follows the row's current place in the adapter.
        holder.binding.llColor.setOnClickListener { listener?.onItemClick(it, colors[holder.adapterPosition]) }
    }

    class ColorHolder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)
}
