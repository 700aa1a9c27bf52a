/*
 * Stand-in for SimpleCropView's CropImageView (not served by the registry here), with the members
 * the app calls. It shows the picture with its crop frame: the whole picture (FIT_IMAGE, FREE) or
 * the largest centred frame of the chosen ratio; rotateImage turns the picture and
 * getCroppedBitmap cuts the frame out of it.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode { FIT_IMAGE, FREE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FIT_IMAGE;
    private int ratioX = 1;
    private int ratioY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        cropMode = CropMode.CUSTOM;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        Rect frame = frame();
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    /** The crop frame in the bitmap's pixels. */
    private Rect frame() {
        // The frame is always the largest centred one of the ratio and no touch moves it, while
        // SimpleCropView lets the user drag and resize it. For example, a 400x300 picture at
        // RATIO_9_16 gives fw 169 and fh 300, a frame from x 115 to 284.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float ratio;
        switch (cropMode) {
            case RATIO_3_4: ratio = 3f / 4; break;
            case RATIO_4_3: ratio = 4f / 3; break;
            case RATIO_9_16: ratio = 9f / 16; break;
            case RATIO_16_9: ratio = 16f / 9; break;
            case CUSTOM: ratio = (float) ratioX / ratioY; break;
            default: return new Rect(0, 0, w, h);
        }
        int fw = Math.min(w, Math.round(h * ratio));
        int fh = Math.min(h, Math.round(fw / ratio));
        int left = (w - fw) / 2, top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF frame = new RectF(frame());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }
}
