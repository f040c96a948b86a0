/*
 * Holds the run duration and run rate text views of the item_run_change_stage layout, whose root
 * is a LinearLayout. Inflating goes through inflate, which passes the new root to bind. bind looks
 * up both children by ID and throws a NullPointerException naming the first one missing, so a
 * returned holder always has both views.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class ItemRunChangeStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRunDuration;

  @NonNull
  public final TextView tvRunRate;

  private ItemRunChangeStageBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvRunDuration, @NonNull TextView tvRunRate) {
    this.rootView = rootView;
    this.tvRunDuration = tvRunDuration;
    this.tvRunRate = tvRunRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunChangeStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunChangeStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. attachToParent adds it with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_run_change_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunChangeStageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_run_duration, then tv_run_rate. The break leaves id at the one that
    // failed, which is what the error message reports.
    missingId: {
      id = R.id.tv_run_duration;
      TextView tvRunDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDuration == null) {
        break missingId;
      }

      id = R.id.tv_run_rate;
      TextView tvRunRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunRate == null) {
        break missingId;
      }

      return new ItemRunChangeStageBinding((LinearLayout) rootView, tvRunDuration, tvRunRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
