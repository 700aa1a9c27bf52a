/*
 * Callbacks that pass an image frame's touch and double-click MotionEvents to handlers.
 */
package com.lanbero.picsljdsa.picEditor.frame

import android.view.MotionEvent

interface OnFrameTouchListener {

    fun onFrameTouch(event: MotionEvent)

    fun onFrameDoubleClick(event: MotionEvent)
}
