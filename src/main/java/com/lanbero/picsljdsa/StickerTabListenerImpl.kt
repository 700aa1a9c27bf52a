/*
 * Rebuilds the sticker list when a sticker tab is selected. It shares Ref.ObjectRef holders with
 * the caller, so the adapter it swaps in is visible wherever those holders are read.
 */
package com.lanbero.picsljdsa

import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.picEditor.adapter.StickerAdapter
import com.lanbero.picsljdsa.picEditor.adapters.StickerTabAdapter

import kotlin.jvm.internal.Ref

class StickerTabListenerImpl internal constructor(
    private val stickerAdapter: Ref.ObjectRef<StickerAdapter>,
    private val activity: PicsEditActivity,
    private val listSticker: Ref.ObjectRef<RecyclerView>,
    private val dialog: Ref.ObjectRef<Dialog?>
) : StickerTabAdapter.StickerTabListener {

    override fun onTabSelected(view: View, position: Int) {
        // The new adapter is built from the tab position and written back through the holder,
        // replacing the one the caller held.
        stickerAdapter.element = StickerAdapter(activity, position)
        listSticker.element.adapter = stickerAdapter.element
        stickerAdapter.element.notifyDataSetChanged()
        // dialog is passed as its holder, so StickerSelectListener sees whatever the holder
        // contains when it reads it.
        stickerAdapter.element.setOnStickerClick(
            StickerSelectListener(
                activity,
                dialog
            )
        )
    }
}
