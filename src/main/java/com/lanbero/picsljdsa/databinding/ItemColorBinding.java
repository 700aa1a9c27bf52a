/*
 * Binds the item_color layout, a LinearLayout root with one ImageView child, to final fields;
 * inflate inflates detached, optionally adds to parent and ends in bind.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColor;

  /**
   * Same object as rootView; the root is exposed both by getRoot and by llColor.
   */
  @NonNull
  public final LinearLayout llColor;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColor,
      @NonNull LinearLayout llColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.llColor = llColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The only lookup, so an error from bind always names img_color.
      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // Cast after the lookup, so a root lacking img_color reports the missing view even if its
      // type is wrong; with img_color present, a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout llColor = (LinearLayout) rootView;

      return new ItemColorBinding((LinearLayout) rootView, imgColor, llColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
