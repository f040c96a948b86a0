/*
 * Binds the layout_tuner_bass layout, whose root is itself a BassView, to typed fields. inflate
 * builds the tree and calls bind, which casts the root, then finds an ImageView, a plain View and
 * four tone labels in order, throwing with the resource name of the first absent ID. The root is
 * kept both as rootView and as bassView, so getRoot and bassView return the same object.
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
import com.bellabex.tuning.view.widget.tuner.BassView;

public final class LayoutTunerBassBinding implements ViewBinding {
  @NonNull
  private final BassView rootView;

  @NonNull
  public final BassView bassView;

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
   * Takes the BassView twice, because bind passes the same root for rootView and bassView.
   */
  private LayoutTunerBassBinding(@NonNull BassView rootView, @NonNull BassView bassView,
      @NonNull ImageView imageView, @NonNull View middle, @NonNull TextView tvTone1,
      @NonNull TextView tvTone2, @NonNull TextView tvTone3, @NonNull TextView tvTone4) {
    this.rootView = rootView;
    this.bassView = bassView;
    this.imageView = imageView;
    this.middle = middle;
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
  }

  @Override
  @NonNull
  public BassView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTunerBassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTunerBassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is a BassView, its constructor runs during this inflation. Inflating
    // against parent with false gives it layout params without attaching it.
    View root = inflater.inflate(R.layout.layout_tuner_bass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTunerBassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches only its children, so it is
      // cast directly. A root of any other class throws ClassCastException before any ID is read.
      BassView bassView = (BassView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout must reference this same ID, or the lookup returns null and bind throws.
      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The four tone labels are checked from tv_tone1 to tv_tone4. If tv_tone3 is missing,
      // tv_tone1 and tv_tone2 have already been found and the error names tv_tone3.
      id = R.id.tv_tone1;
      TextView tvTone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTone1 == null) {
        break missingId;
      }

      id = R.id.tv_tone2;
      TextView tvTone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTone2 == null) {
        break missingId;
      }

      id = R.id.tv_tone3;
      TextView tvTone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTone3 == null) {
        break missingId;
      }

      id = R.id.tv_tone4;
      TextView tvTone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTone4 == null) {
        break missingId;
      }

      return new LayoutTunerBassBinding((BassView) rootView, bassView, imageView, middle, tvTone1,
          tvTone2, tvTone3, tvTone4);
    }
    // getResourceName turns the failed numeric ID back into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
