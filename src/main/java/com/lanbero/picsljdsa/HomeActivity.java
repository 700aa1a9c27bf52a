/*
 * Builds the home screen: the main layout is inflated through a lazily created binding, a protocol
 * dialog shows until a stored flag says it was accepted, and the settings button, banner, six
 * feature buttons and a showcase list are wired to HomeClickListener and HomeCallback instances
 * told apart by an index. Storage access goes from requestStoragePermission to
 * checkStoragePermission, which either runs the stored granted action at once or shows a popup and
 * asks for the permission. A picked image comes back through onActivityResult, which uses
 * pendingMode to choose the DefinitionActivity mode.
 */
package com.lanbero.picsljdsa;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import callback.PermissionRequestCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.lanbero.picsljdsa.adapter.HomeBannerAdapter;
import common.HomeCallback;
import common.HomeClickListener;
import com.lanbero.picsljdsa.adapter.HomeShowAdapter;
import common.PermissionGrantedAction;
import com.lanbero.picsljdsa.tips.ActionDialog;
import com.lanbero.picsljdsa.tips.ProtocolDialog;
import com.lanbero.picsljdsa.tips.TipsDialog;

import androidx.core.content.ContextCompat;

import com.lanbero.picsljdsa.databinding.ActivityMainBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 首页
 */
public final class HomeActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult accepts; results with any other code are ignored.
     */
    public final int REQUEST_PICK_IMAGE = 111;
    public long lastClickTime;
    /**
     * Chooses where a picked image goes: onActivityResult acts only on "IMAGE_DEFINITION" or
     * "IMAGE_COLOR" and does nothing for any other value, including this initial one.
     */
    public String pendingMode = "";

    /**
     * Both popups are created on first need in checkStoragePermission and then reused for the life
     * of the activity.
     */
    public ActionDialog rationaleDialog;
    public TipsDialog explanationDialog;
    /**
     * Run by checkStoragePermission when the permission is already held; requestStoragePermission
     * sets it before each check.
     */
    public PermissionGrantedAction storageGrantedAction;

    /**
     * Inflation happens on the first getBinding call and needs the activity's layout inflater, so
     * that first call belongs in onCreate or later.
     */
    public final Lazy<ActivityMainBinding> binding = LazyKt.lazy(() -> ActivityMainBinding.inflate(getLayoutInflater()));

    public final ActivityMainBinding getBinding() {
        return binding.getValue();
    }


    /**
     * Three drawable resource IDs handed to HomeBannerAdapter, one per banner page.
     */
    public final List bannerImages = CollectionsKt.listOf(new Integer[]{
            R.drawable.home_banner_a,
            R.drawable.home_banner_b,
            R.drawable.home_banner_c
    });

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; it uses the RequestPermission contract, so launch takes a permission
     * name.
     */
    public final ActivityResultLauncher pickImageLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new PermissionRequestCallback(1, this)
            );


    public final void checkStoragePermission() {
        final String permission;
        // API 33 and up check READ_MEDIA_IMAGES; older versions, e.g. API 30, check
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            if (storageGrantedAction != null) {
                storageGrantedAction.run();
            }
        } else {
            // In the rationale branch only the popup is shown and no request is launched; the
            // other branch shows the explanation popup and also launches the request.
            boolean shouldShowDialog = shouldShowRequestPermissionRationale(permission);
            if (shouldShowDialog) {
                if (rationaleDialog == null) {
                    rationaleDialog = new ActionDialog(this);
                }

                ActionDialog popupWindow = rationaleDialog;
                if (popupWindow != null) {
                    popupWindow.setTitle(
                            "读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限");
                    // Keeps a second showAtLocation call off a popup already on screen.
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAtLocation(getBinding().getRoot(),
                                Gravity.TOP, 0, 0);
                    }
                }
            } else {
                if (this.explanationDialog == null) {
                    this.explanationDialog = new TipsDialog(
                            this);
                }

                TipsDialog popupWindow = explanationDialog;
                if (popupWindow != null) {
                    popupWindow.setTitle(
                            "读取存储权限使用说明");
                    popupWindow.setContent(
                                    "Pics滤镜大师 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
                            );
                    popupWindow.showAtLocation(getBinding().getRoot(),
                            Gravity.TOP, 0, 0);
                }
                pickImageLauncher.launch(permission);
            }
        }

    }

    public final void requestStoragePermission() {
        // The action must be assigned before the check, because checkStoragePermission runs it
        // immediately when the permission is already granted.
        storageGrantedAction = new PermissionGrantedAction(this,0);
        checkStoragePermission();
    }

    /**
     * Handle the selected image
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker, another request code or a null intent all leave the method doing
        // nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICK_IMAGE && data != null) {
            try {
                Uri selectedImageUri = data.getData();
                // Throws NullPointerException when the intent carries no URI; the catch below
                // prints it and no screen is opened.
                Intrinsics.checkNotNull(selectedImageUri);
                // Example: pendingMode "IMAGE_DEFINITION" forwards with 1, "IMAGE_COLOR" forwards
                // with 0.
                if (Intrinsics.areEqual(pendingMode, "IMAGE_DEFINITION")) {
                    DefinitionActivity.Companion.forward(this, selectedImageUri, 1);
                } else if (Intrinsics.areEqual(pendingMode, "IMAGE_COLOR")) {
                    DefinitionActivity.Companion.forward(this, selectedImageUri, 0);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // The flag defaults to false, so the protocol dialog appears on every launch until the
        // flag is stored as true.
        if (!SpUtil.INSTANCE.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED, false)) {
            ProtocolDialog protocolDialog = new ProtocolDialog(this);
            protocolDialog.show();
        }

        // Each listener gets this activity and an index that tells the instances apart: 0 here, 1
        // for the banner, 2 to 7 for the feature buttons below.
        getBinding().settingBtn
                .setOnClickListener(new HomeClickListener(this, 0));

        getBinding().homeBanner
                .setAdapter(new HomeBannerAdapter(this.bannerImages))
                .setIndicator(getBinding().bannerIndicator, false)
                .addBannerLifecycleObserver(this);

        // A fresh index-1 listener is built on each banner tap and called with the banner view, so
        // every page shares the same handling.
        getBinding().homeBanner
                .setOnBannerListener((data, position) ->
                        new HomeClickListener(this, 1).onClick(getBinding().homeBanner));


        getBinding().imgEditBtn
                .setOnClickListener(new HomeClickListener(this, 2));


        getBinding().puzzleImageBtn
                .setOnClickListener(new HomeClickListener(this, 3));


        getBinding().filterBtn
                .setOnClickListener(new HomeClickListener(this, 4));


        getBinding().cropBtn
                .setOnClickListener(new HomeClickListener(this, 5));


        getBinding().definitionBtn
                .setOnClickListener(new HomeClickListener(this, 6));


        getBinding().colorBtn
                .setOnClickListener(new HomeClickListener(this, 7));


        // Item clicks in the showcase list go to a HomeCallback with index 0.
        RecyclerView communityRecycler = getBinding().showRv;
        HomeShowAdapter homeMenuAdapter = new HomeShowAdapter();
        homeMenuAdapter.setItemClickListener(new HomeCallback(this, 0));
        communityRecycler.setAdapter(homeMenuAdapter);

    }

}
