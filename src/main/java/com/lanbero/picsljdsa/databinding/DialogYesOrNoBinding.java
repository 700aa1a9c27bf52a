/*
 * Binds the dialog_yes_or_no layout, whose RelativeLayout root holds five TextViews and one
 * ImageView, to final typed fields. inflate inflates the layout without attaching it, adds it to
 * parent only when asked, and passes the root to bind; bind finds the six children in declaration
 * order, and an instance is built only after all six are found.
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

public final class DialogYesOrNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogYesOrNoBtnno and dialogYesOrNoBtnyes are typed as TextView, so any click handling is set
   * on a TextView, not a Button.
   */
  @NonNull
  public final TextView dialogYesOrNoBtnno;

  @NonNull
  public final TextView dialogYesOrNoBtnyes;

  @NonNull
  public final TextView dialogYesOrNoCon;

  @NonNull
  public final TextView dialogYesOrNoFirstLine;

  @NonNull
  public final TextView dialogYesOrNoTitle;

  @NonNull
  public final ImageView giftBalanceLackClose;

  private DialogYesOrNoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogYesOrNoBtnno, @NonNull TextView dialogYesOrNoBtnyes,
      @NonNull TextView dialogYesOrNoCon, @NonNull TextView dialogYesOrNoFirstLine,
      @NonNull TextView dialogYesOrNoTitle, @NonNull ImageView giftBalanceLackClose) {
    this.rootView = rootView;
    this.dialogYesOrNoBtnno = dialogYesOrNoBtnno;
    this.dialogYesOrNoBtnyes = dialogYesOrNoBtnyes;
    this.dialogYesOrNoCon = dialogYesOrNoCon;
    this.dialogYesOrNoFirstLine = dialogYesOrNoFirstLine;
    this.dialogYesOrNoTitle = dialogYesOrNoTitle;
    this.giftBalanceLackClose = giftBalanceLackClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment as separate
    // steps; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_yes_or_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Example: with dialog_yes_or_no_con absent, the first two lookups succeed, id is set to
      // R.id.dialog_yes_or_no_con, the block is left, and the remaining three ids are never
      // searched.
      id = R.id.dialog_yes_or_no_btnno;
      TextView dialogYesOrNoBtnno = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesOrNoBtnno == null) {
        break missingId;
      }

      id = R.id.dialog_yes_or_no_btnyes;
      TextView dialogYesOrNoBtnyes = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesOrNoBtnyes == null) {
        break missingId;
      }

      id = R.id.dialog_yes_or_no_con;
      TextView dialogYesOrNoCon = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesOrNoCon == null) {
        break missingId;
      }

      id = R.id.dialog_yes_or_no_first_line;
      TextView dialogYesOrNoFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesOrNoFirstLine == null) {
        break missingId;
      }

      id = R.id.dialog_yes_or_no_title;
      TextView dialogYesOrNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogYesOrNoTitle == null) {
        break missingId;
      }

      id = R.id.gift_balance_lack_close;
      ImageView giftBalanceLackClose = ViewBindings.findChildViewById(rootView, id);
      if (giftBalanceLackClose == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a root of another type throws ClassCastException
      // even though every child was found.
      return new DialogYesOrNoBinding((RelativeLayout) rootView, dialogYesOrNoBtnno,
          dialogYesOrNoBtnyes, dialogYesOrNoCon, dialogYesOrNoFirstLine, dialogYesOrNoTitle,
          giftBalanceLackClose);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
