/*
 * Lists twelve colour resources and shows each as a small solid bitmap. The tapped row hands that
 * bitmap to the listener as a Drawable, the same type BackgroundAdapter passes for pictures.
 */
package com.lanbero.picsljdsa.picEditor.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemFrameBinding

/**
 * The background colours of the collage; a tap hands the colour on as a picture of it.
 */
class BackgroundColorAdapter(private val context: Context, private val listener: OnBGColorClickListener) :
    RecyclerView.Adapter<BackgroundColorAdapter.ColorHolder>() {

    interface OnBGColorClickListener {
        fun onBGColorClick(drawable: Drawable)
    }

    private val colors = intArrayOf(
        R.color.white, R.color.black, R.color.red_color_picker, R.color.red_orange_color_picker,
        R.color.orange_color_picker, R.color.yellow_color_picker, R.color.yellow_green_color_picker,
        R.color.green_color_picker, R.color.sky_blue_color_picker, R.color.blue_color_picker,
        R.color.violet_color_picker, R.color.brown_color_picker
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorHolder(ItemFrameBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        // An 8 by 8 bitmap holds a single flat colour, since eraseColor fills every pixel and the
        // ImageView stretches it to any size. A new bitmap is made on every bind.
        val swatch = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(context.getColor(colors[position])) }
        val drawable = BitmapDrawable(context.resources, swatch)
        holder.binding.imgFrame.setImageDrawable(drawable)
        // The drawable shown in the row is the same object that is handed on, so the row and the
        // receiver share one bitmap.
        holder.binding.llItemframe.setOnClickListener { listener.onBGColorClick(drawable) }
    }

    class ColorHolder(val binding: ItemFrameBinding) : RecyclerView.ViewHolder(binding.root)
}
