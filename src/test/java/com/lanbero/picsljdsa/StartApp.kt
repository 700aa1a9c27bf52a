/*
 * Runs as a JUnit test only so that Robolectric supplies the app's manifest, resources and native
 * graphics. The single assertion is that the written PNG is not empty.
 */
package com.lanbero.picsljdsa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: builds a screen as Android does, with the app's manifest and resources, and writes a
 * PNG of its window to target/screenshots/SCREEN.png. -Dscreen=NAME picks the activity (a class
 * name under com.lanbero.picsljdsa), -Dimage=FILE the picture it opens; the default is the start
 * screen, the launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Both !! end the run when the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        val screen = System.getProperty("screen")?.let { "com.lanbero.picsljdsa.$it" } ?: launcher
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(screen) as Class<out Activity>
        Pictures.reportOpenGlEs2()
        val intent = Intent(app, type)
        // -Dimage=FILE hands a picture to the screens that open one, as the home screen does (and as
        // data, as uCrop's callers hand it to crop.ResultActivity)
        System.getProperty("image")?.let {
            val uri = Uri.fromFile(File(it).absoluteFile)
            // One Uri goes out as intent data, as a string and as a Uri under three key spellings,
            // so whichever key a screen reads finds it.
            intent.setData(uri).putExtra("image_uri", uri.toString()).putExtra("IMAGE_URI", uri).putExtra("imageUrl", uri)
        }
        val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
        val root: View = activity.window.decorView
        // The 360x640 dp qualifiers at xhdpi, two pixels per dp, give a 720x1280 px window, and so
        // the PNG's size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/${type.simpleName}.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${type.simpleName} drawn to ${out.absolutePath}")
        assertTrue(out.length() > 0)
    }
}
