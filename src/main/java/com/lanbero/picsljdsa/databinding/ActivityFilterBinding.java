/*
 * Connects the filter screen's layout to typed view references, including the app's own
 * MagicImageView. The inflate methods build the tree from activity_filter and pass the root to
 * bind. bind looks up sixteen descendant views by id in a fixed order and passes them, with the
 * root cast to RelativeLayout, to the private constructor. The first missing view stops the
 * process with an exception that names it, so a returned binding always has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.lanbero.picsljdsa.filter.base.MagicImageView;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the layout's top element to be a RelativeLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the fifteen other public fields are final and non-null. They are assigned once, and
   * only after bind has found every view.
   */
  @NonNull
  public final LinearLayout filterCategoryBg;

  @NonNull
  public final TextView filterCategoryFive;

  @NonNull
  public final TextView filterCategoryFour;

  @NonNull
  public final TextView filterCategoryOne;

  @NonNull
  public final TextView filterCategoryThree;

  @NonNull
  public final TextView filterCategoryTwo;

  @NonNull
  public final ImageView filterEditBack;

  @NonNull
  public final RelativeLayout filterEditBottomLayout;

  @NonNull
  public final TextView filterEditSave;

  @NonNull
  public final TextView filterEditTitle;

  @NonNull
  public final RelativeLayout filterEditTop;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final MagicImageView imageEditMagicImageview;

  @NonNull
  public final FrameLayout imageFilterLayout;

  @NonNull
  public final ImageView loadingImageV;

  @NonNull
  public final LinearLayoutCompat progressFilterPb;

  /**
   * Private, so instances come only from bind. Five neighbouring TextView parameters sit in
   * alphabetical order (Five, Four, One, Three, Two), not numeric order, which makes silent swaps
   * easy.
   */
  private ActivityFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterCategoryBg, @NonNull TextView filterCategoryFive,
      @NonNull TextView filterCategoryFour, @NonNull TextView filterCategoryOne,
      @NonNull TextView filterCategoryThree, @NonNull TextView filterCategoryTwo,
      @NonNull ImageView filterEditBack, @NonNull RelativeLayout filterEditBottomLayout,
      @NonNull TextView filterEditSave, @NonNull TextView filterEditTitle,
      @NonNull RelativeLayout filterEditTop, @NonNull RecyclerView filterRv,
      @NonNull MagicImageView imageEditMagicImageview, @NonNull FrameLayout imageFilterLayout,
      @NonNull ImageView loadingImageV, @NonNull LinearLayoutCompat progressFilterPb) {
    this.rootView = rootView;
    this.filterCategoryBg = filterCategoryBg;
    this.filterCategoryFive = filterCategoryFive;
    this.filterCategoryFour = filterCategoryFour;
    this.filterCategoryOne = filterCategoryOne;
    this.filterCategoryThree = filterCategoryThree;
    this.filterCategoryTwo = filterCategoryTwo;
    this.filterEditBack = filterEditBack;
    this.filterEditBottomLayout = filterEditBottomLayout;
    this.filterEditSave = filterEditSave;
    this.filterEditTitle = filterEditTitle;
    this.filterEditTop = filterEditTop;
    this.filterRv = filterRv;
    this.imageEditMagicImageview = imageEditMagicImageview;
    this.imageFilterLayout = imageFilterLayout;
    this.loadingImageV = loadingImageV;
    this.progressFilterPb = progressFilterPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only shapes the layout params, and
    // attaching is left to the addView below, which needs that parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that once a break leaves it, the id of the failing
    // lookup is still in scope for the error message.
    int id;
    missingId: {
      // Each step sets id before searching. If the first five lookups succeed but
      // filter_category_two is absent, id holds filter_category_two's value when the break fires,
      // and the ten later lookups are skipped.
      id = R.id.filter_category_bg;
      LinearLayout filterCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryBg == null) {
        break missingId;
      }

      id = R.id.filter_category_five;
      TextView filterCategoryFive = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryFive == null) {
        break missingId;
      }

      id = R.id.filter_category_four;
      TextView filterCategoryFour = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryFour == null) {
        break missingId;
      }

      id = R.id.filter_category_one;
      TextView filterCategoryOne = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryOne == null) {
        break missingId;
      }

      id = R.id.filter_category_three;
      TextView filterCategoryThree = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryThree == null) {
        break missingId;
      }

      id = R.id.filter_category_two;
      TextView filterCategoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryTwo == null) {
        break missingId;
      }

      id = R.id.filter_edit_back;
      ImageView filterEditBack = ViewBindings.findChildViewById(rootView, id);
      if (filterEditBack == null) {
        break missingId;
      }

      id = R.id.filter_edit_bottom_layout;
      RelativeLayout filterEditBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterEditBottomLayout == null) {
        break missingId;
      }

      id = R.id.filter_edit_save;
      TextView filterEditSave = ViewBindings.findChildViewById(rootView, id);
      if (filterEditSave == null) {
        break missingId;
      }

      id = R.id.filter_edit_title;
      TextView filterEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterEditTitle == null) {
        break missingId;
      }

      id = R.id.filter_edit_top;
      RelativeLayout filterEditTop = ViewBindings.findChildViewById(rootView, id);
      if (filterEditTop == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.image_edit_magic_imageview;
      // The generic lookup casts to the declared type. If this id resolves to a view that is not a
      // MagicImageView, a ClassCastException is thrown here instead of the missing-view exception.
      MagicImageView imageEditMagicImageview = ViewBindings.findChildViewById(rootView, id);
      if (imageEditMagicImageview == null) {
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
      LinearLayoutCompat progressFilterPb = ViewBindings.findChildViewById(rootView, id);
      if (progressFilterPb == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The arguments must keep the
      // constructor's parameter order.
      return new ActivityFilterBinding((RelativeLayout) rootView, filterCategoryBg,
          filterCategoryFive, filterCategoryFour, filterCategoryOne, filterCategoryThree,
          filterCategoryTwo, filterEditBack, filterEditBottomLayout, filterEditSave, filterEditTitle,
          filterEditTop, filterRv, imageEditMagicImageview, imageFilterLayout, loadingImageV,
          progressFilterPb);
    }
    // Message names the absent view, e.g. "com.lanbero.picsljdsa:id/filter_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
