/*
 * Runs, as a Runnable, the step the home screen takes once it may read pictures. Type 0 starts the
 * system chooser over an image pick and waits for a result under the activity's REQUEST_PICK_IMAGE
 * code. Any other type opens SelectImageActivity and expects no result.
 */
package common;

import android.content.Intent;

import com.lanbero.picsljdsa.HomeActivity;
import com.lanbero.picsljdsa.SelectImageActivity;

/**
 * What the home screen does once it may read the pictures: 0 opens the picker, 1 the photo picker
 * of the puzzle.
 */
public final class PermissionGrantedAction implements Runnable {
    private final HomeActivity activity;
    private final int type;

    public PermissionGrantedAction(HomeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            Intent intent = new Intent();
            // Any image MIME type is accepted. The chooser wraps the pick intent so the user picks
            // which app answers it.
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), activity.REQUEST_PICK_IMAGE);
        } else {
            activity.startActivity(new Intent(activity, SelectImageActivity.class));
        }
    }
}
