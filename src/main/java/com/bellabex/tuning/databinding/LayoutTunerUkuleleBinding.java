/*
 * Wraps the ukulele tuner layout, whose root is itself a UkuleleView, with typed references to its
 * image, middle marker and four tone labels. The inflate overloads load the layout and hand the
 * root to bind. Bind looks up each child by id, stops at the first one missing and throws with its
 * resource name, and only after all are found casts the root and builds the binding.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.tuner.UkuleleView;

public final class LayoutTunerUkuleleBinding implements ViewBinding {
  @NonNull
  private final UkuleleView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView tvTone1;

  @NonNull
  public final TextView tvTone2;

  @NonNull
  public final TextView tvTone3;

  @NonNull
  public final TextView tvTone4;

  /**
   * Same object as the private rootView, because bind casts the root for both.
   */
  @NonNull
  public final UkuleleView ukuleleView;

  private LayoutTunerUkuleleBinding(@NonNull UkuleleView rootView, @NonNull ImageView imageView,
      @NonNull View middle, @NonNull TextView tvTone1, @NonNull TextView tvTone2,
      @NonNull TextView tvTone3, @NonNull TextView tvTone4, @NonNull UkuleleView ukuleleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.middle = middle;
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
    this.ukuleleView = ukuleleView;
  }

  @Override
  @NonNull
  public UkuleleView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTunerUkuleleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tuner_ukulele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTunerUkuleleBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first null in this fixed order decides the error, so with both middle and tv_tone4
      // absent the message names middle.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      View middle = ViewBindings.findChildViewById(rootView, R.id.middle);
      if (middle == null) {
        id = R.id.middle;
        break missingId;
      }
      TextView tvTone1 = ViewBindings.findChildViewById(rootView, R.id.tv_tone1);
      if (tvTone1 == null) {
        id = R.id.tv_tone1;
        break missingId;
      }
      TextView tvTone2 = ViewBindings.findChildViewById(rootView, R.id.tv_tone2);
      if (tvTone2 == null) {
        id = R.id.tv_tone2;
        break missingId;
      }
      TextView tvTone3 = ViewBindings.findChildViewById(rootView, R.id.tv_tone3);
      if (tvTone3 == null) {
        id = R.id.tv_tone3;
        break missingId;
      }
      TextView tvTone4 = ViewBindings.findChildViewById(rootView, R.id.tv_tone4);
      if (tvTone4 == null) {
        id = R.id.tv_tone4;
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type whose children are all
      // present fails here with ClassCastException.
      UkuleleView ukuleleView = (UkuleleView) rootView;

      return new LayoutTunerUkuleleBinding((UkuleleView) rootView, imageView, middle, tvTone1, tvTone2,
          tvTone3, tvTone4, ukuleleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
