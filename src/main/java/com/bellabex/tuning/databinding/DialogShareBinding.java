/*
 * Binds the dialog_share layout, whose LinearLayout root holds two required LinearLayout rows
 * found by ll_share_qq and ll_share_wx. inflate creates the layout and passes its root to bind,
 * which checks both rows. bind then either returns a binding with non-null fields or throws an
 * exception naming the first missing ID.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWx;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareWx) {
    this.rootView = rootView;
    this.llShareQq = llShareQq;
    this.llShareWx = llShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attaching stays
    // manual so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // ll_share_qq is checked first, so if both rows are missing the message names ll_share_qq.
    missingId: {
      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      // The cast requires dialog_share's root element to be a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, llShareQq, llShareWx);
    }
    // Names the first missing row, for example com.bellabex.tuning:id/ll_share_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
