/*
 * Binds the item_frame layout: a LinearLayout root with one required image view. Both inflate
 * overloads lead into bind, which finds the image by id and stores it together with the root.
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

// viewBinding
public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final LinearLayout llItemframe;

  private ItemFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFrame,
      @NonNull LinearLayout llItemframe) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.llItemframe = llItemframe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup comes before the root cast, so a missing img_frame is reported even when
    // the root has the wrong type.
    missingId: {
      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      // llItemframe is the same object as rootView and getRoot(); no id lookup is done for it.
      LinearLayout llItemframe = (LinearLayout) rootView;

      return new ItemFrameBinding((LinearLayout) rootView, imgFrame, llItemframe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
