package com.bradabex.watermarkcamera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.http.model.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The settings file ZDYSYXJ: int-coded keys, their defaults, and the keys kept per user. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void intCodedSettingsAreStoredUnderTheirNamedKeysAndReadBackByANewInstance() {
        AppPrefs prefs = AppPrefs.getInstance(ctx);
        prefs.saveIntValue(5, 10);
        prefs.saveStringValue(6, "9:16");
        prefs.saveIntValue(9, 2);
        prefs.saveBooleanValue(13, true);

        AppPrefs later = AppPrefs.getInstance(ctx);
        assertEquals(10, later.getIntValue(5));
        assertEquals("9:16", later.getStringValue(6));
        assertEquals(2, later.getIntValue(9));
        assertTrue(later.getBooleanValue(13));

        SharedPreferences file = ctx.getSharedPreferences("ZDYSYXJ", Context.MODE_PRIVATE);
        assertEquals(10, file.getInt("DELAY_PHOTO_TIME", 0));
        assertEquals("9:16", file.getString(AppPrefs.chooseCanvas, ""));
        assertEquals(2, file.getInt("CAMERA_FLASH", 0));
        assertTrue(file.getBoolean("IS_BASIC", false));
    }

    @Test
    public void unsetIntCodedSettingsGiveTheirDefaults() {
        AppPrefs prefs = AppPrefs.getInstance(ctx);
        assertEquals(0, prefs.getIntValue(5));
        assertEquals(2, prefs.getIntValue(25));
        assertEquals("3:4", prefs.getStringValue(6));
        assertFalse(prefs.getBooleanValue(13));
        assertTrue(prefs.getBooleanValue(14));
    }

    @Test
    public void perUserKeysKeepUsersApart() {
        AppPrefs first = AppPrefs.getInstance(ctx);
        first.setUserId("1");
        first.saveCollection(Arrays.asList("home"));
        first.saveMapHistory(Arrays.asList("office"));
        ConfigInfo info = new ConfigInfo();
        info.access_token = "token-1";
        first.saveConfigInfo(info);

        AppPrefs second = AppPrefs.getInstance(ctx);
        second.setUserId("2");
        assertEquals(Collections.emptyList(), second.getCollection());
        assertEquals(Collections.emptyList(), second.getMapHistory());
        assertNull(second.getConfigInfoOrNull());

        AppPrefs firstAgain = AppPrefs.getInstance(ctx);
        firstAgain.setUserId("1");
        assertEquals(Arrays.asList("home"), firstAgain.getCollection());
        assertEquals(Arrays.asList("office"), firstAgain.getMapHistory());
        assertEquals("token-1", firstAgain.getConfigInfo().access_token);
    }

    @Test
    public void configSavedBeforeLoginMovesToTheUserOnMigrate() {
        AppPrefs prefs = AppPrefs.getInstance(ctx);
        ConfigInfo info = new ConfigInfo();
        info.access_token = "token-7";
        prefs.saveConfigInfo(info);
        prefs.setUserId("7");
        prefs.migrateConfigInfo();

        AppPrefs user = AppPrefs.getInstance(ctx);
        user.setUserId("7");
        assertEquals("token-7", user.getConfigInfo().access_token);
        assertNull(AppPrefs.getInstance(ctx).getConfigInfoOrNull());
    }
}
