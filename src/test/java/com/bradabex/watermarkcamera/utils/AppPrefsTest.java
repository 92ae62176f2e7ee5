/*
 * Checks that AppPrefs keeps the stored collection, map history and config info apart by the
 * current user id. It also checks that migrateConfigInfo moves a config saved with no user id to
 * the user set afterwards. Each check calls getInstance again and sets the user id before reading,
 * so the id decides which data comes back.
 */
package com.bradabex.watermarkcamera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.http.model.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The settings file ZDYSYXJ: the keys kept per user, and the config saved before login moving to the user. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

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
        // A user with nothing saved reads empty lists and a null config, not the first user's
        // values.
        assertEquals(Collections.emptyList(), second.getCollection());
        assertEquals(Collections.emptyList(), second.getMapHistory());
        assertNull(second.getConfigInfoOrNull());

        AppPrefs firstAgain = AppPrefs.getInstance(ctx);
        firstAgain.setUserId("1");
        assertEquals(Arrays.asList("home"), firstAgain.getCollection());
        assertEquals(Arrays.asList("office"), firstAgain.getMapHistory());
        // getConfigInfo is used where a config must exist, and getConfigInfoOrNull where none
        // should.
        assertEquals("token-1", firstAgain.getConfigInfo().access_token);
    }

    @Test
    public void configSavedBeforeLoginMovesToTheUserOnMigrate() {
        AppPrefs prefs = AppPrefs.getInstance(ctx);
        ConfigInfo info = new ConfigInfo();
        info.access_token = "token-7";
        prefs.saveConfigInfo(info);
        // The save comes before setUserId, so the config lands under no user; migrate then moves
        // it to user 7.
        prefs.setUserId("7");
        prefs.migrateConfigInfo();

        AppPrefs user = AppPrefs.getInstance(ctx);
        user.setUserId("7");
        assertEquals("token-7", user.getConfigInfo().access_token);
        // An instance with no user id set reads the no-user slot, which the migration left empty.
        assertNull(AppPrefs.getInstance(ctx).getConfigInfoOrNull());
    }
}
