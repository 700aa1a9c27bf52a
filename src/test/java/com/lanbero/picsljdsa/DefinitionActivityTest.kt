/*
 * Tests DefinitionActivity against the HTTP server that StandIn.start returns: each effect type,
 * the compare button, picking another picture from the album, saving, and a refused token. Each
 * test opens the screen by calling DefinitionActivity.forward from a MeActivity and building the
 * activity from the intent it started. It then waits for the overlay to go, which marks a shown
 * result.
 */
package com.lanbero.picsljdsa

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The effect screen through the image-process stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefinitionActivityTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = StandIn.start()
        TestMediaStore.install()
    }

    @After
    fun stop() = StandIn.stop(server)

    private fun open(type: Int): DefinitionActivity {
        val home = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        // forward only starts an activity on home. The test takes that intent from the shadow and
        // builds the screen from it, so the extras are exactly the ones forward puts.
        DefinitionActivity.forward(home, Pictures.make(), type)
        return Robolectric.buildActivity(DefinitionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun DefinitionActivity.overlay() = findViewById<View>(R.id.image_filter_layout)
    /**
     * Reads result_iv's bitmap and throws if it holds any other kind of drawable.
     */
    private fun DefinitionActivity.shown() = (findViewById<ImageView>(R.id.result_iv).drawable as BitmapDrawable).bitmap

    @Test
    fun eachTypeShowsItsTitleAndItsResult() {
        StandIn.token()
        val results = mutableListOf<Bitmap>()
        // Types 0 to 3 are paired by index with their expected titles. Each result must be 64
        // pixels wide and differ from every earlier one, so no two types return the same picture.
        for ((type, title) in listOf("色彩增强", "画质增强", "图片上色", "去雾").withIndex()) {
            val activity = open(type)
            assertEquals(title, activity.findViewById<TextView>(R.id.effect_title_tv).text)
            // The overlay going to GONE is the signal that the result is shown.
            Pictures.idleUntil { activity.overlay().visibility == View.GONE }
            val result = activity.shown()
            assertEquals(64, result.width)
            assertFalse(results.any { it.sameAs(result) })
            results += result
        }
    }

    @Test
    fun compareAlbumAndSave() {
        StandIn.token()
        val activity = open(1)
        Pictures.idleUntil { activity.overlay().visibility == View.GONE }
        val result = activity.shown()

        val compare = activity.findViewById<View>(R.id.compare_iv)
        // Holding compare shows a different bitmap. Releasing it must restore the very same result
        // object, which is checked by identity.
        Pictures.touch(compare, MotionEvent.ACTION_DOWN)
        assertFalse(activity.shown().sameAs(result))
        Pictures.touch(compare, MotionEvent.ACTION_UP)
        assertTrue(activity.shown() === result)

        activity.findViewById<View>(R.id.album_tv).performClick()
        // Album opens a chooser for a result under request code 111. Answering it with a 32×32
        // picture restarts processing, so the overlay shows again and the new result is 32 pixels
        // wide.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        assertEquals(111, pick.requestCode)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Pictures.make("second.png", 32, 32)))
        assertEquals(View.VISIBLE, activity.overlay().visibility)
        Pictures.idleUntil { activity.overlay().visibility == View.GONE }
        assertEquals(32, activity.shown().width)

        // Save writes a single PNG entry whose pixels equal the shown result, shows the save toast
        // and closes the screen.
        activity.findViewById<View>(R.id.save_tv).performClick()
        Pictures.idleUntil { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(TestMediaStore.saved.single().first.endsWith(".png"))
        assertTrue(TestMediaStore.lastPicture().sameAs(activity.shown()))
    }

    @Test
    fun refusedTokenLeavesTheOverlayAndNothingToSave() {
        // An unknown token stored before opening gets refused. The one-second sleep and the idle
        // give the reply time to arrive.
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "unknown")
        val activity = open(3)
        Thread.sleep(1000)
        Pictures.idleUntil { true }
        assertEquals(View.VISIBLE, activity.overlay().visibility)
        // With no result shown, save neither closes the screen nor shows a toast.
        activity.findViewById<View>(R.id.save_tv).performClick()
        Pictures.idleUntil { true }
        assertFalse(activity.isFinishing)
        assertNull(ShadowToast.getLatestToast())
    }
}
