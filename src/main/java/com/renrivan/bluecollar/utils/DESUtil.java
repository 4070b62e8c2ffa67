/*
 * Encrypts a string with DES for a request parameter and returns it as single-line Base64. Every
 * call rebuilds the key and cipher from the shared constant, so no state is kept between calls.
 */
package com.renrivan.bluecollar.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密（通用接口 key1 参数用）
 */
public class DESUtil {

    /**
     * 与服务端约定的密钥（取前 8 字节）
     */
    private static final String KEY = "DES_KEY_PLACEHOLDER";

    /**
     * DES/ECB/PKCS5Padding 加密 UTF-8 明文，结果为 Base64（不换行）
     */
    public static String myEncrypt(String data) throws Exception {
        // DESKeySpec reads only the first 8 bytes of the UTF-8 key and throws InvalidKeyException
        // if fewer than 8 are present.
        DESKeySpec keySpec = new DESKeySpec(KEY.getBytes("UTF-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
        // ECB with PKCS5 padding always yields a multiple of 8 bytes: a 5-byte input becomes 8
        // bytes, which is 12 Base64 characters, while an 8-byte input gains a full padding block
        // and becomes 16 bytes; NO_WRAP keeps the text on one line.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
