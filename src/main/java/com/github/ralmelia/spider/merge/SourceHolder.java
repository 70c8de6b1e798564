/*
 * Derives a flag from CastHelper2.seed XORed with 5, read again at each call.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;

public class SourceHolder {

    public static int checkFlag() {
        return CastHelper2.seed ^ 5;
    }
}
