/*
 * Test helpers: one writes a picture to the cache as a PNG and returns its file Uri, another
 * reports a GL version for GPUImage, and others read a shown pixel, pump the main looper until a
 * condition holds, or send touch events. The default picture has four quarters of known colours,
 * so tests can tell which part of it ends up where.
 */
package com.lanbero.picsljdsa

import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Pictures made for the tests, and waiting on the main thread. */
object Pictures {
    /** A picture of four coloured quarters (or of one colour), written as a PNG file. */
    fun make(name: String = "picture.png", width: Int = 64, height: Int = 48, color: Int? = null): Uri {
        // ARGB_8888, so setPixel and getPixel keep the exact colours.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (y in 0 until height) for (x in 0 until width) {
            // The left or right half gives 0 or 1, and the lower half adds 2. For a 64 x 48
            // picture, (40, 10) gives 1 (green) and (10, 30) gives 2 (blue).
            val quarter = (if (x < width / 2) 0 else 1) + (if (y < height / 2) 0 else 2)
            // A given colour fills the whole picture instead of the four quarters.
            bitmap.setPixel(x, y, color ?: intArrayOf(Color.rgb(200, 60, 60), Color.rgb(60, 180, 60), Color.rgb(60, 60, 200), Color.rgb(120, 120, 120))[quarter])
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // PNG is lossless, so the quality of 100 is ignored and the pixels read back exactly.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Reports OpenGL ES 2 as a device does (GPUImage asks for it); Robolectric reports none. */
    fun reportOpenGlEs2() {
        val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 reads as 2.0.
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    /** The colour at a corner of what an image view shows. */
    fun topLeft(view: ImageView): Int = (view.drawable as BitmapDrawable).bitmap.getPixel(1, 1)

    /** Runs the main looper until the condition holds, for up to 10 s. */
    fun idleUntil(condition: () -> Boolean) = StandIn.await {
        // Each try runs every task now due on the main looper before checking again. It returns
        // null while the condition is false, and the wait goes on until the condition holds or the
        // 10 s pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) true else null
    }

    /** A finger on the middle of the view: one touch event dispatched to it, as the window does. */
    fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        // The down time and event time are the same and the meta state is 0. The event lands at
        // the middle of the view, so a view of size 0 gets (0, 0).
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
    }

    /** A finger's tap: a down and an up, not performClick. */
    fun tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
        // Lets the click that the view posted on the up event run before tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
