/*
 * Binds the dialog_comment layout, a ConstraintLayout root holding four ShapeTextViews and one
 * ImageView, so callers reach them as typed fields. inflate creates the tree and passes its root
 * to bind, which looks up the five ids in turn and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView buyVip;

  /**
   * Found under the id good_commnet, spelled exactly so; a layout lacking that id makes bind
   * throw.
   */
  @NonNull
  public final ShapeTextView goodCommnet;

  /**
   * A ShapeTextView despite the ll prefix, as the lookup in bind also expects.
   */
  @NonNull
  public final ShapeTextView llShare;

  @NonNull
  public final ShapeTextView lookViode;

  /**
   * vipBg is the only ImageView; the other four fields are ShapeTextViews.
   */
  @NonNull
  public final ImageView vipBg;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView buyVip, @NonNull ShapeTextView goodCommnet,
      @NonNull ShapeTextView llShare, @NonNull ShapeTextView lookViode,
      @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.goodCommnet = goodCommnet;
    this.llShare = llShare;
    this.lookViode = lookViode;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here to the throw with id holding the missing id, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.buy_vip;
      ShapeTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.good_commnet;
      ShapeTextView goodCommnet = ViewBindings.findChildViewById(rootView, id);
      if (goodCommnet == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ShapeTextView llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.look_viode;
      ShapeTextView lookViode = ViewBindings.findChildViewById(rootView, id);
      if (lookViode == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogCommentBinding((ConstraintLayout) rootView, buyVip, goodCommnet, llShare,
          lookViode, vipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
