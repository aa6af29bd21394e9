/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding under one fixed key, carrying ciphertext
 * as Android Base64 text; any exception, including one from a null argument, is printed and turned
 * into a null return.
 */
package com.evrozo.meet.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {


    //加密key
    private static final String SECRET_KEY = "YOUR_16_BYTE_KEY";

    //使用AES + ECB 加密

    public static String encrypt(String value) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // Padding always adds bytes: 5 input bytes give one 16-byte block, while 16 input
            // bytes give two blocks.
            byte[] encrypted = cipher.doFinal(value.getBytes());
            return new String(android.util.Base64.encode(encrypted, android.util.Base64.DEFAULT));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String value) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(SECRET_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] original = cipher.doFinal(android.util.Base64.decode(value.getBytes(), android.util.Base64.DEFAULT));
            return new String(original, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
