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
import com.bellabex.tuning.view.widget.tuner.GuitarView;

/**
 * Typed handles onto a layout whose root is itself a GuitarView. Every field is non-null once bind
 * returns, because bind throws instead of leaving one unset.
 */
public final class LayoutTunerGuitarBinding implements ViewBinding {
  @NonNull
  private final GuitarView rootView;

  @NonNull
  public final GuitarView guitarView;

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

  @NonNull
  public final TextView tvTone5;

  @NonNull
  public final TextView tvTone6;

  private LayoutTunerGuitarBinding(@NonNull GuitarView rootView, @NonNull GuitarView guitarView,
      @NonNull ImageView imageView, @NonNull View middle, @NonNull TextView tvTone1,
      @NonNull TextView tvTone2, @NonNull TextView tvTone3, @NonNull TextView tvTone4,
      @NonNull TextView tvTone5, @NonNull TextView tvTone6) {
    this.rootView = rootView;
    this.guitarView = guitarView;
    this.imageView = imageView;
    this.middle = middle;
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
    this.tvTone5 = tvTone5;
    this.tvTone6 = tvTone6;
  }

  @Override
  @NonNull
  public GuitarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTunerGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout's own root rather than parent,
   * while parent can still supply layout params. If attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static LayoutTunerGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTunerGuitarBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-id error.
      GuitarView guitarView = (GuitarView) rootView;
      // id is set before each lookup so that a break always reports the view just searched for.
      id = 2131296496;
      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131296496);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, R.id.middle);
      if (middle == null) {
        break missingId;
      }
      id = 2131296976;
      TextView tv1 = ViewBindings.findChildViewById(rootView, 2131296976);
      if (tv1 == null) {
        break missingId;
      }
      id = 2131296977;
      TextView tv2 = ViewBindings.findChildViewById(rootView, 2131296977);
      if (tv2 == null) {
        break missingId;
      }
      id = 2131296978;
      TextView tv3 = ViewBindings.findChildViewById(rootView, 2131296978);
      if (tv3 == null) {
        break missingId;
      }
      id = 2131296979;
      TextView tv4 = ViewBindings.findChildViewById(rootView, 2131296979);
      if (tv4 == null) {
        break missingId;
      }
      id = 2131296980;
      TextView tv5 = ViewBindings.findChildViewById(rootView, 2131296980);
      if (tv5 == null) {
        break missingId;
      }
      id = 2131296981;
      TextView tv6 = ViewBindings.findChildViewById(rootView, 2131296981);
      if (tv6 == null) {
        break missingId;
      }

      // The root doubles as guitarView, so both fields hold the same object.
      return new LayoutTunerGuitarBinding(guitarView, guitarView, imageView, middle,
          tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // The id becomes its resource name for the message. getResourceName throws instead if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
