/*
 * Sets up a picture preview screen with a custom toolbar as the action bar, an up button and a
 * result menu, and calls finish at the end of onCreate, so the activity closes right after setup.
 */
package com.lanbero.picsljdsa.camera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;


import androidx.appcompat.app.ActionBar;
import com.lanbero.picsljdsa.R;

/**
 * 拍照预览页
 */

public final class PicturePreviewActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 设置自定义 Toolbar 替代系统默认 Actionbar
        setContentView(R.layout.activity_picture_preview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The activity is finished as soon as its layout and toolbar are set up.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_download) {
            throw new IllegalArgumentException("Required value was null.");
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
