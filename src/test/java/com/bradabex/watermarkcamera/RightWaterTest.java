/*
 * Each test starts a backend server, installs the cameras and sets a fix in Shanghai, then drives
 * the app through the agreement onto the camera screen. The first tap on the corner badge opens
 * the login screen, a guest login follows, and a second tap opens the badge list. The test checks
 * the text-length rule, the size of the list for this location and where saving leads a user who
 * is not VIP.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.standin.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** The right-corner badge from the camera screen, for a logged-in user who is not VIP. */
@RunWith(RobolectricTestRunner.class)
public class RightWaterTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        AppHost.installCameras();
    }

    @After
    public void stopBackend() {
        backend.stop();
        StandIn.clearLocation();
    }

    @Test
    public void outsideBeijingTheFullListShowsTheTextNeedsItsLengthAndSavingAsksForVip() {
        // The location is set before launch so that the app's first fix is this one; tearDown
        // clears it again.
        StandIn.setLocation(31.2304, 121.4737);
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
        host.click("view_right_corner");
        host.click("checkbox");
        host.click("you_login");
        host.settle(500);
        host.click("view_right_corner");
        host.settle(1000);

        // The copy dialog of the first badge (4 characters) opens on its own.
        host.type("content", "合格");
        host.click("sure");
        // Two characters are refused with a toast, and the dialog stays open.
        assertEquals("该水印需要4个字才可正常保存", ShadowToast.getTextOfLatestToast());
        host.type("content", "质检合格");
        host.click("sure");
        // Once the dialog closes, its content field can no longer be found.
        assertNull(host.find("content"));
        // Shanghai is level 2: all 12 shipped badges after the "add" slot.
        RecyclerView list = (RecyclerView) host.find("right_title_water");
        // The 13 items are the 12 badges plus the add slot at the front.
        assertEquals(13, list.getAdapter().getItemCount());

        host.click("right_save");
        // Saving as a non-VIP user opens a WebActivity whose url contains "vip".
        assertTrue(host.top().getClass().getName().endsWith(".WebActivity"));
        assertTrue(host.top().getIntent().getStringExtra("url").contains("vip"));
    }
}
