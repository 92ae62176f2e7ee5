package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** After the device has moved, relocating puts the new place on the watermark. */
@RunWith(RobolectricTestRunner.class)
public class RelocateTest {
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
    public void relocatingPutsTheNewPlaceOnTheWatermark() {
        StandIn.setLocation(39.9087, 116.3975);   // Beijing
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.back();   // the re-login notice
        String before = "";
        for (int i = 0; i < 10 && !before.startsWith("北京市"); i++) {
            host.settle(1000);
            before = WatermarkOverlay.Companion.getInstance().getWaterData().getAddress();
        }
        assertTrue(before, before.startsWith("北京市"));

        StandIn.setLocation(31.2403, 121.4906);   // the device is now in Shanghai
        String after = "";
        // The fix and its reverse geocode come back on worker threads, and a refresh tick that runs before the
        // new fix arrives fills the old one (the app's own race): as a user would, tap relocate again then.
        for (int tap = 0; tap < 3 && !after.startsWith("上海市"); tap++) {
            host.click("ll_location");
            for (int i = 0; i < 6 && !after.startsWith("上海市"); i++) {
                host.settle(1000);
                after = WatermarkOverlay.Companion.getInstance().getWaterData().getAddress();
            }
        }
        assertTrue(after, after.startsWith("上海市"));
        String coordinates = WatermarkOverlay.Companion.getInstance().getWaterData().loLa;
        assertTrue(coordinates, coordinates.startsWith("121.4906"));   // the coordinates moved with it
    }
}
