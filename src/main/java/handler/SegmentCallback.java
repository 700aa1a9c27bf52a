/*
 * Handles the segment screen's two activity results, chosen by type. Type 0 receives the picker's
 * ActivityResult, decodes the picture, runs it through the activity's segmentation analyzer, and
 * shows and keeps the first result's foreground. Type 1 receives the permission answer as a
 * Boolean and saves when it is true. Both cast the raw result, so each instance must be registered
 * for the matching contract.
 */
package handler;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.lanbero.picsljdsa.segment.SegmentActivity;

/**
 * The segment screen's answers: 0 the picked picture, whose foreground is shown and kept;
 * 1 the write permission, after which the result is saved.
 */
@SuppressWarnings("rawtypes")
public final class SegmentCallback implements ActivityResultCallback {
    private final SegmentActivity activity;
    private final int type;

    public SegmentCallback(SegmentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onActivityResult(Object result) {
        if (type == 0) {
            ActivityResult picked = (ActivityResult) result;
            // A cancelled pick, or one with no intent or no URI, leaves the previous result in
            // place.
            if (picked.getResultCode() != Activity.RESULT_OK || picked.getData() == null || picked.getData().getData() == null) {
                return;
            }
            try {
                // Decoding, analysis and display share one try. An unreadable picture, or an empty
                // analysis (where get(0) returns null and getForeground throws), is only logged,
                // and the shown result stays as it was.
                MLFrame frame = MLFrame.fromBitmap(BitmapFactory.decodeStream(
                        activity.getContentResolver().openInputStream(picked.getData().getData())));
                SparseArray<MLImageSegmentation> segmentation = activity.segmentationAnalyzer.analyseFrame(frame);
                activity.resultBitmap = segmentation.get(0).getForeground();
                activity.binding.resultIv.setImageBitmap(activity.resultBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ((Boolean) result) {
            // A denied permission does nothing.
            activity.saveResultImage();
        }
    }
}
