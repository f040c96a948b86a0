/*
 * Binds the dialog_runslow_setting layout, a LinearLayout root with three required ImageViews
 * under down_view, iv_close and light_view. bind looks them up in that order, breaks out of the
 * missingId block at the first null and throws NullPointerException naming it. When all three
 * exist it casts the root and passes everything to the private constructor.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class DialogRunslowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView lightView;

  /**
   * All three parameters are ImageViews, so a mismatched argument order would still compile; bind
   * passes them as down, close, light to match the fields.
   */
  private DialogRunslowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView downView,
      @NonNull ImageView ivClose, @NonNull ImageView lightView) {
    this.rootView = rootView;
    this.downView = downView;
    this.ivClose = ivClose;
    this.lightView = lightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunslowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunslowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_runslow_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunslowSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.down_view;
      ImageView downView = ViewBindings.findChildViewById(rootView, id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.light_view;
      ImageView lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      return new DialogRunslowSettingBinding((LinearLayout) rootView, downView, ivClose,
          lightView);
    }
    // id still holds whichever lookup failed, e.g. R.id.light_view when only the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
