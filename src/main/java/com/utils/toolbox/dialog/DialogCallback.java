package com.utils.toolbox.dialog;

/**
 * 两个按钮的弹窗回调：isPositive 为 true 表示点了确定（右侧）按钮。
 */
public interface DialogCallback {
    void onResult(boolean isPositive, Object data);
}
