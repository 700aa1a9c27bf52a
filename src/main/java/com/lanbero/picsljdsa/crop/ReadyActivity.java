package com.lanbero.picsljdsa.crop;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import callback.ReadyCallback;

import com.lanbero.picsljdsa.R;
import com.yalantis.ucrop.UCrop;



import ui.UriTask;

import common.PermissionSettingsListener;
import utils.ImageProcessor;

public class ReadyActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ReadyCallback(this, 0)
    );

    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ReadyCallback(this, 1));

    public Uri outputUri;

    public ReadyActivity() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No content view is set here; the image picker intent is built and handed off as soon as
        // the activity is created.
        var intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickImageLauncher.launch(intent);
    }

    public final void saveCroppedImage() {
        // Any result other than PERMISSION_GRANTED counts as not granted, but the check applies
        // only below API 29; from API 29 on, the save goes ahead without the grant.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // When a rationale is due, only a dialog is shown and nothing is saved on this call.
            if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // We can explain to the user why the permission is needed
                var builder = new AlertDialog.Builder(this);
                builder.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。");
                builder.setPositiveButton("前往设置", new PermissionSettingsListener(this, 3));
                builder.setView(null);
                var dialog = builder.create();
                dialog.show();
            } else {
                // Request the permission
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            // Hand the cropped image to the background executor under a timestamped file name
            var fileName = System.currentTimeMillis() + ".png";
            ImageProcessor.executor.submit(new UriTask(outputUri, 5, fileName));
            // The activity closes right after submitting, so the save runs on the executor without
            // this screen.
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only UCrop.REQUEST_CROP is handled as a crop result; RESULT_OK with any other request code
        // matches no branch and the activity stays open.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                // saveCroppedImage reads this field rather than taking a parameter, so it is
                // assigned before the call.
                this.outputUri = resultUri;
                if (resultUri != null) {
                    saveCroppedImage();
                } else {
                    // No data
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Error occur
            final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            // This error branch matches UCrop.RESULT_ERROR for any request code.
            if (cropError != null) {
                Log.e("ReadyActivity", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            }
            finish();
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling closes the activity whatever the request code.
            finish();
        }
    }
}
