package com.bradabex.watermarkcamera.holder;

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a popup choice to WatermarkDatabaseHolder.applySelectedTemplate, with the target, model and
 * row captured when the callback was built.
 */
public final class PopupSelectCallback implements Function1 {
    public PopupSelectCallback(WatermarkDatabaseHolder watermarkDatabaseHolder, int targetId, BaseWaterModel model, int position) {
        holder = watermarkDatabaseHolder;
        this.targetId = targetId;
        this.model = model;
        this.position = position;
    }

    public final WatermarkDatabaseHolder holder;

    public final int targetId;

    public final BaseWaterModel model;

    public final int position;

    @Override
    public final Object invoke(Object isConfirmed) {
        holder.applySelectedTemplate(targetId, model, position, (Boolean) isConfirmed);
        return null;
    }
}
