/*
 * Gives typed access to the views of the fragment_main_run layout. inflate creates the tree and
 * calls bind, which finds seven required children by id and hands them to the private constructor.
 * No included layouts are wrapped here, so every field is a plain view, two of them shape-styled
 * text views for the mode choices. The root must be a ConstraintLayout, since bind casts it, and
 * any absent child makes bind throw with that child's resource name.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class FragmentMainRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeTextView modeChangeView;

  @NonNull
  public final ShapeTextView modeFixedView;

  @NonNull
  public final ShapeLinearLayout titleView;

  @NonNull
  public final TextView tvDownView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout downView, @NonNull FrameLayout frameLayout,
      @NonNull ShapeTextView modeChangeView, @NonNull ShapeTextView modeFixedView,
      @NonNull ShapeLinearLayout titleView, @NonNull TextView tvDownView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.downView = downView;
    this.frameLayout = frameLayout;
    this.modeChangeView = modeChangeView;
    this.modeFixedView = modeFixedView;
    this.titleView = titleView;
    this.tvDownView = tvDownView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root has no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMainRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The explicit addView below then
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order, so if view_pager and down_view are both absent the
    // message names down_view, the one checked first.
    missingId: {
      id = R.id.down_view;
      LinearLayout downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mode_change_view;
      ShapeTextView modeChangeView = ViewBindings.findChildViewById(rootView, id);
      if (modeChangeView == null) {
        break missingId;
      }

      id = R.id.mode_fixed_view;
      ShapeTextView modeFixedView = ViewBindings.findChildViewById(rootView, id);
      if (modeFixedView == null) {
        break missingId;
      }

      id = R.id.title_view;
      ShapeLinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_down_view;
      TextView tvDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvDownView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager2 comes from the same generic lookup, so the view with id view_pager must really
      // be a ViewPager2, or the assignment fails with a cast error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentMainRunBinding((ConstraintLayout) rootView, downView, frameLayout,
          modeChangeView, modeFixedView, titleView, tvDownView, viewPager);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
