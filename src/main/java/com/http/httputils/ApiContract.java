package com.http.httputils;

/**
 * The backend call contract under its second name: an ApiListener is a
 * {@link HttpCallbacks.RequestListener}.
 */
public final class ApiContract {

    private ApiContract() {
    }

    public interface ApiListener extends HttpCallbacks.RequestListener {
    }
}
