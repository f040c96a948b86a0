/*
 * Binds the dialog_login_agreement layout, a LinearLayout root holding three required TextViews.
 * bind looks up tv_agrrment, tv_cancel and tv_content in that order under the given root. The
 * first null breaks out of the missingId block, and the code after it throws NullPointerException
 * naming that id. Otherwise the constructor receives all three views and the cast root.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgrrment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvAgrrment, @NonNull TextView tvCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAgrrment = tvAgrrment;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for the message: if both tv_agrrment and tv_content are missing, the
      // exception names tv_agrrment.
      id = R.id.tv_agrrment;
      TextView tvAgrrment = ViewBindings.findChildViewById(rootView, id);
      if (tvAgrrment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three lookups
      // have passed.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, tvAgrrment, tvCancel,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
