package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera's watermark button lists the stand-in's template groups; picking template 11 shows it and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTemplateTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pickingTemplate11ShowsItAndKeepsItAcrossARestart() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
        assertNotEquals(R.layout.watermark_template_11, WatermarkOverlay.Companion.getInstance().getTemplateId());

        host.click("tv_water");
        host.settle(1000);
        for (String tab : new String[]{"全部水印", "现场拍照", "日常记录", "叮叮打卡", "AI水印", "建筑工程", "巡检维修", "物业管理"}) {
            assertNotNull(tab, host.find(tab));
        }
        host.click("现场拍照");
        host.settle(500);
        pickFromShownList("水印11");
        host.settle(1000);

        assertEquals("11", AppPrefs.getInstance(host.app()).getWaterId());
        // The popup previews the pick; closing it puts the template on the camera screen.
        assertNotNull(host.topWindow().findViewById(R.id.default11_linear));
        host.click("tv_close");
        host.settle(500);
        assertShows11();

        WatermarkOverlay before = WatermarkOverlay.Companion.getInstance();
        host.closeAll();
        host.launch();
        host.settle(3000);   // the agreement accepted is not asked again
        assertNotSame(before, WatermarkOverlay.Companion.getInstance());
        assertEquals("11", AppPrefs.getInstance(host.app()).getWaterId());
        assertShows11();

        // Template 44 lists its rows in a RecyclerView: picking it binds them in the preview.
        if (host.find("暂不登录") != null) host.click("暂不登录");
        host.click("tv_water");
        host.settle(1000);
        host.click("建筑工程");
        host.settle(500);
        pickFromShownList("水印44");
        host.settle(1000);
        assertEquals("44", AppPrefs.getInstance(host.app()).getWaterId());
        assertNotNull(host.topWindow().findViewById(R.id.linear_44));
    }

    /** The camera screen's watermark is drawn from template 11's layout bound to its model. */
    private static void assertShows11() {
        WatermarkOverlay overlay = WatermarkOverlay.Companion.getInstance();
        assertEquals(R.layout.watermark_template_11, overlay.getTemplateId());
        assertEquals("11", overlay.getWaterData().getId());
    }

    /** Scrolls the shown template list to the entry with this title and taps it, as a finger would. */
    private void pickFromShownList(String title) {
        for (int attempt = 0; attempt < 30 && host.find(title) == null; attempt++) {
            RecyclerView list = shownList(host.topWindow());
            list.scrollBy(0, 300);
            host.settle(100);
        }
        View row = host.find(title);
        while (row.getId() != R.id.cl) row = (View) row.getParent();
        row.findViewById(R.id.rl_main).performClick();
    }

    private static RecyclerView shownList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
