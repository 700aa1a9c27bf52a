/*
 * Connects the feedback screen's layout to typed references to three descendant views. The inflate
 * methods build the tree from activity_feedback and hand it to bind, which casts the root to
 * LinearLayoutCompat. bind throws if a view is absent.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other screens, this root is a LinearLayoutCompat, so
   * getRoot returns that type and bind's cast expects it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final AppCompatButton commitBtn;

  @NonNull
  public final AppCompatEditText contentEt;

  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backIv,
      @NonNull AppCompatButton commitBtn, @NonNull AppCompatEditText contentEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitBtn = commitBtn;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // If true, parent must be non-null for the addView call. The inflate call above never attaches
    // on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back_iv, commit_btn, content_et. id keeps the last id tried, so if
    // commit_btn is missing the error names it, and content_et is never looked up.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      AppCompatButton commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      AppCompatEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // Built only after all three lookups have succeeded, so none of the public fields can be
      // null.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, backIv, commitBtn,
          contentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
