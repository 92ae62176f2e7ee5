package com.utils.toolbox.callbacks;

/** 数据改变监听器
 */
public interface DataEventListener {
    /**
     * 数据已经更新
     */
    void onDataLoaded(Object data, int source);

    /**
     * 监听数据到变化
     *
     * @param source：来源
     */
    void onDataChanged(Object data, int source);

    /**
     * 布局有改变。Listeners that do not follow layout changes need not override it.
     */
    default void onLayoutChanged(int type, int direction) {
    }
}
