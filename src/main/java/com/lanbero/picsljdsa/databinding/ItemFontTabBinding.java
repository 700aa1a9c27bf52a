/*
 * Binds the item_font_tab layout, a LinearLayout root holding one required text view. inflate
 * creates the tree and calls bind, which finds the text view by id and wraps it with the root in
 * an immutable holder.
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

// viewBinding
public final class ItemFontTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilteritem;

  @NonNull
  public final TextView txtFilterTab;

  private ItemFontTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilteritem,
      @NonNull TextView txtFilterTab) {
    this.rootView = rootView;
    this.llFilteritem = llFilteritem;
    this.txtFilterTab = txtFilterTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; when attachToParent is true the view is added to the
    // parent by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_font_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llFilteritem is the root view itself, so it and getRoot() are one object; this cast throws
      // if the root is of another type.
      LinearLayout llFilteritem = (LinearLayout) rootView;

      id = R.id.txt_filter_tab;
      TextView txtFilterTab = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTab == null) {
        break missingId;
      }

      return new ItemFontTabBinding((LinearLayout) rootView, llFilteritem, txtFilterTab);
    }
    // Only txt_filter_tab can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
