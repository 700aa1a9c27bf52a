/*
 * Displays one of two long text resources under a matching title, with a back button that finishes
 * the screen. Callers start it through forward, whose type extra onCreate reads to pick the text.
 */
package com.lanbero.picsljdsa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanbero.picsljdsa.databinding.ActivityPrivacyBinding

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
class PrivacyActivity : AppCompatActivity() {

    val binding by lazy { ActivityPrivacyBinding.inflate(layoutInflater) }

    companion object {
        fun forward(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backIv.setOnClickListener { finish() }
        // Only 1 selects the first text, and a missing extra counts as 1; any other value, such as
        // 2, falls to the second.
        if (intent.getIntExtra("type", 1) == 1) {
            binding.titleTv.text = "用户协议"
            binding.contentTv.setText(R.string.user_agreement)
        } else {
            binding.titleTv.text = "隐私政策"
            binding.contentTv.setText(R.string.privacy_policy)
        }
    }
}
