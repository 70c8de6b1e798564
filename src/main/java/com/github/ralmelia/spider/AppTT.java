// Stand-in for another spider: only formUploadCate.
package com.github.ralmelia.spider;

import org.json.JSONObject;

public class AppTT {

    public String formUploadCate(String cate, String name, String filter) {
        try {
            // A null argument leaves its key out, since JSONObject.put with a null value removes
            // the key.
            return new JSONObject().put("cate", cate).put("name", name).put("filter", filter).toString();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
