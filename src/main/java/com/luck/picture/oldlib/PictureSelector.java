/*
 * Remembers the host Activity and an optional Fragment, hands itself to each PictureSelectionModel
 * it opens so the model can pick the launcher, and decodes the list the picker sends back. It
 * keeps no other state.
 */
package com.luck.picture.oldlib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.oldlib.config.PictureConfig;
import com.luck.picture.oldlib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择入口：create(...).openGallery(type)...forResult(code)，结果用 obtainMultipleResult 取出。
 */
public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        // requireActivity throws when the Fragment is not attached, so this form must be called
        // while the Fragment has its Activity.
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** type 为 PictureMimeType.ofAll()、ofImage() 或 ofVideo() */
    public PictureSelectionModel openGallery(int type) {
        return new PictureSelectionModel(this, type);
    }

    /** 选择结果，没有时为空列表 */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // A null Intent, a missing extra or a value that is not a List all yield a fresh empty
        // list, so callers can loop without a null check; the elements are cast without checking.
        if (data != null) {
            Object result = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result instanceof List) return (List<LocalMedia>) result;
        }
        return new ArrayList<>();
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }
}
