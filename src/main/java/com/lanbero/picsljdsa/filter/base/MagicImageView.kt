/*
 * Stores the picture or filter in the base view and asks for a frame; that frame then uploads the
 * bitmap or links the filter's shader.
 */
package com.lanbero.picsljdsa.filter.base

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.lanbero.picsljdsa.filter.utils.MagicFilterType

/**
 * Shows a picture through a filter.
 */
class MagicImageView(context: Context, attrs: AttributeSet? = null) : MagicBaseView(context, attrs) {

    fun setImageBitmap(bitmap: Bitmap) {
        picture = bitmap
        requestRender()
    }

    fun setFilter(type: MagicFilterType) {
        filterType = type
        requestRender()
    }
}
