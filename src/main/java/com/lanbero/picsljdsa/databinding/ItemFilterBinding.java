/*
 * Holds typed references to the name text and the thumbnail image of the item_filter layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and hand it to bind, which looks
 * up the children by id and keeps them in final fields.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

// viewBinding
public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RelativeLayout rlFilteritem;

  @NonNull
  public final ImageView thumbnailFilter;

  private ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView filterName,
      @NonNull RelativeLayout rlFilteritem, @NonNull ImageView thumbnailFilter) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.rlFilteritem = rlFilteritem;
    this.thumbnailFilter = thumbnailFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; adding it to the parent afterward keeps the inflated root
    // as the value passed to bind.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // rlFilteritem is the root itself, taken without a lookup, so it and getRoot() return the
      // same object. The cast fails if the root is not a RelativeLayout.
      RelativeLayout rlFilteritem = (RelativeLayout) rootView;

      id = R.id.thumbnail_filter;
      ImageView thumbnailFilter = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFilter == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, filterName, rlFilteritem,
          thumbnailFilter);
    }
    // Reached only by a break; id then names whichever of filter_name or thumbnail_filter was
    // absent, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
