/*
 * Serves as a dialog button's action: it opens the system details page for this app's own package,
 * where a permission can be granted, then dismisses the dialog.
 */
package common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's details settings, where a denied permission can be granted.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int type;

    public PermissionSettingsListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from the app's own package name, with no fragment, selects this
        // app's page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        // Dismissed after startActivity, so the dialog is already closed when the user comes back.
        dialog.dismiss();
    }
}
