/*
 * Gives typed access to the twenty-six views of the dialog_adjust_timbre layout under a
 * ShapeConstraintLayout root: five SeekBars, eleven ImageViews, seven TextViews, two
 * ShapeTextViews and one inner ConstraintLayout. inflate builds the tree and hands its root to
 * bind. bind looks each id up in turn and constructs the binding only once all twenty-six are
 * found; otherwise it throws, naming the first id that failed. No listener, range or text is set
 * here, so the binding only holds references for the caller to configure.
 */
package com.bellabex.tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bellabex.tuning.R;

public final class DialogAdjustTimbreBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot gives callers the shape container without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * An inner group; the views inside it are still found by searching from rootView, since
   * findChildViewById descends through nested groups.
   */
  @NonNull
  public final ConstraintLayout clVolumeOther;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ShapeTextView dialogPlay;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Bound as TextView despite the iv prefix; ivVolume through ivVolume4 are all TextViews, so
   * ImageView methods are not available on them.
   */
  @NonNull
  public final TextView ivVolume;

  @NonNull
  public final TextView ivVolume2;

  @NonNull
  public final TextView ivVolume3;

  @NonNull
  public final TextView ivVolume4;

  @NonNull
  public final ShapeTextView saveView;

  /**
   * sbVolume1 to sbVolume4 and sbVolumeSys are plain SeekBars; their max and progress come from
   * the layout or the caller, never from this class.
   */
  @NonNull
  public final SeekBar sbVolume1;

  @NonNull
  public final SeekBar sbVolume2;

  @NonNull
  public final SeekBar sbVolume3;

  @NonNull
  public final SeekBar sbVolume4;

  @NonNull
  public final SeekBar sbVolumeSys;

  @NonNull
  public final TextView sumVolume;

  @NonNull
  public final TextView timbreVolume;

  /**
   * Unlike its siblings this field has no digit; its id is volume_add, while the others are
   * volume_add_2 to volume_add_4, with an underscore before the digit.
   */
  @NonNull
  public final ImageView volumeAdd;

  @NonNull
  public final ImageView volumeAdd2;

  @NonNull
  public final ImageView volumeAdd3;

  @NonNull
  public final ImageView volumeAdd4;

  @NonNull
  public final ImageView volumeReduce;

  @NonNull
  public final ImageView volumeReduce2;

  @NonNull
  public final ImageView volumeReduce3;

  @NonNull
  public final ImageView volumeReduce4;

  /**
   * volumeSumAdd and volumeSumReduce form one more add and reduce pair, with ids volume_sum_add
   * and volume_sum_reduce.
   */
  @NonNull
  public final ImageView volumeSumAdd;

  @NonNull
  public final ImageView volumeSumReduce;

  /**
   * Parameters follow the field order and bind passes arguments by position, so reordering one
   * side alone would silently swap same-typed views such as two SeekBars, with no compile error.
   */
  private DialogAdjustTimbreBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clVolumeOther, @NonNull ImageView dialogClose,
      @NonNull ShapeTextView dialogPlay, @NonNull TextView dialogTitle, @NonNull TextView ivVolume,
      @NonNull TextView ivVolume2, @NonNull TextView ivVolume3, @NonNull TextView ivVolume4,
      @NonNull ShapeTextView saveView, @NonNull SeekBar sbVolume1, @NonNull SeekBar sbVolume2,
      @NonNull SeekBar sbVolume3, @NonNull SeekBar sbVolume4, @NonNull SeekBar sbVolumeSys,
      @NonNull TextView sumVolume, @NonNull TextView timbreVolume, @NonNull ImageView volumeAdd,
      @NonNull ImageView volumeAdd2, @NonNull ImageView volumeAdd3, @NonNull ImageView volumeAdd4,
      @NonNull ImageView volumeReduce, @NonNull ImageView volumeReduce2,
      @NonNull ImageView volumeReduce3, @NonNull ImageView volumeReduce4,
      @NonNull ImageView volumeSumAdd, @NonNull ImageView volumeSumReduce) {
    this.rootView = rootView;
    this.clVolumeOther = clVolumeOther;
    this.dialogClose = dialogClose;
    this.dialogPlay = dialogPlay;
    this.dialogTitle = dialogTitle;
    this.ivVolume = ivVolume;
    this.ivVolume2 = ivVolume2;
    this.ivVolume3 = ivVolume3;
    this.ivVolume4 = ivVolume4;
    this.saveView = saveView;
    this.sbVolume1 = sbVolume1;
    this.sbVolume2 = sbVolume2;
    this.sbVolume3 = sbVolume3;
    this.sbVolume4 = sbVolume4;
    this.sbVolumeSys = sbVolumeSys;
    this.sumVolume = sumVolume;
    this.timbreVolume = timbreVolume;
    this.volumeAdd = volumeAdd;
    this.volumeAdd2 = volumeAdd2;
    this.volumeAdd3 = volumeAdd3;
    this.volumeAdd4 = volumeAdd4;
    this.volumeReduce = volumeReduce;
    this.volumeReduce2 = volumeReduce2;
    this.volumeReduce3 = volumeReduce3;
    this.volumeReduce4 = volumeReduce4;
    this.volumeSumAdd = volumeSumAdd;
    this.volumeSumReduce = volumeSumReduce;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static DialogAdjustTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; parent still
    // supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dialog_adjust_timbre, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustTimbreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw below.
    missingId: {
      // Lookups run in the order written, so only the first missing id is reported even when
      // several are absent.
      id = R.id.cl_volume_other;
      ConstraintLayout clVolumeOther = ViewBindings.findChildViewById(rootView, id);
      if (clVolumeOther == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_play;
      ShapeTextView dialogPlay = ViewBindings.findChildViewById(rootView, id);
      if (dialogPlay == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The result is cast to TextView at this assignment, so a view under iv_volume of an
      // unrelated class throws ClassCastException, not the NullPointerException below.
      id = R.id.iv_volume;
      TextView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // This id has no underscore before its digit, unlike volume_add_2 and volume_reduce_2.
      id = R.id.iv_volume2;
      TextView ivVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume2 == null) {
        break missingId;
      }

      id = R.id.iv_volume3;
      TextView ivVolume3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume3 == null) {
        break missingId;
      }

      id = R.id.iv_volume4;
      TextView ivVolume4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume4 == null) {
        break missingId;
      }

      id = R.id.save_view;
      ShapeTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.sb_volume1;
      SeekBar sbVolume1 = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume1 == null) {
        break missingId;
      }

      id = R.id.sb_volume2;
      SeekBar sbVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume2 == null) {
        break missingId;
      }

      id = R.id.sb_volume3;
      SeekBar sbVolume3 = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume3 == null) {
        break missingId;
      }

      id = R.id.sb_volume4;
      SeekBar sbVolume4 = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume4 == null) {
        break missingId;
      }

      id = R.id.sb_volume_sys;
      // sb_volume_sys is looked up after the four numbered SeekBars; all five must exist.
      SeekBar sbVolumeSys = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeSys == null) {
        break missingId;
      }

      id = R.id.sum_volume;
      TextView sumVolume = ViewBindings.findChildViewById(rootView, id);
      if (sumVolume == null) {
        break missingId;
      }

      id = R.id.timbre_volume;
      TextView timbreVolume = ViewBindings.findChildViewById(rootView, id);
      if (timbreVolume == null) {
        break missingId;
      }

      id = R.id.volume_add;
      ImageView volumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (volumeAdd == null) {
        break missingId;
      }

      id = R.id.volume_add_2;
      ImageView volumeAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeAdd2 == null) {
        break missingId;
      }

      id = R.id.volume_add_3;
      ImageView volumeAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (volumeAdd3 == null) {
        break missingId;
      }

      id = R.id.volume_add_4;
      ImageView volumeAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (volumeAdd4 == null) {
        break missingId;
      }

      id = R.id.volume_reduce;
      ImageView volumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (volumeReduce == null) {
        break missingId;
      }

      id = R.id.volume_reduce_2;
      ImageView volumeReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeReduce2 == null) {
        break missingId;
      }

      id = R.id.volume_reduce_3;
      ImageView volumeReduce3 = ViewBindings.findChildViewById(rootView, id);
      if (volumeReduce3 == null) {
        break missingId;
      }

      id = R.id.volume_reduce_4;
      ImageView volumeReduce4 = ViewBindings.findChildViewById(rootView, id);
      if (volumeReduce4 == null) {
        break missingId;
      }

      id = R.id.volume_sum_add;
      ImageView volumeSumAdd = ViewBindings.findChildViewById(rootView, id);
      if (volumeSumAdd == null) {
        break missingId;
      }

      id = R.id.volume_sum_reduce;
      ImageView volumeSumReduce = ViewBindings.findChildViewById(rootView, id);
      if (volumeSumReduce == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout for this cast to succeed; all twenty-six
      // arguments are non-null here because each lookup above was checked.
      return new DialogAdjustTimbreBinding((ShapeConstraintLayout) rootView, clVolumeOther,
          dialogClose, dialogPlay, dialogTitle, ivVolume, ivVolume2, ivVolume3, ivVolume4, saveView,
          sbVolume1, sbVolume2, sbVolume3, sbVolume4, sbVolumeSys, sumVolume, timbreVolume,
          volumeAdd, volumeAdd2, volumeAdd3, volumeAdd4, volumeReduce, volumeReduce2, volumeReduce3,
          volumeReduce4, volumeSumAdd, volumeSumReduce);
    }
    // Ids after the failed one were never looked up, so adding the reported view may reveal the
    // next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name, for example "Missing required view
    // with ID: com.bellabex.tuning:id/save_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
