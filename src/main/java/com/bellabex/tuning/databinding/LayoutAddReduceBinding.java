/*
 * Wraps the layout_add_reduce layout, whose ConstraintLayout root holds two RelativeLayout
 * controls and three text views. inflate creates the tree and delegates to bind, which requires
 * all five children and either returns them in final fields or throws, naming the first missing
 * ID.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class LayoutAddReduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final RelativeLayout reduceView;

  @NonNull
  public final TextView showEndText;

  @NonNull
  public final TextView showStartText;

  private LayoutAddReduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addView, @NonNull TextView contentView,
      @NonNull RelativeLayout reduceView, @NonNull TextView showEndText,
      @NonNull TextView showStartText) {
    this.rootView = rootView;
    this.addView = addView;
    this.contentView = contentView;
    this.reduceView = reduceView;
    this.showEndText = showEndText;
    this.showStartText = showStartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddReduceBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, addView first and showStartText last. If both reduceView and
    // showEndText are absent, id still holds reduceView's ID at the break, so only that one is
    // named.
    missingId: {
      id = R.id.addView;
      RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.reduceView;
      RelativeLayout reduceView = ViewBindings.findChildViewById(rootView, id);
      if (reduceView == null) {
        break missingId;
      }

      id = R.id.showEndText;
      TextView showEndText = ViewBindings.findChildViewById(rootView, id);
      if (showEndText == null) {
        break missingId;
      }

      id = R.id.showStartText;
      TextView showStartText = ViewBindings.findChildViewById(rootView, id);
      if (showStartText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is a ViewGroup but
      // not a ConstraintLayout passes the lookups and then throws ClassCastException here. A root
      // that is not a ViewGroup at all fails the first lookup instead and gets the missing-ID
      // message.
      return new LayoutAddReduceBinding((ConstraintLayout) rootView, addView, contentView,
          reduceView, showEndText, showStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
