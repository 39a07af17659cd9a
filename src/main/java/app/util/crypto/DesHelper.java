/*
 * Turns DES cipher text into plain text. decryptDes gets the key string from getKey, which encodes
 * a built-in literal as UTF-8, swaps adjacent byte pairs and decodes the bytes back to a string.
 * It then passes the key and the content to DesCipher.decrypt.
 */
package app.util.crypto;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class DesHelper {

    public static String getKey() {
        byte[] rawKey = swapBytePairs(toUtf8Bytes(""));
        return (rawKey == null? "" : new String(rawKey, Charset.forName("UTF-8")));
    }

    public static byte[] toUtf8Bytes(String key) {
        // Null maps to an empty array, so swapBytePairs always receives an array whose length it
        // can read.
        if (key == null) {
            return new byte[0];
        } else {
            try {
                return key.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                return new byte[0];
            }
        }
    }

    // Swaps each pair of adjacent bytes in place; a trailing odd byte is left as is.
    public static byte[] swapBytePairs(byte[] data) {
        byte[] swappedData = data;
        byte swap = 0;
        // Odd lengths stop one byte short: with length 5, indices 0-1 and 2-3 are swapped and
        // index 4 is kept as is.
        int length = data.length % 2 == 0? data.length: data.length - 1;

        for(int i = 0; i < length; i += 2) {
            swap = swappedData[i];
            swappedData[i] = swappedData[i + 1];
            swappedData[i + 1] = swap;
        }

        return swappedData;
    }

    public static String decryptDes(String content){
        // Null or empty content and any decryption failure all return "", so a caller cannot tell
        // them apart from empty plain text. Failures are logged through AppLog.logError first.
        if(!TextUtils.isEmpty(content)){
            try{
                String key = getKey();
                String encryptedData = DesCipher.decrypt(content, key);
                return encryptedData;
            }catch (Exception e){
                AppLog.logError("desDecrypt-"+e.getMessage());
            }
        }
        return "";
    }
}
