/*
 * Drives PicsEditActivity through each of its editing panels on a 64 x 48 picture passed as an
 * image_uri extra. Before the screen starts, OpenGL ES 2 is reported, so GPUImage gets far enough
 * to fail with a LinkageError; reachesOpenGl expects that error and then checks the state the
 * screen set before it. The tap helper waits for a list row to exist before clicking it. Other
 * checks read activity fields and the frame's children directly, along with saves recorded by
 * TestMediaStore.
 */
package com.lanbero.picsljdsa

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.picEditor.stickerview.StickerImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The photo editor. GPUImage draws on the device's OpenGL, which Robolectric lacks: the steps
 * that reach it end there with a LinkageError, after the screen has done its part.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicsEditActivityTest {
    /**
     * Built again in open before each test, so no screen state is shared between tests.
     */
    private lateinit var activity: PicsEditActivity
    /**
     * A getter, so it always reads the binding of the current activity.
     */
    private val binding get() = activity.binding

    @Before
    fun open() {
        // Must run before the activity is built, because GPUImage asks for the GL version while
        // the screen starts.
        Pictures.reportOpenGlEs2()
        TestMediaStore.install()
        val intent = Intent(RuntimeEnvironment.getApplication(), PicsEditActivity::class.java)
            .putExtra("image_uri", Pictures.make().toString())
        // visible() attaches the window, so views get a size and RecyclerView rows get laid out.
        activity = Robolectric.buildActivity(PicsEditActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Waits until the row at that position has a view holder, then clicks it; a position the
     * adapter never binds ends in the wait's timeout.
     */
    private fun tap(list: RecyclerView, position: Int) {
        Pictures.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Fails with a ClassCastException if the view shows anything other than a BitmapDrawable.
     */
    private fun shown(view: ImageView) = (view.drawable as BitmapDrawable).bitmap

    /**
     * Passes only if the step throws a LinkageError, so a step that returns normally fails the
     * test.
     */
    private fun reachesOpenGl(step: () -> Unit) {
        assertThrows(LinkageError::class.java) { step() }
    }

    @Test
    fun eachOptionShowsItsPanelOnly() {
        // Listed in the same order as listOptions positions 0 to 5, so an option's index matches
        // its panel.
        val panels = listOf(binding.llCrop, binding.llFilter, binding.llEffect, binding.llAdjust, binding.llHsl, binding.llLayers)
        for (option in panels.indices) {
            // Options 3 and 4 reach GPUImage, so their taps are expected to throw. Their panels
            // must still be shown, and selectedIndex set, before the error.
            if (option == 3 || option == 4) reachesOpenGl { tap(binding.listOptions, option) } else tap(binding.listOptions, option)
            assertEquals(option, activity.selectedIndex)
            panels.forEachIndexed { i, panel -> assertEquals(if (i == option) View.VISIBLE else View.GONE, panel.visibility) }
        }
        // After every option has been opened, hsl_bitmap is still the very same object as
        // original_bitmap.
        assertTrue(activity.hsl_bitmap === activity.original_bitmap)
    }

    @Test
    fun aFilterPresetRecoloursThePicture() {
        tap(binding.listOptions, 1)
        // Filter group 3 holds five presets.
        tap(binding.filterNames, 3)
        assertEquals(5, binding.listFilterstype.adapter!!.itemCount)
        tap(binding.listFilterstype, 0)
        Pictures.idleUntil { shown(binding.imgMain) !== activity.original_bitmap }
        val red = Color.red(Pictures.topLeft(binding.imgMain))
        // Preset 0 raises red by about 1.2 times. For example, the top-left red of 200 would be
        // near 240, give or take 2.
        assertEquals(Color.red(activity.original_bitmap!!.getPixel(1, 1)) * 1.2f, red.toFloat(), 2f)
        binding.filterCancel.performClick()
        // Cancel puts back the original bitmap object itself, not a copy of it.
        assertTrue(shown(binding.imgMain) === activity.original_bitmap)
    }

    @Test
    fun blendTexturesModesAndAGalleryTextureGoToGpuImage() {
        tap(binding.listOptions, 2)
        // Blend shows the blend type list as well as the texture list.
        binding.llBlend.performClick()
        assertEquals(View.VISIBLE, binding.llBlendType.visibility)
        reachesOpenGl { tap(binding.listBlend, 3) }
        // Texture and mode positions are stored before GPUImage is reached, and isFromGallery
        // stays false for a built-in texture.
        assertEquals(3, activity.bledImage_position)
        assertEquals(false, activity.isFromGallery)
        reachesOpenGl { tap(binding.listBlendType, 2) }
        assertEquals(2, activity.blendfilter_position)

        binding.effectGallery.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The gallery texture is picked with request code 111.
        assertEquals(111, pick.requestCode)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Pictures.make("texture.png", 100, 100)))
        // The condition never holds, so the looper keeps running until the posted GPUImage work
        // throws.
        reachesOpenGl { Pictures.idleUntil { false } }
        assertEquals(true, activity.isFromGallery)
        // The 100 x 100 gallery texture is scaled to the edited picture's width.
        assertEquals(activity.original_bitmap!!.width, PicsEditActivity.blend_bitmap.width)
    }

    @Test
    fun overlaysShowOverThePictureWithTheirStrength() {
        tap(binding.listOptions, 2)
        for ((button, overlay) in listOf(binding.llLight to binding.overlayLight, binding.llTexture to binding.overlayTexture, binding.llWeather to binding.overlayWeather)) {
            // effectBack returns to the effect list, so each overlay button is reached from the
            // same state.
            binding.effectBack.performClick()
            button.performClick()
            tap(binding.listBlend, 1)
            assertEquals(View.VISIBLE, overlay.visibility)
            // Each overlay is sized to the shown picture's width.
            assertEquals(shown(binding.imgMain).width, shown(overlay).width)
            // An overlay starts at alpha 90, and seekbarBlend's progress then becomes its alpha as
            // it is.
            assertEquals(90, overlay.imageAlpha)
            binding.seekbarBlend.progress = 200
            assertEquals(200, overlay.imageAlpha)
        }
        // Cancel hides the overlays again.
        binding.effectCancel.performClick()
        assertEquals(View.GONE, binding.overlayLight.visibility)
    }

    @Test
    fun adjustmentsGoToGpuImage() {
        reachesOpenGl { tap(binding.listOptions, 3) }
        reachesOpenGl { tap(binding.listAdjust, 6) }
        // Adjustment 6 is stored in the static adjust_position and sets the first slider to 90
        // before GPUImage is reached.
        assertEquals(6, PicsEditActivity.adjust_position)
        assertEquals(90, binding.seekbarAdjust1.progress)
        // The hue slider also goes straight to GPUImage.
        reachesOpenGl { binding.seekbarHue.progress = 180 }
    }

    @Test
    fun stickersAndTextAppearOnTheFrame() {
        tap(binding.listOptions, 5)
        activity.findViewById<View>(R.id.layer_sticker).performClick()
        // The sticker dialog is the latest dialog, and its tab 1 lists two stickers.
        val stickers = ShadowDialog.getLatestDialog()
        tap(stickers.findViewById(R.id.list_sticker_tab), 1)
        val list = stickers.findViewById<RecyclerView>(R.id.list_sticker)
        assertEquals(2, list.adapter!!.itemCount)
        tap(list, 0)
        // Picking a sticker closes the dialog and adds a StickerImageView to the frame at child
        // index 1.
        assertFalse(stickers.isShowing)
        assertTrue(binding.frameLayout.getChildAt(1) is StickerImageView)

        activity.findViewById<View>(R.id.layer_text).performClick()
        val text = ShadowDialog.getLatestDialog()
        val edit = text.findViewById<EditText>(R.id.dialogEditText)
        edit.setText("你好")
        val plain = edit.typeface
        // Font 2 changes the edit text's typeface, and colour 2 sets its text colour to #F44336.
        tap(text.findViewById(R.id.list_font), 2)
        assertNotEquals(plain, edit.typeface)
        tap(text.findViewById(R.id.list_color), 2)
        assertEquals(Color.parseColor("#F44336"), edit.currentTextColor)
        text.findViewById<View>(R.id.btn_done).performClick()
        // Done adds the text as a third frame child, also a StickerImageView.
        assertEquals(3, binding.frameLayout.childCount)
        assertTrue(binding.frameLayout.getChildAt(2) is StickerImageView)
    }

    @Test
    fun cropRotateAndFlipAsOnTheCropScreen() {
        tap(binding.listOptions, 0)
        // Rotate, flip and resize are applied in turn, and resize preset 2 makes the picture
        // square.
        binding.txtRotate.performClick()
        binding.cropRotateRight.performClick()
        binding.flipHorizontal.performClick()
        binding.txtResize.performClick()
        tap(binding.listResize, 2)
        // Confirm shows the result in imgMain and closes the crop panel.
        binding.cropConfirm.performClick()
        val square = shown(binding.imgMain)
        assertEquals(square.width, square.height)
        assertEquals(View.GONE, binding.llCrop.visibility)
    }

    @Test
    fun saveAndReset() {
        tap(binding.listOptions, 5)
        activity.findViewById<View>(R.id.layer_sticker).performClick()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.list_sticker), 0)
        // Reset asks first; the negative button leaves the editor open.
        binding.imgReset.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Pictures.idleUntil { !ask.isShowing }
        assertFalse(activity.isFinishing)

        // Save finishes the screen with a toast.
        binding.imgSave.performClick()
        Pictures.idleUntil { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The saved picture is as wide as llRoot, the root view.
        assertEquals(binding.llRoot.width, TestMediaStore.lastPicture().width)

        // Confirming a reset removes the sticker, leaving one child in the frame.
        binding.imgReset.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Pictures.idleUntil { binding.frameLayout.childCount == 1 }
    }
}
