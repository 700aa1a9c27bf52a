/*
 * Holds the filter presets, grouped into sixteen lists of five, and bitmap helpers for fitting
 * into a box, mirroring and loading a path into an ImageView through Glide. Every preset leaves
 * saturation at its default of 1f and differs only in its three channel factors.
 */
package com.lanbero.picsljdsa.picEditor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanbero.picsljdsa.picEditor.model.FilterType

/**
 * A Kotlin object, so the lists are built once, on first use, and shared.
 */
object AndroidUtils {

    /** Filter presets by category, in the order of R.array.filters. */
    val filter_ins = listOf(FilterType(1.1f, 1.0f, 1.15f), FilterType(1.05f, 1.05f, 1.2f), FilterType(1.15f, 1.05f, 1.0f), FilterType(0.95f, 1.05f, 1.15f), FilterType(1.1f, 0.95f, 1.1f))
    val filter_elegant = listOf(FilterType(1.05f, 1.0f, 0.95f), FilterType(1.0f, 0.98f, 1.05f), FilterType(1.08f, 1.02f, 1.0f), FilterType(0.98f, 1.0f, 1.02f), FilterType(1.04f, 1.04f, 1.04f))
    /**
     * In each preset here, red is above 1 and blue is below 1.
     */
    val filter_golden = listOf(FilterType(1.25f, 1.1f, 0.8f), FilterType(1.2f, 1.05f, 0.75f), FilterType(1.3f, 1.15f, 0.85f), FilterType(1.15f, 1.1f, 0.7f), FilterType(1.2f, 1.0f, 0.8f))
    val filter_tint = listOf(FilterType(1.2f, 1.0f, 1.0f), FilterType(1.0f, 1.2f, 1.0f), FilterType(1.0f, 1.0f, 1.2f), FilterType(1.15f, 1.15f, 1.0f), FilterType(1.0f, 1.15f, 1.15f))
    val filter_film = listOf(FilterType(1.1f, 1.05f, 0.9f), FilterType(0.95f, 1.05f, 1.0f), FilterType(1.05f, 0.95f, 0.9f), FilterType(1.0f, 1.1f, 0.95f), FilterType(1.1f, 1.0f, 1.05f))
    val filter_lomo = listOf(FilterType(1.3f, 1.1f, 0.9f), FilterType(0.9f, 1.2f, 1.1f), FilterType(1.2f, 0.9f, 1.2f), FilterType(1.25f, 1.25f, 0.85f), FilterType(0.85f, 1.1f, 1.3f))
    val filter_movie = listOf(FilterType(0.9f, 1.05f, 1.15f), FilterType(1.15f, 1.0f, 0.85f), FilterType(0.85f, 1.0f, 1.1f), FilterType(1.05f, 0.95f, 1.1f), FilterType(0.95f, 1.1f, 1.05f))
    val filter_retro = listOf(FilterType(1.15f, 1.0f, 0.75f), FilterType(1.1f, 0.95f, 0.8f), FilterType(1.2f, 1.05f, 0.85f), FilterType(1.05f, 0.9f, 0.7f), FilterType(1.1f, 1.05f, 0.9f))
    /**
     * Each preset here uses one factor for all three channels, from 0.55 to 1.3, so the channels
     * are scaled alike.
     */
    val filter_bw = listOf(FilterType(0.7f, 0.7f, 0.7f), FilterType(0.85f, 0.85f, 0.85f), FilterType(1.15f, 1.15f, 1.15f), FilterType(1.3f, 1.3f, 1.3f), FilterType(0.55f, 0.55f, 0.55f))
    val filter_clr1 = listOf(FilterType(1.3f, 0.9f, 0.9f), FilterType(0.9f, 1.3f, 0.9f), FilterType(0.9f, 0.9f, 1.3f), FilterType(1.3f, 1.3f, 0.9f), FilterType(1.3f, 0.9f, 1.3f))
    val filter_clr2 = listOf(FilterType(0.9f, 1.3f, 1.3f), FilterType(1.2f, 1.1f, 0.9f), FilterType(0.9f, 1.1f, 1.2f), FilterType(1.1f, 0.9f, 1.2f), FilterType(1.2f, 1.2f, 1.0f))
    val filter_duo = listOf(FilterType(1.3f, 0.8f, 1.0f), FilterType(0.8f, 1.0f, 1.3f), FilterType(1.3f, 1.0f, 0.8f), FilterType(0.8f, 1.3f, 1.0f), FilterType(1.0f, 0.8f, 1.3f))
    val filter_pink = listOf(FilterType(1.2f, 0.95f, 1.05f), FilterType(1.25f, 0.9f, 1.1f), FilterType(1.15f, 1.0f, 1.1f), FilterType(1.3f, 0.95f, 1.0f), FilterType(1.1f, 0.9f, 1.05f))
    val filter_fresh = listOf(FilterType(0.95f, 1.1f, 1.05f), FilterType(1.0f, 1.15f, 1.1f), FilterType(0.9f, 1.1f, 1.0f), FilterType(1.0f, 1.1f, 1.15f), FilterType(0.95f, 1.15f, 1.05f))
    val filter_euro = listOf(FilterType(1.05f, 1.0f, 1.1f), FilterType(1.1f, 1.05f, 0.95f), FilterType(0.95f, 1.0f, 1.1f), FilterType(1.05f, 1.05f, 1.0f), FilterType(1.0f, 0.95f, 1.05f))
    /**
     * Every factor here is below 1.
     */
    val filter_dark = listOf(FilterType(0.75f, 0.75f, 0.8f), FilterType(0.7f, 0.75f, 0.75f), FilterType(0.8f, 0.7f, 0.7f), FilterType(0.65f, 0.7f, 0.8f), FilterType(0.75f, 0.8f, 0.7f))

    /**
     * Fits the bitmap within width x height, keeping its ratio.
     */
    fun resizeImageToNewSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // The smaller ratio keeps both sides within the box. 4000 by 3000 into 1080 by 1080 gives
        // scale 0.27 and a result of 1080 by 810. Smaller images are enlarged the same way, so 500
        // by 500 becomes 1080 by 1080.
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // maxOf(1, ...) keeps each side at least one pixel, since a very thin image could
        // otherwise truncate to zero, which createScaledBitmap rejects. Passing true turns on
        // filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    }

    /**
     * type 0 mirrors left-right, type 1 mirrors top-bottom. Any other value returns src itself
     * rather than a copy.
     */
    fun flip(src: Bitmap, type: Int): Bitmap {
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        when (type) {
            // preScale(-1, 1) negates x. createBitmap then places the result back at the origin,
            // keeping width and height.
            0 -> matrix.preScale(-1f, 1f)
            // preScale(1, -1) negates y instead, mirroring the rows while keeping the size.
            1 -> matrix.preScale(1f, -1f)
            else -> return src
        }
        // 创建新的图片
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    /**
     * Glide loads and decodes the path off the main thread and sets the result on the view later,
     * tied to the lifecycle of the given context.
     */
    fun loadImageWithGlide(context: Context, imageView: ImageView, path: String) {
        Glide.with(context).load(path).into(imageView)
    }
}
