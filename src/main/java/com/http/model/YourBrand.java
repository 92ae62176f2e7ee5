package com.http.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One of the user's own brand pictures. type 1 is a picture, type 0 the "add" tile the list
 * starts with.
 */
public class YourBrand implements MultiItemEntity {
    private int id;
    private int type = 1;
    private String imgUrl;
    private String imgUrl2;
    private String json = "";
    private String bg_color = "#FFFFFF";

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getJson() {
        return json;
    }

    public String getBg_color() {
        return bg_color;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
