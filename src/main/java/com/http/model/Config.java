/*
 * Keeps client-wide values in static fields shared by the whole process, each starting as an empty
 * string; all fields are public and can be reassigned directly, and imei alone also has a setter.
 */
package com.http.model;

public class Config {
  public static String access_token = "";
  public static String channel = "";
  public static String device = "";
  public static String imei = "";
  public static String systemVersion = "";
  public static String versionName = "";

  public static String getAccessToken() {
    return access_token;
  }

  public static String getChannel() {
    return channel;
  }

  public static String getDevice() {
    return device;
  }

  public static String getImei() {
    return imei;
  }

  public static String getSystemVersion() {
    return systemVersion;
  }

  public static String getVersionName() {
    return versionName;
  }

  public static void setImei(String imei) {
    Config.imei = imei;
  }
}
