package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.WaterApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Burst shooting keeps each frame, and its counter follows undo and redo. */
@RunWith(RobolectricTestRunner.class)
public class BurstShootTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        backend.setConfig("free_pz", 1);   // the server lets everybody shoot for free
        host.grantAll();
        AppHost.installCameras();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void threeFramesUndoRedoAndTheCounterFollows() throws Exception {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.back();   // the re-login notice
        host.settle(1000);
        File dir = new File(WaterApiClient.INSTANCE.getCameraDir());
        // Counts every entry in the folder, not just JPEGs; a missing folder counts as 0.
        int before = dir.list() == null ? 0 : dir.list().length;
        host.click("button_4");
        for (int i = 1; i <= 3; i++) {
            host.click("button");
            assertTrue("no frame asked for", host.supplyCameraFrame(0xFF3366CC));
            host.settle(1000);
            // The counter text must carry the number of the shot just taken.
            assertEquals("已拍" + i + "张", counter());
        }
        assertEquals("com.bradabex.watermarkcamera.activity.ShootMainActivity", host.top().getClass().getName());
        // Any extra file written during the shots would also fail this check.
        assertEquals(before + 3, dir.list().length);
        host.click("iv_cancel");
        assertEquals("已拍2张", counter());
        host.click("iv_redo");
        assertEquals("已拍3张", counter());
    }

    /**
     * Reads the text of the view with id shoot_main_number as a plain string.
     */
    private String counter() {
        return String.valueOf(((TextView) host.find("shoot_main_number")).getText());
    }
}
