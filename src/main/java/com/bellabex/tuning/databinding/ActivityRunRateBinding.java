/*
 * Holds the run rate layout's views under a LinearLayout root: a RecyclerView, an included title
 * bar bound as TitleLayoutBinding, and four TextViews. inflate reads R.layout.activity_run_rate
 * and hands the root to bind. bind checks six ids in a fixed order, wraps the title include in its
 * own binding, and throws a NullPointerException naming the first absent id if any lookup fails.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class ActivityRunRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A binding rather than a View, so the title bar's children are reached as fields of titleView.
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRateOne;

  @NonNull
  public final TextView tvRateThree;

  @NonNull
  public final TextView tvRateTwo;

  private ActivityRunRateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      mRecyclerView, @NonNull TitleLayoutBinding titleView, @NonNull TextView tvConfirm, @NonNull
      TextView tvRateOne, @NonNull TextView tvRateThree, @NonNull TextView tvRateTwo) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvRateOne = tvRateOne;
    this.tvRateThree = tvRateThree;
    this.tvRateTwo = tvRateTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as this layout's root, which bind and the LinearLayout
    // cast depend on.
    View root = inflater.inflate(R.layout.activity_run_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunRateBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break exits here with id naming that view and skips construction.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Only the presence of the include is checked here; its children are left to
      // TitleLayoutBinding.bind.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rate_one;
      TextView tvRateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOne == null) {
        break missingId;
      }

      // tv_rate_three is checked before tv_rate_two, so if both are missing the error names
      // tv_rate_three.
      id = R.id.tv_rate_three;
      TextView tvRateThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRateThree == null) {
        break missingId;
      }

      id = R.id.tv_rate_two;
      TextView tvRateTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTwo == null) {
        break missingId;
      }

      return new ActivityRunRateBinding((LinearLayout) rootView, mRecyclerView,
          binding_titleView, tvConfirm, tvRateOne, tvRateThree, tvRateTwo);
    }
    // Resolves the failed id to its resource name for the message, which ends in id/mRecyclerView
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
