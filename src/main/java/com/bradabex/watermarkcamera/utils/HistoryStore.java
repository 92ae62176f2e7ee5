package com.bradabex.watermarkcamera.utils;

import android.content.SharedPreferences;

import com.bradabex.watermarkcamera.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts typed before into the custom key/value rows, kept per kind ("1" keys, "2" values), newest
 * first, at most 20 of each.
 */
public class HistoryStore {
    private static final int MAX = 20;

    public static List<String> getHistory(String type) {
        String json = BaseApplication.getDefaultPrefs().getString(key(type), "");
        List<String> list = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void addHistory(String type, String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        List<String> list = getHistory(type);
        list.remove(text);
        list.add(0, text);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        save(type, list);
    }

    public static void removeHistory(String type, String text) {
        List<String> list = getHistory(type);
        list.remove(text);
        save(type, list);
    }

    private static void save(String type, List<String> list) {
        SharedPreferences.Editor editor = BaseApplication.getDefaultPrefs().edit();
        editor.putString(key(type), new Gson().toJson(list));
        BaseApplication.commitEditor(editor);
    }

    private static String key(String type) {
        return "kv_history_" + type;
    }
}
