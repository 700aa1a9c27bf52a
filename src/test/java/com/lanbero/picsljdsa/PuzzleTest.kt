/*
 * Covers choosing two photos from an album and the collage screen they open. Two 40 x 40
 * single-colour pictures, red and blue, are written once per test instance and added to a Camera
 * album in TestMediaStore. The collage helper starts CollageActivity with their paths and a
 * two-photo template. The tests then read colours at the middle of each half of the rendered image
 * to see which photo landed where.
 */
package com.lanbero.picsljdsa

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.picEditor.frame.FramePhotoLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The photo picker and the collage screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleTest {
    private val red = Pictures.make("red.png", 40, 40, Color.RED)
    private val blue = Pictures.make("blue.png", 40, 40, Color.BLUE)

    @Before
    fun device() {
        TestMediaStore.install()
        TestMediaStore.add(red, "Camera")
        TestMediaStore.add(blue, "Camera")
    }

    private fun tap(list: RecyclerView, position: Int) {
        Pictures.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun collage(): CollageActivity {
        // MeActivity is built only to serve as the Context for the Intent.
        val home = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        val intent = android.content.Intent(home, CollageActivity::class.java)
            .putStringArrayListExtra("selectedImages", arrayListOf(red.path!!, blue.path!!)).putExtra("imagesinTemplate", 2)
        val activity = Robolectric.buildActivity(CollageActivity::class.java, intent).setup().visible().get()
        // The frame layout is created after the first layout pass, so the helper waits for it
        // before returning.
        Pictures.idleUntil { activity.mFramePhotoLayout != null }
        return activity
    }

    /** The colours at the middle of the left, right, top and bottom halves of the collage. */
    private fun halves(image: Bitmap) = listOf(
        image.getPixel(image.width / 4, image.height / 2), image.getPixel(image.width * 3 / 4, image.height / 2),
        image.getPixel(image.width / 2, image.height / 4), image.getPixel(image.width / 2, image.height * 3 / 4)
    )

    @Test
    fun pickTwoPhotosAndOpenTheCollage() {
        val picker = Robolectric.buildActivity(SelectImageActivity::class.java).setup().visible().get()
        val albums = picker.findViewById<RecyclerView>(R.id.listView)
        // Album 0 is the Camera album holding both pictures.
        tap(albums, 0)
        val grid = picker.binding.frameContainer.getChildAt(0) as GridView
        assertEquals(2, grid.adapter.count)
        // The two grid clicks select red, then blue.
        grid.performItemClick(null, 0, 0)
        grid.performItemClick(null, 1, 1)
        assertEquals("已选择2张", picker.binding.textImgcount.text)
        Pictures.idleUntil { picker.binding.listImages.findViewHolderForAdapterPosition(1) != null }
        // Deleting the first selected row removes red.
        picker.binding.listImages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteView).performClick()
        assertEquals("已选择1张", picker.binding.textImgcount.text)
        // Reselecting red appends it after blue, which is why the Intent below carries blue first.
        grid.performItemClick(null, 0, 0)
        assertEquals(2, picker.binding.listImages.adapter!!.itemCount)

        picker.binding.btnNext.performClick()
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(CollageActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(blue.path, red.path), next.getStringArrayListExtra("selectedImages"))
        assertEquals(2, next.getIntExtra("imagesinTemplate", 0))
        // Back finishes the picker.
        picker.binding.back.performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun collageTabsSpaceBackgroundAndSave() {
        val activity = collage()
        // Template 0 puts red on the left and blue on the right.
        assertEquals(listOf(Color.RED, Color.BLUE), halves(activity.mFramePhotoLayout!!.createImage()).take(2))

        activity.findViewById<View>(R.id.tab_border).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_border).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_frame).visibility)
        val frame = activity.mFramePhotoLayout!!.getChildAt(0)
        // The frame's left margin is the gap between photos, and a larger space value widens it.
        val margin = (frame.layoutParams as RelativeLayout.LayoutParams).leftMargin
        activity.findViewById<SeekBar>(R.id.seekbar_space).progress = 300
        assertTrue((frame.layoutParams as RelativeLayout.LayoutParams).leftMargin > margin)
        activity.findViewById<SeekBar>(R.id.seekbar_corner).progress = 200

        activity.findViewById<View>(R.id.tab_bg_color).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_bg_color).visibility)
        tap(activity.findViewById(R.id.list_bg_color), 2)
        val background = (activity.findViewById<ImageView>(R.id.img_background).drawable as BitmapDrawable).bitmap
        // Background colour 2 fills img_background with red_color_picker.
        assertEquals(activity.getColor(R.color.red_color_picker), background.getPixel(0, 0))
        activity.findViewById<View>(R.id.tab_bg).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_bg).visibility)
        tap(activity.findViewById(R.id.list_bg), 0)

        // a click within a second of the clock's start is dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // After the clock moves on, the next click saves and finishes the screen.
        activity.findViewById<View>(R.id.btn_next).performClick()
        Pictures.idleUntil { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = TestMediaStore.lastPicture()
        // the space and the rounded corner show the background picture
        val corner = saved.getPixel(2, 2)
        // With a wider space and rounded corners, pixel (2, 2) shows the background picture rather
        // than the red photo or white.
        assertTrue(corner != Color.RED && corner != Color.WHITE)
        assertEquals(Color.BLUE, halves(saved)[1])
    }

    @Test
    fun templateSwitchesKeepThePhotos() {
        val activity = collage()
        val frames = activity.findViewById<RecyclerView>(R.id.list_frames)
        // Two templates; template 1 stacks the photos, red on top and blue below.
        assertEquals(2, frames.adapter!!.itemCount)
        tap(frames, 1)
        assertEquals(listOf(Color.RED, Color.BLUE), halves(activity.mFramePhotoLayout!!.createImage()).drop(2))
        tap(frames, 0)
        // Going back to template 0 and then to 1 again keeps both photos in the same places.
        tap(frames, 1)
        assertEquals(listOf(Color.RED, Color.BLUE), halves(activity.mFramePhotoLayout!!.createImage()).drop(2))
    }
}
