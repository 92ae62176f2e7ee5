/*
 * Unwraps the Boolean passed to a Kotlin callback and hands it to onPermissionCallback on the
 * PhotoEditMainActivity2 given at construction.
 */
package com.bradabex.watermarkcamera.activity;

import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements Function1 {
    public PermissionResultCallback(PhotoEditMainActivity2 activity) {
        this.activity = activity;
    }

    public final PhotoEditMainActivity2 activity;

    @Override
    public final Object invoke(Object obj) {
        activity.onPermissionCallback((Boolean) obj);
        return null;
    }
}
