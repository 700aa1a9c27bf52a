/*
 * Binds the activity_select_image layout, whose RelativeLayout root holds a back ImageView, two
 * FrameLayouts, a RecyclerView, a LinearLayout and a count TextView, to final typed fields. Both
 * inflate overloads funnel into bind, which looks up all six children in a fixed order before
 * building the instance, so a caller gets either every field set or an exception and never a
 * partly filled binding.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ActivitySelectImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the six public fields are views found under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final LinearLayout llSelectedimage;

  @NonNull
  public final TextView textImgcount;

  private ActivitySelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout btnNext, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView listImages, @NonNull LinearLayout llSelectedimage,
      @NonNull TextView textImgcount) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.frameContainer = frameContainer;
    this.listImages = listImages;
    this.llSelectedimage = llSelectedimage;
    this.textImgcount = textImgcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView afterwards, and
    // that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view, so with both back and
      // btn_next missing only back is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.ll_selectedimage;
      LinearLayout llSelectedimage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedimage == null) {
        break missingId;
      }

      id = R.id.text_imgcount;
      TextView textImgcount = ViewBindings.findChildViewById(rootView, id);
      if (textImgcount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; finding all six children does
      // not check the root type.
      return new ActivitySelectImageBinding((RelativeLayout) rootView, back, btnNext,
          frameContainer, listImages, llSelectedimage, textImgcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
