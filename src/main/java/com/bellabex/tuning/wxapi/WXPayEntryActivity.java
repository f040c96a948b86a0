/*
 * Receives payment results: onCreate and onNewIntent pass the intent to the API object from
 * BaseApplication, which calls back into onResp. Pay-type responses post their errCode on the
 * LiveDataBus "PayResultCode" channel, and every response finishes the activity.
 */
package com.bellabex.tuning.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellabex.tuning.base.BaseApplication;
import com.bellabex.tuning.utils.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.Companion.getWxApi().handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Stores the new intent so getIntent hands it to handleIntent.
		setIntent(intent);
		BaseApplication.Companion.getWxApi().handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		new StringBuilder().append("onPayFinish, errCode = ").append(resp.errCode);

		// Only pay responses are forwarded, whatever their errCode.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			LiveDataBus.INSTANCE.with("PayResultCode").postStickyData(resp.errCode);
		}
		finish();
	}
}
