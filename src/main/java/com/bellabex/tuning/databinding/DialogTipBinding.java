/*
 * Binds the dialog_tip layout: a LinearLayout root with six required views, including cancel,
 * confirm, content and tip TextViews. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks the six IDs up in order and throws a NullPointerException naming the
 * first one not found. Otherwise it builds the binding through the private constructor, so every
 * field is non-null.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTip;

  /**
   * Typed as plain View, so the layout may use any view class for line_view without breaking the
   * lookup.
   */
  @NonNull
  public final View lineView;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogContent, @NonNull TextView dialogTip, @NonNull View lineView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTip = dialogTip;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root is detached, and the caller must
    // add it to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching by hand below keeps the returned root
    // as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // button_view is looked up first; the lookups run in this fixed order and the first null stops
    // the rest.
    missingId: {
      id = R.id.button_view;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Cast to LinearLayout: a different root element in dialog_tip makes bind throw
      // ClassCastException after all six lookups succeed.
      return new DialogTipBinding((LinearLayout) rootView, buttonView, dialogCancel, dialogConfirm,
          dialogContent, dialogTip, lineView);
    }
    // For example, a layout without the cancel button yields "Missing required view with ID:
    // com.bellabex.tuning:id/dialog_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
