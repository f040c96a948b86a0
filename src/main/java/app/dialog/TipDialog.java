/*
 * A reusable two-button prompt whose title, content and button labels are set through chainable
 * setters, as SelectTimbreDialog does before calling show(). Confirm calls the optional
 * ConfirmListener and then closes, while cancel only closes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellabex.tuning.databinding.DialogTipBinding;

import base.BaseDialog;

import listener.ConfirmListener;

public final class TipDialog extends BaseDialog<DialogTipBinding> {
   public ConfirmListener confirmListener;

   public TipDialog(Context context) {
      super(context, BaseDialog.Position.TOP);
   }

   /**
    * An empty or null label hides its button and also the divider between the buttons. For
    * example, setButtonTexts("OK", null) shows only the confirm button, with no divider.
    */
   public final TipDialog setButtonTexts(String confirmText, String cancelText) {
      if (TextUtils.isEmpty(cancelText)) {
         this.getBinding().dialogCancel.setVisibility(View.GONE);
         this.getBinding().lineView.setVisibility(View.GONE);
      } else {
         this.getBinding().dialogCancel.setText(cancelText);
      }

      // If both labels are empty, both buttons and the divider are hidden.
      if (TextUtils.isEmpty(confirmText)) {
         this.getBinding().dialogConfirm.setVisibility(View.GONE);
         this.getBinding().lineView.setVisibility(View.GONE);
      } else {
         this.getBinding().dialogConfirm.setText(confirmText);
      }

      return this;
   }

   // bit 1 of mask leaves out the confirm text, bit 2 the cancel text
   public static TipDialog setButtonTexts$default(TipDialog dialog, String confirmText, String cancelText, int mask, Object marker) {
      return dialog.setButtonTexts((mask & 1) != 0 ? null : confirmText, (mask & 2) != 0 ? null : cancelText);
   }

   public final TipDialog setTitleAndContent(String title, String content) {
      this.getBinding().dialogTip.setText(title);
      this.getBinding().dialogContent.setText(content);
      return this;
   }

   public final TipDialog setConfirmListener(ConfirmListener confirmListener) {
      this.confirmListener = confirmListener;
      return this;
   }

   /**
    * Closes without calling confirmListener.onCancel, so this dialog never reaches a listener's
    * onCancel.
    */
   public static final void onCancelClick(TipDialog dialog, View view) {
      dialog.close();
   }

   public static final void onConfirmClick(TipDialog dialog, View view) {
      ConfirmListener listener = dialog.confirmListener;
      if (listener != null) {
         listener.onConfirm();
      }

      // Closes only after the listener returns, so work in onConfirm runs while the dialog is
      // still showing.
      dialog.close();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getBinding().dialogCancel.setOnClickListener((view) -> onCancelClick(this, view));
      this.getBinding().dialogConfirm.setOnClickListener((view) -> onConfirmClick(this, view));
   }
}
