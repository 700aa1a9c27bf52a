/*
 * Settings screen opened through forward. Back closes it, one button shows a contact dialog, and
 * the others open the privacy and feedback screens.
 */
package com.lanbero.picsljdsa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanbero.picsljdsa.databinding.ActivityMeBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MeActivity : AppCompatActivity() {

    val binding by lazy { ActivityMeBinding.inflate(layoutInflater) }

    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, MeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backIv.setOnClickListener { finish() }
        // A new dialog is built on each tap. It shows only the message and has no buttons.
        binding.contactBtn.setOnClickListener {
            val dialog = MaterialAlertDialogBuilder(this).apply {
                setMessage("邮箱：contact@mail.example")
            }.create()
            dialog.show()
        }
        binding.privacyBtn.setOnClickListener {
            // Passes 2 as PrivacyActivity's second argument.
            PrivacyActivity.forward(this, 2)
        }
        binding.feedbackBtn.setOnClickListener {
            FeedbackActivity.forward(this)
        }
    }
}
