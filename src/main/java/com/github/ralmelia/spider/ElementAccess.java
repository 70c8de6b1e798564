/*
 * Fixes image addresses, passes decode to CryptoHelper and XORs ContentGate's seed with 6.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class ElementAccess {

    public static int getFlag() {
        return ContentGate.seed ^ 6;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    // A protocol-relative image address made loadable.
    public static String fixUrl(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }
}
