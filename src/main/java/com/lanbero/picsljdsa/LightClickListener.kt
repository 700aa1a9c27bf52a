/*
 * Handles a tap on a light effect. It takes the effect's drawable and scales it to the bitmap
 * currently shown in the main image. It then places the result in the adapter's overlay view and
 * sets the overlay's alpha from the blend slider, which is reset to 90.
 */
package com.lanbero.picsljdsa

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

class LightClickListener(
        private val adapter:PicsEditActivity.LightAdapter,
        private val position: Int,
        private val activity: PicsEditActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedindex = position
        PicsEditActivity.selectedPosition = position
        adapter.img_overlay!!.visibility = View.VISIBLE
        // Sizes the overlay to what is displayed now, not to original_bitmap. The cast fails if
        // the main image's drawable is not a BitmapDrawable.
        val bmap = (activity.binding.imgMain.drawable as BitmapDrawable).bitmap
        val rImg = (activity.resources.getDrawable(
            adapter.effects!![position].icon
        ) as BitmapDrawable).bitmap
        val scaleRImg = Bitmap.createScaledBitmap(
            rImg,
            bmap.width,
            bmap.height,
            true
        )
        adapter.img_overlay!!.setImageBitmap(scaleRImg)
        // Progress 90 becomes the overlay's imageAlpha on a 0 to 255 scale, so each new light
        // starts partly transparent.
        activity.binding.seekbarBlend.progress = 90
        adapter.img_overlay!!.imageAlpha = activity.binding.seekbarBlend.progress
        adapter.notifyDataSetChanged()
    }
}
