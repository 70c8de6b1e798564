/*
 * Base spider whose init does nothing and whose content calls all return an empty string;
 * subclasses such as Uc override only the calls they serve.
 */
package com.github.ralmelia.crawler;

import android.content.Context;
import java.util.HashMap;
import java.util.List;

public class Spider {

    public void init(Context context) {
    }

    public void init(Context context, String extend) {
        // Forwarding here means a subclass that overrides only init(Context) also runs when an
        // extend string is passed.
        init(context);
    }

    public String homeContent(boolean filter) {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return "";
    }

    public String detailContent(List<String> ids) {
        return "";
    }

    public String searchContent(String key, boolean quick) {
        return "";
    }

    public String playerContent(String flag, String id, List<String> vipFlags) {
        return "";
    }
}
