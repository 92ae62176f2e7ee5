/*
 * Stores watermark content strings by id in the "water" table, and a collect flag by id in the
 * "waterCollect" table, in the database "myDb" opened through one WaterDbHelper. Public methods
 * take a database from the helper on each call, run one query or write, and most close it again
 * before returning. The synchronized methods share that one helper, so calls on the same instance
 * run one at a time. Reads pass their cursor through setCursorWindow before reading it. After
 * close() the helper is null, so the data methods need the instance not to have been closed.
 */
package com.bradabex.watermarkcamera.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

/**
 * 数据库交互类
 */
public class WaterDao {

    private static final String DB_NAME = "myDb";

    private WaterDbHelper helper;

    private WaterDao(Context context) {
        close();
        // Version 2 is passed here, so a database stored at version 1 is brought up through
        // WaterDbHelper.onUpgrade the first time it is opened.
        helper = new WaterDbHelper(context, DB_NAME, null, 2);
    }

    public static WaterDao create(Context context) {
        return new WaterDao(context);
    }

    /**
     * 判断id为对应key值水印是否存在
     *
     * @param db 数据库对象
     * @param id 键值
     * @return 是否存在
     */
    private synchronized boolean hasWaterRecord(SQLiteDatabase db, String id) {
        boolean result = false;
        // id is the primary key of "water", so this count is either 0 or 1.
        Cursor cursor = db.query("water", null, "id=?", new String[]{id}, null, null, null);
        setCursorWindow("water", cursor);
        result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    /**
     * 判断id为对应key值水印是否存在收藏列表
     *
     * @param db 数据库对象
     * @param id 键值
     * @return 是否存在
     */
    private synchronized boolean hasCollectRecord(SQLiteDatabase db, String id) {
        boolean result = false;
        // The same existence test as hasWaterRecord, run against the collect table.
        Cursor cursor = db.query("waterCollect", null, "id=?", new String[]{id}, null, null, null);
        setCursorWindow("waterCollect", cursor);
        result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    /**
     * 更新对应id的值
     *
     * @param id         键值
     * @param newContent 新的值
     */
    private synchronized void updateWaterContent(SQLiteDatabase db, String id, String newContent) {
        // This is called only from saveWater's update branch, and it closes the database it was
        // given, so that branch has nothing left to close.
        ContentValues contentValues = new ContentValues();
        contentValues.put("content", newContent);
        db.update("water", contentValues, "id=?", new String[]{id});
        db.close();
    }

    /**
     * 关闭helper
     */
    synchronized void close() {
        // The field is read once into a local, then cleared after the helper closes, so a second
        // close() does nothing.
        WaterDbHelper currentHelper = helper;
        if (currentHelper != null) {
            currentHelper.close();
            helper = null;
        }
    }

    /**
     * 清空水印收藏列表
     */
    public synchronized void clearCollects() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause deletes every row, so all collect flags are cleared at once.
        db.delete("waterCollect", null, null);
        db.close();
    }

    /**
     * 移除对应key值的水印记录
     *
     * @param id 对应的key值
     */
    public synchronized void removeWater(String id) {
        SQLiteDatabase db = helper.getReadableDatabase();
        db.delete("water", "id=?", new String[]{id});
        db.close();
    }

    /**
     * 保存记录，比如当前选中的，当前使用的
     *
     * @param id      对应id
     * @param content 对应水印内容
     */
    public synchronized void saveWater(String id, String content) {
        // This acts as an upsert. For example, saveWater("a","x") inserts the row ("a","x"), and a
        // later saveWater("a","y") finds that row and updates its content to "y".
        SQLiteDatabase db = helper.getWritableDatabase();
        if (hasWaterRecord(db, id)) {
            updateWaterContent(db, id, content);
        } else {
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("content", content);
            db.replace("water", null, values);
            db.close();
        }
    }


    /**
     * 交换收藏或者取消收藏记录
     *
     * @param id      对应id
     * @param collect 对应状态，0未收藏，1已收藏
     */
    public synchronized void toggleCollect(String id, int collect) {
        // The toggle depends only on whether a row exists. An existing row is deleted whatever
        // collect is, and a missing row is inserted with the given collect. For example,
        // toggleCollect("a",1) twice first makes isCollected("a") true, then false.
        SQLiteDatabase db = helper.getWritableDatabase();
        boolean hasCollectRecord = hasCollectRecord(db, id);
        // values is filled only on the insert branch.
        ContentValues values = new ContentValues();
        if (hasCollectRecord) {
            db.delete("waterCollect", "id=?", new String[]{id});
        } else {
            values.put("id", id);
            values.put("collect", collect);
            db.replace("waterCollect", null, values);
        }
        db.close();
    }

    /**
     * 判断某张水印是否已经被收藏了
     *
     * @param id 水印id
     * @return 是否存在
     */
    public synchronized boolean isCollected(String id) {
        // The result is true only when a row exists and its collect reads as 1. A missing row, or
        // a row stored with 0, gives false.
        SQLiteDatabase db = helper.getReadableDatabase();
        int result = 0;
        Cursor cursor = db.query("waterCollect", null, "id=?", new String[]{id}, null, null, null);
        setCursorWindow("waterCollect", cursor);
        if (cursor == null) {
            db.close();
            return false;
        }
        if (!cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                // The collect column has text affinity, so an int stored as "1" is read back here
                // as the integer 1.
                result = cursor.getInt(cursor.getColumnIndex("collect"));
            }
        }
        cursor.close();
        db.close();
        return result == 1;
    }

    /**
     * 判断水印记录是否存在
     *
     * @return 数据库表中是否有数据
     */
    public synchronized boolean hasAnyWater() {
        // An empty selection adds no where clause, so every row of "water" is counted.
        Cursor cursor = helper.getWritableDatabase().query("water", null, "", null, null, null, null);
        setCursorWindow("water", cursor);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * 根据对应的key值得到数据库的值
     *
     * @param id 键值
     * @return key值对应的值，如果不存在则为null
     */
    public synchronized String getContent(String id) {
        // Returns the content of the matching row, or null when no row has this id.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("water", null, "id=?", new String[]{id}, null, null, null);
        setCursorWindow("water", cursor);
        String result = null;
        if (cursor == null) {
            db.close();
            return null;
        }
        if (!cursor.isClosed()) {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex("content"));
            }
        }
        cursor.close();
        db.close();
        return result;
    }

    /**
     * 设置Cursor的缓存区大小
     */
    public void setCursorWindow(String dbName, Cursor cursor) {
        // The CursorWindow(String, long) constructor exists only from API 28. On older versions
        // the cursor keeps its default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The first argument only names the window, and callers pass the table name. The size
            // is 5 * 1000 * 1000 = 5,000,000 bytes.
            CursorWindow cursorWindow = new CursorWindow(dbName, 5 * 1000 * 1000L);
            // The cast relies on SQLiteDatabase.query returning a windowed cursor (SQLiteCursor).
            AbstractWindowedCursor windowedCursor = (AbstractWindowedCursor) cursor;
            windowedCursor.setWindow(cursorWindow);
        }
    }

}
