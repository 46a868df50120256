/*
 * Builds an RSA public key from hex modulus and exponent strings. It then encrypts UTF-8 text with
 * PKCS#1 v1.5 padding and returns the ciphertext as lowercase hex. Failures in either step are
 * rethrown as unchecked exceptions.
 */
package com.ellaren.zlmc.login.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：公钥由服务端下发的十六进制 modulus 与 exponent 组成，密文为十六进制
 */
public class RSAUtils {

    public static RSAPublicKey getRSAPublidKey(String modulus, String exponent) {
        try {
            // Radix 16 parses the hex values; a non-hex string raises NumberFormatException, which
            // the catch below wraps.
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus, 16), new BigInteger(exponent, 16));
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String encryptString(RSAPublicKey publicKey, String plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding limits the plaintext to the key size in bytes minus 11, for example
            // 117 bytes for a 1024-bit key.
            byte[] bytes = cipher.doFinal(plaintext.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking maps each byte to 0..255, so every byte prints as exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
