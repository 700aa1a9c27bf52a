/*
 * Builder.build makes the engine for one view and stores it as the instance getInstance returns;
 * getInstance throws until build has run. Both calls queue a view capture, so their bodies run on
 * the GL thread after the next frame.
 */
package com.lanbero.picsljdsa.filter.utils

import android.graphics.Bitmap
import android.net.Uri
import com.lanbero.picsljdsa.filter.base.MagicBaseView

/**
 * Saves what a MagicBaseView draws: commitImage keeps the filtered picture, savePicture writes it
 * as a PNG and then calls back on the main thread.
 */
class MagicEngine private constructor(private val view: MagicBaseView) {
    private var committed: Bitmap? = null

    companion object {
        private var instance: MagicEngine? = null

        fun getInstance(): MagicEngine = instance!!
    }

    class Builder {
        fun build(view: MagicBaseView): MagicEngine = MagicEngine(view).also { instance = it }
    }

    fun commitImage() {
        view.capture { committed = it }
    }

    fun savePicture(uri: Uri?, callback: () -> Unit) {
        view.capture { drawn ->
            view.context.contentResolver.openOutputStream(uri!!).use {
                (committed ?: drawn).compress(Bitmap.CompressFormat.PNG, 100, it!!)
            }
            view.post(callback)
        }
    }
}
