/*
 * Returns the current System.out, so a stream set by System.setOut is seen.
 */
package com.github.ralmelia.spider;

import java.io.PrintStream;

public class ConsoleStreams {

    public static PrintStream out() {
        return System.out;
    }
}
