/*
 * Binds the stickerdialog_layout layout: a LinearLayout root holding two RecyclerViews,
 * listSticker and listStickerTab. inflate creates the tree and calls bind, which finds both lists
 * by id and keeps them with the root in final fields.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

// viewBinding
public final class StickerdialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listSticker;

  @NonNull
  public final RecyclerView listStickerTab;

  private StickerdialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listSticker, @NonNull RecyclerView listStickerTab) {
    this.rootView = rootView;
    this.listSticker = listSticker;
    this.listStickerTab = listStickerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView below does, so bind always gets
    // the inflated root. It throws there if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.stickerdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerdialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list_sticker is checked before list_sticker_tab, and each id is stored before its lookup
      // so the exception can name the missing one.
      id = R.id.list_sticker;
      RecyclerView listSticker = ViewBindings.findChildViewById(rootView, id);
      if (listSticker == null) {
        break missingId;
      }

      id = R.id.list_sticker_tab;
      RecyclerView listStickerTab = ViewBindings.findChildViewById(rootView, id);
      if (listStickerTab == null) {
        break missingId;
      }

      // The root cast comes last and throws if the root is not a LinearLayout.
      return new StickerdialogLayoutBinding((LinearLayout) rootView, listSticker, listStickerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
