/*
 * Contract for objects that fill their own state from a JSON string.
 */
package com.bradabex.watermarkcamera.base;

import org.json.JSONException;

public interface JsonDeserializable {
    void fromJson(String json) throws JSONException;
}
