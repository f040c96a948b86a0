/*
 * Shows a prompt that cannot be cancelled. Its body text is TextFormatter's output for the app
 * name, and two phrases in that text open the privacy and user agreement pages through
 * TextShowActivity. Both buttons report to the optional ConfirmListener and then close the dialog.
 * The listener therefore has to be set through setDialogListener before the user taps, or the
 * choice is never seen.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bellabex.tuning.databinding.DialogTipMsgBinding;
import com.bellabex.tuning.utils.AppUtil;
import com.bellabex.tuning.view.activity.TextShowActivity;

import kotlin.collections.CollectionsKt;

import base.BaseDialog;
import app.base.TextFormatter;

import listener.ConfirmListener;

public final class AgreementDialog2 extends BaseDialog<DialogTipMsgBinding> {
   public ConfirmListener listener;

   public AgreementDialog2(Context context) {
      super(context, BaseDialog.Position.ALPHA);
   }

   /**
    * Returns this so the call can be chained after construction. A null listener is allowed,
    * because both button handlers check for it.
    */
   public final AgreementDialog2 setDialogListener(ConfirmListener onClickListener) {
      listener = onClickListener;
      return this;
   }

   public static final void openPrivacyPolicy(AgreementDialog2 dialog, View view) {
      TextShowActivity.Companion companion = TextShowActivity.Companion;
      companion.start(dialog.getContext(), companion.getTYPE_PRIVACY());
   }

   public static final void openUserAgreement(AgreementDialog2 dialog, View view) {
      TextShowActivity.Companion companion = TextShowActivity.Companion;
      companion.start(dialog.getContext(), companion.getTYPE_USER_AGREEMENT());
   }

   /**
    * Notifies the listener before closing, so it runs while the dialog is still open. With no
    * listener set, the tap only closes the dialog.
    */
   public static final void onCancelClicked(AgreementDialog2 dialog, View view) {
      ConfirmListener confirmListener = dialog.listener;
      if (confirmListener != null) {
         confirmListener.onCancel();
      }

      dialog.close();
   }

   public static final void onConfirmClicked(AgreementDialog2 dialog, View view) {
      ConfirmListener confirmListener = dialog.listener;
      if (confirmListener != null) {
         confirmListener.onConfirm();
      }

      dialog.close();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Turns off dismissal by the back key and by touching outside, so the dialog ends only
      // through its two buttons. A listener that has been set therefore always gets onConfirm or
      // onCancel.
      this.setCancelable(false);
      this.getBinding().dialogConfirm.setText("同意");
      this.getBinding().tvContent.setGravity(Gravity.LEFT);
      AppUtil appUtil = AppUtil.INSTANCE;
      this.getBinding().tvContent.setText(TextFormatter.INSTANCE.format(appUtil.getAppName(this.getContext())));
      this.getBinding().dialogCancel.setOnClickListener((view) -> onCancelClicked(this, view));
      this.getBinding().dialogConfirm.setOnClickListener((view) -> onConfirmClicked(this, view));
      // The phrase list and the listener list are in matching order. The privacy phrase comes
      // first with openPrivacyPolicy, and the agreement phrase comes second with
      // openUserAgreement.
      appUtil.showTextViewLightRecord(this.getContext(), this.getBinding().tvContent, CollectionsKt.listOf(new String[]{"《隐私政策》", "《用户协议》"}), CollectionsKt.listOf(new View.OnClickListener[]{
         (view) -> openPrivacyPolicy(this, view),
         (view) -> openUserAgreement(this, view)
      }));
   }
}
