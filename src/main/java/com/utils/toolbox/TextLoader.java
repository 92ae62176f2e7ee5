/*
 * Keeps a value from a Callable in a PrefsUtils.Entry. A failed or empty fetch leaves any earlier
 * saved value in place, so getValue keeps returning it.
 */
package com.utils.toolbox;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * 取一次、存起来的文本值（如 OAID）：getValue 读存储，fetch 调用 loader 取新值并保存非空结果。
 */
public class TextLoader {

    private final PrefsUtils.Entry storage;
    private final Callable<String> loader;

    public TextLoader(PrefsUtils.Entry storage, Callable<String> loader) {
        this.storage = storage;
        this.loader = loader;
    }

    /** 已保存的值，没有时为空串 */
    public String getValue() {
        String value = storage.get();
        return value == null ? "" : value;
    }

    /**
     * 调用 loader 取值；非空时保存。失败或为空时返回空串，非 sdk 调用在失败后等待 1 秒再返回，给重试留出间隔。
     */
    public String fetch(boolean sdk) {
        String value = "";
        try {
            String loaded = loader.call();
            // A null result is treated the same as an empty one.
            if (loaded != null) value = loaded;
        } catch (Exception e) {
            // Any exception from the loader is logged and becomes an empty result.
            Log.w("TextLoader", "load failed", e);
        }
        if (!value.isEmpty()) {
            storage.put(value);
        } else if (!sdk) {
            try {
                // Blocks the calling thread for one second.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interruption. The empty
                // value is then returned.
                Thread.currentThread().interrupt();
            }
        }
        return value;
    }
}
