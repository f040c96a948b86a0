/*
 * Binds the fragment_main_metronome layout, whose root is a ConstraintLayout, to eighteen typed
 * final fields. These are six ImageViews, three plain Views, text views, layout containers and the
 * custom PendulumConstraintLayout and TouchLockView widgets. Either inflate overload inflates the
 * layout and passes the root to bind, which looks up every ID in a fixed order. bind stops at the
 * first null with a NullPointerException naming that ID. Only a complete lookup reaches the
 * private constructor, so every field of a binding is non-null and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.PendulumConstraintLayout;
import com.bellabex.tuning.view.widget.TouchLockView;

public final class FragmentMainMetronomeBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuFun;

  @NonNull
  public final ImageView ivMenuLock;

  @NonNull
  public final ImageView ivMenuRecord;

  @NonNull
  public final ImageView ivMenuSave;

  @NonNull
  public final ImageView ivMenuTime;

  @NonNull
  public final ImageView ivMenuVoice;

  @NonNull
  public final LinearLayout llRegular;

  /**
   * menuCenter, menuCenter1 and menuCenter2 are typed as plain View, so any view class in the
   * layout satisfies the lookup; their IDs are menu_center, menu_center1 and menu_center2.
   */
  @NonNull
  public final View menuCenter;

  @NonNull
  public final View menuCenter1;

  @NonNull
  public final View menuCenter2;

  /**
   * Typed as the custom PendulumConstraintLayout, so the element with ID pendulum_view must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PendulumConstraintLayout pendulumView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout selectBeatView;

  /**
   * Same rule as pendulumView: touch_lock_view must be a TouchLockView in the layout.
   */
  @NonNull
  public final TouchLockView touchLockView;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRegularTime;

  @NonNull
  public final TextView tvSelectBeat;

  /**
   * Unlike the other three text fields, this one is a ShapeTextView, so tv_timbre must use that
   * class.
   */
  @NonNull
  public final ShapeTextView tvTimbre;

  /**
   * Private; bind is the only caller and passes a checked non-null view for each of the eighteen
   * parameters in declaration order.
   */
  private FragmentMainMetronomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuFun, @NonNull ImageView ivMenuLock, @NonNull ImageView ivMenuRecord,
      @NonNull ImageView ivMenuSave, @NonNull ImageView ivMenuTime, @NonNull ImageView ivMenuVoice,
      @NonNull LinearLayout llRegular, @NonNull View menuCenter, @NonNull View menuCenter1,
      @NonNull View menuCenter2, @NonNull PendulumConstraintLayout pendulumView,
      @NonNull NestedScrollView scrollView, @NonNull ShapeLinearLayout selectBeatView,
      @NonNull TouchLockView touchLockView, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRegularTime, @NonNull TextView tvSelectBeat,
      @NonNull ShapeTextView tvTimbre) {
    this.rootView = rootView;
    this.ivMenuFun = ivMenuFun;
    this.ivMenuLock = ivMenuLock;
    this.ivMenuRecord = ivMenuRecord;
    this.ivMenuSave = ivMenuSave;
    this.ivMenuTime = ivMenuTime;
    this.ivMenuVoice = ivMenuVoice;
    this.llRegular = llRegular;
    this.menuCenter = menuCenter;
    this.menuCenter1 = menuCenter1;
    this.menuCenter2 = menuCenter2;
    this.pendulumView = pendulumView;
    this.scrollView = scrollView;
    this.selectBeatView = selectBeatView;
    this.touchLockView = touchLockView;
    this.tvRecordTime = tvRecordTime;
    this.tvRegularTime = tvRegularTime;
    this.tvSelectBeat = tvSelectBeat;
    this.tvTimbre = tvTimbre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is created without a parent, so its
    // layout_ attributes get no parent to build layout parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root and still return the root itself, which bind needs. With true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_main_metronome, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMetronomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried. Checks run from
    // iv_menu_fun down to tv_timbre, so with both iv_menu_lock and tv_timbre missing, the message
    // names iv_menu_lock only.
    missingId: {
      id = R.id.iv_menu_fun;
      ImageView ivMenuFun = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuFun == null) {
        break missingId;
      }

      id = R.id.iv_menu_lock;
      ImageView ivMenuLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLock == null) {
        break missingId;
      }

      id = R.id.iv_menu_record;
      ImageView ivMenuRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuRecord == null) {
        break missingId;
      }

      id = R.id.iv_menu_save;
      ImageView ivMenuSave = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSave == null) {
        break missingId;
      }

      id = R.id.iv_menu_time;
      ImageView ivMenuTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTime == null) {
        break missingId;
      }

      id = R.id.iv_menu_voice;
      ImageView ivMenuVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuVoice == null) {
        break missingId;
      }

      id = R.id.ll_regular;
      LinearLayout llRegular = ViewBindings.findChildViewById(rootView, id);
      if (llRegular == null) {
        break missingId;
      }

      // Underscored IDs map to camelCase fields, so menu_center1 fills menuCenter1. Renaming an ID
      // in the layout removes the R.id constant used at that lookup.
      id = R.id.menu_center;
      View menuCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter == null) {
        break missingId;
      }

      id = R.id.menu_center1;
      View menuCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter1 == null) {
        break missingId;
      }

      id = R.id.menu_center2;
      View menuCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (menuCenter2 == null) {
        break missingId;
      }

      id = R.id.pendulum_view;
      PendulumConstraintLayout pendulumView = ViewBindings.findChildViewById(rootView, id);
      if (pendulumView == null) {
        break missingId;
      }

      // The scroll container in the layout must use the ID name scrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_beat_view;
      ShapeLinearLayout selectBeatView = ViewBindings.findChildViewById(rootView, id);
      if (selectBeatView == null) {
        break missingId;
      }

      id = R.id.touch_lock_view;
      TouchLockView touchLockView = ViewBindings.findChildViewById(rootView, id);
      if (touchLockView == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_regular_time;
      TextView tvRegularTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTime == null) {
        break missingId;
      }

      id = R.id.tv_select_beat;
      TextView tvSelectBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBeat == null) {
        break missingId;
      }

      id = R.id.tv_timbre;
      ShapeTextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout or a subclass;
      // otherwise bind throws ClassCastException after every lookup has succeeded.
      return new FragmentMainMetronomeBinding((ConstraintLayout) rootView, ivMenuFun, ivMenuLock,
          ivMenuRecord, ivMenuSave, ivMenuTime, ivMenuVoice, llRegular, menuCenter, menuCenter1,
          menuCenter2, pendulumView, scrollView, selectBeatView, touchLockView, tvRecordTime,
          tvRegularTime, tvSelectBeat, tvTimbre);
    }
    // For example, a layout without the timbre label yields "Missing required view with ID:
    // com.bellabex.tuning:id/tv_timbre".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
