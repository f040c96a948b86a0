/*
 * Gives typed access to the views of the fragment_main_tuner layout. inflate creates the tree and
 * calls bind, which looks up each required child by id. Four of those children are included
 * layouts, one each for bass, guitar, ukulele and violin, and each is wrapped in its own binding
 * class before the private constructor stores everything. The Meter field is an app-defined view
 * found the same way as the platform views. An absent view stops bind with an exception naming its
 * id, and the root must be a ConstraintLayout.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.tuner.Meter;

public final class FragmentMainTunerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView applyView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgPrecision;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * This field is named layoutBase but holds the bass include's binding, matching the
   * R.id.layout_base id.
   */
  @NonNull
  public final LayoutTunerBassBinding layoutBase;

  /**
   * Nested binding built in bind from the include with id layout_guitar. Like the other three
   * instrument includes, it is required, so the layout must contain all four.
   */
  @NonNull
  public final LayoutTunerGuitarBinding layoutGuitar;

  @NonNull
  public final LayoutTunerUkuleleBinding layoutUkulele;

  @NonNull
  public final LayoutTunerViolinBinding layoutViolin;

  @NonNull
  public final LinearLayout llAutoSwitch;

  /**
   * The generic lookup hands back whatever view has id meter_view, so that view must be a Meter or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final Meter meterView;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlTick;

  @NonNull
  public final ShapeTextView tvInstrument;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private FragmentMainTunerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView applyView, @NonNull LinearLayout bottomView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgPrecision,
      @NonNull ImageView imgSwitch, @NonNull LayoutTunerBassBinding layoutBase,
      @NonNull LayoutTunerGuitarBinding layoutGuitar,
      @NonNull LayoutTunerUkuleleBinding layoutUkulele,
      @NonNull LayoutTunerViolinBinding layoutViolin, @NonNull LinearLayout llAutoSwitch,
      @NonNull Meter meterView, @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlLow,
      @NonNull RelativeLayout rlTick, @NonNull ShapeTextView tvInstrument) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.bottomView = bottomView;
    this.frameLayout = frameLayout;
    this.imgPrecision = imgPrecision;
    this.imgSwitch = imgSwitch;
    this.layoutBase = layoutBase;
    this.layoutGuitar = layoutGuitar;
    this.layoutUkulele = layoutUkulele;
    this.layoutViolin = layoutViolin;
    this.llAutoSwitch = llAutoSwitch;
    this.meterView = meterView;
    this.rlHigh = rlHigh;
    this.rlLow = rlLow;
    this.rlTick = rlTick;
    this.tvInstrument = tvInstrument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTunerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTunerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params for the root. The
    // add below happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_tuner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTunerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is written before each search, so a break leaves it on the first absent view. With
    // rl_low and tv_instrument both gone, the message names rl_low.
    missingId: {
      id = R.id.apply_view;
      ShapeTextView applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_precision;
      ImageView imgPrecision = ViewBindings.findChildViewById(rootView, id);
      if (imgPrecision == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.layout_base;
      View layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }
      // The include's root view is not stored. Its nested binding is built here, before the guitar
      // include is even looked up, so a failure inside this nested bind happens before the later
      // ids are checked.
      LayoutTunerBassBinding binding_layoutBase = LayoutTunerBassBinding.bind(layoutBase);

      id = R.id.layout_guitar;
      View layoutGuitar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuitar == null) {
        break missingId;
      }
      LayoutTunerGuitarBinding binding_layoutGuitar = LayoutTunerGuitarBinding.bind(layoutGuitar);

      id = R.id.layout_ukulele;
      View layoutUkulele = ViewBindings.findChildViewById(rootView, id);
      if (layoutUkulele == null) {
        break missingId;
      }
      LayoutTunerUkuleleBinding binding_layoutUkulele = LayoutTunerUkuleleBinding.bind(layoutUkulele);

      id = R.id.layout_violin;
      View layoutViolin = ViewBindings.findChildViewById(rootView, id);
      if (layoutViolin == null) {
        break missingId;
      }
      LayoutTunerViolinBinding binding_layoutViolin = LayoutTunerViolinBinding.bind(layoutViolin);

      // The resource id is the mixed-case ll_autoSwitch, and the layout must declare it with
      // exactly that spelling for the lookup to succeed.
      id = R.id.ll_autoSwitch;
      LinearLayout llAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSwitch == null) {
        break missingId;
      }

      id = R.id.meter_view;
      Meter meterView = ViewBindings.findChildViewById(rootView, id);
      if (meterView == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_low;
      RelativeLayout rlLow = ViewBindings.findChildViewById(rootView, id);
      if (rlLow == null) {
        break missingId;
      }

      id = R.id.rl_tick;
      RelativeLayout rlTick = ViewBindings.findChildViewById(rootView, id);
      if (rlTick == null) {
        break missingId;
      }

      id = R.id.tv_instrument;
      ShapeTextView tvInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrument == null) {
        break missingId;
      }

      // Reached only when all the lookups and the four nested binds returned. The argument order
      // must match the constructor's parameter list.
      return new FragmentMainTunerBinding((ConstraintLayout) rootView, applyView, bottomView,
          frameLayout, imgPrecision, imgSwitch, binding_layoutBase, binding_layoutGuitar,
          binding_layoutUkulele, binding_layoutViolin, llAutoSwitch, meterView, rlHigh, rlLow,
          rlTick, tvInstrument);
    }
    // getResourceName maps the failing int id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
