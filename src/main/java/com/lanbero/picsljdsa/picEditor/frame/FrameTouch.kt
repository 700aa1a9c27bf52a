/*
 * Frame touch listener base that records whether the framed image is moving.
 */
package com.lanbero.picsljdsa.picEditor.frame

/**
 * 鼠标事件的抽象类，主要表明框内的图片是否处于移动的状态
 */
abstract class FrameTouch: OnFrameTouchListener{
    var isImageFrameMoving: Boolean = false
}
