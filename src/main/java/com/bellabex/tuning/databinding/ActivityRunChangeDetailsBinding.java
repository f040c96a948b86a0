/*
 * Holds the views of the activity_run_change_details layout under a LinearLayout root: an
 * EditText, a RecyclerView, an included title bar bound as TitleLayoutBinding, and thirteen
 * TextViews. Both inflate methods end in bind, which looks up sixteen ids in a fixed order and
 * binds the title bar through its own binding class. It builds the result only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class ActivityRunChangeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView durationMoreView;

  @NonNull
  public final EditText inputNameView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView rateMoreView;

  @NonNull
  public final TextView sumDurationView;

  /**
   * Nested binding for the included title layout; BaseActivity.initTitle takes this type to set
   * the title text and the back arrow.
   */
  @NonNull
  public final TitleLayoutBinding titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDurationCustom;

  @NonNull
  public final TextView tvDurationOne;

  @NonNull
  public final TextView tvDurationThree;

  @NonNull
  public final TextView tvDurationTwo;

  @NonNull
  public final TextView tvRateCustom;

  @NonNull
  public final TextView tvRateOne;

  @NonNull
  public final TextView tvRateThree;

  @NonNull
  public final TextView tvRateTwo;

  /**
   * Private, so instances come only from bind, which has checked every field for null.
   */
  private ActivityRunChangeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView
      deleteView, @NonNull TextView durationMoreView, @NonNull EditText inputNameView, @NonNull
      RecyclerView mRecyclerView, @NonNull TextView rateMoreView, @NonNull TextView
      sumDurationView, @NonNull TitleLayoutBinding titleView, @NonNull TextView tvConfirm,
      @NonNull TextView tvDurationCustom, @NonNull TextView tvDurationOne, @NonNull TextView
      tvDurationThree, @NonNull TextView tvDurationTwo, @NonNull TextView tvRateCustom, @NonNull
      TextView tvRateOne, @NonNull TextView tvRateThree, @NonNull TextView tvRateTwo) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.durationMoreView = durationMoreView;
    this.inputNameView = inputNameView;
    this.mRecyclerView = mRecyclerView;
    this.rateMoreView = rateMoreView;
    this.sumDurationView = sumDurationView;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvDurationCustom = tvDurationCustom;
    this.tvDurationOne = tvDurationOne;
    this.tvDurationThree = tvDurationThree;
    this.tvDurationTwo = tvDurationTwo;
    this.tvRateCustom = tvRateCustom;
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
  public static ActivityRunChangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunChangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is this layout's root, which bind
    // requires; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_run_change_details, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet attachToParent true dereferences it, so callers
      // must pass a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunChangeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.delete_view;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.duration_more_view;
      TextView durationMoreView = ViewBindings.findChildViewById(rootView, id);
      if (durationMoreView == null) {
        break missingId;
      }

      id = R.id.input_name_view;
      EditText inputNameView = ViewBindings.findChildViewById(rootView, id);
      if (inputNameView == null) {
        break missingId;
      }

      // The same id is used in ActivityRunRateBinding; each binding resolves it only within its
      // own root.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rate_more_view;
      TextView rateMoreView = ViewBindings.findChildViewById(rootView, id);
      if (rateMoreView == null) {
        break missingId;
      }

      id = R.id.sum_duration_view;
      TextView sumDurationView = ViewBindings.findChildViewById(rootView, id);
      if (sumDurationView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The include is found as a plain View first, since only its presence is checked here.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding before the remaining lookups continue.
      TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

      // Lookup order decides the message: with tv_confirm and tv_rate_two both missing, the error
      // names tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The duration views are checked as custom, one, three, two, which is alphabetical and not
      // numeric order.
      id = R.id.tv_duration_custom;
      TextView tvDurationCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationCustom == null) {
        break missingId;
      }

      id = R.id.tv_duration_one;
      TextView tvDurationOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOne == null) {
        break missingId;
      }

      id = R.id.tv_duration_three;
      TextView tvDurationThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationThree == null) {
        break missingId;
      }

      id = R.id.tv_duration_two;
      TextView tvDurationTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTwo == null) {
        break missingId;
      }

      id = R.id.tv_rate_custom;
      TextView tvRateCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCustom == null) {
        break missingId;
      }

      id = R.id.tv_rate_one;
      TextView tvRateOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOne == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order; swapping two TextViews would still
      // compile but assign the wrong views.
      return new ActivityRunChangeDetailsBinding((LinearLayout) rootView, deleteView,
          durationMoreView, inputNameView, mRecyclerView, rateMoreView, sumDurationView,
          binding_titleView, tvConfirm, tvDurationCustom, tvDurationOne, tvDurationThree,
          tvDurationTwo, tvRateCustom, tvRateOne, tvRateThree, tvRateTwo);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/tv_confirm
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
