/*
 * Entry screen that the login SDK sends results to: onCreate and onNewIntent pass the intent to
 * the API object from BaseApplication with this activity as handler, which leads to onReq or
 * onResp. A successful SendAuth response has its code posted on the LiveDataBus "LoginCode"
 * channel. The activity finishes after any response, and also right after a new intent.
 */
package com.bellabex.tuning.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.utils.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LifecycleOwner {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.Companion.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("??????baseResp:----------------" + intent.getExtras());
        // Replaces the stored intent so getIntent passes the new one to handleIntent.
        setIntent(intent);
        BaseApplication.Companion.getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 is success; failed or non-auth responses post nothing, but the activity still
        // finishes.
        if(baseResp.errCode == 0){
            if (baseResp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) baseResp).code;
                LiveDataBus.INSTANCE.with("LoginCode").postStickyData(code);
            }
        }
        finish();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return null;
    }
}
