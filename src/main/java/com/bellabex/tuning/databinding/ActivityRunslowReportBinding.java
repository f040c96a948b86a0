/*
 * Binds the activity_runslow_report layout: a LinearLayout root and eight required TextViews.
 * inflate builds the layout and passes its root to bind, which looks each id up under the root in
 * a fixed order and keeps the views in locals. It calls the constructor only after all eight are
 * found. The labelled block missingId is the one failure path: a null lookup breaks out with id
 * still holding the id just tried.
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

public final class ActivityRunslowReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJoule;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvRunDuration;

  @NonNull
  public final TextView tvRunSum;

  @NonNull
  public final TextView tvShowView;

  @NonNull
  public final TextView tvStep;

  private ActivityRunslowReportBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvConfirm, @NonNull TextView tvDistance, @NonNull TextView tvJoule, @NonNull TextView
      tvNoRecord, @NonNull TextView tvRunDuration, @NonNull TextView tvRunSum, @NonNull TextView
      tvShowView, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvJoule = tvJoule;
    this.tvNoRecord = tvNoRecord;
    this.tvRunDuration = tvRunDuration;
    this.tvRunSum = tvRunSum;
    this.tvShowView = tvShowView;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunslowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunslowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return parent instead of the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.activity_runslow_report, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunslowReportBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the block, so on a break it names the
    // lookup that came back null.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        // If tv_confirm exists and tv_distance does not, the break leaves id equal to
        // R.id.tv_distance and the remaining six lookups are skipped.
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_joule;
      TextView tvJoule = ViewBindings.findChildViewById(rootView, id);
      if (tvJoule == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_run_duration;
      TextView tvRunDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDuration == null) {
        break missingId;
      }

      id = R.id.tv_run_sum;
      TextView tvRunSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRunSum == null) {
        break missingId;
      }

      id = R.id.tv_show_view;
      TextView tvShowView = ViewBindings.findChildViewById(rootView, id);
      if (tvShowView == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a missing id is reported before
      // a wrong root type.
      return new ActivityRunslowReportBinding((LinearLayout) rootView, tvConfirm, tvDistance,
          tvJoule, tvNoRecord, tvRunDuration, tvRunSum, tvShowView, tvStep);
    }
    // getResourceName gives a package:id/entry name, ending id/tv_distance in the case above; an
    // id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
