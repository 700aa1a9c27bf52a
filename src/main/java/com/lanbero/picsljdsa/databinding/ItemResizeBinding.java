/*
 * Holds typed references to the image and text views of the item_resize layout, whose LinearLayout
 * root is also exposed as llResize. inflate creates the tree and calls bind, which looks up both
 * children by id and builds the holder.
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
public final class ItemResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final TextView itemResize;

  @NonNull
  public final LinearLayout llResize;

  private ItemResizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgs,
      @NonNull TextView itemResize, @NonNull LinearLayout llResize) {
    this.rootView = rootView;
    this.imgs = imgs;
    this.itemResize = itemResize;
    this.llResize = llResize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root it returns is what bind receives; attaching
    // is done by hand below when requested.
    View root = inflater.inflate(R.layout.item_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imgs first, then item_resize; a null result breaks out with id still holding
      // that child's id for the error message.
      id = R.id.imgs;
      ImageView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.item_resize;
      TextView itemResize = ViewBindings.findChildViewById(rootView, id);
      if (itemResize == null) {
        break missingId;
      }

      // llResize is the root itself, not a looked-up child, so it is the same object getRoot()
      // returns. The cast throws for any other root type.
      LinearLayout llResize = (LinearLayout) rootView;

      return new ItemResizeBinding((LinearLayout) rootView, imgs, itemResize, llResize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
