/*
 * Runs WaterDao through the static holder WaterDbManager on Robolectric's application. Setup
 * releases any held DAO and calls init, each test fetches the DAO with getInstance, and teardown
 * releases it again. The tests save, replace and remove template JSON by id, and they toggle and
 * clear favourite flags. They also check that init keeps an existing DAO, that data outlives a
 * release and init cycle, that a hand-built version 1 file opens with its rows, and that a
 * three-million-character string reads back.
 */
package com.bradabex.watermarkcamera.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SQLite store myDb: template JSON per id, favourite flags, and the shared DAO across restarts. */
@RunWith(RobolectricTestRunner.class)
public class WaterDaoTest {
    /**
     * Used both for init and to reach the database path in the upgrade test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void openOnThisRunsApp() {
        // The DAO is static: drop one an earlier test class left on its own app.
        WaterDbManager.release();
        // init must follow release so that getInstance returns a DAO bound to this test's context.
        WaterDbManager.init(ctx);
    }

    @After
    public void release() {
        // Leaves the holder empty, so the next test or test class starts from its own init.
        WaterDbManager.release();
    }

    @Test
    public void templateJsonReadsBackByIdIsReplacedOnASecondSaveAndRemoved() {
        WaterDao dao = WaterDbManager.getInstance();
        assertFalse(dao.hasAnyWater());
        dao.saveWater("11", "{\"title\":\"a\"}");
        assertTrue(dao.hasAnyWater());
        assertEquals("{\"title\":\"a\"}", dao.getContent("11"));
        // Lookups match the whole id, so 11.5 does not find the row saved under 11.
        assertNull(dao.getContent("11.5"));

        // Saving an existing id replaces its content instead of keeping the first value.
        dao.saveWater("11", "{\"title\":\"b\"}");
        assertEquals("{\"title\":\"b\"}", dao.getContent("11"));

        dao.removeWater("11");
        assertNull(dao.getContent("11"));
    }

    @Test
    public void favouriteIsSetByToggleClearedByTheNextToggleAndOnlyFlagOneCounts() {
        WaterDao dao = WaterDbManager.getInstance();
        dao.toggleCollect("11", 1);
        assertTrue(dao.isCollected("11"));
        assertFalse(dao.isCollected("24.1"));
        // A second toggle with flag 1 clears the favourite, so the call flips the state rather
        // than only setting it.
        dao.toggleCollect("11", 1);
        assertFalse(dao.isCollected("11"));

        // Flag 0 on an id that is not a favourite leaves it unmarked; only flag 1 marks one.
        dao.toggleCollect("24.1", 0);
        assertFalse(dao.isCollected("24.1"));

        dao.toggleCollect("11", 1);
        // clearCollects drops every favourite, including one set just before.
        dao.clearCollects();
        assertFalse(dao.isCollected("11"));
    }

    @Test
    public void storedTemplatesSurviveARestartAndInitKeepsTheFirstDao() {
        WaterDao dao = WaterDbManager.getInstance();
        // A second init while the holder is set keeps the instance, as the identity check shows.
        WaterDbManager.init(ctx);
        assertSame(dao, WaterDbManager.getInstance());
        dao.saveWater("20", "{\"title\":\"kept\"}");
        dao.toggleCollect("20", 1);

        // After release, isInitialized is false; the new init opens the same file and finds both
        // the row and its flag.
        WaterDbManager.release();
        assertFalse(WaterDbManager.isInitialized());
        WaterDbManager.init(ctx);
        assertEquals("{\"title\":\"kept\"}", WaterDbManager.getInstance().getContent("20"));
        assertTrue(WaterDbManager.getInstance().isCollected("20"));
    }

    @Test
    public void versionOneDatabaseKeepsItsTemplatesAndGainsFavourites() {
        // Drops the DAO before the file is deleted and rebuilt, so no open connection holds the
        // old database.
        WaterDbManager.release();
        ctx.deleteDatabase("myDb");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("myDb"), null);
        // The old schema has only id and content. The stored version 1 marks it as the layout that
        // WaterDao.create must carry forward, keeping row 13 and accepting a favourite.
        old.execSQL("create table water (id text primary key,content text)");
        old.execSQL("insert into water (id, content) values ('13', '{}')");
        old.setVersion(1);
        old.close();

        // Built directly rather than through WaterDbManager, so the holder stays released for this
        // test.
        WaterDao dao = WaterDao.create(ctx);
        assertEquals("{}", dao.getContent("13"));
        dao.toggleCollect("13", 1);
        assertTrue(dao.isCollected("13"));
    }

    @Test
    public void templateLargerThanTheDefaultCursorWindowReadsBack() {
        // Three million 'x' characters, made by replacing the NUL chars of a fresh array, which is
        // more than a cursor window holds by default.
        String big = new String(new char[3 * 1000 * 1000]).replace('\0', 'x');
        WaterDao dao = WaterDbManager.getInstance();
        dao.saveWater("99", big);
        // Only the lengths are compared, which still catches a cut-off read without printing the
        // whole string on failure.
        assertEquals(big.length(), dao.getContent("99").length());
    }
}
