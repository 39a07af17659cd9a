/*
 * Part of the backend stand-in: WeChat's sign-in server, which can't be had here. It exchanges the
 * code of a WeChat sign-in for the member's openid and tokens, as sns/oauth2/access_token does;
 * a code serves once. The app reaches it when a setting points WxApiUtils here.
 */
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class WeChat {
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    WeChat(Backend backend) {
        backend.plain("GET sns/oauth2/access_token", this::accessToken);
    }

    private Object accessToken(Backend.Call call) throws Exception {
        String code = call.param("code");
        if (code.isEmpty() || !"authorization_code".equals(call.param("grant_type"))) {
            throw new Backend.Refusal(40029, "invalid code");
        }
        if (!usedCodes.add(code)) {
            throw new Backend.Refusal(40163, "code been used");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((call.param("appid") + ":" + code).getBytes(StandardCharsets.UTF_8));
        return Backend.map("access_token", UUID.randomUUID().toString(), "expires_in", 7200,
                "refresh_token", UUID.randomUUID().toString(),
                "openid", "o" + String.format("%064x", new BigInteger(1, digest)).substring(0, 27),
                "scope", "snsapi_userinfo");
    }
}
