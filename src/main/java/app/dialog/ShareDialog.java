/*
 * A bottom sheet with two share buttons. Each calls ShareHelper with the host Activity and then
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bellabex.tuning.databinding.DialogShareBinding;

import app.ads.ShareHelper;

import base.BaseDialog;

public final class ShareDialog extends BaseDialog<DialogShareBinding> {
   /**
    * Kept because ShareHelper takes an Activity rather than the dialog's context.
    */
   public final Activity hostActivity;

   public ShareDialog(Activity activity) {
      super(activity, BaseDialog.Position.BOTTOM);
      this.hostActivity = activity;
   }

   public static final void onWxShareClick(ShareDialog dialog, View view) {
      ShareHelper.INSTANCE.shareToWeChat(dialog.hostActivity);
      dialog.dismiss();
   }

   public static final void onQqShareClick(ShareDialog dialog, View view) {
      ShareHelper.INSTANCE.shareToQq(dialog.hostActivity);
      dialog.dismiss();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets bottom gravity on top of the BOTTOM position passed to the constructor.
      this.setGravity(Gravity.BOTTOM);
      this.getBinding().llShareQq.setOnClickListener((view) -> onQqShareClick(this, view));
      this.getBinding().llShareWx.setOnClickListener((view) -> onWxShareClick(this, view));
   }
}
