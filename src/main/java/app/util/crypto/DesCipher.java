/*
 * Decrypts Base64 text with DES. buildDesKey Base64-decodes the key string into a DESKeySpec and
 * turns it into a secret key through SecretKeyFactory. decrypt runs the "DES" cipher over the
 * Base64-decoded cipher text, then decodes the plain bytes with the platform default charset and
 * trims the ends.
 */
package app.util.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCipher {
    public static String decrypt(String cipherText, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The bare "DES" transformation leaves the mode and padding to the provider's defaults.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, buildDesKey(key));
        // doFinal throws BadPaddingException or IllegalBlockSizeException when the data does not
        // match the key or block size. Every checked exception propagates to the caller.
        byte[] plainTextPwdBytes = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        return (new String(plainTextPwdBytes, Charset.defaultCharset())).trim();
    }

    public static Key buildDesKey(String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // DESKeySpec uses the first 8 decoded bytes and throws InvalidKeyException if fewer than 8
        // are available.
        DESKeySpec keySpec = new DESKeySpec(Base64.decode(key, Base64.DEFAULT));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        return keyFactory.generateSecret(keySpec);
    }
}
