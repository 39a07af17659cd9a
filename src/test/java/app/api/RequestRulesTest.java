/*
 * Runs under Robolectric to pin down two rules of the request layer. RequestHeaders.getHeaders()
 * must carry the stored token and an sn signature, while getNotHeaders() carries neither.
 * RxTransformers.exceptionTransformer() must turn every kind of error into a ResponseThrowable
 * with a fixed code.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Base64;

import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The request headers and their signature, and how errors reach the view models. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    @Test
    public void signedHeadersCarryTheTokenAndTheSignatureOverNonceTimeAndToken() throws Exception {
        // The token is stored before the headers are built, so getHeaders() reads it and sends it
        // as "Bearer tok-9".
        SPUtils.getInstance().put("accessToken", "tok-9");
        Map<String, String> headers = RequestHeaders.getHeaders();
        // The expected hash is the MD5 of the whole Authorization value, as 32 lowercase hex
        // digits; %032x restores leading zeros that BigInteger drops.
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("Bearer tok-9".getBytes(StandardCharsets.UTF_8))));
        // Nonce and timestamp are read back from the headers because they differ on each call; the
        // signed text is nonce, then timestamp, then the hex hash.
        String signed = headers.get("nonce") + headers.get("timestamp") + md5;

        assertEquals("Bearer tok-9", headers.get("Authorization"));
        // sn must be Base64 of that text in one line, with no wrapping.
        assertEquals(Base64.encodeToString(signed.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), headers.get("sn"));
        Map<String, String> open = RequestHeaders.getNotHeaders();
        // The unsigned set still names the client.
        assertFalse(open.containsKey("Authorization") || open.containsKey("sn"));
        assertEquals("android", open.get("client"));
    }

    @Test
    public void everyErrorBecomesAResponseThrowableWithItsCode() {
        // An HTTP error keeps its status, so 401 comes through as code 401.
        HttpException unauthorized = new HttpException(Response.error(401, ResponseBody.create(null, "")));
        assertEquals(401, codeOf(unauthorized));
        assertEquals(RxTransformers.TIMEOUT_ERROR, codeOf(new SocketTimeoutException()));
        assertEquals(RxTransformers.NETWORK_ERROR, codeOf(new IOException("refused")));
        assertEquals(RxTransformers.PARSE_ERROR, codeOf(new JsonParseException("bad")));
        assertEquals(RxTransformers.UNKNOWN, codeOf(new IllegalStateException()));
    }

    private static int codeOf(Throwable error) {
        // test() subscribes at once, and the single error it records is the mapped one; the cast
        // fails the test if anything but a ResponseThrowable arrives.
        Throwable seen = Observable.error(error).compose(RxTransformers.exceptionTransformer())
                .test().errors().get(0);
        return ((ResponseThrowable) seen).code;
    }
}
