/*
 * Holds typed references to the icon image and the name text of the item_reset layout, whose
 * RelativeLayout root is also exposed as rlReseritem. Both inflate overloads end in bind, which
 * resolves the two children by id and hands them, with the root, to the private constructor.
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
public final class ItemResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconReset;

  @NonNull
  public final TextView nameReset;

  @NonNull
  public final RelativeLayout rlReseritem;

  private ItemResetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconReset,
      @NonNull TextView nameReset, @NonNull RelativeLayout rlReseritem) {
    this.rootView = rootView;
    this.iconReset = iconReset;
    this.nameReset = nameReset;
    this.rlReseritem = rlReseritem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does so only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon_reset is checked before name_reset, and id is assigned ahead of each lookup, so the
      // exception names the first absent child.
      id = R.id.icon_reset;
      ImageView iconReset = ViewBindings.findChildViewById(rootView, id);
      if (iconReset == null) {
        break missingId;
      }

      id = R.id.name_reset;
      TextView nameReset = ViewBindings.findChildViewById(rootView, id);
      if (nameReset == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; rlReseritem and getRoot() return
      // this same object.
      RelativeLayout rlReseritem = (RelativeLayout) rootView;

      return new ItemResetBinding((RelativeLayout) rootView, iconReset, nameReset, rlReseritem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
