/*
 * Gives typed access to the views of the activity_main layout. Both inflate methods end in bind,
 * which looks up each required child by resource ID and passes them, with the root cast to
 * LinearLayout, to the private constructor. The public fields are final, so they keep those
 * references for the binding's lifetime. If any required view is absent, bind throws a
 * NullPointerException naming that view's resource rather than returning a partial binding.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final FrameLayout colorBtn;

  @NonNull
  public final FrameLayout cropBtn;

  @NonNull
  public final FrameLayout definitionBtn;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final FrameLayout imgEditBtn;

  @NonNull
  public final FrameLayout puzzleImageBtn;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final RecyclerView showRv;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleIndicator bannerIndicator, @NonNull FrameLayout colorBtn,
      @NonNull FrameLayout cropBtn, @NonNull FrameLayout definitionBtn,
      @NonNull FrameLayout filterBtn, @NonNull Banner homeBanner, @NonNull FrameLayout imgEditBtn,
      @NonNull FrameLayout puzzleImageBtn, @NonNull ImageView settingBtn,
      @NonNull RecyclerView showRv) {
    // The constructor is private, so instances come only from bind, after every view has been
    // checked for null.
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.colorBtn = colorBtn;
    this.cropBtn = cropBtn;
    this.definitionBtn = definitionBtn;
    this.filterBtn = filterBtn;
    this.homeBanner = homeBanner;
    this.imgEditBtn = imgEditBtn;
    this.puzzleImageBtn = puzzleImageBtn;
    this.settingBtn = settingBtn;
    this.showRv = showRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a container are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout parameters
    // for the root, and attachment happens below only on request. attachToParent set to true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control breaks out of the labeled
    // block, id still holds the ID of the first missing view in this order. For example, if
    // banner_indicator is found but color_btn is not, the message names color_btn.
    int id;
    missingId: {
      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.color_btn;
      FrameLayout colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      FrameLayout cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.definition_btn;
      FrameLayout definitionBtn = ViewBindings.findChildViewById(rootView, id);
      if (definitionBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.img_edit_btn;
      FrameLayout imgEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgEditBtn == null) {
        break missingId;
      }

      id = R.id.puzzle_image_btn;
      FrameLayout puzzleImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (puzzleImageBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.show_rv;
      RecyclerView showRv = ViewBindings.findChildViewById(rootView, id);
      if (showRv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new ActivityMainBinding((LinearLayout) rootView, bannerIndicator, colorBtn, cropBtn,
          definitionBtn, filterBtn, homeBanner, imgEditBtn, puzzleImageBtn, settingBtn, showRv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
