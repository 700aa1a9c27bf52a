/*
 * Opens the system image picker as soon as it is created, then builds its layout by resolving four
 * child views into a binding. It wires the album button to relaunch the picker and the save button
 * to the permission-gated save, and creates a segmentation analyzer. Picker and permission results
 * go to SegmentCallback instances tagged 0 and 1. The save writes resultBitmap only when it is
 * non-null. onDestroy stops the analyzer and clears the reference.
 */
package com.lanbero.picsljdsa.segment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.lanbero.picsljdsa.R;
import com.lanbero.picsljdsa.databinding.ActivitySegmentBinding;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;



import editor.ImageEditor;

import handler.SegmentCallback;


import common.PermissionSettingsListener;
import utils.ImageProcessor;

import androidx.viewbinding.ViewBindings;

public final class SegmentActivity extends AppCompatActivity {

	public static final ImageEditor DEFAULT_SIZE;

	public ActivitySegmentBinding binding;

	public MLImageSegmentationAnalyzer segmentationAnalyzer;

	public Bitmap resultBitmap;

	/**
	 * Both launchers are registered as field initializers, so registration happens before the
	 * activity starts, as registerForActivityResult requires.
	 */
	public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new SegmentCallback(this, 0)
	);

	public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(),
			new SegmentCallback(this, 1));

	public SegmentActivity() {
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		var intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// The picker launches before the content view exists, and its result arrives later through
		// the callback.
		pickImageLauncher.launch(intent);
		var viewInflater = getLayoutInflater();

		View view = viewInflater.inflate(R.layout.activity_segment, null, false);

		// Resolve each bound view; the first missing one is reported below
		int missingId = R.id.album_tv;
		// missingId is advanced before each lookup, so if a lookup fails it still names the view
		// that was not found.
		TextView albumView = (TextView) ViewBindings.findChildViewById(view, R.id.album_tv);
		if (albumView != null) {
			missingId = R.id.result_iv;
			ImageView resultView = (ImageView) ViewBindings.findChildViewById(view, R.id.result_iv);
			if (resultView != null) {
				missingId = R.id.save_tv;
				TextView saveView = (TextView) ViewBindings.findChildViewById(view, R.id.save_tv);
				if (saveView != null) {
					missingId = R.id.toolbar;
					Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
					if (toolbarView != null) {
						// The cast assumes the root of the inflated layout is a LinearLayout.
						var layout = (LinearLayout) view;
						binding = new ActivitySegmentBinding(layout, albumView, resultView, saveView, toolbarView);
						setContentView(layout);

						getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));

						setSupportActionBar(binding.toolbar);

						binding.saveTv.setOnClickListener(v -> {
							saveResultImage();
						});

						binding.albumTv.setOnClickListener(v -> {
							var picker = new Intent(Intent.ACTION_PICK);
							picker.setType("image/*");
							pickImageLauncher.launch(picker);
						});

						MLAnalyzerFactory factory = MLAnalyzerFactory.getInstance();
						segmentationAnalyzer = factory.getImageSegmentationAnalyzer();
						return;
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the id into its full
		// resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onDestroy() {
		try {
			super.onDestroy();
			// Setting the field to null afterwards means a second pass skips stop.
			if (segmentationAnalyzer != null) {
				segmentationAnalyzer.stop();
			}

			segmentationAnalyzer = null;
		} catch (Throwable throwable) {
			// The throwable is rethrown as is; sneakyThrow's return type only lets the call sit
			// after throw.
			throw sneakyThrow(throwable);
		}
	}

	public final void saveResultImage() {
		// Permission is checked only below API 29; from 29 on the save runs without the grant.
		if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
				var builder = new AlertDialog.Builder(this);
				builder.setMessage("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。");
				builder.setPositiveButton("前往设置", new PermissionSettingsListener(this, 4));
				builder.setView(null);
				builder.create().show();
			} else {
				this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
			}
		} else {
			// With no bitmap, the tap does nothing and shows no message.
			if (resultBitmap != null) {
				ImageProcessor.saveBitmap(resultBitmap);
			}
		}
	}

	// Rethrows any throwable, including checked ones, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at runtime, so the original throwable, even a checked
		// one, propagates unchanged.
		throw (T) thrown;
	}

	static {
		// Built once when the class loads, with the arguments 15 and 0.
		DEFAULT_SIZE = new ImageEditor(15, 0);
	}
}
