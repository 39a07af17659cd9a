package app.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers every call to the backend carries, built afresh for each call from RequestHeader:
 * client, device model, version, location, a nonce and a timestamp, and for a signed-in user the
 * token (Authorization: Bearer ...) and the signature sn.
 */
public class RequestHeaders {

    /**
     * All the headers, for the endpoints that need a session.
     */
    public static Map<String, String> getHeaders() {
        RequestHeader header = new RequestHeader();
        Map<String, String> headers = getNotHeaders(header);
        String token = header.getAuthorization();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        // getSn() signs with the nonce and timestamp already put in the map.
        headers.put("sn", header.getSn());
        return headers;
    }

    /**
     * The headers without Authorization and sn, for the endpoints open without a session
     * (login, register, SMS codes, catalogs).
     */
    public static Map<String, String> getNotHeaders() {
        return getNotHeaders(new RequestHeader());
    }

    private static Map<String, String> getNotHeaders(RequestHeader header) {
        Map<String, String> headers = new HashMap<>();
        headers.put("client", header.getClient());
        headers.put("hmodel", header.getHmodel());
        headers.put("cversion", header.getCversion());
        headers.put("longitude", header.getLongitude());
        headers.put("latitude", header.getLatitude());
        headers.put("timestamp", header.getTimestamp());
        headers.put("nonce", header.getNonce());
        return headers;
    }
}
