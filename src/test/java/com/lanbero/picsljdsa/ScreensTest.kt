/*
 * Clicks through the me, feedback and privacy screens and the two tip popups under Robolectric,
 * and checks what each click leaves behind: the latest dialog or toast, the intent the shadow
 * recorded, or whether the screen is finishing. Started activities never run. Each test reads
 * their intents from the shadow's queue, and for the privacy screen it builds the activity from
 * that intent.
 */
package com.lanbero.picsljdsa

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Me, feedback, privacy and the tip popups. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun meScreenOpensContactPrivacyAndFeedback() {
        val me = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        me.binding.contactBtn.performClick()
        // The message view is looked up by the platform's android.R.id.message, so the contact
        // dialog is expected to be laid out as an AlertDialog is.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertTrue(message.text.contains("contact@mail.example"))

        me.binding.privacyBtn.performClick()
        // nextStartedActivity takes the oldest intent off the shadow's queue, so each later check
        // sees only the intent of its own click.
        val privacy = shadowOf(me).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, privacy.component!!.className)
        // Type 2 is the privacy policy, as the table in privacyShowsAgreementOrPolicy shows. The
        // default 0 makes a missing extra fail the check.
        assertEquals(2, privacy.getIntExtra("type", 0))

        me.binding.feedbackBtn.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(me).nextStartedActivity.component!!.className)

        me.binding.backIv.performClick()
        assertTrue(me.isFinishing)
    }

    @Test
    fun feedbackNeedsText() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.binding.commitBtn.performClick()
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        feedback.binding.contentEt.setText("hello")
        feedback.binding.commitBtn.performClick()
        assertEquals("提交成功，感谢您的对我们的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun privacyShowsAgreementOrPolicy() {
        val context = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        for ((type, title) in listOf(1 to "用户协议", 2 to "隐私政策")) {
            PrivacyActivity.forward(context, type)
            val intent = shadowOf(context).nextStartedActivity
            // forward only records the start, so PrivacyActivity is built from that recorded
            // intent, type extra included.
            val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
            assertEquals(title, privacy.binding.titleTv.text)
            val text = context.getString(if (type == 1) R.string.user_agreement else R.string.privacy_policy)
            assertEquals(text, privacy.binding.contentTv.text.toString())
            privacy.binding.backIv.performClick()
            assertTrue(privacy.isFinishing)
        }
    }

    @Test
    fun tipPopupsShowTextAndOpenSettings() {
        val activity = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        val tips = TipsDialog(activity)
        tips.setTitle("权限说明")
        tips.setContent("用于导入手机图片")
        tips.showAtLocation(activity.window.decorView, 0, 0, 0)
        assertEquals("权限说明", tips.contentView.findViewById<TextView>(R.id.title_tv).text)
        assertEquals("用于导入手机图片", tips.contentView.findViewById<TextView>(R.id.content_tv).text)

        val action = ActionDialog(activity)
        action.setTitle("需要存储权限")
        action.showAtLocation(activity.window.decorView, 0, 0, 0)
        assertEquals("需要存储权限", action.contentView.findViewById<TextView>(R.id.title_tv).text)
        action.contentView.findViewById<View>(R.id.btn_enable).performClick()
        // The settings intent is read from the application's shadow, not the activity's. It must
        // carry FLAG_ACTIVITY_NEW_TASK, which a start from outside an activity needs.
        val settings = shadowOf(activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.lanbero.picsljdsa", settings.dataString)
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertFalse(action.isShowing)

        // Enable has already dismissed the popup, so it is shown again before close is tried.
        action.showAtLocation(activity.window.decorView, 0, 0, 0)
        action.contentView.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(action.isShowing)
    }
}
