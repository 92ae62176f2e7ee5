/*
 * Declares one shared string constant, loginOk, whose value is LOGIN_OK.
 */
package com.bradabex.watermarkcamera.utils;

public interface LoginConstants {

    String loginOk = "LOGIN_OK";
}
