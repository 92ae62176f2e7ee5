package com.utils.toolbox.listener;

/**
 * 弹窗动作回调：status 为弹窗的类型（TipDialog 的 mode），data 为附带数据。
 */
public interface ActionListener {
    void onAction(int status, Object data);
}
