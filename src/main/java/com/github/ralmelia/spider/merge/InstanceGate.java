/*
 * Derives a level from ContentGate.seed XORed with 5, read again at each call.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.ContentGate;

public class InstanceGate {

    public static int level() {
        return ContentGate.seed ^ 5;
    }
}
