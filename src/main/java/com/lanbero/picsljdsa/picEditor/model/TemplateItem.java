/*
 * Holds a template's slot list and a selection flag, and draws a square preview of the slots.
 */
package com.lanbero.picsljdsa.picEditor.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.lanbero.picsljdsa.picEditor.template.PhotoItem;

import java.util.ArrayList;

/**
 * A collage template: its photo slots, and whether it is the chosen one.
 */
public class TemplateItem {
    /**
     * Stored as given, not copied, so changes the caller makes to the list show here and in the
     * preview.
     */
    private final ArrayList<PhotoItem> photoItemList;
    private boolean selected;

    public TemplateItem(ArrayList<PhotoItem> photoItemList) {
        this.photoItemList = photoItemList;
    }

    public ArrayList<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The template drawn for the list: its slots in grey on white. */
    public Bitmap getPreview(int size) {
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        // Each slot shrinks by half the gap on every side, so neighbouring slots sit a full gap
        // apart. At size 96 the gap is 4.8, and a slot from 0 to 0.5 spans 2.4 to 45.6.
        float gap = size / 20f;
        for (PhotoItem item : photoItemList) {
            RectF bound = item.getBound();
            canvas.drawRect(bound.left * size + gap / 2, bound.top * size + gap / 2,
                    bound.right * size - gap / 2, bound.bottom * size - gap / 2, paint);
        }
        return preview;
    }
}
