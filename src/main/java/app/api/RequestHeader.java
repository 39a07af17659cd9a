/*
 * Supplies the values for request headers: the stored longitude, latitude and access token (read
 * through SPUtils), a fixed client name, the device model, a UUID nonce, a millisecond timestamp
 * and a signature. The timestamp is set when the object is built and renewed by setTimestamp.
 * getSn combines the nonce saved by the most recent getNonce call with that timestamp and an MD5
 * of the bearer token, so call getNonce before getSn for the header nonce and the signature to
 * match.
 */
package app.api;

import android.text.TextUtils;
import android.util.Base64;

import me.goldze.mvvmhabit.utils.SPUtils;
import app.device.DeviceInfo;
import app.main.Constants;

import com.tencent.qcloud.tim.uikit.utils.MD5Utils;

import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class RequestHeader {

	public String timestamp;
	public String nonce;

	public RequestHeader() {
		// Milliseconds since the epoch, written as a decimal string.
		timestamp = "" + new Date().getTime();
	}

	public String getLongitude() {
		return SPUtils.getInstance().getString(Constants.EXTRA_LONGITUDE, "");
	}

	public void setLongitude(String longitude) {

	}

	public String getLatitude() {
		return SPUtils.getInstance().getString(Constants.EXTRA_LATITUDE, "");
	}

	public void setLatitude(String latitude) {

	}

	public String getClient() {
		return "android";
	}

	public String getHmodel() {
		return DeviceInfo.getModel();
	}

	public void setHmodel(String hmodel) {

	}

	public String getCversion() {
		return "";
	}

	public void setCversion(String cversion) {

	}

	public String getAuthorization() {
		String token = SPUtils.getInstance().getString("accessToken");
		// TextUtils.isEmpty covers both null and the empty string, so callers get "" and never
		// null.
		if (TextUtils.isEmpty(token)) {
			return "";
		} else {
			return token;
		}
	}

	public String getNonce() {
		// Each call stores a fresh random UUID here, replacing the value that getSn will read.
		nonce = UUID.randomUUID().toString();
		return nonce;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp() {
		timestamp = "" + new Date().getTime();
	}

	public String createNonce() {
		try {
			String result = "";
			Random random = new Random();
			String ALPHA_NUMERIC_STRING = "abcdefghijklmnopqrstuvwxyz0123456789";
			// Builds 56 characters, each picked at random from the 36-symbol alphabet; the result
			// is not stored in the nonce field.
			int count = 56;
			StringBuffer builder = new StringBuffer();
			while (count-- != 0) {
				int character = (int) (random.nextInt(ALPHA_NUMERIC_STRING
						.length()));
				builder.append(ALPHA_NUMERIC_STRING.charAt(character));
			}
			result = builder.toString();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public String getSn() {
		// 获取accessToken
		String authorization = "Bearer "+ SPUtils.getInstance().getString("accessToken");
		String timestamp = getTimestamp();
		// The order is nonce, then timestamp, then the MD5 of "Bearer " followed by the token, all
		// joined before encoding.
		String result = nonce + timestamp + MD5Utils.getMD5String(authorization);
		// NO_WRAP keeps the Base64 output free of line breaks, so the result stays on a single
		// header line.
		result = Base64.encodeToString(result.getBytes(), Base64.NO_WRAP);
		return result.trim();
	}

	public void setSn(String sn) {

	}
}
