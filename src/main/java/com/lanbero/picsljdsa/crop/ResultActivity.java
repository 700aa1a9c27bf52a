/*
 * Shows an image, whose URI arrives as the launching intent's data, in a crop view with the frame,
 * grid and dimming turned off, so the view serves only as a preview. It then decodes just the
 * image bounds from the URI's path and puts the width and height into the toolbar title. The up
 * arrow goes through onBackPressed.
 */
package com.lanbero.picsljdsa.crop;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbero.picsljdsa.R;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

public class ResultActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_result);

        Intent intent = getIntent();
        var resultUri = intent.getData();

        // Load failures are caught, logged and shown as a toast, so the activity still opens, just
        // with an empty view.
        if (resultUri != null) {
            try {
                UCropView ucropView = findViewById(R.id.ucrop);
                ucropView.getCropImageView().setImageUri(resultUri, null);

                ucropView.getOverlayView().setShowCropFrame(false);
                ucropView.getOverlayView().setShowCropGrid(false);
                ucropView.getOverlayView().setDimmedColor(Color.TRANSPARENT);
            } catch (Exception exception) {
                Log.e("ResultActivity", "setImageUri", exception);
                Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        var options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels; the URI path is read as a plain file path.
        options.inJustDecodeBounds = true;

        if (resultUri != null) {
            BitmapFactory.decodeFile(new File(resultUri.getPath()).getAbsolutePath(), options);
        }

        setSupportActionBar(findViewById(R.id.toolbar));
        var actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The width and height fill the two %d slots, so an 800×600 result gives a title
            // carrying 800 and 600.
            actionBar.setTitle(getString(R.string.format_crop_result_d_d, options.outWidth, options.outHeight));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        var id = item.getItemId();

        // Even after handling home, the result of super is returned, so this method does not
        // itself report the item as consumed.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
