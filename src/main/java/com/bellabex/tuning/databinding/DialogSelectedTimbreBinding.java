/*
 * Binds the dialog_selected_timbre layout, a LinearLayout root with a close ImageView, a
 * RecyclerView and a Material TabLayout, each required. inflate creates the layout and passes its
 * root to bind, which looks up dialog_close, mRecyclerView and tablayout in that order. The first
 * missing one ends the missingId block and is named in a NullPointerException. Otherwise the cast
 * root and the three views go to the constructor.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellabex.tuning.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogSelectedTimbreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * The id mRecyclerView is reused by other dialog layouts; this field holds only the one found
   * under this binding's root.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout tablayout;

  private DialogSelectedTimbreBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      dialogClose, @NonNull RecyclerView mRecyclerView, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.mRecyclerView = mRecyclerView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selected_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedTimbreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only if dialog_close and mRecyclerView were found, so a message naming tablayout
      // means this is the only one missing.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      return new DialogSelectedTimbreBinding((LinearLayout) rootView, dialogClose,
          mRecyclerView, tablayout);
    }
    // getResourceName resolves the id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
