/*
 * Gives typed access to the four required views of the fragment_run_change layout: a
 * ConstraintLayout root holding a RecyclerView and three text views. inflate creates the tree and
 * passes its root to bind. bind checks create_view, mRecyclerView, title_view and tv_start_run in
 * that order and throws naming the first one missing, so a returned binding always has all four.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class FragmentRunChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView createView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ShapeTextView tvStartRun;

  private FragmentRunChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView createView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView titleView, @NonNull ShapeTextView tvStartRun) {
    this.rootView = rootView;
    this.createView = createView;
    this.mRecyclerView = mRecyclerView;
    this.titleView = titleView;
    this.tvStartRun = tvStartRun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done below on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_run_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both title_view and tv_start_run are missing, the message names title_view, because it is
    // checked earlier.
    missingId: {
      id = R.id.create_view;
      ShapeTextView createView = ViewBindings.findChildViewById(rootView, id);
      if (createView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_start_run;
      ShapeTextView tvStartRun = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRun == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or this line throws a cast
      // error.
      return new FragmentRunChangeBinding((ConstraintLayout) rootView, createView, mRecyclerView,
          titleView, tvStartRun);
    }
    // Builds a readable resource name for the failing id rather than reporting the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
