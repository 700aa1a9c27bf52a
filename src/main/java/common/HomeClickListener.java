/*
 * Starts a home-screen feature from its button. Index 0 opens the settings screen at once. Every
 * other index stores its mode string from MODES on the activity and then goes through the storage
 * permission.
 */
package common;

import android.view.View;

import com.lanbero.picsljdsa.HomeActivity;
import com.lanbero.picsljdsa.MeActivity;

/**
 * The home screen's actions: 0 setting, 1 banner, 2 edit, 3 puzzle, 4 filter, 5 crop,
 * 6 definition, 7 colour.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Indexed by the button index, 0 to 7. Entry 0 is never read, because index 0 returns early.
     * Indices 1 and 4 share the filter mode.
     */
    private static final String[] MODES = {"", "IMAGE_FILTER", "IMAGE_EDIT", "IMAGE_PUZZLE",
            "IMAGE_FILTER", "IMAGE_CROP", "IMAGE_DEFINITION", "IMAGE_COLOR"};
    private final HomeActivity activity;
    private final int index;

    public HomeClickListener(HomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            MeActivity.Companion.forward(activity);
            return;
        }
        activity.pendingMode = MODES[index];
        if (index == 3) {
            // the puzzle opens the photo picker of its own, once the pictures may be read
            activity.storageGrantedAction = new PermissionGrantedAction(activity, 1);
            activity.checkStoragePermission();
        } else {
            activity.requestStoragePermission();
        }
    }
}
