package net.api;

import com.http.httputils.ApiRequest;
import com.http.httputils.ApiUrls;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.ParamMap;

/**
 * Backend calls of the phone binding (SMS code, bind) and the user info, and the result handler
 * of calls that hand back a parsed model.
 */
public final class ApiClient {

    private static final ApiClient instance = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /** The user of the token, as UserInfo JSON. */
    public void getUserInfo(String token, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("token", token);
        ApiRequest.post(ApiUrls.USER_INFO, params, listener, tags);
    }

    /** Sends a verification code to the phone by SMS. */
    public void sendSmsCode(String phone, HttpCallbacks.RequestListener listener, String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("phone", phone);
        ApiRequest.post(ApiUrls.SEND_SMS, params, listener, tags);
    }

    /** Binds the phone to the user when the code is the one last sent to it. */
    public void bindMobile(String token, String phone, String code, HttpCallbacks.RequestListener listener,
                           String... tags) {
        ParamMap<String, Object> params = new ParamMap<>();
        params.put("token", token);
        params.put("phone", phone);
        params.put("code", code);
        ApiRequest.post(ApiUrls.BIND_MOBILE, params, listener, tags);
    }

    /** Receives the parsed result of a call, or its error. */
    public abstract static class ResultHandler {
        public abstract void onSuccess(Object result);

        public abstract void onFault(ApiError error);
    }

    /** A failed call: the envelope's code (-1 when no answer came) and message. */
    public static class ApiError {
        private final int code;
        private final String errorMessage;

        public ApiError(int code, String errorMessage) {
            this.code = code;
            this.errorMessage = errorMessage;
        }

        public int getCode() {
            return code;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
