/*
 * Base for one tab page of watermark templates: a subclass inflates its view in createView, takes
 * data in loadData, and repaints or drops its highlighted row through refreshSelection and
 * clearSelection, while onHide, loadData and clearSelection do nothing unless overridden. Title,
 * position, edit callback and dialog flag are kept here for the owner to read back.
 */
package com.bradabex.watermarkcamera.holder;

import android.content.Context;
import android.view.View;

import com.bradabex.watermarkcamera.n.ActionCallback;

public abstract class AbstractWaterHolder {
    /** 视图 */
    protected View rootView;
    /** 标题 */
    protected String title;
    /** 列表页 */
    protected int position;
    /** 编辑回调 */
    protected ActionCallback waterEdit;

    /**
     * In CollectWaterHolder, 0 takes the WatermarkOverlay path; any other value goes through
     * WaterEditPopup's tab index.
     */
    protected int source;

    protected Context context;

    /**
     * Boxed, so it stays null until assigned; unboxing it then throws NullPointerException.
     */
    protected Boolean showDialog;

    public abstract void createView();

    public void loadData(Object data) {

    }

    public void onHide() {

    }

    public abstract void refreshSelection();

    public void clearSelection() {

    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    /**
     * Getter
     */
    public String getTitle() {
        return title;
    }
    public View getRootView() {
        return rootView;
    }
    public ActionCallback getWaterEdit() {
        return waterEdit;
    }

    /**
     * Setter
     */
    public void setContext(Context context) {
        this.context = context;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaterEdit(ActionCallback waterEdit) {
        this.waterEdit = waterEdit;
    }
}
