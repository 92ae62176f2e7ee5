/*
 * Decides whether an identifier string carries no usable value. All checks run on the trimmed
 * text.
 */
package com.utils.toolbox;

import android.text.TextUtils;

public class StringUtils {

    private StringUtils() {
    }

    /**
     * 无效的标识：空白、"null"、"unknown"，或全部由同一个字符组成（如 "0000"）。
     */
    public static boolean isInvalid(String value) {
        if (value == null || TextUtils.isEmpty(value.trim())) return true;
        String v = value.trim();
        if ("null".equalsIgnoreCase(v) || "unknown".equalsIgnoreCase(v)) return true;
        // A single-character value never enters the loop, so it counts as invalid. "0000" is
        // invalid and "0001" is valid.
        for (int i = 1; i < v.length(); i++) {
            if (v.charAt(i) != v.charAt(0)) return false;
        }
        return true;
    }
}
