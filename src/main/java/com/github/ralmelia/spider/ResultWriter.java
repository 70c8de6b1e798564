/*
 * Formats text, passes decode to CryptoHelper and XORs CastHelper2's seed with 5.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.CryptoHelper;

public class ResultWriter {

    public static int getFlag() {
        return CastHelper2.seed ^ 5;
    }

    public static String decode(short[] table, int offset, int count, int key) {
        return CryptoHelper.decode(table, offset, count, key);
    }

    public static String format(Object text) {
        // The text is the format with no arguments, so "%%" becomes "%" and a "%s" throws
        // MissingFormatArgumentException.
        return String.format((String) text);
    }
}
