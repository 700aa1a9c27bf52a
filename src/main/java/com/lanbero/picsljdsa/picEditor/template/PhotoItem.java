/*
 * Describes one slot as a rectangle in fractions from 0 to 1, plus an image path that stays null
 * until set.
 */
package com.lanbero.picsljdsa.picEditor.template;

import android.graphics.RectF;

/**
 * One photo slot of a template: its place in the frame, as fractions of the frame's width and
 * height, and the path of the photo it holds.
 */
public class PhotoItem {
    private final RectF bound;
    private String imagePath;

    public PhotoItem(float left, float top, float right, float bottom) {
        bound = new RectF(left, top, right, bottom);
    }

    /**
     * Returns the stored RectF itself, so a caller that edits it moves the slot.
     */
    public RectF getBound() {
        return bound;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
