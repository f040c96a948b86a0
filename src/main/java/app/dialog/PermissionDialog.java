/*
 * Top-position confirmation dialog whose cancel and confirm buttons are wired in onCreate. Cancel
 * just closes it. Confirm first calls the listener set through the chainable setListener, if there
 * is one, then closes.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.BaseDialog;

import com.bellabex.tuning.databinding.DialogPermissionBinding;

import listener.ConfirmListener;

public final class PermissionDialog extends BaseDialog<DialogPermissionBinding> {
    /**
     * Optional. If it is never set, confirm behaves like cancel.
     */
    public ConfirmListener listener;
    public PermissionDialog(Activity activity) {
        super(activity, Position.TOP);
    }

    public static final void onCancelClick(PermissionDialog permissionDialog, View view) {
        permissionDialog.close();
    }

    /**
     * The callback runs before close, so any work it starts begins while the dialog is still open.
     */
    public static final void onConfirmClick(PermissionDialog permissionDialog, View view) {
        ConfirmListener confirmListener = permissionDialog.listener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        permissionDialog.close();
    }

    public final PermissionDialog setListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionDialog.onCancelClick(PermissionDialog.this, view);
            }
        });
        getBinding().dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PermissionDialog.onConfirmClick(PermissionDialog.this, view);
            }
        });
    }
}
