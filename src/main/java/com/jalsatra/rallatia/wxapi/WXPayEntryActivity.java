/*
 * Receives WeChat Pay results. The API is created and handed the intent in onCreate or
 * onNewIntent, and the SDK then calls onResp. For a pay response, success posts a string event on
 * the default RxBus, a general error shows a toast, and other codes do nothing. The activity then
 * finishes without a transition. Incoming requests are ignored.
 */
package com.jalsatra.rallatia.wxapi;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.main.Constants;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.bus.RxBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	public IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.e("tt", "onResp = " + baseResp.errStr);
		Log.e("tt", "onResp = " + baseResp.errCode);
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (baseResp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					// Subscribers to the default RxBus receive this string as the payment-success
					// signal.
					RxBus.getDefault().post("微信支付");
					break;
				case BaseResp.ErrCode.ERR_COMM:
					ToastUtils.showLong("支付失败");
					break;
			}
		}

		// Zero for both animations closes the screen with no visible transition.
		overridePendingTransition(0, 0);
		this.finish();
	}
}
