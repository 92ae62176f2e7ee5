/*
 * Process-wide holder for the list a preview screen shows: saveData replaces the stored list with
 * the given items and getData hands out a new list each time, so no caller holds the internal one.
 */
package com.luck.picture.oldlib.observable;

import com.luck.picture.oldlib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览页要显示的图片，由打开预览的一方存入。
 */
public class ImagesObservable {

    /**
     * Created eagerly with the class.
     */
    private static final ImagesObservable INSTANCE = new ImagesObservable();
    private final List<LocalMedia> data = new ArrayList<>();

    public static ImagesObservable getInstance() {
        return INSTANCE;
    }

    public void saveData(List<LocalMedia> list) {
        data.clear();
        // null just clears the list.
        if (list != null) data.addAll(list);
    }

    public List<LocalMedia> getData() {
        return new ArrayList<>(data);
    }

    public void clearData() {
        data.clear();
    }
}
