// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: the base of results: status (0 = ok) and message, and the result as JSON.
package com.tencent.lbssearch.httpresponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseObject {
    public int status;
    public String message = "query ok";

    public boolean isStatusOk() {
        return status == 0;
    }

    /** The result in the JSON form of the web service. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("message", message);
            fillJson(json);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void fillJson(JSONObject json) throws JSONException {
        // The base result has status and message only.
    }
}
