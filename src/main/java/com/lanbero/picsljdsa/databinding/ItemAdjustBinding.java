/*
 * Binds the item_adjust layout, a LinearLayout root with an ImageView and a TextView, to final
 * fields; inflate inflates detached, optionally adds to parent, then calls bind. The root is
 * exposed twice, through getRoot and through itemAdjust.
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

public final class ItemAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdjust;

  /**
   * Holds the root LinearLayout itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemAdjust;

  @NonNull
  public final TextView textAdjust;

  private ItemAdjustBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdjust,
      @NonNull LinearLayout itemAdjust, @NonNull TextView textAdjust) {
    this.rootView = rootView;
    this.imgAdjust = imgAdjust;
    this.itemAdjust = itemAdjust;
    this.textAdjust = textAdjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adjust, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_adjust;
      ImageView imgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjust == null) {
        break missingId;
      }

      // itemAdjust is the root itself, so it is taken by casting rather than found under rootView;
      // this step cannot break, and id still holds R.id.img_adjust.
      LinearLayout itemAdjust = (LinearLayout) rootView;

      id = R.id.text_adjust;
      TextView textAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textAdjust == null) {
        break missingId;
      }

      // Example: if text_adjust is absent, imgAdjust was found and the cast done, then id became
      // R.id.text_adjust and the error names it.
      return new ItemAdjustBinding((LinearLayout) rootView, imgAdjust, itemAdjust, textAdjust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
