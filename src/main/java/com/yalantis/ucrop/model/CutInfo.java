package com.yalantis.ucrop.model;

import java.io.Serializable;

/**
 * 一张裁剪（或选中的品牌）图片：原图 path、裁剪结果 cutPath、描边图 strokePath，
 * 以及品牌 id、json、背景色和是否需要上传。
 */
public class CutInfo implements Serializable {

    private int id = -1;
    private String json;
    private String path;
    private String cutPath;
    private String bgColor;
    private String strokePath;
    private boolean needUpload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getStrokePath() {
        return strokePath;
    }

    public void setStrokePath(String strokePath) {
        this.strokePath = strokePath;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }
}
