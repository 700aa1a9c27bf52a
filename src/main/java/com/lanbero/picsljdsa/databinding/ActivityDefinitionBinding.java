/*
 * Connects the definition screen's layout to typed view references. The inflate methods build the
 * tree from the activity_definition layout and pass its root to bind. bind finds nine descendant
 * views by id and constructs the binding with the root cast to RelativeLayout. A missing view
 * makes bind throw instead of returning, so every binding that exists holds all nine references.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ActivityDefinitionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public fields are final and non-null, because the constructor runs only
   * after all nine lookups succeed.
   */
  @NonNull
  public final TextView albumTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView compareIv;

  @NonNull
  public final TextView effectTitleTv;

  @NonNull
  public final FrameLayout imageFilterLayout;

  @NonNull
  public final ImageView loadingImageV;

  @NonNull
  public final LinearLayoutCompat progressFilterPb;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView saveTv;

  private ActivityDefinitionBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumTv,
      @NonNull ImageView backIv, @NonNull ImageView compareIv, @NonNull TextView effectTitleTv,
      @NonNull FrameLayout imageFilterLayout, @NonNull ImageView loadingImageV,
      @NonNull LinearLayoutCompat progressFilterPb, @NonNull ImageView resultIv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.albumTv = albumTv;
    this.backIv = backIv;
    this.compareIv = compareIv;
    this.effectTitleTv = effectTitleTv;
    this.imageFilterLayout = imageFilterLayout;
    this.loadingImageV = loadingImageV;
    this.progressFilterPb = progressFilterPb;
    this.resultIv = resultIv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching happens in
    // the addView below, which assumes a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinitionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after any break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Checked in this order. If album_tv and back_iv exist but compare_iv does not, the third
      // break fires with id set to compare_iv, and the remaining six lookups never run.
      id = R.id.album_tv;
      TextView albumTv = ViewBindings.findChildViewById(rootView, id);
      if (albumTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.compare_iv;
      ImageView compareIv = ViewBindings.findChildViewById(rootView, id);
      if (compareIv == null) {
        break missingId;
      }

      id = R.id.effect_title_tv;
      TextView effectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (effectTitleTv == null) {
        break missingId;
      }

      id = R.id.image_filter_layout;
      FrameLayout imageFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterLayout == null) {
        break missingId;
      }

      id = R.id.loading_image_v;
      ImageView loadingImageV = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageV == null) {
        break missingId;
      }

      id = R.id.progress_filter_pb;
      // The declared type sets the cast. A view with this id that is not a LinearLayoutCompat
      // raises ClassCastException here rather than taking the missing-view path.
      LinearLayoutCompat progressFilterPb = ViewBindings.findChildViewById(rootView, id);
      if (progressFilterPb == null) {
        break missingId;
      }

      id = R.id.result_iv;
      ImageView resultIv = ViewBindings.findChildViewById(rootView, id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Several neighbours share a
      // type, so a swap would compile and still wire the wrong view.
      return new ActivityDefinitionBinding((RelativeLayout) rootView, albumTv, backIv, compareIv,
          effectTitleTv, imageFilterLayout, loadingImageV, progressFilterPb, resultIv, saveTv);
    }
    // Message reads like "Missing required view with ID: com.lanbero.picsljdsa:id/album_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
