/*
 * A mutable bean pairing an access token string with a long active time, exposed through plain
 * getters and setters; both start unset, as null and 0.
 */
package com.http.model;

public class Authorize {

    private String access_token;
    private long active_time;

    public Authorize() {
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public long getActive_time() {
        return this.active_time;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setActive_time(long active_time) {
        this.active_time = active_time;
    }
}
