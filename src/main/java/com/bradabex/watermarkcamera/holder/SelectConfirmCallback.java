/*
 * Carries the id, model, item and row captured when CollectWaterHolder opened the save dialog, and
 * passes the dialog's single result to handleSelectConfirm as a Boolean; the selection and both
 * preference writes happen there only when that result is true.
 */
package com.bradabex.watermarkcamera.holder;

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.http.model.WaterBean;

import kotlin.jvm.functions.Function1;

public final class SelectConfirmCallback implements Function1 {
    public SelectConfirmCallback(CollectWaterHolder collectWaterHolder, int targetId, BaseWaterModel waterModel, WaterBean bean, int position) {
        holder = collectWaterHolder;
        this.targetId = targetId;
        model = waterModel;
        this.bean = bean;
        this.position = position;
    }

    public final CollectWaterHolder holder;

    public final int targetId;

    public final BaseWaterModel model;

    public final WaterBean bean;

    public final int position;

    @Override
    public final Object invoke(Object isSelected) {
        holder.handleSelectConfirm(targetId, model, bean, position, (Boolean) isSelected);
        return null;
    }
}
