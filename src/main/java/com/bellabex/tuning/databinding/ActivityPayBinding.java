/*
 * Holds the pay screen's views: four TextViews, an ImageView and a RecyclerView under a
 * LinearLayout root. inflate reads R.layout.activity_pay and passes the root to bind. bind checks
 * the six ids one by one and builds the binding only when all are found; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliPayView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView readView;

  @NonNull
  public final TextView viewPay;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final TextView wxPayView;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView aliPayView,
      @NonNull ImageView ivToolbarBack, @NonNull TextView readView, @NonNull TextView viewPay,
      @NonNull RecyclerView viewRecyclerView, @NonNull TextView wxPayView) {
    this.rootView = rootView;
    this.aliPayView = aliPayView;
    this.ivToolbarBack = ivToolbarBack;
    this.readView = readView;
    this.viewPay = viewPay;
    this.viewRecyclerView = viewRecyclerView;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because inflating with true would return the parent instead of this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so for a layout missing both read_view and viewPay the
      // error names read_view.
      id = R.id.aliPayView;
      TextView aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.read_view;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.viewPay;
      TextView viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      // findChildViewById searches the root's descendants, so the RecyclerView may sit inside
      // nested layouts.
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.wxPayView;
      TextView wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivityPayBinding((LinearLayout) rootView, aliPayView, ivToolbarBack,
          readView, viewPay, viewRecyclerView, wxPayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
