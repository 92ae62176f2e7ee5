/*
 * Holds a target path and a progress dialog for a Kotlin callback, so that when the Boolean result
 * arrives, onSaveFinished gets the path, the dialog and the result together.
 */
package com.bradabex.watermarkcamera.activity;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveFinishedCallback implements Function1<Boolean, Unit> {
    public SaveFinishedCallback(PhotoEditMainActivity activity, String path, ProgressDialog dialog) {
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
    }
    public final PhotoEditMainActivity activity;
    public final String path;
    public final ProgressDialog dialog;

    @Override
    public final Unit invoke(Boolean obj) {
        activity.onSaveFinished(path, dialog, obj);
        return Unit.INSTANCE;
    }
}
