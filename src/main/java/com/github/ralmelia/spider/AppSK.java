// Stand-in for another spider: only its two static helpers.
package com.github.ralmelia.spider;

public class AppSK {

    /**
     * Each byte becomes two lower-case hex digits; a negative byte prints unsigned, so (byte) -1
     * gives "ff", and an empty array gives "".
     */
    public static String bytesToHexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // The text decrypted with AES/CBC under the key and iv, from Base64.
    public static String decode(String text, String key, String iv) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            // getBytes uses the platform charset; the key must come to 16, 24 or 32 bytes and the
            // iv to 16, or init throws.
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(), "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv.getBytes()));
            // A wrong key or corrupted text fails in doFinal on the padding check; the plaintext
            // is also read with the default charset.
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)));
        } catch (Exception e) {
            // Every failure, bad Base64 included, reaches the caller as IllegalArgumentException
            // with its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
