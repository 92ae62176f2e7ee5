package com.yalantis.ucrop.callback;

import com.yalantis.ucrop.model.CutInfo;

import java.util.List;

/**
 * 把裁剪好（或选好）的图片交给当前的监听者。One listener at a time; a later setListener
 * replaces it.
 */
public class CropResultDispatcher {

    private static Listener listener;

    private CropResultDispatcher() {
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    public static void dispatch(List<CutInfo> list) {
        if (listener != null) listener.onCropResult(list);
    }

    public interface Listener {
        void onCropResult(List<CutInfo> list);
    }
}
