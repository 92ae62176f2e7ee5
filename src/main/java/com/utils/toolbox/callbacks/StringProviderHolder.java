/*
 * Keeps one static StringProvider so other code can fetch its text. Setting replaces the old
 * provider and clearing drops it.
 */
package com.utils.toolbox.callbacks;

/**
 * StringProvider 的持有者
 */
public class StringProviderHolder {
    private static StringProvider provider;

    /**
     * 设置StringProvider实例
     *
     * @param stringProvider 实现了StringProvider接口的实例
     */
    public static void setProvider(StringProvider stringProvider) {
        provider = stringProvider;
    }

    /**
     * 通过该方法获取provider的字符
     *
     * @return 字符文本
     */
    public static String getProviderText() {
        if (null != provider) {
            return provider.getText();
        }
        // With no provider set, callers get an empty string, never null.
        return "";
    }

    /**
     * 清理持有实例
     */
    public static void clearProvider() {
        provider = null;
    }
}
