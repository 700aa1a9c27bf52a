/*
 * Builds an agreement dialog that the user must either accept or refuse. Accepting stores a flag
 * through SpUtil and closes the dialog, while refusing finishes the Activity that owns it. The
 * body text is built in a SpannableStringBuilder in which two bracketed titles carry
 * ClickableSpans. Those spans open PrivacyActivity with code 1 or 2, and LinkMovementMethod makes
 * them respond to taps.
 */
package com.lanbero.picsljdsa.tips

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import android.app.Activity
import com.lanbero.picsljdsa.PrivacyActivity
import com.lanbero.picsljdsa.SpUtil
import com.lanbero.picsljdsa.databinding.DialogProtocolBinding
import android.text.style.ClickableSpan

class ProtocolDialog(context: Context):AppCompatDialog(context) {


    init {
        val binding = DialogProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back key and outside touches are both turned off, so the two buttons are the only
        // way to leave the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val p = window?.attributes
        p?.width = WindowManager.LayoutParams.MATCH_PARENT  // 可以根据屏幕进行设置
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = p

        // Context must be an Activity, or this cast throws ClassCastException.
        binding.refuseBtn.setOnClickListener {
            //拒绝协议
            (context as Activity).finish()
        }
        binding.acceptBtn.setOnClickListener {
            //接受协议
            SpUtil.putBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED, true)
            dismiss()
        }

        val userProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.forward(context, 1)
            }
        }
        val privacyProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.forward(context, 2)
            }
        }

        val content = SpannableStringBuilder().apply {
            append("感谢您选择Pics滤镜大师软件。 为使用我们的产品和服务，您应当仔细阅读并遵守")

            // Each span's range is the builder length read before and after its title is appended,
            // so the span covers exactly that title. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
            // later out of the span.
            val index = this.length
            append("《用户协议》")
            setSpan(userProtocol, index, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置部分文字点击事件
            append("和")

            val indexPrivacy = this.length
            append("《隐私政策》")
            setSpan(privacyProtocol, indexPrivacy, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置部分文字点击事件

            append("。\n")

            append("\n使用本软件过程中，需要您授权以下权限保证正常功能使用：\n")
            append("\n1，读取和写入存储——用于导入手机图片，并保存编辑后的图片。\n")
            append("\n2，相机访问权想——用于拍照并编辑照片。\n")
        }

        binding.contentTv.text = content
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()  // 不加点击没反应
    }
}
