/*
 * Receives callbacks from the WeChat open SDK. onCreate and onNewIntent pass the intent to
 * wxApi.handleIntent, which calls back onReq for requests from WeChat or onResp for results of
 * calls the app made. onReq forwards shown or requested messages to MainActivity. onResp shows the
 * fields of several response types in a toast. For a login response, it builds the access-token
 * URL and hands it to WxApiUtils with loginHandler. LoginHandler parses the returned JSON and
 * starts MainActivity with the token fields as extras. The activity finishes after every callback.
 */
package com.jalsatra.rallatia.wxapi;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.common.core.util.WxApiUtils;
import app.main.Constants;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate; onNewIntent uses it, so it must exist before any new intent arrives.
	 */
	public IWXAPI wxApi;
	public LoginHandler loginHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false argument turns off the SDK's signature check for this API instance.
		wxApi = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, false);
		// Created before handleIntent, so a login response dispatched during that call already has
		// a handler to pass on.
		loginHandler = new LoginHandler(this);
		try {
			wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets goToGetMsg, which reads getIntent, copy the extras of
		// the newest intent.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		switch (baseReq.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				goToGetMsg();
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				goToShowMsg((ShowMessageFromWX.Req) baseReq);
				break;
			default:
				break;
		}
		// Runs for every request type, including unhandled ones; the helpers also call finish on
		// their own success path.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("tt", "resp = " + resp.errCode);
		int errCode = resp.errCode;
		// subscribe message
		if (resp.getType()== ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
			SubscribeMessage.Resp launchMiniProResp = (SubscribeMessage.Resp) resp;
			String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
					launchMiniProResp.openId,
					launchMiniProResp.templateID,
					launchMiniProResp.scene,
					launchMiniProResp.action,
					launchMiniProResp.reserved
			);
			Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		}

		// launch mini program
		if (resp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
			String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s", launchMiniProResp.openId, launchMiniProResp.extMsg, launchMiniProResp.errStr);
			Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		}

		// open business view
		if (resp.getType()== ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
			WXOpenBusinessView.Resp launchMiniProResp = (WXOpenBusinessView.Resp) resp;
			String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s", launchMiniProResp.openId, launchMiniProResp.extMsg,
					launchMiniProResp.errStr, launchMiniProResp.businessType);
			Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		}

		// open business webview
		if (resp.getType()== ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
			WXOpenBusinessWebview.Resp response = (WXOpenBusinessWebview.Resp) resp;
			// The ret value shown is the response's errCode.
			String text = String.format("businessType=%d\nresultInfo=%s\nret=%d", response.businessType, response.resultInfo, response.errCode);
			Toast.makeText(this, text, Toast.LENGTH_LONG).show();
		}

		if (resp.getType()== ConstantsAPI.COMMAND_SENDAUTH) {
			SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
			// The one-time code from WeChat is placed into the oauth2 access_token request along
			// with the app id.
			String code = sendAuthResp.code;
			String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code"
					, Constants.WECHAT_APP_ID, "YOUR_WX_APP_SECRET", code);
			// The 1 is passed along with loginHandler, and LoginHandler acts only on messages
			// whose what is 1.
			WxApiUtils.sendWxAPI(loginHandler,url,1);
		}
		// The activity closes right after the request is sent, so the token result arrives after
		// it is gone.
		finish();
	}



	private void goToGetMsg() {
		try {
			Class<?> clz = Class.forName("com.jalsatra.rallatia.ui.MainActivity"); //跳转到后台指定的activity
			Intent launchIntent = new Intent(this,clz);
			// Copies all extras of the WeChat intent into the launch intent.
			launchIntent.putExtras(this.getIntent());
			startActivity(launchIntent);
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		try {
			WXMediaMessage wxMsg = showReq.message;
			// The cast expects an app-extend object; any other media type throws, which the catch
			// below swallows, so nothing is launched and the activity stays open.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

			StringBuffer msg = new StringBuffer(); // 组织一个待显示的消息内容
			msg.append("description: ");
			msg.append(wxMsg.description);
			msg.append("\n");
			msg.append("extInfo: ");
			msg.append(obj.extInfo);
			msg.append("\n");
			msg.append("filePath: ");
			msg.append(obj.filePath);

			Class<?> clz = Class.forName("com.jalsatra.rallatia.ui.MainActivity"); //跳转到后台指定的activity
			Intent launchIntent = new Intent(this,clz);
			launchIntent.putExtra("Title", wxMsg.title);
			launchIntent.putExtra("Message", msg.toString());
			launchIntent.putExtra("ThumbData", wxMsg.thumbData);
			startActivity(launchIntent);
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static class LoginHandler extends Handler {
		public final WeakReference<WXEntryActivity> activityRef;
		/**
		 * The application context outlives the finished activity, so startActivity and Toast still
		 * work when the token reply arrives.
		 */
		private final Context appContext;

		public LoginHandler(WXEntryActivity activity) {
			activityRef = new WeakReference<>(activity);
			appContext = activity.getApplicationContext();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Messages with any other what value are ignored.
				case 1:
					Bundle result = msg.getData();
					//登陆成功，获取access token、openid包含权限字符串
					try {
						// getString throws if any of the four keys is missing, for example in a
						// JSON error reply, and that path shows the login-failed toast instead of
						// starting MainActivity.
						JSONObject jsonObj = new JSONObject(result.getString("result"));
						String openId = jsonObj.getString("openid");
						String accessToken = jsonObj.getString("access_token");
						String refreshToken = jsonObj.getString("refresh_token");
						String scope = jsonObj.getString("scope");

						Class<?> clz = Class.forName("com.jalsatra.rallatia.ui.MainActivity");

						Intent loginWxIntent = new Intent(appContext, clz);
						// NEW_TASK is needed because the start comes from an application context,
						// not an activity.
						loginWxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						loginWxIntent.putExtra("openId", openId);
						loginWxIntent.putExtra("accessToken", accessToken);
						loginWxIntent.putExtra("refreshToken", refreshToken);
						loginWxIntent.putExtra("scope", scope);
						appContext.startActivity(loginWxIntent);
					} catch (Exception e) {
						Log.e("", e.getMessage());
						Toast.makeText(appContext, "登录失败", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	}

}
