package com.solnenia.commonutil;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (Base64 X.509): encrypt() for fields the app sends, decrypt()
 * for data the server encrypted with its private key. Long texts go in blocks of the key's size.
 */
public class RsaUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private RsaUtils() {
    }

    private static Key publicKey(String base64Key) throws Exception {
        byte[] bytes = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    private static byte[] run(int mode, Key key, byte[] input, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < input.length; i += block) {
            out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
        }
        return out.toByteArray();
    }

    /**
     * Base64 of the encrypted text, or "" when the text or key is unusable.
     */
    public static String encrypt(String text, String base64Key) {
        if (text == null) return "";
        try {
            Key key = publicKey(base64Key);
            int size = ((RSAKey) key).getModulus().bitLength() / 8;
            byte[] data = run(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), size - 11);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.error("RsaUtils", "encrypt: " + e);
            return "";
        }
    }

    /**
     * The decrypted text, or "" when it can't be decrypted.
     */
    public static String decrypt(String base64Data, String base64Key) {
        try {
            Key key = publicKey(base64Key);
            int size = ((RSAKey) key).getModulus().bitLength() / 8;
            byte[] data = run(Cipher.DECRYPT_MODE, key, Base64.decode(base64Data, Base64.DEFAULT), size);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("RsaUtils", "decrypt: " + e);
            return "";
        }
    }
}
