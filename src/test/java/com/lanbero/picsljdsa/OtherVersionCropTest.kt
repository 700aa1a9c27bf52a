/*
 * Exercises three screens under Robolectric: a pick-then-crop-then-save flow, a crop result viewer
 * and a foreground segmentation screen. Each test drives its activity through ShadowActivity,
 * answering the started album or crop activity with a hand-made result Intent rather than a real
 * picker. TestMediaStore is installed before every test, so each save can be read back with
 * lastPicture() or saved. The crop test waits on utils.ImageProcessor.executor because the save
 * runs off the main thread.
 */
package com.lanbero.picsljdsa

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import com.lanbero.picsljdsa.crop.ReadyActivity
import com.lanbero.picsljdsa.crop.ResultActivity
import com.lanbero.picsljdsa.segment.SegmentActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The other version's crop-and-save, crop result and segmentation screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherVersionCropTest {
    @Before
    fun device() = TestMediaStore.install()

    /**
     * Expects the activity's next started-for-result Intent to be an ACTION_PICK album request,
     * then answers it with RESULT_OK and the given picture as data. Calling it consumes that
     * Intent, so the next nextStartedActivityForResult sees whatever the screen starts after the
     * pick.
     */
    private fun pickInto(activity: Activity, picture: android.net.Uri) {
        val album = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    @Test
    fun readyCropsThePickAndSavesItOrToastsAnError() {
        // ReadyActivity opens the album on its own during setup, so pickInto can answer it
        // straight away.
        val ready = Robolectric.buildActivity(ReadyActivity::class.java).setup().get()
        pickInto(ready, Pictures.make())
        val crop = shadowOf(ready).nextStartedActivityForResult
        // After the pick, the screen starts UCropActivity for result with request code 69.
        assertEquals(69, crop.requestCode)
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)

        // The real UCropActivity is built from the same Intent, so its crop result comes from
        // uCrop's own screen rather than a faked extra.
        val screen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        ((screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(1) as Button).performClick()
        // The button clicked just above is the crop screen's second child of its top LinearLayout,
        // and clicking it sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Returns uCrop's own result Intent to ReadyActivity, which then finishes.
        shadowOf(ready).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertTrue(ready.isFinishing)
        // Blocks until an empty task on ImageProcessor.executor has run; the assertions below rely
        // on the save queued earlier being done by then.
        utils.ImageProcessor.executor.submit {}.get()
        assertTrue(TestMediaStore.saved.single().first.endsWith(".png"))
        // 64 is the default width of Pictures.make, so the crop kept the full width of the picked
        // picture.
        assertEquals(64, TestMediaStore.lastPicture().width)

        val failing = Robolectric.buildActivity(ReadyActivity::class.java).setup().get()
        pickInto(failing, Pictures.make())
        val next = shadowOf(failing).nextStartedActivityForResult
        // A result code of 96 with a Throwable under uCrop's error key takes the error path, and
        // the exception's message becomes the toast text.
        shadowOf(failing).receiveResult(next.intent, 96, Intent().putExtra("com.yalantis.ucrop.Error", IllegalStateException("裁剪失败")))
        assertEquals("裁剪失败", ShadowToast.getTextOfLatestToast())
        assertTrue(failing.isFinishing)

        // Here the album is cancelled with no data Intent, and the screen finishes without
        // starting a crop.
        val cancelled = Robolectric.buildActivity(ReadyActivity::class.java).setup().get()
        val album = shadowOf(cancelled).nextStartedActivityForResult
        shadowOf(cancelled).receiveResult(album.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun resultShowsThePictureAndItsSize() {
        // A 40 x 30 picture, so the title reads the picture's real width and height in that order.
        val picture = Pictures.make(width = 40, height = 30)
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java).setData(picture)
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        assertEquals("裁剪结果 40 x 30", result.supportActionBar!!.title)
        assertTrue(result.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        val ucrop = result.findViewById<com.yalantis.ucrop.view.UCropView>(R.id.ucrop)
        assertEquals(40, (ucrop.cropImageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
        // The home (up) item closes the screen, matching the DISPLAY_HOME_AS_UP option checked
        // above.
        result.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(result.isFinishing)

        // With no data Uri, the title still shows, with 0 x 0 as the size.
        val noPicture = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        assertEquals("裁剪结果 0 x 0", noPicture.supportActionBar!!.title)
    }

    @Test
    fun segmentKeepsTheForegroundAndSavesIt() {
        val controller = Robolectric.buildActivity(SegmentActivity::class.java).setup()
        val segment = controller.get()
        // A 40 x 40 white picture with a red square from 10 to 29 on both axes, so (2, 2) lies on
        // the white border and (20, 20) on the square.
        val picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            for (y in 10 until 30) for (x in 10 until 30) setPixel(x, y, Color.RED)
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "plain.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickInto(segment, android.net.Uri.fromFile(file))
        val result = segment.resultBitmap
        // The white border counts as background and comes back fully transparent, while the red
        // square is kept unchanged.
        assertEquals(Color.TRANSPARENT, result.getPixel(2, 2))
        assertEquals(Color.RED, result.getPixel(20, 20))
        assertTrue(segment.binding.resultIv.drawable != null)

        // Saving stores a picture identical to resultBitmap, as sameAs compares size, config and
        // every pixel.
        segment.binding.saveTv.performClick()
        assertTrue(TestMediaStore.lastPicture().sameAs(result))
        segment.binding.albumTv.performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(segment).nextStartedActivityForResult.intent.action)

        // The analyzer is captured before destroy, because destroy sets the field to null.
        val analyzer = segment.segmentationAnalyzer
        controller.destroy()
        assertNull(segment.segmentationAnalyzer)
        // After destroy, that same analyzer throws on a new frame, which shows the screen stopped
        // it rather than just dropping its reference.
        assertTrue(runCatching { analyzer.analyseFrame(com.huawei.hms.mlsdk.common.MLFrame.fromBitmap(picture)) }.isFailure)
    }
}
