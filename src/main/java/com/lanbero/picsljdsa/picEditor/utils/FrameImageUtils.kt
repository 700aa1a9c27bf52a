/*
 * Builds the collage templates from one table of fractions. Each float array holds slots four
 * numbers at a time, and loadFrameImages turns every group of four into a PhotoItem, gathering one
 * array's slots in order into a TemplateItem. maxPhotos reads the same table, so adding a longer
 * array raises it with no other change.
 */
package com.lanbero.picsljdsa.picEditor.utils

import android.content.Context
import com.lanbero.picsljdsa.picEditor.model.TemplateItem
import com.lanbero.picsljdsa.picEditor.template.PhotoItem

/**
 * Slots are fractions, so one template fits any frame size. For example, the fifth array, 0 0 .5
 * 1, .5 0 1 .5, .5 .5 1 1, gives three slots: a left half and two stacked right quarters. The last
 * array has 24 numbers, six slots, which is the value maxPhotos comes to.
 */
object FrameImageUtils {
    /** Each template's slots as left, top, right, bottom fractions of the frame. */
    private val templates = arrayOf(
        floatArrayOf(0f, 0f, 1f, 1f),
        floatArrayOf(0f, 0f, .5f, 1f, .5f, 0f, 1f, 1f),
        floatArrayOf(0f, 0f, 1f, .5f, 0f, .5f, 1f, 1f),
        floatArrayOf(0f, 0f, 1 / 3f, 1f, 1 / 3f, 0f, 2 / 3f, 1f, 2 / 3f, 0f, 1f, 1f),
        floatArrayOf(0f, 0f, .5f, 1f, .5f, 0f, 1f, .5f, .5f, .5f, 1f, 1f),
        floatArrayOf(0f, 0f, 1f, 1 / 3f, 0f, 1 / 3f, 1f, 2 / 3f, 0f, 2 / 3f, 1f, 1f),
        floatArrayOf(0f, 0f, .5f, .5f, .5f, 0f, 1f, .5f, 0f, .5f, .5f, 1f, .5f, .5f, 1f, 1f),
        floatArrayOf(0f, 0f, 1f, .5f, 0f, .5f, 1 / 3f, 1f, 1 / 3f, .5f, 2 / 3f, 1f, 2 / 3f, .5f, 1f, 1f),
        floatArrayOf(0f, 0f, .5f, .5f, .5f, 0f, 1f, .5f, 0f, .5f, 1 / 3f, 1f, 1 / 3f, .5f, 2 / 3f, 1f, 2 / 3f, .5f, 1f, 1f),
        floatArrayOf(0f, 0f, .5f, 1 / 3f, .5f, 0f, 1f, 1 / 3f, 0f, 1 / 3f, .5f, 2 / 3f, .5f, 1 / 3f, 1f, 2 / 3f, 0f, 2 / 3f, .5f, 1f, .5f, 2 / 3f, 1f, 1f)
    )

    /** The most photos a template holds. */
    val maxPhotos = templates.maxOf { it.size / 4 }

    /** New templates, for one photo and up, each with empty slots. */
    fun loadFrameImages(context: Context): ArrayList<TemplateItem> = templates.mapTo(ArrayList()) { slots ->
        TemplateItem((slots.indices step 4).mapTo(ArrayList()) { PhotoItem(slots[it], slots[it + 1], slots[it + 2], slots[it + 3]) })
    }
}
