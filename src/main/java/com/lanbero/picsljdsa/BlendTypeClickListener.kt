/*
 * Handles a tap on a blend mode. It stores the mode in the activity, then redraws the main image
 * by blending the current overlay with the original bitmap. When isFromGallery is false, the
 * overlay is the resource image picked earlier through bledImage_position, fitted to the original
 * exactly as in BlendClickListener. When isFromGallery is true, the static blend_bitmap is handed
 * instead to the activity's creaate_bmp task on the thread pool.
 */
package com.lanbero.picsljdsa

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.AsyncTask
import android.view.View
import jp.co.cyberagent.android.gpuimage.GPUImage

class BlendTypeClickListener(
    private val activity: PicsEditActivity,
    private val position: Int,
    private val adapter: PicsEditActivity.BlendTypeAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.blendfilter_position = position
        adapter.selectedindex = position


        val mGPUImage = GPUImage(activity)
        mGPUImage.setImage(activity.original_bitmap)

        // isFromGallery must already be set when this runs, because the !! throws if it is still
        // null.
        if (!activity.isFromGallery!!) {
            var bitmap = BitmapFactory.decodeResource(
                activity.resources,
                adapter.img_effect!![activity.bledImage_position]
            )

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
            mGPUImage.setFilter(
                activity.createBlendFilter(
                    activity.filters_blend[activity.blendfilter_position]!!,
                    bitmap
                )
            )
            val bmp = mGPUImage.bitmapWithFilterApplied
            activity.binding.imgMain.setImageBitmap(bmp)
        } else {
            // On the gallery path the blend is left to creaate_bmp, run on the shared thread pool
            // executor, and this method does not set the main image itself.
            activity.creaate_bmp().executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                PicsEditActivity.blend_bitmap
            )
        }

        adapter.notifyDataSetChanged()
    }
}
