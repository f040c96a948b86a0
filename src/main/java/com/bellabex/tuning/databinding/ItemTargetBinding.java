/*
 * Binds the item_target layout to typed fields. inflate creates the view tree, and bind checks
 * that both text views are present under its ConstraintLayout root before building the holder. A
 * missing view ends in a NullPointerException carrying the full resource name of the absent ID.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class ItemTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTarget;

  @NonNull
  public final ShapeTextView tvTargetDetails;

  private ItemTargetBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvTarget,
      @NonNull ShapeTextView tvTargetDetails) {
    this.rootView = rootView;
    this.tvTarget = tvTarget;
    this.tvTargetDetails = tvTargetDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_target;
      // The target type is inferred from the variable, so a view with this ID that is not a
      // ShapeTextView throws ClassCastException here instead of returning null.
      ShapeTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_details;
      ShapeTextView tvTargetDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDetails == null) {
        break missingId;
      }

      return new ItemTargetBinding((ConstraintLayout) rootView, tvTarget, tvTargetDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
