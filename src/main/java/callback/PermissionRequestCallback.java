/*
 * Handles the answer to a permission request. For type 1 it closes the home screen's explanation
 * dialog and, only on a grant, runs the home screen's stored action; any other type value does
 * nothing.
 */
package callback;

import androidx.activity.result.ActivityResultCallback;

import com.lanbero.picsljdsa.HomeActivity;

/**
 * A permission answer; the int picks whose: 1 the home screen's read permission.
 */
public final class PermissionRequestCallback implements ActivityResultCallback<Boolean> {
    private final int type;
    private final Object target;

    public PermissionRequestCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (type == 1) {
            // A type-1 target must be a HomeActivity, or this cast throws ClassCastException.
            HomeActivity home = (HomeActivity) target;
            if (home.explanationDialog != null) {
                home.explanationDialog.dismiss();
            }
            // The dialog has already been dismissed whether or not the permission was granted.
            if (granted && home.storageGrantedAction != null) {
                home.storageGrantedAction.run();
            }
        }
    }
}
