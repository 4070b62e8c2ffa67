// Stand-in for Umeng Push's UMessage (not served by any registry): a push message whose public fields are read from the JSON keys of the same names.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {

    public String message_id;
    public int builder_id;
    public String title;
    public String text;
    public String custom;

    public UMessage(JSONObject json) {
        message_id = json.optString("message_id", null);
        builder_id = json.optInt("builder_id");
        title = json.optString("title", null);
        text = json.optString("text", null);
        custom = json.optString("custom", null);
    }
}
