/*
 * Writes a bitmap as a lossless PNG to a new MediaStore image entry named after the current time
 * in milliseconds, then shows a toast.
 */
package common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.lanbero.picsljdsa.App;
import com.lanbero.picsljdsa.FileUtil;

import java.io.OutputStream;

/**
 * Saves a picture as a PNG into MediaStore.
 */
public final class ImageProcessor {
    private ImageProcessor() {
    }

    public static void saveBitmap(Bitmap bitmap) {
        // A null bitmap does nothing and shows no toast.
        if (bitmap == null) {
            return;
        }
        Uri uri = FileUtil.INSTANCE.getImgUri(System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream. Any exception, including one from opening the
        // entry, is only logged, and then no toast appears.
        try (OutputStream out = App.sInstance.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(App.sInstance, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
