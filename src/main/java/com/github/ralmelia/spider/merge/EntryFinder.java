/*
 * A tree node keyed by name; find looks one level down and returns null for an unknown name.
 */
package com.github.ralmelia.spider.merge;

import java.util.HashMap;

public class EntryFinder {

    private final HashMap<String, EntryFinder> children = new HashMap<>();

    public EntryFinder find(String name) {
        return children.get(name);
    }
}
