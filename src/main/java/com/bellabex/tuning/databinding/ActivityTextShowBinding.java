/*
 * Binds the activity_text_show layout, a LinearLayout root, to a nested title binding stored as
 * toobal and a WebView. inflate builds the tree and passes its root to bind, which throws naming
 * the first of the two ids it cannot find.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.tuning.R;

public final class ActivityTextShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made from the view with id toobal, not that view itself.
   */
  @NonNull
  public final TitleLayoutBinding toobal;

  @NonNull
  public final WebView webView;

  private ActivityTextShowBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding toobal,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toobal = toobal;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind; attaching, which needs a
    // non-null parent, is done afterwards.
    View root = inflater.inflate(R.layout.activity_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toobal;
      View toobal = ViewBindings.findChildViewById(rootView, id);
      if (toobal == null) {
        break missingId;
      }
      // Created as soon as toobal is found, before webView is looked up.
      TitleLayoutBinding binding_toobal = TitleLayoutBinding.bind(toobal);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTextShowBinding((LinearLayout) rootView, binding_toobal, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
