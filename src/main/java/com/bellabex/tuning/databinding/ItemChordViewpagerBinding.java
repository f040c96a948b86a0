/*
 * Gives typed access to the views of the item_chord_viewpager layout, whose root is a LinearLayout
 * holding an image view and a text view. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by ID and builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the missing ID's resource.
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
import com.bellabex.tuning.R;

public final class ItemChordViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChord;

  @NonNull
  public final TextView tvChord;

  private ItemChordViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChord,
      @NonNull TextView tvChord) {
    this.rootView = rootView;
    this.imgChord = imgChord;
    this.tvChord = tvChord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but parent lets it build matching layout
    // params. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_chord_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, so the first
    // missing view in lookup order is the one reported.
    missingId: {
      id = R.id.img_chord;
      ImageView imgChord = ViewBindings.findChildViewById(rootView, id);
      if (imgChord == null) {
        break missingId;
      }

      id = R.id.tv_chord;
      TextView tvChord = ViewBindings.findChildViewById(rootView, id);
      if (tvChord == null) {
        break missingId;
      }

      return new ItemChordViewpagerBinding((LinearLayout) rootView, imgChord, tvChord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
