/*
 * Serializable record of one selected item, carried in the result Intent. It holds the source path
 * and optional crop, compress and stroke outputs, with isCut and compressed telling whether
 * cutPath and compressPath were filled. PictureSelectorActivity sets path, mimeType and
 * pictureType when it creates the entry, cutPath after a crop and compressPath after compression.
 */
package com.luck.picture.oldlib.entity;

import java.io.Serializable;

/**
 * 一个选中的图片或视频：原路径，以及裁剪、压缩和描边后的路径。
 */
public class LocalMedia implements Serializable {

    /**
     * A local file path, either taken from a file URI or pointing at a copy in the cache.
     */
    private String path;
    /**
     * Set only when compression succeeded, together with compressed.
     */
    private String compressPath;
    private String cutPath;
    private String strokePath;
    /**
     * PictureSelectorActivity stores 0 here.
     */
    private long duration;
    /** PictureMimeType.ofImage() / ofVideo() */
    private int mimeType;
    /** 如 "image/jpeg" */
    private String pictureType;
    /**
     * Set together with cutPath after a crop.
     */
    private boolean isCut;
    private boolean compressed;
    /**
     * PictureSelectorActivity leaves width and height at 0.
     */
    private int width;
    private int height;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getStrokePath() {
        return strokePath;
    }

    public void setStrokePath(String strokePath) {
        this.strokePath = strokePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public boolean isCut() {
        return isCut;
    }

    public void setCut(boolean cut) {
        isCut = cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
