/*
 * Shows a full-width popup with a title and a content text that the caller sets through setTitle
 * and setContent, and it has no buttons of its own. The binding is inflated once and reused for
 * every update, and the transparent background leaves all visible styling to the inflated layout.
 */
package com.lanbero.picsljdsa.tips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lanbero.picsljdsa.databinding.TipsDialogBinding

class TipsDialog(context: Context) : PopupWindow(context) {

    private val binding = TipsDialogBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            //现实宽度为自适应，还是全屏
            ViewGroup.LayoutParams.MATCH_PARENT,
            //显示高度是自适应，还是全屏
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setTitle(text:String){
        binding.titleTv.text = text
    }

    fun setContent(text:String){
        binding.contentTv.text = text
    }
}
