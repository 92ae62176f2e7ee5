/*
 * Keeps one WaterDao for the whole process in a static field. init creates it once from a Context,
 * getInstance returns it, and release closes its helper and clears the field so a later init
 * builds a new one. init must run before getInstance. Otherwise getInstance logs an error and
 * calls System.exit.
 */
package com.bradabex.watermarkcamera.database;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

/**
 * 该类负责dao类的初始化、获取和释放
 */
public class WaterDbManager {

    private static WaterDao instance;

    // 释放DAO对象并关闭数据库
    public static void release() {
        if (instance != null) {
            // Closing the DAO closes its WaterDbHelper before the reference is dropped.
            instance.close();
            instance = null;
        }
    }

    public static WaterDao getInstance() {
        if (instance == null) {
            try {
                throw new IOException("数据库未初始化");
            } catch (IOException e) {
                Log.e("SQLERROR", "数据库异常------------");
                System.exit(0);
            }
        }
        return instance;
    }

    public static void init(Context context) {
        // Repeated calls keep the first instance, and the context passed later is ignored.
        if (instance == null) {
            instance = WaterDao.create(context);
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

}
