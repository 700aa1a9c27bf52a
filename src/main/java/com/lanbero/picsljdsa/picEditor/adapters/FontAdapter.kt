/*
 * Lists font asset paths from a string array and draws a fixed sample text in each font. A tap
 * hands the path, unchanged, to the listener.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFontTabBinding

/**
 * The fonts of R.array.fonts_sticker (asset paths), each shown in itself.
 */
class FontAdapter(private val context: Context, private val listener: FontClickListener) :
    RecyclerView.Adapter<FontAdapter.FontHolder>() {

    interface FontClickListener {
        fun onItemClick(view: View, fontName: String)
    }

    private val fonts: Array<String> = context.resources.getStringArray(R.array.fonts_sticker)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FontHolder(ItemFontTabBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = fonts.size

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        // Every row shows the same sample, which mixes Latin letters and a CJK character.
        holder.binding.txtFilterTab.text = "Aa字"
        // Each entry must name a font file under the app's assets. The Typeface is created anew on
        // every bind, so scrolling reloads it, and a missing file makes createFromAsset throw.
        holder.binding.txtFilterTab.typeface = Typeface.createFromAsset(context.assets, fonts[position])
        holder.binding.llFilteritem.setOnClickListener { listener.onItemClick(it, fonts[position]) }
    }

    class FontHolder(val binding: ItemFontTabBinding) : RecyclerView.ViewHolder(binding.root)
}
