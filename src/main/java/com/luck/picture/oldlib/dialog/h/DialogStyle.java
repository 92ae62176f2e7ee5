package com.luck.picture.oldlib.dialog.h;

import android.view.Gravity;

/**
 * Where a DialogBuilder dialog sits and whether the screen behind it is dimmed.
 */
public enum DialogStyle {
    /** 居中，背景变暗 */
    CENTER(Gravity.CENTER, true),
    /** 底部，背景变暗 */
    BOTTOM_DIM(Gravity.BOTTOM, true),
    /** 底部，背景不变暗，编辑时能看到后面的画面 */
    BOTTOM(Gravity.BOTTOM, false),
    /** 授权提示，居中 */
    ACCREDIT(Gravity.CENTER, true),
    /** 权限说明，在顶部，背景不变暗 */
    PERMISSION(Gravity.TOP, false);

    final int gravity;
    final boolean dim;

    DialogStyle(int gravity, boolean dim) {
        this.gravity = gravity;
        this.dim = dim;
    }
}
