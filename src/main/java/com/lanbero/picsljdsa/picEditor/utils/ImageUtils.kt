/*
 * Converts sizes for the picture editor: dp to screen pixels, and a frame's on-screen size to the
 * factor that scales the saved picture up.
 */
package com.lanbero.picsljdsa.picEditor.utils

import android.content.Context

/**
 * Example: a 540×720 frame gives 1080 / 720 = 1.5. A side over 1080 gives 1, since the factor
 * never drops below 1. A zero size is divided by 1.
 */
object ImageUtils {
    /** Output pictures are about this many pixels on their longer side. */
    private const val OUTPUT_SIZE = 1080f

    fun pxFromDp(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /** The scale from a frame of this size on screen to the saved picture. */
    fun calculateOutputScaleFactor(width: Int, height: Int): Float = maxOf(1f, OUTPUT_SIZE / maxOf(width, height, 1))
}
