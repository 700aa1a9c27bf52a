/*
 * Lists ten fixed background pictures as thumbnails and passes the tapped one, loaded as a
 * Drawable, to the listener given at construction. The thumbnail and the handed-on drawable come
 * from the same resource id at the same position.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFrameBinding

/**
 * The background pictures of the collage.
 */
class BackgroundAdapter(private val context: Context, private val listener: OnBGClickListener) :
    RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder>() {

    interface OnBGClickListener {
        fun onBGClick(drawable: Drawable)
    }

    /**
     * The order here is the order on screen. Position indexes straight into this array, so
     * getItemCount follows its size.
     */
    private val backgrounds = intArrayOf(
        R.drawable.blend_1, R.drawable.blend_2, R.drawable.blend_3, R.drawable.blend_4, R.drawable.blend_5,
        R.drawable.blend_6, R.drawable.blend_7, R.drawable.blend_8, R.drawable.blend_9, R.drawable.blend_10
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BackgroundHolder(ItemFrameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = backgrounds.size

    override fun onBindViewHolder(holder: BackgroundHolder, position: Int) {
        holder.binding.imgFrame.setImageResource(backgrounds[position])
        // The drawable is loaded at tap time rather than reused from the thumbnail view.
        holder.binding.llItemframe.setOnClickListener { listener.onBGClick(context.getDrawable(backgrounds[position])!!) }
    }

    class BackgroundHolder(val binding: ItemFrameBinding) : RecyclerView.ViewHolder(binding.root)
}
