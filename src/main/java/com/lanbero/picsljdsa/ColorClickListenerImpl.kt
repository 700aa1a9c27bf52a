/*
 * Sets the text colour of one EditText when a colour is picked from ColorAdapter.
 */
package com.lanbero.picsljdsa

import android.graphics.Color
import android.view.View
import android.widget.EditText

import com.lanbero.picsljdsa.picEditor.adapters.ColorAdapter

class ColorClickListenerImpl internal constructor(
    private val editText: EditText
) : ColorAdapter.ColorClickListener {

    override fun onItemClick(view: View, colorName: String) {
        // Color.parseColor throws IllegalArgumentException if colorName is not a recognised colour
        // string.
        editText.setTextColor(Color.parseColor(colorName))
    }
}
