/*
 * Binds the fragment_gallery_album_image layout, whose root is itself a GridView, so no child
 * lookup is needed and the single field is the root.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbero.picsljdsa.R;

public final class FragmentGalleryAlbumImageBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Same object as rootView; getRoot and gridView return one view.
   */
  @NonNull
  public final GridView gridView;

  private FragmentGalleryAlbumImageBinding(@NonNull GridView rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than GridView fails this cast with ClassCastException.
    GridView gridView = (GridView) rootView;

    return new FragmentGalleryAlbumImageBinding((GridView) rootView, gridView);
  }
}
