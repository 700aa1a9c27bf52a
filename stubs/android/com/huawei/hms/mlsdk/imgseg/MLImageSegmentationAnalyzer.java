/*
 * Stand-in for HMS ML Kit's image segmentation analyzer (not served by the registry here; the
 * real one runs a model). It separates a foreground from a plain background by colour: the
 * background is the colour of the picture's corner, and pixels near that colour become
 * transparent.
 */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;

public final class MLImageSegmentationAnalyzer {
    private static final int TOLERANCE = 48;
    private boolean stopped;

    public SparseArray<MLImageSegmentation> analyseFrame(MLFrame frame) {
        if (stopped) {
            throw new IllegalStateException("analyzer stopped");
        }
        Bitmap picture = frame.readBitmap();
        int background = picture.getPixel(0, 0);
        Bitmap foreground = picture.copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int p = picture.getPixel(x, y);
                int distance = Math.abs(Color.red(p) - Color.red(background))
                        + Math.abs(Color.green(p) - Color.green(background))
                        + Math.abs(Color.blue(p) - Color.blue(background));
                if (distance < TOLERANCE) {
                    foreground.setPixel(x, y, Color.TRANSPARENT);
                }
            }
        }
        SparseArray<MLImageSegmentation> result = new SparseArray<>();
        result.put(0, new MLImageSegmentation(foreground));
        return result;
    }

    public void stop() {
        stopped = true;
    }
}
