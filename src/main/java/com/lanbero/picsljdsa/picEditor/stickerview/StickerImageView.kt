/*
 * A sticker backed by an ImageView.
 */
package com.lanbero.picsljdsa.picEditor.stickerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * A sticker showing a drawable.
 */
class StickerImageView(context: Context) : StickerView(context) {

    override val mainView = ImageView(context)

    /**
     * Runs after mainView is initialised; from StickerView's own init, mainView would still be
     * null.
     */
    init {
        addControls()
    }

    fun setImageDrawable(drawable: Drawable) {
        mainView.setImageDrawable(drawable)
    }
}
