/*
 * Lays out one custom view per photo slot as an absolutely placed child. Each child draws its
 * photo scaled to cover the frame and clipped to a rounded rectangle, and export renders the same
 * frames into one bitmap. build must run first: it records the view size and output scale, creates
 * the frames and places them, after which setSpace can re-place them with new spacing. Each frame
 * keeps its own photo matrix, which drags translate and a double tap resets. saveInstanceState and
 * restoreInstanceState carry those matrices across recreation, matched to frames by index and
 * image path.
 */
package com.lanbero.picsljdsa.picEditor.frame

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.lanbero.picsljdsa.picEditor.template.PhotoItem
import java.io.File

/**
 * The collage: one framed photo per photo item, placed by its bound, apart by the space and with
 * rounded corners. A photo is moved inside its frame by dragging; a double tap fits it again.
 */
class FramePhotoLayout(context: Context, private val photoItems: List<PhotoItem>) : RelativeLayout(context) {

    /**
     * Holds one entry per photoItems element, in the same order; restoreInstanceState relies on
     * that order.
     */
    private val frames = ArrayList<FrameImageView>()
    private var viewWidth = 0
    private var viewHeight = 0
    private var outputScale = 1f
    private var space = 0f
    private var corner = 0f

    /**
     * Rebuilding drops the old frames, so dragged positions are lost and every photo is decoded
     * again.
     */
    fun build(width: Int, height: Int, outputScale: Float, space: Float, corner: Float) {
        viewWidth = width
        viewHeight = height
        this.outputScale = outputScale
        removeAllViews()
        frames.clear()
        for (item in photoItems) {
            val frame = FrameImageView(context, item)
            frames += frame
            addView(frame)
        }
        setSpace(space, corner)
    }

    fun setSpace(space: Float, corner: Float) {
        this.space = space
        this.corner = corner
        for (frame in frames) {
            val bound = frame.bound()
            // Margins place each frame absolutely inside the RelativeLayout. toInt truncates, so a
            // bound left of 510.7 gives a margin of 510.
            frame.layoutParams = LayoutParams(bound.width().toInt(), bound.height().toInt()).apply {
                leftMargin = bound.left.toInt()
                topMargin = bound.top.toInt()
            }
            frame.invalidate()
        }
    }

    /** The collage drawn at the output scale. */
    fun createImage(): Bitmap {
        // outputScale multiplies the pixel size: a 500 by 500 view at scale 2 gives a 1000 by 1000
        // bitmap. canvas.scale lets the frames draw in view units.
        val image = Bitmap.createBitmap((viewWidth * outputScale).toInt(), (viewHeight * outputScale).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.scale(outputScale, outputScale)
        for (frame in frames) {
            val bound = frame.bound()
            canvas.save()
            // Truncating to whole pixels matches the int margins and sizes that setSpace gave the
            // on-screen frames, so the export lines up with the screen.
            canvas.translate(bound.left.toInt().toFloat(), bound.top.toInt().toFloat())
            frame.drawPhoto(canvas, bound.width().toInt().toFloat(), bound.height().toInt().toFloat())
            canvas.restore()
        }
        return image
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList("frameEntities", frames.mapTo(ArrayList()) { frame ->
            FrameEntity().apply {
                setMatrix(frame.photoMatrix)
                // A null imagePath gives a null image, and restore treats that as matching another
                // null path.
                image = frame.item.imagePath?.let { Uri.fromFile(File(it)) }
            }
        })
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelableArrayList<FrameEntity>("frameEntities")?.forEachIndexed { i, entity ->
            if (i < frames.size && entity.image?.path == frames[i].item.imagePath) {
                frames[i].photoMatrix.set(entity.matrix)
                // Marking the frame fitted stops drawPhoto from overwriting the restored matrix
                // with a fresh fit.
                frames[i].fitted = true
            }
        }
    }

    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class FrameImageView(context: Context, val item: PhotoItem) : View(context) {
        val photoMatrix = Matrix()
        /**
         * Decoded once, when the frame is created. It is null when the slot has no path or
         * decoding fails, and the frame then draws nothing.
         */
        private val photo: Bitmap? = item.imagePath?.let { decode(it) }
        /**
         * False means the next draw recomputes photoMatrix to cover the frame.
         */
        var fitted = false
        private var lastX = 0f
        private var lastY = 0f
        private val touch = object : FrameTouch() {
            override fun onFrameTouch(event: MotionEvent) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> isImageFrameMoving = false
                    MotionEvent.ACTION_MOVE -> {
                        // Deltas use view-local coordinates. These stay steady because only the
                        // matrix moves, not the frame itself.
                        photoMatrix.postTranslate(event.x - lastX, event.y - lastY)
                        isImageFrameMoving = true
                        invalidate()
                    }
                }
                // Updated on every event, including DOWN, so the first MOVE measures from the
                // press point.
                lastX = event.x
                lastY = event.y
            }

            override fun onFrameDoubleClick(event: MotionEvent) {
                fitted = false
                invalidate()
            }
        }
        private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                touch.onFrameDoubleClick(e)
                return true
            }
        })

        /** The frame's place in the collage, in pixels. */
        fun bound(): RectF = RectF(
            item.bound.left * viewWidth + space, item.bound.top * viewHeight + space,
            item.bound.right * viewWidth - space, item.bound.bottom * viewHeight - space
        )

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // The gesture detector sees each event first, so a double tap refits before the drag
            // handler runs. Returning true keeps MOVE events coming after DOWN.
            gestures.onTouchEvent(event)
            touch.onFrameTouch(event)
            return true
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            // The first sizing, with oldw 0, leaves fitted alone so a restored matrix survives.
            // Any later size change refits the photo.
            if (oldw != 0) fitted = false
        }

        override fun onDraw(canvas: Canvas) = drawPhoto(canvas, width.toFloat(), height.toFloat())

        /** The photo, filling a frame of this size, clipped to the rounded frame. */
        fun drawPhoto(canvas: Canvas, w: Float, h: Float) {
            val photo = photo ?: return
            if (!fitted) {
                // The larger ratio is used so the photo covers both sides. A 1000 by 500 photo in
                // a 300 by 200 frame gets max(0.3, 0.4) = 0.4 and becomes 400 by 200. It is then
                // shifted by (-50, 0), so the overflow is cropped evenly on both sides.
                val scale = maxOf(w / photo.width, h / photo.height)
                photoMatrix.setScale(scale, scale)
                photoMatrix.postTranslate((w - photo.width * scale) / 2, (h - photo.height * scale) / 2)
                fitted = true
            }
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(RectF(0f, 0f, w, h), corner, corner, Path.Direction.CW) })
            canvas.drawBitmap(photo, photoMatrix, null)
            canvas.restore()
        }
    }

    private fun decode(path: String): Bitmap? {
        // The first pass reads only the dimensions, without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // The longer side divided by 1024 sets the sample size. A 4000 by 3000 file gives 3, while
        // anything up to 2047 pixels gives 1 and decodes at full size.
        options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / 1024)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }
}
