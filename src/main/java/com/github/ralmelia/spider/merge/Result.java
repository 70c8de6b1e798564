/*
 * Keeps one video record as a JSONObject, with one setter per host field such as vod_id,
 * vod_play_url, status and message. ArrayUtil.toArray and other callers read it back through
 * toJson, and set replaces the whole record from JSON text.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

public class Result {

    /**
     * Not final, because set swaps in a new object; a JSONObject taken from toJson before set no
     * longer follows later setters.
     */
    private JSONObject vod = new JSONObject();

    private void put(String key, String value) {
        try {
            // A null value removes the key instead of storing null; a JSONException from put is
            // wrapped in IllegalArgumentException.
            vod.put(key, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setVodId(String value) { put("vod_id", value); }
    public void setVodName(String value) { put("vod_name", value); }
    public void setVodPic(String value) { put("vod_pic", value); }
    public void setVodRemarks(String value) { put("vod_remarks", value); }
    public void setTypeName(String value) { put("type_name", value); }
    public void setVodYear(String value) { put("vod_year", value); }
    public void setVodArea(String value) { put("vod_area", value); }
    public void setVodActor(String value) { put("vod_actor", value); }
    public void setVodDirector(String value) { put("vod_director", value); }
    public void setVodContent(String value) { put("vod_content", value); }
    public void setVodPlayFrom(String value) { put("vod_play_from", value); }
    public void setVodPlayUrl(String value) { put("vod_play_url", value); }
    public void setStatus(String value) { put("status", value); }
    public void setMessage(String value) { put("message", value); }

    // Replaces the whole record with the fields of the given JSON text.
    public void set(String json) {
        try {
            // Earlier fields are discarded, not merged; invalid JSON throws before the assignment,
            // so the old record stays.
            vod = new JSONObject(json);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject toJson() {
        // Returns the live object, not a copy, so a caller's changes show in the record.
        return vod;
    }
}
