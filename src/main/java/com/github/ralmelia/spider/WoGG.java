// Stand-in for another spider: only its cache folder.
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.StoreGate;
import java.io.File;

public class WoGG {

    public File getWoggCache() {
        // Only builds the File and does not create the folder; StoreGate.context must already be
        // set.
        return new File(StoreGate.context.getCacheDir(), "wogg");
    }
}
