/*
 * Collapses whitespace in scraped description text.
 */
package com.github.ralmelia.parser;

public class ContentCleaner {

    // The description with its runs of blanks made single and its ends trimmed.
    public static String clean(Object content) {
        // Example: "  a\n\tb " becomes "a b".
        return ((String) content).replaceAll("\\s+", " ").trim();
    }
}
