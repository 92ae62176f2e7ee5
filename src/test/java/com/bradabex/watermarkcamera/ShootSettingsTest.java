package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.PreviewSizes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera's ratio, flash and self-timer, set on the main camera, come back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ShootSettingsTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // The property is set before any launch, so requests made during startup can go to this
        // test's backend.
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        AppHost.installCameras();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void ratioFlashAndTimerSurviveARestart() throws Exception {
        backend.setConfig("free_pz", 1);   // the server lets everybody shoot for free
        host.launch();
        enterCamera();
        // Both controls must start unselected, so the selected state checked after the restart can
        // only come from the taps below.
        assertFalse(host.find("iv_flash").isSelected());
        assertFalse(host.find("iv_countDown").isSelected());
        host.click("hf_Image");        // 3:4 -> 9:16
        host.click("iv_flash");
        host.click("rd_open");         // flash on
        host.back();
        host.click("iv_countDown");    // off -> 3 s

        host.closeAll();
        host.launch();
        host.settle(3000);   // the agreement accepted is not asked again
        host.back();         // the re-login notice
        assertEquals("9:16", PreviewSizes.aspectRatio);
        View preview = host.find("glSurfaceView");
        // The 9:16 ratio is checked on the view's real size: a width of 720 must give a height of
        // 720 / 9 * 16 = 1280. Integer division rounds the expectation down when the width is not
        // a multiple of 9.
        assertEquals(preview.getWidth() / 9 * 16, preview.getHeight());
        assertTrue("flash not restored", host.find("iv_flash").isSelected());
        assertTrue("timer not restored", host.find("iv_countDown").isSelected());
    }

    /**
     * Used only on the first launch: it accepts the agreement and dismisses the notice so the
     * shoot screen is on top. After the restart the agreement is not shown again, so the test
     * settles and dismisses the notice by hand instead.
     */
    private void enterCamera() {
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.back();   // the re-login notice
        assertEquals("com.bradabex.watermarkcamera.activity.ShootMainActivity", host.top().getClass().getName());
    }
}
