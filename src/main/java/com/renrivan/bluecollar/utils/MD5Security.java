/*
 * Hashes a UTF-8 string with MD5 and writes the 16-byte digest as 32 lowercase hex characters.
 */
package com.renrivan.bluecollar.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Security {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制
     */
    public static String EncoderByMd5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return bytes2Hex(md5.digest(str.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            // Java requires every platform to support MD5 and UTF-8, so these checked exceptions
            // are rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 字节数组转小写十六进制串
     */
    public static String bytes2Hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xF removes the sign bits that the shift copies in. Byte -1 gives 15
            // for both nibbles and is written "ff"; forDigit yields lowercase letters.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
