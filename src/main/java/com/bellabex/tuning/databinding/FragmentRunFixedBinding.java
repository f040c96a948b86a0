/*
 * Holds typed references to the views of fragment_run_fixed, whose root is a LinearLayout. inflate
 * creates the layout and hands the root to bind, which casts it and runs the private constructor.
 * The constructor assigns each of the eighteen public fields through find, which throws
 * NullPointerException naming the first id with no matching view. Nothing is looked up again
 * later, so the fields stay fixed for the life of the binding.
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

/** Views of R.layout.fragment_run_fixed (the fixed-target run page). */
public final class FragmentRunFixedBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView typeTimeView, typeDistanceView, typeJouleView;
  @NonNull public final LinearLayout durationParentView, distanceParentView, jouleParentView;
  /**
   * Six fields share one type, so pairing one with the wrong id would compile; each must match its
   * id in the constructor.
   */
  @NonNull public final ImageView ivReduceTime, ivAddTime, ivReduceDistance, ivAddDistance, ivReduceJoule, ivAddJoule;
  @NonNull public final TextView tvDuration, tvDistance, tvJoule, tvTargetView, rateView, tvStartRun;

  /**
   * Lookups follow this order, so if both type_time_view and tv_start_run are missing the message
   * names type_time_view.
   */
  private FragmentRunFixedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    typeTimeView = find(rootView, R.id.type_time_view);
    typeDistanceView = find(rootView, R.id.type_distance_view);
    typeJouleView = find(rootView, R.id.type_joule_view);
    durationParentView = find(rootView, R.id.duration_parent_view);
    distanceParentView = find(rootView, R.id.distance_parent_view);
    jouleParentView = find(rootView, R.id.joule_parent_view);
    ivReduceTime = find(rootView, R.id.iv_reduce_time);
    ivAddTime = find(rootView, R.id.iv_add_time);
    ivReduceDistance = find(rootView, R.id.iv_reduce_distance);
    ivAddDistance = find(rootView, R.id.iv_add_distance);
    ivReduceJoule = find(rootView, R.id.iv_reduce_joule);
    ivAddJoule = find(rootView, R.id.iv_add_joule);
    tvDuration = find(rootView, R.id.tv_duration);
    tvDistance = find(rootView, R.id.tv_distance);
    tvJoule = find(rootView, R.id.tv_joule);
    tvTargetView = find(rootView, R.id.tv_target_view);
    rateView = find(rootView, R.id.rate_view);
    tvStartRun = find(rootView, R.id.tv_start_run);
  }

  /**
   * T is inferred from the field being assigned; a view of another class under the id fails with
   * ClassCastException at that assignment, not at the null check here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view on the layout root; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_run_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunFixedBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if all ids exist.
    return new FragmentRunFixedBinding((LinearLayout) rootView);
  }
}
