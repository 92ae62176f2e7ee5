package com.http.httputils;

/**
 * Backend calls of the template library, favourites and VIP orders.
 */
public final class WatermarkApi {

    private static final WatermarkApi instance = new WatermarkApi();

    /** The current user's id; the template library marks that user's favourites. */
    public static String salt = "";

    private WatermarkApi() {
    }

    public static WatermarkApi getInstance() {
        return instance;
    }

    /** The template groups of a type: a list of {title, list} with at least the 8 tab groups. */
    public void getAllSy(String type, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("type", type);
        params.put("uid", salt);
        params.put("token", ApiUrls.userToken);
        ApiRequest.post(ApiUrls.TEMPLATES, params, listener, tags);
    }

    /** Collects (type "1") or uncollects (type "2") the library template id. */
    public void addCollect(String token, String id, String type, String cate, HttpCallbacks.RequestListener listener,
                           String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        params.put("cate", cate);
        ApiRequest.post(ApiUrls.ADD_COLLECT, params, listener, tags);
    }

    /**
     * Creates a VIP order for the price id; type "1" is WeChat Pay, any other Alipay; source is
     * "app" or "web". The order stays unpaid until the payment is confirmed.
     */
    public void createOrder(String payId, String type, String source, String token,
                            HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("id", payId);
        params.put("type", type);
        params.put("source", source);
        params.put("token", token);
        ApiRequest.post(ApiUrls.CREATE_ORDER, params, listener, tags);
    }
}
