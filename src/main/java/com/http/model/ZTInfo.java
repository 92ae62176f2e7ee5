/*
 * Holds an item's file, image and preview URLs, its title and int isVip and loding values, and
 * derives a file name from fileUrl.
 */
package com.http.model;

public class ZTInfo {
    private String fileUrl;
    private String imgUrl;
    private int isVip;
    private int loding;
    private String preUrl;
    private String title;

    public ZTInfo() {
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getIsVip() {
        return this.isVip;
    }

    public int getLoding() {
        return this.loding;
    }

    /**
     * Splits fileUrl on "/" and returns the last piece, so "a/b/c.zip" gives "c.zip". Trailing
     * empty pieces are dropped, so "a/b/" gives "b". A lone "/" yields an empty array, and this
     * line then throws; a null fileUrl throws NullPointerException.
     */
    public String getName() {
        String[] split = this.fileUrl.split("/");
        return split[split.length - 1];
    }

    public String getPreUrl() {
        return this.preUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLoding(int loding) {
        this.loding = loding;
    }

    public void setPreUrl(String preUrl) {
        this.preUrl = preUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
