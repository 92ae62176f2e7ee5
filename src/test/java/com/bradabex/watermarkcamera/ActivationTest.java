/*
 * Each test starts a local backend, points the app at it through a system property, launches the
 * app through AppHost, taps the agreement's confirm button and lets the looper run before checking
 * the outcome.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Agreeing activates the device on the backend and enters the camera; a refused step shows the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // This is set before any launch, so the screens started afterwards use this backend's
        // address.
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void agreeingActivatesTheDeviceAndEntersTheCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        // The newest entry of started is the screen reached last, and either camera screen counts
        // as entering.
        String entered = host.started.get(host.started.size() - 1);
        assertTrue(entered, entered.endsWith(".ShootMainActivity") || entered.endsWith(".ShootNoMainActivity"));
    }

    @Test
    public void aRefusedActivationShowsTheErrorDialogWithRetryAndExit() {
        backend.refuseAuthorize("设备未授权");
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(2000);
        assertNotNull(host.find("进入APP失败"));
        assertNotNull(host.find("再试一次"));
        host.click("退出应用");
        // After exiting, the host's stack may be empty or its top screen finishing, and both pass.
        assertTrue(host.top() == null || host.top().isFinishing());
    }
}
