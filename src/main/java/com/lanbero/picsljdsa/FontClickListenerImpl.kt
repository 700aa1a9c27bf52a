/*
 * Sets the typeface of one EditText when a font is picked from FontAdapter, loading the font file
 * from the activity's assets.
 */
package com.lanbero.picsljdsa

import android.graphics.Typeface
import android.view.View
import android.widget.EditText

import com.lanbero.picsljdsa.picEditor.adapters.FontAdapter

class FontClickListenerImpl internal constructor(
    private val editText: EditText,
    private val activity: PicsEditActivity
) : FontAdapter.FontClickListener {

    override fun onItemClick(view: View, fontName: String) {
        // fontName is used as a path inside assets, and a new Typeface is created on every click.
        editText.typeface = Typeface.createFromAsset(activity.assets, fontName)
    }
}
