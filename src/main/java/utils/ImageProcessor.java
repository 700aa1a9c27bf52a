/*
 * Holds one shared single-thread executor, so tasks handed to it run one after another off the
 * calling thread. saveBitmap forwards to common.ImageProcessor.
 */
package utils;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saving off the screen: the executor for tasks such as UriTask, and a bitmap saved as a PNG into
 * MediaStore.
 */
public final class ImageProcessor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ImageProcessor() {
    }

    public static void saveBitmap(Bitmap bitmap) {
        common.ImageProcessor.saveBitmap(bitmap);
    }
}
