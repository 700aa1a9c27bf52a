/*
 * Tests MainActivity's consent dialog, the read-pictures permission flow, and which screen each
 * home button opens once a picture is picked. HAVE_PROTOCOL_ACCEPTED is stored before each start,
 * and the permission is granted or denied through the application's shadow. pick answers the
 * system chooser, so the screen the home screen starts next can be checked.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.lanbero.picsljdsa.tips.ProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The home screen: consent, permissions and routing. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The one permission the tests expect the home screen to request.
     */
    private val permission = Manifest.permission.READ_MEDIA_IMAGES

    /**
     * Stores the consent flag before building, since whether the dialog shows is decided at start.
     */
    private fun start(accepted: Boolean = true): MainActivity {
        SpUtil.putBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED, accepted)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The popup window shown most recently in the application, used for both the permission tip
     * and the rationale.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)

    /** Picks a picture for the pending feature, as the system picker answers. */
    private fun pick(home: MainActivity, data: Intent? = Intent().setData(Pictures.make())): Intent? {
        // The chooser must have been started for a result under code 111.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        assertEquals(111, picker.requestCode)
        shadowOf(home).nextStartedActivity // the picker itself
        // A null data stands for a cancelled pick. Otherwise the answer is RESULT_OK with the
        // given intent, which may lack a URI.
        shadowOf(home).receiveResult(picker.intent, if (data == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        // The screen the home screen started in reply, or null if it started none.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun consentShowsUntilAcceptedAndRefuseCloses() {
        val first = start(accepted = false)
        val dialog = ShadowDialog.getLatestDialog() as ProtocolDialog
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.content_tv)!!
        // Every clickable link in the dialog text is clicked. Together they must start two screens
        // whose type extras are 1 and 2, in either order.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(content) }
        assertEquals(setOf(1, 2), List(2) { shadowOf(first).nextStartedActivity.getIntExtra("type", 0) }.toSet())

        // Refusing finishes the activity.
        dialog.findViewById<TextView>(R.id.refuse_btn)!!.performClick()
        assertTrue(first.isFinishing)

        // The flag is still false, so a new start shows the dialog again. Accepting dismisses it,
        // stores true and keeps the screen open.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val again = ShadowDialog.getLatestDialog() as ProtocolDialog
        assertTrue(again.isShowing)
        again.findViewById<TextView>(R.id.accept_btn)!!.performClick()
        assertFalse(again.isShowing)
        assertTrue(SpUtil.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED))
        assertFalse(second.isFinishing)

        // Once consent is accepted, a further start shows no new dialog, so the latest dialog is
        // still the accepted one.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog() === again)
    }

    @Test
    fun readPermissionTipRationaleAndGrant() {
        val home = start()
        // Without the permission, tapping the banner shows the tip popup and requests
        // READ_MEDIA_IMAGES alone.
        Pictures.tap(home.binding().homeBanner)
        assertTrue(popup().isShowing)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        grant()
        // The answer is delivered by hand with the request's own code. The tip then closes, and
        // the banner's pick opens FilterActivity.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(popup().isShowing)
        assertEquals(FilterActivity::class.java.name, pick(home)!!.component!!.className)

        val denied = start()
        // When denied with a rationale to show, the filter button shows the rationale popup
        // instead and requests nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(permission, true)
        denied.binding().filterBtn.performClick()
        val rationale = popup()
        assertTrue(rationale.isShowing)
        assertEquals("读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限", rationale.contentView.findViewById<TextView>(R.id.title_tv).text)
        assertNull(shadowOf(denied).lastRequestedPermission)
    }

    @Test
    fun picksOpenTheScreenOfTheirButton() {
        // Granted before start, so each button goes straight to the chooser.
        grant()
        val home = start()
        val b = home.binding()
        // Each button is followed by one pick, and the extras show where it led. The edit button
        // opens the edit screen. Filter passes imageUrl. Crop passes an image_uri ending in the
        // picked file's name. Definition and colour pass EFFECT_TYPE 1 and 0.
        b.imgEditBtn.performClick()
        assertEquals(PicsEditActivity::class.java.name, pick(home)!!.component!!.className)
        b.filterBtn.performClick()
        assertTrue(pick(home)!!.hasExtra("imageUrl"))
        b.cropBtn.performClick()
        assertTrue(pick(home)!!.getStringExtra("image_uri")!!.endsWith("picture.png"))
        b.definitionBtn.performClick()
        assertEquals(1, pick(home)!!.getIntExtra("EFFECT_TYPE", -1))
        b.colorBtn.performClick()
        assertEquals(0, pick(home)!!.getIntExtra("EFFECT_TYPE", -1))
        // A cancelled pick and an OK answer with no URI both start nothing.
        b.cropBtn.performClick()
        assertNull(pick(home, data = null))
        b.cropBtn.performClick()
        assertNull(pick(home, data = Intent()))

        // The puzzle button starts SelectImageActivity directly, with no chooser.
        b.puzzleImageBtn.performClick()
        assertEquals(SelectImageActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // the show list: a second tap within a second is dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        Pictures.idleUntil { b.showRv.findViewHolderForAdapterPosition(0) != null }
        val show = b.showRv.findViewHolderForAdapterPosition(0)!!.itemView
        // Drains and returns every pending started-for-result intent. The first call clears
        // leftovers, so only the taps below are counted.
        val started = { generateSequence { shadowOf(home).nextStartedActivityForResult }.toList() }
        started()
        // Two taps with no clock advance between them: the second falls inside the one-second
        // window, so just one chooser with code 111 starts.
        show.performClick()
        show.performClick()
        assertEquals(listOf(111), started().map { it.requestCode })
    }

    /**
     * Binds ActivityMainBinding to the first child of the content view, the layout that
     * setContentView placed there, to reach the home screen's views.
     */
    private fun MainActivity.binding() = com.lanbero.picsljdsa.databinding.ActivityMainBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))

}
