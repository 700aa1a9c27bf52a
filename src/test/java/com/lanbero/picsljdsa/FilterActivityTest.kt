/*
 * Tests FilterActivity up to the filter engine: the filter list, its category tabs, taps that set
 * MagicImageView's filter type, back, and the save overlay. The screen opens through
 * FilterActivity.forward from a MeActivity, after OpenGL ES 2 is reported and TestMediaStore is
 * installed.
 */
package com.lanbero.picsljdsa

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbero.picsljdsa.filter.base.MagicImageView
import com.lanbero.picsljdsa.filter.utils.MagicFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The filter screen. Drawing and saving run on the device's OpenGL, which Robolectric lacks:
 * these tests follow the screen up to the filter engine.
 */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {
    private lateinit var activity: FilterActivity

    @Before
    fun open() {
        Pictures.reportOpenGlEs2()
        TestMediaStore.install()
        val home = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        FilterActivity.forward(home, Pictures.make())
        activity = Robolectric.buildActivity(FilterActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }

    /**
     * Getters rather than fields, so each use looks the view up again and reads the filter type at
     * that moment.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.filter_rv)
    private val filter get() = activity.findViewById<MagicImageView>(R.id.image_edit_magic_imageview).filterType

    private fun tap(position: Int) {
        Pictures.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun tabsFillTheListAndTapsApplyTheirFilter() {
        // The first tab lists all 42 filters, and position 3 there is SUNSET. In the second tab's
        // shorter list position 3 is EARLYBIRD, so a position means a different filter in each
        // tab.
        assertEquals(42, list.adapter!!.itemCount)
        tap(3)
        assertEquals(MagicFilterType.SUNSET, filter)

        val tabs = activity.findViewById<LinearLayout>(R.id.filter_category_bg)
        val second = activity.findViewById<TextView>(R.id.filter_category_two)
        second.performClick()
        // Only the tapped tab turns teal_200; every other child of filter_category_bg must be
        // white.
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            assertEquals(activity.getColor(if (tab === second) R.color.teal_200 else R.color.white), tab.currentTextColor)
        }
        assertTrue(list.adapter!!.itemCount < 42)
        tap(3)
        assertEquals(MagicFilterType.EARLYBIRD, filter)

        // Going back to the first tab restores the full list and turns the second tab white again.
        activity.findViewById<View>(R.id.filter_category_one).performClick()
        assertEquals(42, list.adapter!!.itemCount)
        assertEquals(Color.WHITE, second.currentTextColor)

        activity.findViewById<View>(R.id.filter_edit_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveShowsTheOverlayAndHandsANewPictureToTheEngine() {
        // Save shows the overlay at once.
        activity.findViewById<View>(R.id.filter_edit_save).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_filter_layout).visibility)
        // after 3 s the engine gets a new MediaStore entry to write the filtered picture to
        StandIn.await { TestMediaStore.saved.singleOrNull() }
        // singleOrNull stays null while there are no entries or several, so the wait ends only on
        // exactly one entry, which must be a PNG.
        assertTrue(TestMediaStore.saved.single().first.endsWith(".png"))
    }
}
