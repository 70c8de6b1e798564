// Stand-in for a share-drive client whose server is not to be had: it answers from what it was given.
package com.github.ralmelia.spider.merge;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Answers share-drive calls from an in-memory map of file id to address, and turns proxy requests
 * into status, content type and body triples.
 */
public class MapTaskRunnable {

    /**
     * Within this class, only copy writes to it, and only by duplicating a value already looked
     * up.
     */
    private final HashMap<String, String> files = new HashMap<>();
    private String shareId = "";
    private String shareToken = "";

    public String copy(String key, boolean hasPut) {
        // E.g. key "f1" is also stored as "f1-copy"; a missing key stores and returns null.
        if (hasPut) files.put(key + "-copy", files.get(key));
        return files.get(key);
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareToken() {
        return shareToken;
    }

    public JSONObject getVideoPreviewPlayInfo(String fileId) {
        try {
            // An unknown fileId maps to null, and put with null drops url, so the JSON then holds
            // only file_id.
            return new JSONObject().put("file_id", fileId).put("url", files.get(fileId));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Result getVod(String name, String id) {
        Result vod = new Result();
        vod.setVodId(id);
        vod.setVodName(name);
        return vod;
    }

    public String playerContent(String[] ids, String flag) {
        // Only the first id is used and flag is ignored; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return getVideoPreviewPlayInfo(ids[0]).toString();
    }

    public Object[] proxyAli(Map params, String err) {
        // The body is the url parameter, or err when params has no url key.
        return new Object[]{200, "text/plain", params.getOrDefault("url", err)};
    }

    public Object[] proxyM3U8(Map params, String err) {
        return new Object[]{200, "application/vnd.apple.mpegurl", params.getOrDefault("url", err)};
    }
}
