/*
 * Supplies text on demand; StringProviderHolder keeps one and reads from it.
 */
package com.utils.toolbox.callbacks;

/**
 * 利用接口传递字符串
 */
public interface StringProvider {
    String getText();
}
