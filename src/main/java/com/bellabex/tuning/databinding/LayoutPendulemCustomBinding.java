/*
 * Binds the layout_pendulem_custom layout, whose ConstraintLayout root holds image views, a
 * RecyclerView, a CirclePercentView, a seek bar, a nested ConstraintLayout, a plain View and BPM
 * text. inflate builds the tree and calls bind, which looks up twelve children in a fixed order.
 * bind builds a holder of final fields only when all twelve are found; otherwise it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.CirclePercentView;

public final class LayoutPendulemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPendulumButton1;

  @NonNull
  public final ImageView ivPendulumPlay;

  @NonNull
  public final ImageView ivScheduleBg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CirclePercentView percentView;

  @NonNull
  public final AppCompatSeekBar seekbarStick;

  /**
   * stickView is a ConstraintLayout below the root, so it is found by lookup rather than cast from
   * the root.
   */
  @NonNull
  public final ConstraintLayout stickView;

  /**
   * The type is only View, so a widget of any class with this ID satisfies bind.
   */
  @NonNull
  public final View touchProgressView;

  @NonNull
  public final TextView tvBpm;

  /**
   * Despite its tv prefix this field is an ImageView; if the view with this ID is not an
   * ImageView, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView tvBpmAdd;

  @NonNull
  public final ImageView tvBpmReduce;

  @NonNull
  public final TextView tvBpmTitle;

  /**
   * Private, so bind is the only source of instances, and each looked-up argument has already
   * passed its null check.
   */
  private LayoutPendulemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPendulumButton1, @NonNull ImageView ivPendulumPlay,
      @NonNull ImageView ivScheduleBg, @NonNull RecyclerView mRecyclerView,
      @NonNull CirclePercentView percentView, @NonNull AppCompatSeekBar seekbarStick,
      @NonNull ConstraintLayout stickView, @NonNull View touchProgressView,
      @NonNull TextView tvBpm, @NonNull ImageView tvBpmAdd, @NonNull ImageView tvBpmReduce,
      @NonNull TextView tvBpmTitle) {
    this.rootView = rootView;
    this.ivPendulumButton1 = ivPendulumButton1;
    this.ivPendulumPlay = ivPendulumPlay;
    this.ivScheduleBg = ivScheduleBg;
    this.mRecyclerView = mRecyclerView;
    this.percentView = percentView;
    this.seekbarStick = seekbarStick;
    this.stickView = stickView;
    this.touchProgressView = touchProgressView;
    this.tvBpm = tvBpm;
    this.tvBpmAdd = tvBpmAdd;
    this.tvBpmReduce = tvBpmReduce;
    this.tvBpmTitle = tvBpmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendulemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPendulemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout params, and false makes inflate return
    // this layout's root. With attachToParent true, the root is appended after the parent's
    // existing children.
    View root = inflater.inflate(R.layout.layout_pendulem_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPendulemCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups writes its ID into id before searching, so a break leaves id
    // naming the view that failed. For example, if mRecyclerView is absent, the three image views
    // before it have been found and nothing after it is checked.
    missingId: {
      id = R.id.iv_pendulum_button1;
      ImageView ivPendulumButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPendulumButton1 == null) {
        break missingId;
      }

      id = R.id.iv_pendulum_play;
      ImageView ivPendulumPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPendulumPlay == null) {
        break missingId;
      }

      id = R.id.iv_schedule_bg;
      ImageView ivScheduleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleBg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.percent_view;
      // Because the type is inferred, a view with this ID that is not a CirclePercentView throws
      // ClassCastException rather than breaking out.
      CirclePercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.seekbar_stick;
      AppCompatSeekBar seekbarStick = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStick == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ConstraintLayout stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      id = R.id.touch_progress_view;
      View touchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (touchProgressView == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_bpm_add;
      ImageView tvBpmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmAdd == null) {
        break missingId;
      }

      id = R.id.tv_bpm_reduce;
      ImageView tvBpmReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmReduce == null) {
        break missingId;
      }

      id = R.id.tv_bpm_title;
      TextView tvBpmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a ViewGroup root
      // of another type fails here instead of at the ID checks.
      return new LayoutPendulemCustomBinding((ConstraintLayout) rootView, ivPendulumButton1,
          ivPendulumPlay, ivScheduleBg, mRecyclerView, percentView, seekbarStick, stickView,
          touchProgressView, tvBpm, tvBpmAdd, tvBpmReduce, tvBpmTitle);
    }
    // Reached only through a break, and every break follows an assignment to id, so id is always
    // set by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
