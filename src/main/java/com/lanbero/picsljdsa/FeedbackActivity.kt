/*
 * Feedback screen with a black status bar. Commit shows an empty-content toast when the text box
 * is empty; otherwise it shows a thank-you toast and closes the screen.
 */
package com.lanbero.picsljdsa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanbero.picsljdsa.databinding.ActivityFeedbackBinding

class FeedbackActivity: AppCompatActivity() {
    companion object {
        fun forward(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this,R.color.black)


        binding.backIv.setOnClickListener { finish() }
        binding.commitBtn.setOnClickListener {
            // isNullOrEmpty counts whitespace as content, so text made only of spaces is accepted.
            if (binding.contentEt.text.isNullOrEmpty()) Toast.makeText(this, "内容为空", Toast.LENGTH_SHORT).show()
            else {
                Toast.makeText(this, "提交成功，感谢您的对我们的反馈", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }
}
