/*
 * Holds one category's id and name and writes them as type_id and type_name; ArrayUtil.toArray
 * uses this for every list item that is not a Result.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

public class HttpClient {

    private final String typeId;
    private final String typeName;

    // One category entry of the home result.
    public HttpClient(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public JSONObject toJson() throws Exception {
        return new JSONObject().put("type_id", typeId).put("type_name", typeName);
    }
}
