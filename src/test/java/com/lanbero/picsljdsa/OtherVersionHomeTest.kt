/*
 * Drives the home, style and preview screens, each started from a plain Intent. Every test starts
 * a local HttpServer through StandIn and installs TestMediaStore, and @After stops that server.
 * The started helper drains every queued started activity, so each check sees only what the latest
 * action opened. The home test runs its actions in a fixed order, and the consent dialog it
 * captures at launch is refused last, because refusing it finishes the screen.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.baiduai.StyleActivity
import com.lanbero.picsljdsa.camera.PicturePreviewActivity
import com.lanbero.picsljdsa.tips.ProtocolDialog
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The other version's home, style and preview screens, each from its Intent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherVersionHomeTest {
    /**
     * Set in setUp and stopped in stop, so each test gets its own server.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = StandIn.start()
        TestMediaStore.install()
    }

    @After
    fun stop() = StandIn.stop(server)

    /**
     * generateSequence stops at the first null, so this drains and returns every activity started
     * for result since the last call. A second call right after returns an empty list.
     */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivityForResult }.toList()

    @Test
    fun homeActionsMenuConsentAndPermission() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Launching home shows the ProtocolDialog at once. It is kept here and refused only at the
        // end of the test.
        val consent = ShadowDialog.getLatestDialog() as ProtocolDialog
        val b = home.getBinding()
        b.imgEditBtn.performClick()
        // imgEditBtn asks for READ_MEDIA_IMAGES and shows a popup window while the request is
        // open.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions.single())
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Sends the granted result back by hand, since Robolectric does not call
        // onRequestPermissionsResult itself; the album picker then starts with request code 111.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(111), started(home).filter { it.requestCode == 111 }.map { it.requestCode })

        val opened = mutableListOf<String?>()
        // Pairs each button with the pendingMode it must set. The setting button's empty mode
        // means it sets none, so the check is skipped for it.
        for ((view, mode) in listOf(b.settingBtn to "", b.homeBanner to "IMAGE_FILTER", b.puzzleImageBtn to "IMAGE_PUZZLE", b.cropBtn to "IMAGE_CROP", b.definitionBtn to "IMAGE_DEFINITION", b.colorBtn to "IMAGE_COLOR")) {
            // The banner is tapped with real down and up touch events, since performClick is not
            // used for it.
            if (view === b.homeBanner) Pictures.tap(view) else view.performClick()
            if (mode.isNotEmpty()) assertEquals(mode, home.pendingMode)
            val picker = started(home).firstOrNull { it.requestCode == 111 }
            // The picker is answered only when one was started, and this answer is what leads home
            // to open its next screen.
            if (picker != null) shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Pictures.make()))
            // Records the first started activity that has a component, as its short class name
            // followed by EFFECT_TYPE, or -1 when that extra is absent. Implicit Intents with no
            // component are skipped.
            opened += generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null }?.let {
                it.component!!.shortClassName + it.getIntExtra("EFFECT_TYPE", -1)
            }
        }
        // A null entry means no screen with a component opened, as for the banner and crop modes
        // here.
        assertEquals(listOf(".MeActivity-1", null, ".SelectImageActivity-1", null, ".DefinitionActivity1", ".DefinitionActivity0"), opened)

        // Moves the clock past the first second before the list item clicks below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        Pictures.idleUntil { b.showRv.findViewHolderForAdapterPosition(0) != null }
        b.showRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Two clicks at the same clock time start the picker only once.
        b.showRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, started(home).count { it.requestCode == 111 })

        // Refusing consent finishes home, so this runs last.
        consent.findViewById<TextView>(R.id.refuse_btn)!!.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun styleScreenPicksTurnsAndSaves() {
        StandIn.token()
        val activity = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        // The style screen opens the album during setup.
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Pictures.make()))
        val picture = activity.findViewById<ImageView>(R.id.img_iv)
        // The top-left quarter of Pictures.make is rgb(200, 60, 60), so the picked picture is
        // shown unchanged.
        assertTrue(Pictures.topLeft(picture) == android.graphics.Color.rgb(200, 60, 60))

        val styles = activity.findViewById<RecyclerView>(R.id.style_rv)
        // The adapter holds nine styles.
        assertEquals(9, styles.adapter!!.itemCount)
        Pictures.idleUntil { styles.findViewHolderForAdapterPosition(1) != null }
        // Position 1 applies the pencil style, and the progress bar stays visible until the result
        // comes back.
        styles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val progress = activity.findViewById<ContentLoadingProgressBar>(R.id.progress_pb)
        assertEquals(View.VISIBLE, progress.visibility)
        Pictures.idleUntil { progress.visibility == View.GONE }
        // pencil: a grey sketch, white where the picture is flat
        val sketch = Pictures.topLeft(picture)
        assertTrue(android.graphics.Color.red(sketch) > 240 && android.graphics.Color.blue(sketch) > 240)

        activity.findViewById<View>(R.id.save_ib).performClick()
        // Saving stores exactly resultBitmap, the picture now on screen.
        assertTrue(TestMediaStore.lastPicture().sameAs(activity.resultBitmap))

        activity.findViewById<View>(R.id.album_ib).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The home item finishes the screen.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previewShowsItsToolbarAndCloses() {
        // Started with no extras, the screen still shows the up button and inflates its menu, and
        // it is already finishing by the end.
        val activity = Robolectric.buildActivity(PicturePreviewActivity::class.java).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        Pictures.idleUntil { toolbar.menu.findItem(R.id.menu_download) != null }
        assertNotNull(toolbar.menu.findItem(R.id.menu_download))
        assertTrue(activity.isFinishing)
    }
}
