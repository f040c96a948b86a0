/*
 * Holds typed references to the views of activity_run_slow, whose root is a FrameLayout. Both
 * inflate overloads create the layout and hand its root to bind, which casts it and runs the
 * private constructor. The constructor fills all eighteen public fields through find, which throws
 * as soon as one id has no view under the root. A binding is therefore returned only with every
 * field set.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.TouchLockView;

/** Views of R.layout.activity_run_slow (the running screen). */
public final class ActivityRunSlowBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final TextView settingView, tvTargetType, tvTargetView, tvStepNumber, tvDistanceNumber, tvJouleNumber, tvDurationNumber, lockView, pauseView, resumeView;
  @NonNull public final ProgressBar percentView, percentStopView, percentLockView;
  @NonNull public final RecyclerView changeRecyclerView;
  @NonNull public final LinearLayout stopContentView;
  @NonNull public final TouchLockView stopView, lockOpenView;
  @NonNull public final FrameLayout lockFullView;

  /**
   * Lookups run in this order, so when several ids are missing the exception names the first one
   * here, e.g. setting_view before lock_view.
   */
  private ActivityRunSlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    settingView = find(rootView, R.id.setting_view);
    tvTargetType = find(rootView, R.id.tv_target_type);
    tvTargetView = find(rootView, R.id.tv_target_view);
    percentView = find(rootView, R.id.percent_view);
    tvStepNumber = find(rootView, R.id.tv_step_number);
    tvDistanceNumber = find(rootView, R.id.tv_distance_number);
    tvJouleNumber = find(rootView, R.id.tv_joule_number);
    tvDurationNumber = find(rootView, R.id.tv_duration_number);
    changeRecyclerView = find(rootView, R.id.change_recycler_view);
    lockView = find(rootView, R.id.lock_view);
    pauseView = find(rootView, R.id.pause_view);
    stopContentView = find(rootView, R.id.stop_content_view);
    resumeView = find(rootView, R.id.resume_view);
    stopView = find(rootView, R.id.stop_view);
    percentStopView = find(rootView, R.id.percent_stop_view);
    lockFullView = find(rootView, R.id.lock_full_view);
    lockOpenView = find(rootView, R.id.lock_open_view);
    percentLockView = find(rootView, R.id.percent_lock_view);
  }

  /**
   * T is inferred from the field being assigned, so a view of another class under the id fails
   * with ClassCastException at that assignment, not at the null check.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the id into a package:id/entry name, so the message ends in, e.g.,
      // id/lock_view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which bind needs; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_slow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSlowBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when every child id is present.
    return new ActivityRunSlowBinding((FrameLayout) rootView);
  }
}
