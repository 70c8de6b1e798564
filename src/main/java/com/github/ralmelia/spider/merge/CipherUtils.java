/*
 * Runs AES in counter mode over a byte array with the given key and IV, and wraps any provider or
 * key failure in IllegalArgumentException.
 */
package com.github.ralmelia.spider.merge;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {

    // AES in CTR mode over the input: the same call encrypts and decrypts.
    public static byte[] doCrypt(byte[] key, byte[] iv, byte[] input) {
        try {
            // NoPadding keeps the output the same length as the input, e.g. 11 bytes in gives 11
            // bytes out.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // CTR XORs the input with a keystream, so ENCRYPT_MODE also decrypts; the IV must be
            // 16 bytes and the key 16, 24 or 32.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
