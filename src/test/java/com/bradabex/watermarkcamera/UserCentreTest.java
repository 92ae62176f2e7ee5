package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13-J15, J33-J37: the user centre, login, VIP, promo, tutorial, chat and update, from the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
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
    }

    /** From the start to the camera screen, where a user not logged in gets the re-login notice. */
    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
    }

    /** J14: not logged in, the camera screen's re-login notice opens LoginActivity. */
    @Test
    public void theReLoginNoticeOpensLogin() {
        enterCamera();
        assertNotNull(host.find("掉线通知"));
        host.click("重新登录");
        assertEquals("LoginActivity", host.top().getClass().getSimpleName());
    }
}
