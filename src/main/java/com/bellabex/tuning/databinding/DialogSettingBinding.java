/*
 * Binds the views of the dialog_setting layout to typed final fields so callers reach each one
 * without a lookup of their own. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up fifteen required views by ID in a fixed order and builds the binding through
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing ID, so a binding never exists with a null field. The layout's root must be a
 * ShapeConstraintLayout, because bind casts it to that type.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;
import com.bellabex.tuning.view.widget.CustomAddReduceView;
import com.bellabex.tuning.view.widget.WheelView;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it already typed as
   * ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final CustomAddReduceView addCustomView;

  @NonNull
  public final TextView calculateView;

  @NonNull
  public final View center;

  /**
   * Filled from R.id.dialog_close. IDs written with underscores map to camelCase field names, as
   * do dialog_title, setting_regular and the two tv_ IDs below.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CustomAddReduceView maxCustomView;

  /**
   * minView and secondView are both WheelView instances, looked up by R.id.minView and
   * R.id.secondView, whose ID names match the field names exactly.
   */
  @NonNull
  public final WheelView minView;

  @NonNull
  public final WheelView secondView;

  @NonNull
  public final TextView settingRegular;

  @NonNull
  public final CustomAddReduceView startCustomView;

  @NonNull
  public final LinearLayout timbreView;

  @NonNull
  public final CustomAddReduceView timeCustomView;

  @NonNull
  public final ShapeConstraintLayout timeView;

  @NonNull
  public final ShapeTextView tvRegularStart;

  @NonNull
  public final ShapeTextView tvTimbreStart;

  /**
   * Private, so instances come only from bind, which passes a view for every field after checking
   * each one for null.
   */
  private DialogSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CustomAddReduceView addCustomView, @NonNull TextView calculateView,
      @NonNull View center, @NonNull ImageView dialogClose, @NonNull TextView dialogTitle,
      @NonNull CustomAddReduceView maxCustomView, @NonNull WheelView minView,
      @NonNull WheelView secondView, @NonNull TextView settingRegular,
      @NonNull CustomAddReduceView startCustomView, @NonNull LinearLayout timbreView,
      @NonNull CustomAddReduceView timeCustomView, @NonNull ShapeConstraintLayout timeView,
      @NonNull ShapeTextView tvRegularStart, @NonNull ShapeTextView tvTimbreStart) {
    this.rootView = rootView;
    this.addCustomView = addCustomView;
    this.calculateView = calculateView;
    this.center = center;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.maxCustomView = maxCustomView;
    this.minView = minView;
    this.secondView = secondView;
    this.settingRegular = settingRegular;
    this.startCustomView = startCustomView;
    this.timbreView = timbreView;
    this.timeCustomView = timeCustomView;
    this.timeView = timeView;
    this.tvRegularStart = tvRegularStart;
    this.tvTimbreStart = tvTimbreStart;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The root has no parent to build layout parameters
   * from its layout_ attributes, and it is not attached anywhere, so the caller must add getRoot()
   * to a container or window itself.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup leaves id set to the ID just tried and breaks out of this block, skipping
    // the return and landing on the throw below. If several views are missing, only the first in
    // this order is reported: with both dialog_close and dialog_title absent, the message names
    // dialog_close.
    missingId: {
      id = R.id.addCustomView;
      CustomAddReduceView addCustomView = ViewBindings.findChildViewById(rootView, id);
      if (addCustomView == null) {
        break missingId;
      }

      id = R.id.calculateView;
      TextView calculateView = ViewBindings.findChildViewById(rootView, id);
      if (calculateView == null) {
        break missingId;
      }

      // The view in the layout must use the ID name center for the lookup to find it.
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.maxCustomView;
      CustomAddReduceView maxCustomView = ViewBindings.findChildViewById(rootView, id);
      if (maxCustomView == null) {
        break missingId;
      }

      id = R.id.minView;
      WheelView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.secondView;
      WheelView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.setting_regular;
      TextView settingRegular = ViewBindings.findChildViewById(rootView, id);
      if (settingRegular == null) {
        break missingId;
      }

      id = R.id.startCustomView;
      CustomAddReduceView startCustomView = ViewBindings.findChildViewById(rootView, id);
      if (startCustomView == null) {
        break missingId;
      }

      id = R.id.timbreView;
      LinearLayout timbreView = ViewBindings.findChildViewById(rootView, id);
      if (timbreView == null) {
        break missingId;
      }

      id = R.id.timeCustomView;
      CustomAddReduceView timeCustomView = ViewBindings.findChildViewById(rootView, id);
      if (timeCustomView == null) {
        break missingId;
      }

      id = R.id.timeView;
      ShapeConstraintLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_regular_start;
      ShapeTextView tvRegularStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularStart == null) {
        break missingId;
      }

      id = R.id.tv_timbre_start;
      ShapeTextView tvTimbreStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbreStart == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeConstraintLayout; any other root
      // type makes bind fail with a ClassCastException even when every child view is found.
      return new DialogSettingBinding((ShapeConstraintLayout) rootView, addCustomView, calculateView,
          center, dialogClose, dialogTitle, maxCustomView, minView, secondView, settingRegular,
          startCustomView, timbreView, timeCustomView, timeView, tvRegularStart, tvTimbreStart);
    }
    // getResourceName returns package:type/entry, for example com.bellabex.tuning:id/dialog_close.
    // The message therefore names the exact view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
