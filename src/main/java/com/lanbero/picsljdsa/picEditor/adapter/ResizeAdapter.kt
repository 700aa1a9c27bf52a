/*
 * Lists twelve crop choices, each drawn from names and icons at the same index, and gives the one
 * at selectedIndex the accent color. A tap records the tapped position, redraws every row and
 * hands the position to the listener, which can pass it to applyRatio so the CropImageView
 * switches to that ratio.
 */
package com.lanbero.picsljdsa.picEditor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.isseiaoki.simplecropview.CropImageView
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.databinding.ItemResizeBinding

/**
 * The crop ratios, in the order applyRatio maps them.
 */
class ResizeAdapter(private val context: Context, private val listener: OnResizeClickListener) :
    RecyclerView.Adapter<ResizeAdapter.ResizeHolder>() {

    interface OnResizeClickListener {
        fun onResizeClick(position: Int)
    }

    companion object {
        /**
         * Positions above 11 leave the crop mode as it was.
         */
        fun applyRatio(cropImageView: CropImageView, position: Int) {
            // Positions 0 and 1 choose whole-image and free cropping; the rest fix an aspect
            // ratio, through built-in modes for 3:4, 4:3, 9:16 and 16:9 and through
            // setCustomRatio(width, height) otherwise, so position 3 gives 4:5.
            when (position) {
                0 -> cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE)
                1 -> cropImageView.setCropMode(CropImageView.CropMode.FREE)
                2 -> cropImageView.setCustomRatio(1, 1)
                3 -> cropImageView.setCustomRatio(4, 5)
                4 -> cropImageView.setCustomRatio(2, 3)
                5 -> cropImageView.setCustomRatio(3, 2)
                6 -> cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4)
                7 -> cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3)
                8 -> cropImageView.setCustomRatio(1, 2)
                9 -> cropImageView.setCustomRatio(2, 1)
                10 -> cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
                11 -> cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9)
            }
        }
    }

    /**
     * names, icons and applyRatio's positions must keep the same order and length; getItemCount
     * counts names.
     */
    private val names = arrayOf("原图", "自由", "1:1", "4:5", "2:3", "3:2", "3:4", "4:3", "1:2", "2:1", "9:16", "16:9")
    private val icons = intArrayOf(
        R.drawable.ic_edit_crop, R.drawable.crop_free_ic, R.drawable.crop_11, R.drawable.crop_45,
        R.drawable.crop_23, R.drawable.crop_32, R.drawable.crop_34, R.drawable.crop_43,
        R.drawable.crop12, R.drawable.crop_21, R.drawable.crop_916, R.drawable.crop_169
    )
    var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResizeHolder(ItemResizeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = names.size

    override fun onBindViewHolder(holder: ResizeHolder, position: Int) {
        holder.binding.imgs.setImageResource(icons[position])
        holder.binding.itemResize.text = names[position]
        holder.binding.itemResize.setTextColor(context.getColor(if (position == selectedIndex) R.color.colorAccent else R.color.white))
        holder.binding.llResize.setOnClickListener {
            // adapterPosition gives the row's current place, and the full refresh rebinds every
            // row so only the new one keeps the accent color.
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
            listener.onResizeClick(selectedIndex)
        }
    }

    class ResizeHolder(val binding: ItemResizeBinding) : RecyclerView.ViewHolder(binding.root)
}
