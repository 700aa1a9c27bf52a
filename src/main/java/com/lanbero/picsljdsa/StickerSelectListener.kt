/*
 * Handles a pick in the sticker dialog. It wraps the chosen drawable in a new StickerImageView,
 * adds it to the frame layout and closes the dialog. The dialog is held in a shared Ref box, which
 * must be filled before any pick arrives.
 */
package com.lanbero.picsljdsa

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import com.lanbero.picsljdsa.picEditor.adapter.StickerAdapter
import com.lanbero.picsljdsa.picEditor.stickerview.StickerImageView
import kotlin.jvm.internal.Ref

class StickerSelectListener(
        private val activity: PicsEditActivity,
        private val dialog: Ref.ObjectRef<Dialog?>
) : StickerAdapter.StickerListener {

        override fun onStickerClick(view: View, drawable: Drawable) {
            val imageView = StickerImageView(activity)
            imageView.setImageDrawable(drawable)
            activity.binding.frameLayout.addView(imageView)
            dialog.element!!.dismiss()
        }
    }
