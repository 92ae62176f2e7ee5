/*
 * A mutable bean holding bucket, region and CDN strings with a temporary secret id, secret key and
 * token, plus add_time and expires as ints; getters and setters pass values through with no
 * checks.
 */
package com.http.model;

public class TXConfig {
    /**
     * An int, so any time value stored here must fit in 32 bits; it reads 0 until set.
     */
    private int add_time;
    private String bucket;
    private String cdn;
    /**
     * Reads 0 until set; this class never compares it with add_time or with the clock.
     */
    private int expires;
    private String region;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String tmpToken;

    public TXConfig() {
    }

    public int getAdd_time() {
        return this.add_time;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getCdn() {
        return this.cdn;
    }

    public int getExpires() {
        return this.expires;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTmpSecretId() {
        return this.tmpSecretId;
    }

    public String getTmpSecretKey() {
        return this.tmpSecretKey;
    }

    public String getTmpToken() {
        return this.tmpToken;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }

    public void setTmpToken(String tmpToken) {
        this.tmpToken = tmpToken;
    }
}
