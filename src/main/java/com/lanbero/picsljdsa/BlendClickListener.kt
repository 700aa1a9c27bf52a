/*
 * Handles a tap on a blend image. It decodes the chosen drawable, fits it to the original bitmap's
 * size and blends it over the original using the blend mode currently selected in the activity.
 * The result is shown in the main image view. It also clears the gallery flag, so later blend-mode
 * taps reuse this drawable.
 */
package com.lanbero.picsljdsa

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.view.View
import jp.co.cyberagent.android.gpuimage.GPUImage

class BlendClickListener(
    private val activity: PicsEditActivity,
    private val position: Int,
    private val adapter: PicsEditActivity.BlendAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Marks the overlay as coming from app resources. BlendTypeClickListener checks this flag
        // to choose between decoding the resource again and using the gallery bitmap.
        activity.isFromGallery = false
        activity.bledImage_position = position
        adapter.selectedindex = position

        var bitmap = BitmapFactory.decodeResource(
            activity.resources,
            adapter.img_effects!![activity.bledImage_position]
        )

        // The decoded drawable is center-cropped to the original's width and height only when the
        // original is not square. For a square original it keeps its own size.
        // OPTIONS_RECYCLE_INPUT lets the decoded input bitmap be recycled after cropping.
        if (activity.original_bitmap!!.width > activity.original_bitmap!!.height) {
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                activity.original_bitmap!!.width,
                activity.original_bitmap!!.height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
        } else if (activity.original_bitmap!!.width < activity.original_bitmap!!.height) {
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                activity.original_bitmap!!.width,
                activity.original_bitmap!!.height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
        }

        // A new GPUImage is built on each tap and always starts from original_bitmap, so blends do
        // not stack on earlier results.
        val mGPUImage = GPUImage(activity)
        mGPUImage.setImage(activity.original_bitmap)
        mGPUImage.setFilter(
            activity.createBlendFilter(
                activity.filters_blend[activity.blendfilter_position]!!,
                bitmap
            )
        )
        val bmp = mGPUImage.bitmapWithFilterApplied
        activity.binding.imgMain.setImageBitmap(bmp)

        adapter.notifyDataSetChanged()
    }
}
