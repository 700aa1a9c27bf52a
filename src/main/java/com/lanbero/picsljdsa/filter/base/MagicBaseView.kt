/*
 * Renders one Bitmap on a GLSurfaceView that is its own renderer, drawing only on request. Each
 * frame clears the screen, lets prepare relink the program if filterType changed and reupload the
 * texture if picture changed, sizes the quad by scale and draws it. Capture callbacks queued from
 * any thread are drained after that draw; drawOffscreen renders the same texture at the picture's
 * own pixel size, and the callbacks get the result on the GL thread.
 */
package com.lanbero.picsljdsa.filter.base

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import android.util.AttributeSet
import com.lanbero.picsljdsa.R
import com.lanbero.picsljdsa.filter.utils.MagicFilterType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * An OpenGL ES 2 surface that draws its picture through the current filter's fragment shader,
 * placed by the scale type. A capture draws the filtered picture at its own size on the GL thread.
 */
open class MagicBaseView(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs), GLSurfaceView.Renderer {

    enum class ScaleType { CENTER_INSIDE, CENTER_CROP, FIT_XY }

    var filterType = MagicFilterType.NONE
        protected set
    protected var picture: Bitmap? = null
    private var scaleType = ScaleType.FIT_XY
    private var program = 0
    /**
     * programFilter and texturePicture record what program and texture were built from, so prepare
     * can skip work that is still current.
     */
    private var programFilter: MagicFilterType? = null
    private var texture = 0
    private var texturePicture: Bitmap? = null
    /**
     * Guarded by its own lock because capture adds from the caller's thread while onDrawFrame
     * drains on the GL thread.
     */
    private val captures = mutableListOf<(Bitmap) -> Unit>()

    init {
        setEGLContextClientVersion(2)
        setRenderer(this)
        // With RENDERMODE_WHEN_DIRTY no frame is drawn until requestRender, so each setter ends
        // with that call.
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun setGLScaleType(type: ScaleType) {
        scaleType = type
        requestRender()
    }

    /** Hands the filtered picture to onCaptured after the next frame. */
    fun capture(onCaptured: (Bitmap) -> Unit) {
        synchronized(captures) { captures += onCaptured }
        requestRender()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // A new surface comes with a new GL context, so clearing these makes the next prepare link
        // and upload again.
        program = 0
        programFilter = null
        texturePicture = null
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) = Unit

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // With no picture the frame stays black and queued captures wait for a later frame.
        val bitmap = picture ?: return
        prepare(bitmap)
        val (sx, sy) = scale(bitmap)
        draw(sx, sy)
        // The queue is copied and cleared under the lock, so a capture added while the callbacks
        // run waits for the next frame.
        val pending = synchronized(captures) { captures.toList().also { captures.clear() } }
        if (pending.isNotEmpty()) {
            val captured = drawOffscreen(bitmap)
            pending.forEach { it(captured) }
        }
    }

    private fun prepare(bitmap: Bitmap) {
        if (programFilter != filterType) {
            if (program != 0) GLES20.glDeleteProgram(program)
            program = link(source(R.raw.default_vertex), source(filterType.shader))
            programFilter = filterType
        }
        // Compared by identity: a different Bitmap object is uploaded, while changes drawn into
        // the same object are not.
        if (texturePicture !== bitmap) {
            if (texture == 0) texture = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            texturePicture = bitmap
        }
    }

    /** The quad's half sizes in clip space for the scale type. */
    private fun scale(bitmap: Bitmap): Pair<Float, Float> {
        // Above 1 the picture is wider than the view in proportion. A 2000x1000 picture in a
        // 1000x1000 view gives 2, so CENTER_INSIDE draws half sizes 1 and 0.5, a band across the
        // full width, and CENTER_CROP draws 2 and 1, twice the view's width with the sides cut
        // off.
        val ratio = (bitmap.width.toFloat() / bitmap.height) / (width.toFloat() / height)
        return when (scaleType) {
            ScaleType.FIT_XY -> 1f to 1f
            ScaleType.CENTER_INSIDE -> if (ratio > 1) 1f to 1 / ratio else ratio to 1f
            ScaleType.CENTER_CROP -> if (ratio > 1) ratio to 1f else 1f to 1 / ratio
        }
    }

    private fun draw(sx: Float, sy: Float, flip: Boolean = false) {
        GLES20.glUseProgram(program)
        val top = if (flip) 1f else 0f
        val position = buffer(-sx, -sy, sx, -sy, -sx, sy, sx, sy)
        // Bitmap rows upload top row first at t=0, so unflipped the bottom vertices sample t=1 and
        // the picture shows upright; flip reverses this for the frame buffer readback.
        val coordinate = buffer(0f, 1 - top, 1f, 1 - top, 0f, top, 1f, top)
        // The shader sources must declare these attribute and uniform names; the locations are
        // looked up on every draw.
        val positionHandle = GLES20.glGetAttribLocation(program, "position")
        val coordinateHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate")
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, position)
        GLES20.glEnableVertexAttribArray(coordinateHandle)
        GLES20.glVertexAttribPointer(coordinateHandle, 2, GLES20.GL_FLOAT, false, 0, coordinate)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /** Draws the filtered picture at its own size into a frame buffer and reads it back. */
    private fun drawOffscreen(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val frame = IntArray(1).also { GLES20.glGenFramebuffers(1, it, 0) }
        val target = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target[0])
        // Passing null allocates an empty w by h texture for the frame buffer to draw into.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frame[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target[0], 0)
        GLES20.glViewport(0, 0, w, h)
        // Half sizes of 1 fill the whole viewport, so the scale type never affects captures.
        draw(1f, 1f, flip = true)
        // Four bytes per pixel: a 1000x800 picture reads 3,200,000 bytes, in the RGBA byte order
        // copyPixelsFromBuffer expects for ARGB_8888.
        val pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        // Rebinding the screen buffer is enough here, since onDrawFrame sets the viewport again at
        // the start of each frame.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteFramebuffers(1, frame, 0)
        GLES20.glDeleteTextures(1, target, 0)
        // drawn upside down, so the rows read bottom up come out top down
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { copyPixelsFromBuffer(pixels.rewind()) }
    }

    private fun source(raw: Int) = resources.openRawResource(raw).bufferedReader().use { it.readText() }

    private fun link(vertex: String, fragment: String): Int {
        val program = GLES20.glCreateProgram()
        for ((type, code) in listOf(GLES20.GL_VERTEX_SHADER to vertex, GLES20.GL_FRAGMENT_SHADER to fragment)) {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, code)
            GLES20.glCompileShader(shader)
            GLES20.glAttachShader(program, shader)
        }
        GLES20.glLinkProgram(program)
        return program
    }

    /**
     * Four bytes per float in native order, rewound so GL reads from the first value.
     */
    private fun buffer(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values).apply { position(0) }
}
