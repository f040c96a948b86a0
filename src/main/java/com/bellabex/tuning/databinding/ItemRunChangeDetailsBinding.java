/*
 * Binds the item_run_change_details layout: a LinearLayout root holding an image view and four
 * text views for a run duration, its unit, a run rate and a rate title. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind. bind resolves
 * the five children in a fixed order and returns a holder only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class ItemRunChangeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvRunDuration;

  @NonNull
  public final TextView tvRunDurationUnit;

  @NonNull
  public final TextView tvRunRate;

  @NonNull
  public final TextView tvRunRateTitle;

  private ItemRunChangeDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvRunDuration, @NonNull TextView tvRunDurationUnit, @NonNull TextView
      tvRunRate, @NonNull TextView tvRunRateTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvRunDuration = tvRunDuration;
    this.tvRunDurationUnit = tvRunDurationUnit;
    this.tvRunRate = tvRunRate;
    this.tvRunRateTitle = tvRunRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunChangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_run_change_details, parent, false);
    // addView is called only after inflating detached, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunChangeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null breaks past the remaining lookups and the
    // constructor. For example, with tv_run_duration_unit absent the error names that ID, even if
    // tv_run_rate is absent too.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_run_duration;
      TextView tvRunDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDuration == null) {
        break missingId;
      }

      id = R.id.tv_run_duration_unit;
      TextView tvRunDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDurationUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_rate;
      TextView tvRunRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRate == null) {
        break missingId;
      }

      id = R.id.tv_run_rate_title;
      TextView tvRunRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRateTitle == null) {
        break missingId;
      }

      return new ItemRunChangeDetailsBinding((LinearLayout) rootView, ivAdd, tvRunDuration,
          tvRunDurationUnit, tvRunRate, tvRunRateTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
