/*
 * Drives CropActivity in Robolectric with native graphics. The screen opens on a picture from
 * Pictures.make in the media store that TestMediaStore.install sets up. The tests crop, rotate,
 * flip, reset and save, checking pixels, sizes and visibility. The last test also opens
 * PicsEditActivity on a file that doesn't exist.
 */
package com.lanbero.picsljdsa

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.isseiaoki.simplecropview.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The crop screen, and how the screens that open a picture meet one that cannot be opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {
    private lateinit var activity: CropActivity

    @Before
    fun open() {
        // Done before buildActivity, so the screen finds OpenGL ES 2 reported and the media store
        // in place as it starts.
        Pictures.reportOpenGlEs2()
        TestMediaStore.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), CropActivity::class.java)
            .putExtra("image_uri", Pictures.make().toString())
        // setup runs create, start and resume. visible attaches the window, so views get laid out
        // and llRoot has a real width and height when the saved size is checked.
        activity = Robolectric.buildActivity(CropActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Waits until the RecyclerView has bound a holder at that position, then clicks its row.
     */
    private fun tap(list: RecyclerView, position: Int) {
        Pictures.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
    /**
     * Expects the ImageView to hold a BitmapDrawable; any other drawable throws
     * ClassCastException.
     */
    private fun shown(view: ImageView) = (view.drawable as BitmapDrawable).bitmap

    @Test
    fun cropToARatioAndSave() {
        val binding = activity.binding
        val original = shown(binding.imgMain)
        assertEquals(View.VISIBLE, binding.llCrop.visibility)
        // Position 2 of the resize list is expected to be 1:1. The confirmed crop is a square
        // whose side is the original's height, so the picture from Pictures.make must be wider
        // than it is tall.
        tap(binding.listResize, 2)
        binding.cropConfirm.performClick()
        val square = shown(binding.imgMain)
        assertEquals(original.height, square.width)
        assertEquals(original.height, square.height)
        assertEquals(View.GONE, binding.llCrop.visibility)

        // Pins the option labels, so position 0 of listOptions is the first label, which reopens
        // the crop panel.
        assertEquals(listOf("裁剪", "旋转"), activity.resources.getStringArray(R.array.image_crop).toList())
        tap(binding.listOptions, 0)
        assertEquals(View.VISIBLE, binding.llCrop.visibility)
        // Picking another ratio and then cancelling must hide the panel just as confirming does.
        tap(binding.listResize, 5)
        binding.cropCancel.performClick()
        assertEquals(View.GONE, binding.llCrop.visibility)

        // a click within 1.5 s of the clock's start is dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        binding.imgSave.performClick()
        Pictures.idleUntil { activity.isFinishing }
        // The same toast text that common.ImageProcessor.saveBitmap shows.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = TestMediaStore.lastPicture()
        // The saved picture has llRoot's laid-out size, which is why the screen was made visible.
        assertEquals(binding.llRoot.width, saved.width)
        assertEquals(binding.llRoot.height, saved.height)
        // saving takes the 3:2 frame of the square crop
        assertEquals(shown(binding.imgMain).width * 2f / 3, shown(binding.imgMain).height.toFloat(), 1f)
    }

    @Test
    fun rotateFlipAndReset() {
        val binding = activity.binding
        val crop: CropImageView = binding.cropImageView
        binding.txtRotate.performClick()
        assertEquals(View.VISIBLE, binding.llRotate.visibility)
        assertEquals(View.GONE, binding.llResize.visibility)

        // Rotating right puts the colour from the picture's bottom-left at the top-left and turns
        // the wide picture tall. Rotating left restores the top-left colour 200, 60, 60.
        binding.cropRotateRight.performClick()
        assertEquals(Color.rgb(60, 60, 200), Pictures.topLeft(crop))
        assertTrue(crop.imageBitmap.height > crop.imageBitmap.width)
        binding.cropRotateLeft.performClick()
        assertEquals(Color.rgb(200, 60, 60), Pictures.topLeft(crop))
        // After rotating back, the horizontal flip brings the top-right colour to the top-left.
        // The vertical flip then brings the original bottom-right grey there.
        binding.flipHorizontal.performClick()
        assertEquals(Color.rgb(60, 180, 60), Pictures.topLeft(crop))
        binding.flipVertical.performClick()
        assertEquals(Color.rgb(120, 120, 120), Pictures.topLeft(crop))
        // Confirming copies the flipped picture to imgMain, so its top-left is the same grey.
        binding.cropConfirm.performClick()
        assertEquals(Color.rgb(120, 120, 120), Pictures.topLeft(binding.imgMain))

        // Moves the clock past the 1.5 s window again before the reset click. The click opens a
        // dialog, whose positive button confirms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        binding.imgReset.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Pictures.idleUntil { activity.isFinishing }
        // Once the screen is finishing, imgMain again shows the original top-left colour, so reset
        // undid the crop, the rotations and the flips.
        assertEquals(Color.rgb(200, 60, 60), Pictures.topLeft(binding.imgMain))
    }

    @Test
    fun aPictureThatCannotBeOpenedClosesTheScreenWithAWord() {
        // A file URI under a directory that doesn't exist, so opening it fails.
        val gone = Uri.parse("file:///nowhere/gone.png")
        val screens = mapOf(
            CropActivity::class.java to Intent().putExtra("image_uri", gone.toString()),
            PicsEditActivity::class.java to Intent().putExtra("image_uri", gone.toString())
        )
        // Both screens get the same missing URI. The toasts are reset for each screen, so the text
        // checked comes from that screen.
        for ((screen, intent) in screens) {
            ShadowToast.reset()
            // setup alone is enough, because the screen is already finishing by the time setup
            // returns.
            val closed = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get()
            assertTrue(closed.isFinishing)
            assertEquals("图片无法打开", ShadowToast.getTextOfLatestToast())
        }
    }
}
