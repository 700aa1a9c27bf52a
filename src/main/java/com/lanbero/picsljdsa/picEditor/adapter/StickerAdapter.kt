/*
 * Shows one group of sticker drawables as thumbnails and hands a tapped sticker to the listener.
 * The group is fixed at construction by tab. The listener is set later through setOnStickerClick,
 * so taps before that do nothing.
 */
package com.lanbero.picsljdsa.picEditor.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemBlendBinding

/**
 * The stickers of one group (tab 0 animals, 1 faces); a tap hands the sticker on.
 */
class StickerAdapter(private val context: Context, tab: Int) : RecyclerView.Adapter<StickerAdapter.StickerHolder>() {

    interface StickerListener {
        fun onStickerClick(view: View, drawable: Drawable)
    }

    /**
     * Any tab other than 0 selects the second group, so the item count is 4 for tab 0 and 2 for
     * every other value.
     */
    private val stickers = if (tab == 0) {
        intArrayOf(R.drawable.sticker_cat, R.drawable.sticker_chicken, R.drawable.sticker_dog, R.drawable.sticker_tusk)
    } else {
        intArrayOf(R.drawable.sticker_emoji, R.drawable.sticker_text)
    }
    private var listener: StickerListener? = null

    fun setOnStickerClick(listener: StickerListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StickerHolder(ItemBlendBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = stickers.size

    override fun onBindViewHolder(holder: StickerHolder, position: Int) {
        holder.binding.thumbnailBlend.setImageResource(stickers[position])
        // The drawable is loaded from the resource only at tap time, and the tapped view is passed
        // along with it.
        holder.binding.rlBlenditem.setOnClickListener { listener?.onStickerClick(it, context.getDrawable(stickers[position])!!) }
    }

    class StickerHolder(val binding: ItemBlendBinding) : RecyclerView.ViewHolder(binding.root)
}
