/*
 * Describes one user watermark entry as a Serializable bean: ids, image URLs, int flags and codes,
 * pwd and nums strings, and float zoom and alpha values. All access goes through getters and
 * setters, and toString gives a one-line summary.
 */
package com.http.model;

import java.io.Serializable;

public class UserWaterModel implements Serializable {
    private float alpha;
    private int id;
    private String imgUrl;
    private String imgUrl2;
    /**
     * Set to 0 explicitly, the same value an int field gets anyway.
     */
    private int isAi = 0;
    private int isSign;
    private String nums;
    private int p;
    private String pwd;
    /**
     * resId and rid are separate int fields, each read and written only through its own accessor
     * pair.
     */
    private int resId;
    private int rid;
    private int state;
    private int type;
    private int uid;
    private float zoom;

    /**
     * Sets zoom and alpha to 1.0f instead of the float default 0.0f; every other number starts at
     * 0 and each string at null.
     */
    public UserWaterModel() {
        this.zoom = 1.0f;
        this.alpha = 1.0f;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public int getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getImgUrl2() {
        return this.imgUrl2;
    }

    public int getIsAi() {
        return this.isAi;
    }

    public int getIsSign() {
        return this.isSign;
    }

    public String getNums() {
        return this.nums;
    }

    public int getP() {
        return this.p;
    }

    public String getPwd() {
        return this.pwd;
    }

    public int getResId() {
        return this.resId;
    }

    public int getRid() {
        return this.rid;
    }

    public int getState() {
        return this.state;
    }

    public int getType() {
        return this.type;
    }

    public int getUid() {
        return this.uid;
    }

    public float getZoom() {
        return this.zoom;
    }

    /**
     * Stores any float as given; no range such as 0 to 1 is enforced.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setIsAi(int isAi) {
        this.isAi = isAi;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Stores any float, including 0 or negative values, without checks.
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        // Lists id, uid, imgUrl, state, isSign, p, resId, type, zoom, alpha, imgUrl2, pwd and nums
        // in that order; isAi and rid are not printed.
        return "UserWaterModel{id=" + this.id + ", uid=" + this.uid + ", imgUrl='" + this.imgUrl + '\'' + ", state=" + this.state + ", isSign=" + this.isSign + ", p=" + this.p + ", resId=" + this.resId + ", type=" + this.type + ", zoom=" + this.zoom + ", alpha=" + this.alpha + ", imgUrl2='" + this.imgUrl2 + '\'' + ", pwd='" + this.pwd + '\'' + ", nums='" + this.nums + '\'' + '}';
    }
}
