/*
 * Wraps the instrument chooser popup, a LinearLayout root holding four TextViews: tvBass,
 * tvGuitar, tvUkulele and tvViolin. The inflate overloads load the layout and call bind. Bind
 * finds each TextView by id, throws naming the first missing one, and otherwise casts the root and
 * builds the binding.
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

public final class PopupChooseInstrumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBass;

  @NonNull
  public final TextView tvGuitar;

  @NonNull
  public final TextView tvUkulele;

  @NonNull
  public final TextView tvViolin;

  private PopupChooseInstrumentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBass,
      @NonNull TextView tvGuitar, @NonNull TextView tvUkulele, @NonNull TextView tvViolin) {
    this.rootView = rootView;
    this.tvBass = tvBass;
    this.tvGuitar = tvGuitar;
    this.tvUkulele = tvUkulele;
    this.tvViolin = tvViolin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseInstrumentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked in the order bass, guitar, ukulele, violin, so if tv_guitar and tv_violin are both
      // absent the message names tv_guitar.
      TextView tvBass = ViewBindings.findChildViewById(rootView, R.id.tv_bass);
      if (tvBass == null) {
        id = R.id.tv_bass;
        break missingId;
      }
      TextView tvGuitar = ViewBindings.findChildViewById(rootView, R.id.tv_guitar);
      if (tvGuitar == null) {
        id = R.id.tv_guitar;
        break missingId;
      }
      TextView tvUkulele = ViewBindings.findChildViewById(rootView, R.id.tv_ukulele);
      if (tvUkulele == null) {
        id = R.id.tv_ukulele;
        break missingId;
      }
      TextView tvViolin = ViewBindings.findChildViewById(rootView, R.id.tv_violin);
      if (tvViolin == null) {
        id = R.id.tv_violin;
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new PopupChooseInstrumentBinding((LinearLayout) rootView, tvBass, tvGuitar, tvUkulele,
          tvViolin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
