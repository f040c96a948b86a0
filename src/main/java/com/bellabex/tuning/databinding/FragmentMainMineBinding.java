/*
 * Gives typed access to the views of the fragment_main_mine layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor, so every public field is set once and is never null. The toolbar field
 * wraps an included layout in its own TitleLayoutBinding instead of holding a bare View. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Typed as the layout's LinearLayout root and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * Built in bind from the view with id toolbar, so the included title layout's children are
   * reached as fields of this nested binding.
   */
  @NonNull
  public final TitleLayoutBinding toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChord;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ShapeTextView tvVipEquity;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout vipEquity;

  @NonNull
  public final TextView vipTime;

  private FragmentMainMineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llKefu, @NonNull TitleLayoutBinding toolbar,
      @NonNull TextView tvAbout, @NonNull TextView tvChord, @NonNull TextView tvMeasure,
      @NonNull TextView tvPower, @NonNull TextView tvSetting, @NonNull ShapeTextView tvVipEquity,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull ConstraintLayout vipEquity,
      @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llKefu = llKefu;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvChord = tvChord;
    this.tvMeasure = tvMeasure;
    this.tvPower = tvPower;
    this.tvSetting = tvSetting;
    this.tvVipEquity = tvVipEquity;
    this.userIcon = userIcon;
    this.userName = userName;
    this.vipEquity = vipEquity;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater make layout params for the root
    // without adding it. The add happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing view still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id holds the first absent view in
    // check order. If tv_about and vip_time are both missing, the error names tv_about.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before the next lookup, so it
      // sees only the include's own subtree.
      TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_chord;
      TextView tvChord = ViewBindings.findChildViewById(rootView, id);
      if (tvChord == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity;
      ShapeTextView tvVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_equity;
      ConstraintLayout vipEquity = ViewBindings.findChildViewById(rootView, id);
      if (vipEquity == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter list.
      return new FragmentMainMineBinding((LinearLayout) rootView, frameLayout, llKefu,
          binding_toolbar, tvAbout, tvChord, tvMeasure, tvPower, tvSetting, tvVipEquity, userIcon,
          userName, vipEquity, vipTime);
    }
    // Turns the int id into its full resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
