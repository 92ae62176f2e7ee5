/*
 * A bean for one watermark library item: nine string fields, from cate to title, plus an int
 * position, all reached through plain getters and setters.
 */
package com.http.model;

public class WatermarkLibraryModel {
    private String cate;
    private String cdt;
    /**
     * Kept as a string, like cdt; no number parsing happens in this class.
     */
    private String collect;
    private String heading;
    /**
     * id and tid are both strings, and nothing in this class links them.
     */
    private String id;
    private String img;
    private String nick;
    /**
     * The only int field; it reads 0 until setPosition runs, so an unset item cannot be told apart
     * from one at position 0.
     */
    private int position;
    private String tid;
    private String title;

    /**
     * Leaves every string null and position at 0.
     */
    public WatermarkLibraryModel() {
    }

    public String getCate() {
        return this.cate;
    }

    public String getCdt() {
        return this.cdt;
    }

    public String getCollect() {
        return this.collect;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    public String getNick() {
        return this.nick;
    }

    public int getPosition() {
        return this.position;
    }

    public String getTid() {
        return this.tid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCdt(String cdt) {
        this.cdt = cdt;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints id, title, img, tid, nick, heading, cdt, collect and cate in that order, in
        // single quotes; position is not included.
        return "WatermarkLibraryModel{id='" + this.id + '\'' + ", title='" + this.title + '\'' + ", img='" + this.img + '\'' + ", tid='" + this.tid + '\'' + ", nick='" + this.nick + '\'' + ", heading='" + this.heading + '\'' + ", cdt='" + this.cdt + '\'' + ", collect='" + this.collect + '\'' + ", cate='" + this.cate + '\'' + '}';
    }
}
