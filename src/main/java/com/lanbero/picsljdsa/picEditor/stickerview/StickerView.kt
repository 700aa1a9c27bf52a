/*
 * Builds a sticker from four children: the subclass's main view and a border, both inset by half a
 * handle, plus two handle-sized buttons in opposite corners. Moving and scaling change the
 * sticker's own translation and scale, so layout is untouched. Both drags share one delta tracker.
 * Subclasses must call addControls once their main view exists.
 */
package com.lanbero.picsljdsa.picEditor.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lanbero.picsljdsa.R

/**
 * A sticker laid over the picture: its main view inside a border, a delete button at the top left
 * and a scale handle at the bottom right. Dragging the main view moves it, dragging the handle
 * scales it, and the delete button removes it.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class StickerView(context: Context) : FrameLayout(context) {

    protected abstract val mainView: View

    /**
     * This is 32 dp in pixels. At density 2 it is 64, so the controls are 64 px, the content sits
     * 32 px in, and the sticker starts 320 px square.
     */
    private val handle = (32 * resources.displayMetrics.density).toInt()
    private val border = View(context).apply {
        background = GradientDrawable().apply { setStroke(2, Color.WHITE) }
    }
    private val delete = ImageView(context).apply { setImageResource(R.drawable.ic_delete) }
    private val scale = ImageView(context).apply { setImageResource(R.drawable.zoominout) }
    private var lastX = 0f
    private var lastY = 0f

    /** Adds the main view and the controls; subclasses call it once their main view exists. */
    protected fun addControls() {
        val inner = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { setMargins(handle / 2, handle / 2, handle / 2, handle / 2) }
        addView(mainView, inner)
        addView(border, LayoutParams(inner))
        addView(delete, LayoutParams(handle, handle, Gravity.TOP or Gravity.START))
        addView(scale, LayoutParams(handle, handle, Gravity.BOTTOM or Gravity.END))
        // The sticker starts centred in its parent, five handles square.
        layoutParams = LayoutParams(handle * 5, handle * 5, Gravity.CENTER)
        delete.setOnClickListener { (parent as? android.view.ViewGroup)?.removeView(this) }
        // Raw screen coordinates are used because translating the view would shift event.x under
        // the finger.
        mainView.setOnTouchListener { _, event -> drag(event) { dx, dy -> translationX += dx; translationY += dy } }
        scale.setOnTouchListener { _, event ->
            drag(event) { dx, dy ->
                val factor = 1 + (dx + dy) / (width + height)
                // The scale is clamped to 0.3 to 5 times. scaleY copies scaleX, so the sticker
                // keeps its ratio.
                scaleX = (scaleX * factor).coerceIn(0.3f, 5f)
                scaleY = scaleX
            }
        }
    }

    private fun drag(event: MotionEvent, move: (Float, Float) -> Unit): Boolean {
        when (event.actionMasked) {
            // A press on the main view or the scale handle shows the controls again.
            MotionEvent.ACTION_DOWN -> setControlItemsHidden(false)
            MotionEvent.ACTION_MOVE -> move(event.rawX - lastX, event.rawY - lastY)
        }
        lastX = event.rawX
        lastY = event.rawY
        return true
    }

    fun setControlItemsHidden(isHidden: Boolean) {
        // INVISIBLE hides the controls while they keep their place in layout.
        val visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        border.visibility = visibility
        delete.visibility = visibility
        scale.visibility = visibility
    }
}
