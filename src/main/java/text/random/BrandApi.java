package text.random;

import com.http.httputils.ApiRequest;
import com.http.httputils.ApiUrls;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.ParamMap;

import java.io.File;
import java.util.Map;

/**
 * Backend calls of the user account (info, WeChat binding, device binding), the brand pictures,
 * the saved favourites, and file downloads.
 */
public final class BrandApi {

    private static final BrandApi instance = new BrandApi();

    private BrandApi() {
    }

    public static BrandApi getInstance() {
        return instance;
    }

    private static ParamMap<String, Object> token(String token) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("token", token);
        return params;
    }

    /**
     * Signs in this device's own account (made on its first sign-in), as UserInfo JSON with a new
     * token. The one-tap tokens, when there are any, go along for the server to check.
     */
    public void login(String ydToken, String accessCode, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("device", ApiUrls.getDevice());
        params.put("ydToken", ydToken);
        params.put("accessCode", accessCode);
        ApiRequest.post(ApiUrls.LOGIN, params, listener, tags);
    }

    /** The user of the token, as UserInfo JSON. */
    public void fetchUserInfo(String token, HttpCallbacks.RequestListener listener, String... tags) {
        ApiRequest.post(ApiUrls.USER_INFO, token(token), listener, tags);
    }

    public void requestUserInfo(String token, HttpCallbacks.RequestListener listener, String... tags) {
        fetchUserInfo(token, listener, tags);
    }

    /** Ties the user's token to this device, so the device's later sessions find the user. */
    public void bindToken(String token, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("device", ApiUrls.getDevice());
        ApiRequest.post(ApiUrls.BIND_TOKEN, params, listener, tags);
    }

    /** Binds a WeChat account (openid, nickname, avatar) to the user. */
    public void bindWechat(String token, String openid, String nickname, String avatar,
                           HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        ApiRequest.post(ApiUrls.BIND_WECHAT, params, listener, tags);
    }

    public void bind(String token, String openid, String nickname, String avatar,
                     HttpCallbacks.RequestListener listener, String... tags) {
        bindWechat(token, openid, nickname, avatar, listener, tags);
    }

    /** The user's own brand pictures, 50 a page, page 1 first. */
    public void getYourBrands(int page, String token, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("page", page);
        ApiRequest.post(ApiUrls.YOUR_BRANDS, params, listener, tags);
    }

    /**
     * Adds a picture of the user's own to their brands: the file is uploaded first, then the brand
     * is made from its URL with the crop's json and background colour. The listener hears the
     * upload's failure or the new brand.
     */
    public void addBrand(String token, File file, String json, String bgColor,
                         HttpCallbacks.RequestListener listener, String... tags) {
        ApiRequest.upload(ApiUrls.UPLOAD, "image", file, null, new HttpCallbacks.RequestListener() {
            @Override
            public void onSuccess(String url, String... uploadTags) {
                ParamMap<String, Object> params = token(token);
                params.put("imgUrl", url);
                params.put("imgUrl2", "");
                params.put("json", json);
                params.put("bg_color", bgColor);
                ApiRequest.post(ApiUrls.ADD_BRAND, params, listener, tags);
            }

            @Override
            public void onError(int code, String msg, String... uploadTags) {
                listener.onError(code, msg, tags);
                listener.onFinal();
            }

            @Override
            public void onFinal() {
            }
        });
    }

    /** Other users' brand pictures, 20 a page, filtered by keyword when one is given. */
    public void getOtherBrands(int page, String token, String keyword, HttpCallbacks.RequestListener listener,
                               String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("page", page);
        params.put("keyword", keyword);
        ApiRequest.post(ApiUrls.OTHER_BRANDS, params, listener, tags);
    }

    /** Searches every user's brand pictures by name, 20 a page. */
    public void searchOtherBrand(int page, String token, String keyword, HttpCallbacks.RequestListener listener,
                                 String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("page", page);
        params.put("keyword", keyword);
        ApiRequest.post(ApiUrls.SEARCH_BRANDS, params, listener, tags);
    }

    /** Deletes one of the user's brand pictures. */
    public void deleteBrand(String token, int id, int type, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("id", id);
        params.put("type", type);
        ApiRequest.post(ApiUrls.DELETE_BRAND, params, listener, tags);
    }

    /** The user's saved favourites (WaterBean list), page 1 first. */
    public void getCollectList(String token, int page, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("page", page);
        ApiRequest.post(ApiUrls.COLLECT_LIST, params, listener, tags);
    }

    public void renameCollect(String token, String name, String id, HttpCallbacks.RequestListener listener,
                              String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("name", name);
        params.put("id", id);
        ApiRequest.post(ApiUrls.RENAME_COLLECT, params, listener, tags);
    }

    /**
     * Changes a saved favourite: type "2" removes it; otherwise the given name (when not empty),
     * template id, time, address and field JSON replace the stored ones.
     */
    public void updateCollect(String token, String name, String id, String type, String mid, String time,
                              String address, String json, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = token(token);
        params.put("name", name);
        params.put("id", id);
        params.put("type", type);
        params.put("mid", mid);
        params.put("time", time);
        params.put("address", address);
        params.put("json", json);
        ApiRequest.post(ApiUrls.UPDATE_COLLECT, params, listener, tags);
    }

    /** Downloads url into dir/name; the first tag comes back with each progress step. */
    public void download(String dir, String name, String url, Map<String, Object> params,
                         HttpCallbacks.DownloadListener listener, String... tags) {
        ApiRequest.download(dir, name, url, params, listener, tags);
    }

    public void downloadFile(String dir, String name, String url, Map<String, Object> params,
                             HttpCallbacks.DownloadListener listener, String... tags) {
        download(dir, name, url, params, listener, tags);
    }
}
