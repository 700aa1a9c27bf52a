/*
 * Binds the views of the activity_me layout in the same way as the main-screen binding. inflate
 * creates the view tree, and bind checks nine required children in a fixed order before building
 * the immutable holder around a LinearLayoutCompat root. A missing child stops construction with a
 * NullPointerException that carries the resource name of the first view not found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final AppCompatButton contactBtn;

  @NonNull
  public final AppCompatButton feedbackBtn;

  @NonNull
  public final AppCompatButton privacyBtn;

  @NonNull
  public final RelativeLayout userBg;

  @NonNull
  public final ShapeableImageView userBtn;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final TextView vipStatusTv;

  /**
   * Private, so a binding exists only after bind has located every field's view.
   */
  private ActivityMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelTv, @NonNull AppCompatButton contactBtn,
      @NonNull AppCompatButton feedbackBtn, @NonNull AppCompatButton privacyBtn,
      @NonNull RelativeLayout userBg, @NonNull ShapeableImageView userBtn,
      @NonNull TextView userTv, @NonNull TextView vipStatusTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.contactBtn = contactBtn;
    this.feedbackBtn = feedbackBtn;
    this.privacyBtn = privacyBtn;
    this.userBg = userBg;
    this.userBtn = userBtn;
    this.userTv = userTv;
    this.vipStatusTv = vipStatusTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below rather than to the inflater. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can report it. If back_iv and cancel_tv
    // resolve but contact_btn does not, the break leaves id equal to R.id.contact_btn.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contact_btn;
      AppCompatButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      AppCompatButton feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      AppCompatButton privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.user_bg;
      RelativeLayout userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.user_btn;
      ShapeableImageView userBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBtn == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      id = R.id.vip_status_tv;
      TextView vipStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even when
      // every child was found.
      return new ActivityMeBinding((LinearLayoutCompat) rootView, backIv, cancelTv, contactBtn,
          feedbackBtn, privacyBtn, userBg, userBtn, userTv, vipStatusTv);
    }
    // Only the labeled break reaches this point, and the exception reports the resource name of
    // the missing view rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
