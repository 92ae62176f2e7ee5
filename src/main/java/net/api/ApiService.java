package net.api;

import com.http.httputils.ApiRequest;
import com.http.httputils.ApiUrls;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.ParamMap;

/**
 * Backend calls of the fonts list and the template use reports.
 */
public final class ApiService {

    private static final ApiService instance = new ApiService();

    private ApiService() {
    }

    public static ApiService getInstance() {
        return instance;
    }

    /** The downloadable fonts (ZTInfo list). */
    public void loadZtList(HttpCallbacks.RequestListener listener, String... tags) {
        ApiRequest.post(ApiUrls.FONTS, new ParamMap<String, Object>(), listener, tags);
    }

    /** Reports that user uid (0 for a guest) used a template, and from where. */
    public void reportWaterUse(int uid, String waterId, String iconId, int source) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("uid", uid);
        params.put("waterId", waterId);
        params.put("iconId", iconId);
        params.put("source", source);
        ApiRequest.post(ApiUrls.WATER_USE, params, null);
    }
}
