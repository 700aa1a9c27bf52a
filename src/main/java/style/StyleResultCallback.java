/*
 * Handles the style screen's two activity results by type. Type 0 takes the picker's
 * ActivityResult, decodes the chosen picture into the activity's originalBitmap and shows it; that
 * bitmap is what lets a style tap in HomeCallback go ahead. Type 1 takes the permission answer
 * and, when it is true, saves resultBitmap through common.ImageProcessor.
 */
package style;

import android.app.Activity;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanbero.picsljdsa.baiduai.StyleActivity;

import common.ImageProcessor;

/**
 * The style screen's answers: 0 the picked picture, which it shows; 1 the write permission, after
 * which the result is saved.
 */
@SuppressWarnings("rawtypes")
public final class StyleResultCallback implements ActivityResultCallback {
    private final StyleActivity activity;
    private final int type;

    public StyleResultCallback(StyleActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onActivityResult(Object result) {
        if (type == 0) {
            ActivityResult picked = (ActivityResult) result;
            // A cancelled or empty pick keeps the earlier picture.
            if (picked.getResultCode() != Activity.RESULT_OK || picked.getData() == null || picked.getData().getData() == null) {
                return;
            }
            try {
                // If the data can't be decoded, decodeStream returns null, so originalBitmap
                // becomes null and style taps are ignored until a readable picture is picked. A
                // missing file throws and is only logged.
                activity.originalBitmap = BitmapFactory.decodeStream(
                        activity.getContentResolver().openInputStream(picked.getData().getData()));
                activity.binding.imgIv.setImageBitmap(activity.originalBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((Boolean) result) {
            // Before any style has come back, resultBitmap may be null, and saveBitmap then does
            // nothing.
            ImageProcessor.saveBitmap(activity.resultBitmap);
        }
    }
}
