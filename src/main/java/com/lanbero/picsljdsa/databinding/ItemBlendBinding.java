/*
 * Binds the item_blend layout, a RelativeLayout root with one ImageView child, to final fields.
 * inflate inflates detached, optionally adds to parent and calls bind; bind takes rlBlenditem from
 * the root and looks up only thumbnail_blend.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ItemBlendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and rlBlenditem refer to one view.
   */
  @NonNull
  public final RelativeLayout rlBlenditem;

  @NonNull
  public final ImageView thumbnailBlend;

  private ItemBlendBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBlenditem,
      @NonNull ImageView thumbnailBlend) {
    this.rootView = rootView;
    this.rlBlenditem = rlBlenditem;
    this.thumbnailBlend = thumbnailBlend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_blend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Done before any id is assigned and never breaks, so the only id that can reach the error
      // path is R.id.thumbnail_blend; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlBlenditem = (RelativeLayout) rootView;

      id = R.id.thumbnail_blend;
      ImageView thumbnailBlend = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBlend == null) {
        break missingId;
      }

      return new ItemBlendBinding((RelativeLayout) rootView, rlBlenditem, thumbnailBlend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
