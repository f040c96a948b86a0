/*
 * A bottom sheet with two on/off switches, one for the run countdown and one for keeping the
 * screen lit. Each tap flips the view's selected state and writes it at once under its preferences
 * key. show() reloads both states before displaying, so the switches match what was stored.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bellabex.tuning.databinding.DialogRunslowSettingBinding;
import com.bellabex.tuning.utils.SpUtils;

import base.BaseDialog;

public final class RunSlowSettingDialog extends BaseDialog<DialogRunslowSettingBinding> {
    public RunSlowSettingDialog(Context context) {
        super(context, Position.BOTTOM);

        setGravity(Gravity.BOTTOM);

        getBinding().ivClose.setOnClickListener(view -> onCloseClicked(RunSlowSettingDialog.this, view));
        getBinding().downView.setOnClickListener(view -> onDownToggleClicked(RunSlowSettingDialog.this, view));
        getBinding().lightView.setOnClickListener(view -> onLightToggleClicked(RunSlowSettingDialog.this, view));
    }

    public static final void onDownToggleClicked(RunSlowSettingDialog runSlowSettingDialog, View view) {
        // Flip first, then store the new state; a stored true becomes false after one tap and is
        // saved as false.
        runSlowSettingDialog.getBinding().downView.setSelected(!runSlowSettingDialog.getBinding().downView.isSelected());
        SpUtils.INSTANCE.put("RUN_DOWN_TIMER", runSlowSettingDialog.getBinding().downView.isSelected());
    }

    public static final void onLightToggleClicked(RunSlowSettingDialog runSlowSettingDialog, View view) {
        runSlowSettingDialog.getBinding().lightView.setSelected(!runSlowSettingDialog.getBinding().lightView.isSelected());
        SpUtils.INSTANCE.put("RUN_SCREEN_LIGHT", runSlowSettingDialog.getBinding().lightView.isSelected());
    }

    @Override
    public void show() {
        SpUtils spUtils = SpUtils.INSTANCE;
        // A key that was never written reads as true, so both options start enabled.
        getBinding().downView.setSelected(spUtils.getBoolean("RUN_DOWN_TIMER", true));
        getBinding().lightView.setSelected(spUtils.getBoolean("RUN_SCREEN_LIGHT", true));
        super.show();
    }

    public static final void onCloseClicked(RunSlowSettingDialog runSlowSettingDialog, View view) {
        runSlowSettingDialog.close();
    }
}
