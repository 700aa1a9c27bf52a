/*
 * Stand-in for uCrop's OverlayView: dims the area around the crop frame and draws the frame and
 * its grid, each of which can be turned off.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class OverlayView extends View {
    private final Paint paint = new Paint();
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int dimmedColor = 0x8c000000;

    public OverlayView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is always inset by a tenth of the shorter side, for example 40 px in a 400x600
        // view, while uCrop fits it to the crop ratio.
        int w = getWidth(), h = getHeight(), inset = Math.min(w, h) / 10;
        canvas.save();
        canvas.clipOutRect(inset, inset, w - inset, h - inset);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropFrame) {
            canvas.drawRect(inset, inset, w - inset, h - inset, paint);
        }
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = inset + (w - 2f * inset) * i / 3, y = inset + (h - 2f * inset) * i / 3;
                canvas.drawLine(x, inset, x, h - inset, paint);
                canvas.drawLine(inset, y, w - inset, y, paint);
            }
        }
    }
}
