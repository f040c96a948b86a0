/*
 * Wraps the violin tuner layout, whose root is itself a ViolinView, with typed references to its
 * image, middle marker and four tone labels. The inflate overloads load the layout and hand the
 * root to bind. Bind finds each child by id, throws naming the first one missing, and otherwise
 * casts the root and builds the binding with it as both rootView and violinView.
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
import com.bellabex.tuning.view.widget.tuner.ViolinView;

public final class LayoutTunerViolinBinding implements ViewBinding {
  @NonNull
  private final ViolinView rootView;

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
   * Same object as the private rootView and the value getRoot returns.
   */
  @NonNull
  public final ViolinView violinView;

  private LayoutTunerViolinBinding(@NonNull ViolinView rootView, @NonNull ImageView imageView,
      @NonNull View middle, @NonNull TextView tvTone1, @NonNull TextView tvTone2,
      @NonNull TextView tvTone3, @NonNull TextView tvTone4, @NonNull ViolinView violinView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.middle = middle;
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
    this.violinView = violinView;
  }

  @Override
  @NonNull
  public ViolinView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTunerViolinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTunerViolinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is the separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tuner_violin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTunerViolinBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order imageView, middle, then tv_tone1 to tv_tone4. id is assigned only
      // in the failing branch, just before each break, so it is set whenever the code after the
      // block reads it.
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

      // Casting after the lookups means a wrong root type with all children present surfaces as
      // ClassCastException here.
      ViolinView violinView = (ViolinView) rootView;

      return new LayoutTunerViolinBinding((ViolinView) rootView, imageView, middle, tvTone1, tvTone2, tvTone3,
          tvTone4, violinView);
    }
    // Reached only through a break, so the message carries the resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
