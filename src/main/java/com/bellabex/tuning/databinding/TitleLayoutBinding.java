/*
 * Wraps the title bar layout, whose root is a Toolbar, with its back and right-hand ImageViews and
 * its right-hand and title TextViews. The inflate overloads load the layout and pass the root to
 * bind. Bind finds the children by id in order, throws naming the first missing one, and otherwise
 * builds the binding with the root passed as both rootView and toolbar.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * Same object as the private rootView and as the value getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private TitleLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarRight, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarRight = ivToolbarRight;
    this.toolbar = toolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the Toolbar is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the separate addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_back);
      if (ivToolbarBack == null) {
        id = R.id.iv_toolbar_back;
        break missingId;
      }
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_right);
      if (ivToolbarRight == null) {
        id = R.id.iv_toolbar_right;
        break missingId;
      }

      // The cast sits between the image and text lookups, so a non-Toolbar root with both images
      // present throws ClassCastException here even if a text view is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_right);
      if (tvToolbarRight == null) {
        id = R.id.tv_toolbar_right;
        break missingId;
      }
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        id = R.id.tv_toolbar_title;
        break missingId;
      }

      return new TitleLayoutBinding((Toolbar) rootView, ivToolbarBack, ivToolbarRight, toolbar,
          tvToolbarRight, tvToolbarTitle);
    }
    // Only a break reaches this point, so id holds the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
