package com.lanbero.picsljdsa.segment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.e_2;
import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.g_2;

import colors.ContextColorHelper;

import com.lanbero.picsljdsa.R;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;

import compat.ContextHelper;

import contract.PermissionRequestContract;
import contract.PickImageContract;

import editor.ImageEditor;

import handler.SegmentCallback;

import ui.AlertDialogBuilder;

import utils.DialogClickListener;
import utils.ImageProcessor;

import viewutil.ViewUtils;

public final class SegmentActivity extends a_2 {

	public static final ImageEditor DEFAULT_SIZE;

	public g_2 binding;

	public MLImageSegmentationAnalyzer segmentationAnalyzer;

	public Bitmap resultBitmap;

	public final e_2 pickImageLauncher = q(
			new SegmentCallback(this, 0),
			new PickImageContract()
	);

	public final e_2 permissionLauncher = q(
			new SegmentCallback(this, 1),
			new PermissionRequestContract(0));

	public SegmentActivity() {
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		var intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// The picker is launched before the layout is inflated or bound.
		pickImageLauncher.U(intent);
		var viewInflater = getLayoutInflater();

		View view = viewInflater.inflate(R.layout.activity_segment, null, false);

		// Resolve each bound view; the first missing one is reported below
		int missingId = R.id.album_tv;
		TextView albumView = (TextView) ViewUtils.findChild(view, R.id.album_tv);
		if (albumView != null) {
			// missingId is moved forward before each lookup, so it always names the view that was
			// not found.
			missingId = R.id.result_iv;
			ImageView resultView = (ImageView) ViewUtils.findChild(view, R.id.result_iv);
			if (resultView != null) {
				missingId = R.id.save_tv;
				TextView saveView = (TextView) ViewUtils.findChild(view, R.id.save_tv);
				if (saveView != null) {
					missingId = R.id.toolbar;
					Toolbar toolbarView = (Toolbar) ViewUtils.findChild(view, R.id.toolbar);
					if (toolbarView != null) {
						// The layout root must be a LinearLayout; any other root fails this cast.
						var layout = (LinearLayout) view;
						var binding = new g_2(layout, albumView, resultView, saveView, toolbarView);

						this.binding = binding;
						setContentView(layout);

						var color = R.color.black;

						var window = getWindow();
						var statusBarColor = ContextColorHelper.getColor(this, color);
						window.setStatusBarColor(statusBarColor);

						var toolbar = binding.e;
						A((Toolbar) toolbar);

						TextView btnSave = (TextView) binding.d;
						btnSave.setOnClickListener(v -> {
							saveResultImage();
						});

						TextView btnAddImages = (TextView) binding.b;
						btnAddImages.setOnClickListener(v -> {
							var picker = new Intent(Intent.ACTION_PICK);
							picker.setType("image/*");
							pickImageLauncher.U(picker);
						});

						// The analyzer is created last, only after every view is bound, which is
						// why onDestroy allows it to be null.
						MLAnalyzerFactory factory = MLAnalyzerFactory.getInstance();
						segmentationAnalyzer = factory.getImageSegmentationAnalyzer();
						return;
					}
				}
			}
		}
		// This is reached only when a lookup returned null, and the message carries that view's
		// resource name.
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
			// super.onDestroy runs before the analyzer is stopped; clearing the field keeps a
			// second call from stopping it again.
			super.onDestroy();
			if (segmentationAnalyzer != null) {
				segmentationAnalyzer.stop();
			}

			segmentationAnalyzer = null;
		} catch (Throwable throwable) {
			// sneakyThrow always throws, so this throw is never reached; it only makes the
			// statement end the method.
			throw sneakyThrow(throwable);
		}
	}

	public final void saveResultImage() {
		// This uses the same gate as the crop screen: it asks only below API 29 when the
		// permission is not granted.
		if (ContextHelper.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && Build.VERSION.SDK_INT < 29) {
			if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
				var builder = new AlertDialogBuilder(this);
				builder.d("存储权限未授权，无法正常使用功能，请前往手机设置开启权限。");
				((AlertDialogBuilder) builder).f("前往设置", new DialogClickListener(this, 4));
				builder.e(null);
				((AlertDialogBuilder) builder).a();
				var dialog = ((AlertDialogBuilder) builder).a();
				dialog.show();
			} else {
				this.permissionLauncher.U("android.permission.WRITE_EXTERNAL_STORAGE");
			}
		} else {
			var resultBitmap = this.resultBitmap;
			// Nothing is saved until a segmentation result has been stored, and this screen stays
			// open after saving.
			if (resultBitmap != null) {
				ImageProcessor.saveBitmap(resultBitmap);
			}
		}
	}

	// Rethrows any throwable, including checked ones, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked at run time, so the original throwable is rethrown unchanged.
		throw (T) thrown;
	}

	static {
		DEFAULT_SIZE = new ImageEditor(15, 0);
	}
}
