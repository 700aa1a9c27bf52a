/*
 * Connects the crop screen's layout to typed view references. Either inflate method builds the
 * tree from the activity_crop layout and passes its top view to bind. bind looks up twenty-three
 * descendant views by id, in a fixed order, and hands them to the private constructor along with
 * the top view cast to RelativeLayout. After construction the references do not change, so a
 * caller inflates or binds once and then reads the public fields. If any lookup fails, no binding
 * is produced.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.isseiaoki.simplecropview.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the incoming view to RelativeLayout, so a layout
   * whose top element is any other class throws ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is never null. bind
   * calls the constructor only after every lookup has returned a view, so callers need no null
   * checks.
   */
  @NonNull
  public final ImageView cropCancel;

  @NonNull
  public final ImageView cropConfirm;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout cropRotateLeft;

  @NonNull
  public final LinearLayout cropRotateRight;

  @NonNull
  public final LinearLayout flipHorizontal;

  @NonNull
  public final LinearLayout flipVertical;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout imageFrame;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final RecyclerView listResize;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llResize;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final ImageView overlayLight;

  @NonNull
  public final ImageView overlayTexture;

  @NonNull
  public final ImageView overlayWeather;

  @NonNull
  public final TextView txtResize;

  @NonNull
  public final TextView txtRotate;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores the
   * references as given, with no further checks.
   */
  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cropCancel,
      @NonNull ImageView cropConfirm, @NonNull CropImageView cropImageView,
      @NonNull LinearLayout cropRotateLeft, @NonNull LinearLayout cropRotateRight,
      @NonNull LinearLayout flipHorizontal, @NonNull LinearLayout flipVertical,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout imageFrame,
      @NonNull ImageView imgMain, @NonNull ImageView imgReset, @NonNull ImageView imgSave,
      @NonNull RecyclerView listOptions, @NonNull RecyclerView listResize,
      @NonNull LinearLayout llCrop, @NonNull LinearLayout llResize, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llRotate, @NonNull ImageView overlayLight,
      @NonNull ImageView overlayTexture, @NonNull ImageView overlayWeather,
      @NonNull TextView txtResize, @NonNull TextView txtRotate) {
    this.rootView = rootView;
    this.cropCancel = cropCancel;
    this.cropConfirm = cropConfirm;
    this.cropImageView = cropImageView;
    this.cropRotateLeft = cropRotateLeft;
    this.cropRotateRight = cropRotateRight;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.frameLayout = frameLayout;
    this.imageFrame = imageFrame;
    this.imgMain = imgMain;
    this.imgReset = imgReset;
    this.imgSave = imgSave;
    this.listOptions = listOptions;
    this.listResize = listResize;
    this.llCrop = llCrop;
    this.llResize = llResize;
    this.llRoot = llRoot;
    this.llRotate = llRotate;
    this.overlayLight = overlayLight;
    this.overlayTexture = overlayTexture;
    this.overlayWeather = overlayWeather;
    this.txtResize = txtResize;
    this.txtRotate = txtRotate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent. Without a container the inflater has no parent to build
   * layout params from, so the root's layout_width and layout_height are not turned into params
   * until a caller adds the view somewhere.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true, so the parent only
    // supplies layout params here. Attaching happens in the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the code after the block turns into a resource name.
    int id;
    missingId: {
      // Lookups stop at the first miss. If crop_cancel is found but crop_confirm is not, id is
      // left at crop_confirm's value. The break then skips all later lookups and the constructor
      // call, so the message names crop_confirm even if later views are also absent.
      id = R.id.crop_cancel;
      ImageView cropCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropCancel == null) {
        break missingId;
      }

      id = R.id.crop_confirm;
      ImageView cropConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirm == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id that is not a CropImageView causes a ClassCastException at this assignment instead
      // of a null.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_rotate_left;
      LinearLayout cropRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (cropRotateLeft == null) {
        break missingId;
      }

      id = R.id.crop_rotate_right;
      LinearLayout cropRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (cropRotateRight == null) {
        break missingId;
      }

      id = R.id.flip_horizontal;
      LinearLayout flipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flip_vertical;
      LinearLayout flipVertical = ViewBindings.findChildViewById(rootView, id);
      if (flipVertical == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_frame;
      RelativeLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.list_resize;
      RecyclerView listResize = ViewBindings.findChildViewById(rootView, id);
      if (listResize == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_resize;
      LinearLayout llResize = ViewBindings.findChildViewById(rootView, id);
      if (llResize == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.overlay_light;
      ImageView overlayLight = ViewBindings.findChildViewById(rootView, id);
      if (overlayLight == null) {
        break missingId;
      }

      id = R.id.overlay_texture;
      ImageView overlayTexture = ViewBindings.findChildViewById(rootView, id);
      if (overlayTexture == null) {
        break missingId;
      }

      id = R.id.overlay_weather;
      ImageView overlayWeather = ViewBindings.findChildViewById(rootView, id);
      if (overlayWeather == null) {
        break missingId;
      }

      id = R.id.txt_resize;
      TextView txtResize = ViewBindings.findChildViewById(rootView, id);
      if (txtResize == null) {
        break missingId;
      }

      id = R.id.txt_rotate;
      TextView txtRotate = ViewBindings.findChildViewById(rootView, id);
      if (txtRotate == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The field order in this call
      // must match the constructor's parameter order, because several adjacent parameters share a
      // type and a swap would still compile.
      return new ActivityCropBinding((RelativeLayout) rootView, cropCancel, cropConfirm,
          cropImageView, cropRotateLeft, cropRotateRight, flipHorizontal, flipVertical, frameLayout,
          imageFrame, imgMain, imgReset, imgSave, listOptions, listResize, llCrop, llResize, llRoot,
          llRotate, overlayLight, overlayTexture, overlayWeather, txtResize, txtRotate);
    }
    // getResourceName gives "package:type/entry", e.g. "com.lanbero.picsljdsa:id/crop_cancel" when
    // the cancel button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
