/*
 * Binds the dialog_run_duration layout: a LinearLayout root with an EditText, an ImageView, a
 * RecyclerView and a TextView, each required. bind looks them up under the given root in the order
 * input_duration_view, iv_close, mRecyclerView, tv_confirm. It stops at the first null, leaving
 * its id for the NullPointerException after the block. Only when all four are found does it cast
 * the root and build the binding.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class DialogRunDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputDurationView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The id name mRecyclerView also appears in other dialog layouts; each bind searches only under
   * its own root.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvConfirm;

  private DialogRunDurationBinding(@NonNull LinearLayout rootView, @NonNull EditText
      inputDurationView, @NonNull ImageView ivClose, @NonNull RecyclerView mRecyclerView, @NonNull
      TextView tvConfirm) {
    this.rootView = rootView;
    this.inputDurationView = inputDurationView;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_run_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_duration_view;
      EditText inputDurationView = ViewBindings.findChildViewById(rootView, id);
      if (inputDurationView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after input_duration_view and iv_close were found; if mRecyclerView is absent
      // the message names it even when tv_confirm is absent too.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type surfaces as ClassCastException only once
      // every required child exists.
      return new DialogRunDurationBinding((LinearLayout) rootView, inputDurationView, ivClose,
          mRecyclerView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
