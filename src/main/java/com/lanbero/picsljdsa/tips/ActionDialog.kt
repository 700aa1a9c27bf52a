/*
 * Shows a full-width popup with a title set by the caller and two buttons. One button opens this
 * app's page in the system app settings and then closes the popup; the other only closes it. The
 * binding is inflated once in the constructor and kept, so setTitle updates the same view whether
 * the popup is showing or not.
 */
package com.lanbero.picsljdsa.tips

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lanbero.picsljdsa.databinding.ActionDialogBinding

class ActionDialog(context: Context): PopupWindow(context) {

    private val binding = ActionDialogBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            //现实宽度为自适应，还是全屏
            ViewGroup.LayoutParams.MATCH_PARENT,
            //显示高度是自适应，还是全屏
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnEnable.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            //Android 限制不允许从非 Activity 类型的 Context 启动 Activity
            val uri = Uri.fromParts("package", context.packageName, null)
            // The details screen picks the app from a package-scheme URI built from this context's
            // own package name.
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            this.dismiss()
        }
        binding.btnClose.setOnClickListener {
            this@ActionDialog.dismiss()
        }
    }

    fun setTitle(text:String){
        binding.titleTv.text = text
    }
}
