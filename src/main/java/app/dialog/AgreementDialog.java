/*
 * Dialog at the top position that asks the user to accept two linked documents. The constructor
 * makes the two bracketed titles inside the content text clickable, and each opens
 * TextShowActivity with either the privacy type or the user-agreement type. It also wires the
 * agree and cancel buttons. Both buttons dismiss the dialog, but only agree notifies the listener
 * first.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import base.BaseDialog;

import com.bellabex.tuning.databinding.DialogLoginAgreementBinding;
import com.bellabex.tuning.utils.AppUtil;
import com.bellabex.tuning.view.activity.TextShowActivity;

import kotlin.collections.CollectionsKt;

public final class AgreementDialog extends BaseDialog<DialogLoginAgreementBinding> {

    public interface AgreementListener {
        void onAgree();
    }

    public AgreementDialog(Context context, final AgreementListener listener) {
        super(context, BaseDialog.Position.TOP);
        // The titles and their click listeners are passed as two lists in the same order: the
        // privacy title and handler first, the user agreement second.
        AppUtil.INSTANCE.showTextViewLightRecord(context, getBinding().tvContent, CollectionsKt.listOf("《隐私政策》", "《用户协议》"), CollectionsKt.listOf(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onPrivacyClick(context, view);
            }
        }, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onUserAgreementClick(context, view);
            }
        }));
        getBinding().tvAgrrment.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onAgreeClick(listener, AgreementDialog.this, view);
            }
        });
        getBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementDialog.onCancelClick(AgreementDialog.this, view);
            }
        });
    }

    /**
     * A null listener is allowed. The callback runs before dismiss, so it executes while the
     * dialog is still showing.
     */
    public static final void onAgreeClick(AgreementListener agreementListener, AgreementDialog agreementDialog, View view) {
        if (agreementListener != null) {
            agreementListener.onAgree();
        }
        agreementDialog.dismiss();
    }

    public static final void onPrivacyClick(Context context, View view) {
        TextShowActivity.Companion companion = TextShowActivity.Companion;
        companion.start(context, companion.getTYPE_PRIVACY());
    }

    public static final void onUserAgreementClick(Context context, View view) {
        TextShowActivity.Companion companion = TextShowActivity.Companion;
        companion.start(context, companion.getTYPE_USER_AGREEMENT());
    }

    public static final void onCancelClick(AgreementDialog agreementDialog, View view) {
        agreementDialog.dismiss();
    }
}
