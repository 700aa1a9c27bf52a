/*
 * Binds the item_blend_type layout, a LinearLayout root with one TextView child, to final fields;
 * inflate inflates detached, optionally adds to parent and ends in bind. The field itemAdjust is
 * the root itself.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ItemBlendTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; getRoot and itemAdjust return one view.
   */
  @NonNull
  public final LinearLayout itemAdjust;

  @NonNull
  public final TextView textBlendType;

  private ItemBlendTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAdjust,
      @NonNull TextView textBlendType) {
    this.rootView = rootView;
    this.itemAdjust = itemAdjust;
    this.textBlendType = textBlendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_blend_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlendTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so it cannot break; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemAdjust = (LinearLayout) rootView;

      id = R.id.text_blend_type;
      TextView textBlendType = ViewBindings.findChildViewById(rootView, id);
      if (textBlendType == null) {
        break missingId;
      }

      return new ItemBlendTypeBinding((LinearLayout) rootView, itemAdjust, textBlendType);
    }
    // Only R.id.text_blend_type can be the id here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
