/*
 * Holds typed references to the two image views and the text view of the item_creation layout,
 * whose root is a LinearLayout. The inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and stores it in a final field.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

// viewBinding
public final class ItemCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreation;

  @NonNull
  public final ImageView imgDlt;

  @NonNull
  public final TextView txtTitle;

  private ItemCreationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCreation,
      @NonNull ImageView imgDlt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCreation = imgCreation;
    this.imgDlt = imgDlt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below, so bind gets the layout's own root
    // rather than the parent. If attachToParent is true with a null parent, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.item_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing
    // child; the order is img_creation, then img_dlt, then txt_title.
    missingId: {
      id = R.id.img_creation;
      ImageView imgCreation = ViewBindings.findChildViewById(rootView, id);
      if (imgCreation == null) {
        break missingId;
      }

      id = R.id.img_dlt;
      ImageView imgDlt = ViewBindings.findChildViewById(rootView, id);
      if (imgDlt == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemCreationBinding((LinearLayout) rootView, imgCreation, imgDlt, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
