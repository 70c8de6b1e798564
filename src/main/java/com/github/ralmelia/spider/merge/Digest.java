/*
 * Hashes a whole file with MD5 and returns the digest as hex via AppSK.bytesToHexStr.
 */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public class Digest {

    // The MD5 of the file's bytes, in hex.
    public static String digest(File file) {
        try {
            // readAllBytes loads the entire file into memory; a missing file or an I/O error
            // becomes IllegalArgumentException.
            byte[] hash = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            return com.github.ralmelia.spider.AppSK.bytesToHexStr(hash);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
