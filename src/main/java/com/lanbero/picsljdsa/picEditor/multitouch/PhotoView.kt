/*
 * A plain view whose content getImage renders offscreen, scaled from view units to output pixels.
 */
package com.lanbero.picsljdsa.picEditor.multitouch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * The layer above the collage frame; getImage draws it at the output scale.
 */
class PhotoView(context: Context) : View(context) {

    fun getImage(scale: Float): Bitmap? {
        // Clamping to 1 keeps createBitmap valid when the view has no size yet.
        val image = Bitmap.createBitmap(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.scale(scale, scale)
        draw(canvas)
        return image
    }
}
