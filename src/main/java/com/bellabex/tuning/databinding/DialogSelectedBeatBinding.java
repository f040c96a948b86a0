/*
 * Binds the dialog_selected_beat layout: a LinearLayout root with two ImageViews and two
 * WheelViews, all required. bind looks up dialog_checked, dialog_checkedun, leftSelectView and
 * rigthSelectView in that order under the given root. The first null exits the missingId block,
 * and the id it was looking for is named in a NullPointerException. When all four exist, the root
 * is cast and every view goes to the private constructor.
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
import com.bellabex.tuning.view.widget.WheelView;

public final class DialogSelectedBeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogChecked;

  @NonNull
  public final ImageView dialogCheckedun;

  @NonNull
  public final WheelView leftSelectView;

  @NonNull
  public final WheelView rigthSelectView;

  /**
   * The two ImageView parameters and the two WheelView parameters each share a type, so swapping a
   * pair would compile and bind the wrong view; the order must match bind.
   */
  private DialogSelectedBeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      dialogChecked, @NonNull ImageView dialogCheckedun, @NonNull WheelView leftSelectView,
      @NonNull WheelView rigthSelectView) {
    this.rootView = rootView;
    this.dialogChecked = dialogChecked;
    this.dialogCheckedun = dialogCheckedun;
    this.leftSelectView = leftSelectView;
    this.rigthSelectView = rigthSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedBeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_selected_beat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedBeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_checked;
      ImageView dialogChecked = ViewBindings.findChildViewById(rootView, id);
      if (dialogChecked == null) {
        break missingId;
      }

      id = R.id.dialog_checkedun;
      ImageView dialogCheckedun = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckedun == null) {
        break missingId;
      }

      id = R.id.leftSelectView;
      // The WheelView type comes from the local being assigned, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
      WheelView leftSelectView = ViewBindings.findChildViewById(rootView, id);
      if (leftSelectView == null) {
        break missingId;
      }

      id = R.id.rigthSelectView;
      WheelView rigthSelectView = ViewBindings.findChildViewById(rootView, id);
      if (rigthSelectView == null) {
        break missingId;
      }

      return new DialogSelectedBeatBinding((LinearLayout) rootView, dialogChecked,
          dialogCheckedun, leftSelectView, rigthSelectView);
    }
    // A message ending id/rigthSelectView means the first three were found and only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
