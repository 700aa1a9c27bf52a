/*
 * Holds typed references to the image and the text of the item_oprion layout, a LinearLayout root
 * that is also exposed as llOption. The inflate overloads create the tree and pass it to bind,
 * which finds the two children by id and stores everything in final fields.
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
public final class ItemOprionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView txtOption;

  private ItemOprionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOption,
      @NonNull LinearLayout llOption, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.llOption = llOption;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOprionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOprionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below when
    // asked, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_oprion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOprionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      // llOption is the root itself with no lookup, so it is the same object getRoot() returns.
      // The cast runs after img_option is found and throws if the root is not a LinearLayout.
      LinearLayout llOption = (LinearLayout) rootView;

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      return new ItemOprionBinding((LinearLayout) rootView, imgOption, llOption, txtOption);
    }
    // id names img_option or txt_option, whichever lookup returned null before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
