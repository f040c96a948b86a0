/*
 * Wraps the guitar tuner layout, whose root is itself a GuitarView, with typed references to its
 * image, middle marker and six tone labels. Both inflate overloads load the layout and pass the
 * root to bind. Bind casts the root, looks up each required child by id in a fixed order, and
 * either builds the binding or throws naming the first id it could not find.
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
import com.bellabex.tuning.view.widget.tuner.GuitarView;

public final class LayoutTunerGuitarBinding implements ViewBinding {
  /**
   * Holds the same object as guitarView, since bind passes the cast root for both, and getRoot
   * returns it.
   */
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
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTunerGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can still build layout params
    // suited to it, and attaching happens separately below. When attachToParent is true the parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_tuner_guitar, parent, false);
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
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      GuitarView guitarView = (GuitarView) rootView;
      // Here id is set before each lookup, so a null result breaks out already carrying that id.
      // For example, a layout lacking tv_tone3 stops at that check and the message names tv_tone3.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, R.id.middle);
      if (middle == null) {
        break missingId;
      }
      id = R.id.tv_tone1;
      TextView tvTone1 = ViewBindings.findChildViewById(rootView, R.id.tv_tone1);
      if (tvTone1 == null) {
        break missingId;
      }
      id = R.id.tv_tone2;
      TextView tvTone2 = ViewBindings.findChildViewById(rootView, R.id.tv_tone2);
      if (tvTone2 == null) {
        break missingId;
      }
      id = R.id.tv_tone3;
      TextView tvTone3 = ViewBindings.findChildViewById(rootView, R.id.tv_tone3);
      if (tvTone3 == null) {
        break missingId;
      }
      id = R.id.tv_tone4;
      TextView tvTone4 = ViewBindings.findChildViewById(rootView, R.id.tv_tone4);
      if (tvTone4 == null) {
        break missingId;
      }
      id = R.id.tv_tone5;
      TextView tvTone5 = ViewBindings.findChildViewById(rootView, R.id.tv_tone5);
      if (tvTone5 == null) {
        break missingId;
      }
      id = R.id.tv_tone6;
      TextView tvTone6 = ViewBindings.findChildViewById(rootView, R.id.tv_tone6);
      if (tvTone6 == null) {
        break missingId;
      }

      return new LayoutTunerGuitarBinding(guitarView, guitarView, imageView, middle,
          tvTone1, tvTone2, tvTone3, tvTone4, tvTone5, tvTone6);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
