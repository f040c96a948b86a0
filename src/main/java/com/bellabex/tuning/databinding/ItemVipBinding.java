/*
 * Holds typed references to the views of the item_vip layout, a RelativeLayout whose root also
 * serves as rlItem. Both inflate overloads end in bind, which casts the root, then looks up five
 * required children in order and stops at the first that is absent, reporting its resource name in
 * a NullPointerException. All fields are final and set once in the private constructor.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout viewPayStart;

  @NonNull
  public final TextView viewStartName;

  @NonNull
  public final TextView viewStartPrice;

  @NonNull
  public final TextView viewStartPriceYuan;

  @NonNull
  public final TextView viewTopDiscount;

  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout viewPayStart, @NonNull TextView viewStartName,
      @NonNull TextView viewStartPrice, @NonNull TextView viewStartPriceYuan,
      @NonNull TextView viewTopDiscount) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.viewPayStart = viewPayStart;
    this.viewStartName = viewStartName;
    this.viewStartPrice = viewStartPrice;
    this.viewStartPriceYuan = viewStartPriceYuan;
    this.viewTopDiscount = viewTopDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so inflate hands back the new root. If
      // attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlItem and the root are the same object. The cast comes before any lookup, so a root that
      // is not a RelativeLayout fails with ClassCastException before any ID is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.viewPayStart;
      // When several descendants share this ID, the lookup walks the root's children in order and
      // returns the first match it finds.
      RelativeLayout viewPayStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStart == null) {
        break missingId;
      }

      id = R.id.viewStartName;
      TextView viewStartName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartName == null) {
        break missingId;
      }

      id = R.id.viewStartPrice;
      TextView viewStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPrice == null) {
        break missingId;
      }

      id = R.id.viewStartPriceYuan;
      TextView viewStartPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPriceYuan == null) {
        break missingId;
      }

      id = R.id.viewTopDiscount;
      TextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as rlItem.
      return new ItemVipBinding((RelativeLayout) rootView, rlItem, viewPayStart, viewStartName,
          viewStartPrice, viewStartPriceYuan, viewTopDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
