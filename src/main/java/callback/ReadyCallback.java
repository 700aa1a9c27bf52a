/*
 * Handles the two results the crop screen waits for, chosen by type. Type 0 receives the picked
 * picture as an ActivityResult and starts uCrop on it, writing into a new file in the app cache.
 * Any other type receives the write permission answer as a Boolean.
 */
package callback;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanbero.picsljdsa.crop.ReadyActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * The crop screen's answers: 0 the picked picture, which goes to the uCrop screen; 1 the write
 * permission, after which the cropped picture is saved. A cancelled pick closes the screen.
 */
@SuppressWarnings("rawtypes")
public final class ReadyCallback implements ActivityResultCallback {
    private final ReadyActivity activity;
    private final int type;

    public ReadyCallback(ReadyActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onActivityResult(Object result) {
        if (type == 0) {
            ActivityResult picked = (ActivityResult) result;
            // Without an OK result code, a returned intent and a URI inside it, the screen ends
            // and no crop starts.
            if (picked.getResultCode() != Activity.RESULT_OK || picked.getData() == null || picked.getData().getData() == null) {
                activity.finish();
                return;
            }
            // The file name is the current time in milliseconds, so each crop writes to a new
            // cache file.
            Uri destination = Uri.fromFile(new File(activity.getCacheDir(), System.currentTimeMillis() + ".png"));
            UCrop.of(picked.getData().getData(), destination).start(activity);
        } else if ((Boolean) result) {
            activity.saveCroppedImage();
        }
    }
}
