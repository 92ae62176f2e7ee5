/*
 * A Kotlin two-argument callback that ignores both arguments and always returns null, shared
 * through one static instance. WaterSettingAdapter hands it to HintDialog as the dialog's action.
 */
package com.bradabex.watermarkcamera.adapter;

import kotlin.jvm.functions.Function2;

public final class NullResultAction implements Function2 {

    public static final NullResultAction INSTANCE;

    static {
        INSTANCE = new NullResultAction();
    }

    private NullResultAction() {}

    @Override
    public Object invoke(Object p1, Object p2) {
        return null;
    }
}
