/*
 * Adapts the rename dialog's two-argument callback to CollectWaterHolder.handleRename, carrying
 * the item, adapter and row position captured when the dialog opened; both values are cast to
 * String, so other types throw ClassCastException.
 */
package com.bradabex.watermarkcamera.holder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.model.WaterBean;

public final class RenameCallback implements kotlin.jvm.functions.Function2 {
    public RenameCallback(CollectWaterHolder collectWaterHolder, WaterBean bean, BaseQuickAdapter hotAdapter, int position) {
        holder = collectWaterHolder;
        this.bean = bean;
        adapter = hotAdapter;
        this.position = position;
    }

    public final CollectWaterHolder holder;

    public final WaterBean bean;

    public final BaseQuickAdapter adapter;

    public final int position;

    @Override
    public final Object invoke(Object text, Object id) {
        holder.handleRename(bean, adapter, position, (String) text, (String) id);
        return null;
    }
}
