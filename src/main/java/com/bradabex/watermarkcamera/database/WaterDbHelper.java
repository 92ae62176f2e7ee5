/*
 * Defines the schema for WaterDao: two tables keyed by a text primary key id, "water" with a text
 * content column and "waterCollect" with a text collect column. SQLiteOpenHelper calls onCreate
 * when the database file is new, and onUpgrade when the stored version is lower than the version
 * passed to the constructor.
 */
package com.bradabex.watermarkcamera.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

public class WaterDbHelper extends SQLiteOpenHelper {
    private static final String CREATE_WATER_TABLE = "create table water (id text primary key,content text)";
    /**
     * collect is declared as text, so the integer flags written by WaterDao are kept with text
     * affinity.
     */
    private static final String CREATE_WATER_COLLECT_TABLE = "create table waterCollect (id text primary key,collect text)";

    WaterDbHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 首次创建数据库会执行该方法
     *
     * @param db 数据库
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database gets both tables straight away, so onUpgrade is not needed for it.
        db.execSQL(CREATE_WATER_TABLE);
        db.execSQL(CREATE_WATER_COLLECT_TABLE);
    }

    /**
     * 数据库版本号升级会触发此方法
     *
     * @param db 数据库
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("SQL_onUpgrade", "oldVersion:" + oldVersion + "  newVersion:" + newVersion);
        // The switch is on the target version only. Reaching version 2 adds waterCollect and
        // leaves "water" as it is. Any other target does nothing.
        switch (newVersion) {
            case 2:
                db.execSQL(CREATE_WATER_COLLECT_TABLE);
                break;
            default:
                break;
        }
    }
}
