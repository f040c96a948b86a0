/*
 * Holds typed references to the views of the activity_target_set layout, so callers avoid repeated
 * id lookups. A caller gets an instance from inflate, which builds the view tree and passes its
 * root to bind, or calls bind directly on a tree inflated elsewhere. bind resolves every required
 * child id and either returns a fully populated binding or throws. The fields are final and set
 * once in the private constructor.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class ActivityTargetSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed through getRoot, which satisfies
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText inputTargetView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeTextView modeDistanceView;

  @NonNull
  public final ShapeTextView modeDurationView;

  @NonNull
  public final ShapeTextView modeJouleView;

  @NonNull
  public final ShapeLinearLayout rateView;

  /**
   * Holds the binding of an included layout, not a raw view: bind wraps the view found under
   * title_view with TitleLayoutBinding.bind.
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetUnit;

  private ActivityTargetSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText inputTargetView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull RecyclerView mRecyclerView,
      @NonNull ShapeTextView modeDistanceView, @NonNull ShapeTextView modeDurationView,
      @NonNull ShapeTextView modeJouleView, @NonNull ShapeLinearLayout rateView,
      @NonNull TitleLayoutBinding titleView, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvTarget, @NonNull TextView tvTargetUnit) {
    this.rootView = rootView;
    this.inputTargetView = inputTargetView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.mRecyclerView = mRecyclerView;
    this.modeDistanceView = modeDistanceView;
    this.modeDurationView = modeDurationView;
    this.modeJouleView = modeJouleView;
    this.rateView = rateView;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvTarget = tvTarget;
    this.tvTargetUnit = tvTargetUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn layout_ attributes on the layout root into
   * LayoutParams, and the root is left unattached.
   */
  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while inflate still
    // returns the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_target_set, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found; the return is reached only when every lookup succeeds.
    missingId: {
      // Lookups run in the written order, so when several views are missing only the first is
      // named.
      id = R.id.input_target_view;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent; the result is cast to the declared type, so a view with this id of
      // an unrelated class throws ClassCastException instead.
      ShapeEditText inputTargetView = ViewBindings.findChildViewById(rootView, id);
      if (inputTargetView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mode_distance_view;
      ShapeTextView modeDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (modeDistanceView == null) {
        break missingId;
      }

      id = R.id.mode_duration_view;
      ShapeTextView modeDurationView = ViewBindings.findChildViewById(rootView, id);
      if (modeDurationView == null) {
        break missingId;
      }

      id = R.id.mode_joule_view;
      ShapeTextView modeJouleView = ViewBindings.findChildViewById(rootView, id);
      if (modeJouleView == null) {
        break missingId;
      }

      id = R.id.rate_view;
      ShapeLinearLayout rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_unit;
      TextView tvTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTargetSetBinding((ConstraintLayout) rootView, inputTargetView, ivAdd,
          ivReduce, mRecyclerView, modeDistanceView, modeDurationView, modeJouleView, rateView,
          binding_titleView, tvConfirm, tvTarget, tvTargetUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
