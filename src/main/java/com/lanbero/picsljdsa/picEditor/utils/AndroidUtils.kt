package com.lanbero.picsljdsa.picEditor.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide

object AndroidUtils {

    /**
     * Fits the bitmap within width x height, keeping its ratio.
     */
    fun resizeImageToNewSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    }

    fun loadImageWithGlide(context: Context, imageView: ImageView, path: String) {
        Glide.with(context).load(path).into(imageView)
    }
}
