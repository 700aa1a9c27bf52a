/*
 * Binds the item_home_show layout, a ConstraintLayout root holding one ShapeableImageView from the
 * Material library. inflate builds the tree and calls bind, which finds that view by id and stores
 * it with the root.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.google.android.material.imageview.ShapeableImageView;

// viewBinding
public final class ItemHomeShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView showImg;

  private ItemHomeShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView showImg) {
    this.rootView = rootView;
    this.showImg = showImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below handles it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_img;
      // findChildViewById returns the view typed by the assignment. A view with this id but of
      // another type fails with ClassCastException instead of reaching the missing-id path.
      ShapeableImageView showImg = ViewBindings.findChildViewById(rootView, id);
      if (showImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemHomeShowBinding((ConstraintLayout) rootView, showImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
