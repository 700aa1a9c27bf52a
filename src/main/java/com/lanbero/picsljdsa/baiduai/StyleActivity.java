/*
 * Lets the user pick a gallery photo and save a result bitmap, with a horizontal list of style
 * items whose clicks go to HomeCallback index 1. The constructor registers two launchers, one for
 * the gallery pick and one for the write-storage permission, each answered by a
 * StyleResultCallback with its own index. onCreate opens the gallery at once, then binds the
 * layout by hand and hooks up the album and save buttons. Clicks are ignored while the progress
 * bar is visible, and saving checks the write permission only below Android 10.
 */
package com.lanbero.picsljdsa.baiduai;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.lanbero.picsljdsa.R;
import com.lanbero.picsljdsa.databinding.ActivityStyleBinding;

import common.HomeCallback;
import common.ImageProcessor;
import common.PermissionSettingsListener;




import style.StyleAdapter;
import style.StyleResultCallback;

import androidx.viewbinding.ViewBindings;

public class StyleActivity extends AppCompatActivity implements View.OnClickListener {

    public Bitmap originalBitmap = null;       // 原始位图 Original bitmap
    public Bitmap resultBitmap = null;         // 结果位图 Result bitmap
    public ActivityStyleBinding binding;

    /**
     * Registration sits in the constructor so both launchers exist before the activity is created,
     * as registerForActivityResult requires; the final fields declared below are assigned here.
     */
    public StyleActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Gallery results go to StyleResultCallback index 0, permission results to index 1.
        pickImageLauncher = registerForActivityResult(
                contract, new StyleResultCallback(this, 0)
                );
        ActivityResultContracts.RequestPermission contract2 = new ActivityResultContracts.RequestPermission();
        this.storagePermissionLauncher = this.registerForActivityResult(
                contract2, new StyleResultCallback(this, 1)
        );
    }

    /** 动态申请存储权限 **/
    public final ActivityResultLauncher storagePermissionLauncher;

    /** 相册选择图片 **/
    public final ActivityResultLauncher pickImageLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picker opens as soon as the screen is created, before the layout is even set.
        pickImageLauncher.launch(intent);

        // 加载布局文件
        View view = getLayoutInflater().inflate(R.layout.activity_style, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; e.g. a missing save_ib leaves i at R.id.save_ib.
        int i = R.id.album_ib;
        ImageButton albumButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.album_ib);
        if (albumButton != null) {
            i = R.id.img_iv;
            ImageView imgView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_iv);
            if (imgView != null) {
                i = R.id.progress_pb;
                ContentLoadingProgressBar progressPb = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progress_pb);
                if (progressPb != null) {
                    i = R.id.save_ib;
                    ImageButton saveButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.save_ib);
                    if (saveButton != null) {
                        i = R.id.style_rv;
                        RecyclerView styleRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.style_rv);
                        if (styleRv != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The inflated root is cast directly, so the layout's root must be
                                // a LinearLayout.
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityStyleBinding(root,
                                        albumButton, imgView, progressPb, saveButton, styleRv, toolbar);
                                setContentView(root);

                                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));

                                setSupportActionBar(binding.toolbar);
                                binding.albumIb.setOnClickListener(this);
                                binding.saveIb.setOnClickListener(this);
                                // The style list scrolls horizontally and sends item clicks to
                                // HomeCallback index 1.
                                StyleAdapter styleAdapter =
                                        new StyleAdapter(0);
                                styleAdapter.itemClickListener =
                                        new HomeCallback(this,1);
                                binding.styleRv.setLayoutManager(
                                        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                                );
                                binding.styleRv.setAdapter(styleAdapter);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName turns i into the full
        // resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i))
        );
    }

    @Override
    public void onClick(View v) {

        // While the progress bar is visible, album and save taps only print a message and return.
        if (binding.progressPb.getVisibility() == View.VISIBLE) {
            System.out.println("无效的重复操作");
            return;
        }

        // Views are matched by identity against the binding's buttons; any other view falls
        // through with no effect.
        if (v == binding.albumIb) {
            // Select photos from album  相册选择图片
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
        } else if (v == binding.saveIb) {
            // Save the picture 保存图片
            saveImage();

        }
    }

    /**
     * 保存图片
     */
    public final void saveImage() {

        // Checked on every version but acted on only below API 29.
        boolean permissionDenied = ContextCompat.checkSelfPermission(
                this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;

        /*
         * Below Android 10 (API 29) the write storage permission must be granted
         * 版本号低于Android10则需要检查是否授予了写存储权限
         */
        if (permissionDenied && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Example on API 28 with the permission denied: if a rationale is suggested, a dialog
            // whose button leads to settings is shown and the method returns; otherwise the
            // request is launched. On API 29 and up, or when granted, the bitmap is saved
            // directly.
            if (shouldShowRequestPermissionRationale(
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                AlertDialog.Builder dialog =
                        new AlertDialog.Builder(this);
                dialog.setMessage(
                        "存储权限未授权，无法正常使用功能，请前往手机设置开启权限。"
                );
                dialog.setPositiveButton(
                        "前往设置",
                        new PermissionSettingsListener(this,1)
                );

                dialog.setView(null);

                dialog.create().show();
                return;
            }

            // The outcome goes to StyleResultCallback index 1; nothing is saved during this call.
            storagePermissionLauncher.launch(
                    "android.permission.WRITE_EXTERNAL_STORAGE");

        } else {

            // Saves resultBitmap as currently held; the field starts as null.
            ImageProcessor.saveBitmap(resultBitmap);
        }
    }

    // 顶部菜单点击事件
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar返回按钮回调
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up button acts as a back press.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
