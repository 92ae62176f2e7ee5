/*
 * Keeps a process-wide static list of DataEventListener objects and sends data-changed,
 * data-loaded and layout-changed events to every non-null entry, in the order added and on the
 * calling thread. A registration lasts until removeListener is called.
 */
package com.utils.toolbox.callbacks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据改变事件管理类，包含监听添加删除、数据传递
 */
public class DataEventDispatcher {
    /**
     * Holds strong references, so a listener stays reachable until it is removed. Adding the same
     * listener twice makes it get each event twice, and it then needs two removals.
     */
    private static final List<DataEventListener> listeners = new ArrayList<>();

    /**
     * 添加监听
     */
    public static void addListener(DataEventListener listener) {
        listeners.add(listener);
    }

    /***
     * 派发数据更新
     */
    public static void dispatchDataChanged(@NonNull Object data, int source) {
        // The indexed loop reads size again on each pass, so adding or removing listeners during a
        // dispatch throws no ConcurrentModificationException.
        for(int i = 0; i < listeners.size(); i++){
            DataEventListener listener = listeners.get(i);
            if(null != listener)  listener.onDataChanged(data,source);
        }
    }

    public static void dispatchDataLoaded(Object data, int source) {
        for (int i = 0; i < listeners.size(); i++) {
            DataEventListener listener = listeners.get(i);
            if (listener != null){
                listener.onDataLoaded(data, source);
            }
        }
    }

    public static void dispatchLayoutChanged(int from, int direction) {
        for (int i = 0; i < listeners.size(); i++) {
            DataEventListener listener = listeners.get(i);
            if (listener != null) {
                listener.onLayoutChanged(from, direction);
            }
        }
    }

    /**
     * 移除监听
     */
    public static void removeListener(DataEventListener listener) {
        listeners.remove(listener);
    }
}
