/*
 * Gives typed access to the views of the item_select_music layout. inflate builds the tree and
 * passes its root to bind, which fetches each required child by ID and either returns a holder of
 * final fields or throws, naming the first view it could not find. The root LinearLayout is also
 * exposed as itemTimbre, so that field and getRoot return one object.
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

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class ItemSelectMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout itemTimbre;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeTextView tvBeat;

  @NonNull
  public final ShapeTextView tvTimbre;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemSelectMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageType,
      @NonNull LinearLayout itemTimbre, @NonNull ImageView ivPlay, @NonNull ShapeTextView tvBeat,
      @NonNull ShapeTextView tvTimbre, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.itemTimbre = itemTimbre;
    this.ivPlay = ivPlay;
    this.tvBeat = tvBeat;
    this.tvTimbre = tvTimbre;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params from it, while false makes the
    // call return the inflated root instead of the parent. Attaching is then done by hand, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMusicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still set to the
    // ID that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up;
      // a root of another type throws ClassCastException here.
      LinearLayout itemTimbre = (LinearLayout) rootView;

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_beat;
      ShapeTextView tvBeat = ViewBindings.findChildViewById(rootView, id);
      if (tvBeat == null) {
        break missingId;
      }

      id = R.id.tv_timbre;
      ShapeTextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelectMusicBinding((LinearLayout) rootView, imageType, itemTimbre, ivPlay,
          tvBeat, tvTimbre, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
