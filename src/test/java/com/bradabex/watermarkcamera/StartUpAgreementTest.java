package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first start asks for the agreement; choosing the basic version lands on the basic camera, and is kept. */
@RunWith(RobolectricTestRunner.class)
public class StartUpAgreementTest {
    private static final String PKG = "com.bradabex.watermarkcamera.activity.";

    @Test
    public void basicVersionIsChosenOnceAndKeptForTheNextStart() throws Exception {
        AppHost host = new AppHost();
        host.grantAll();
        host.launch();
        host.settle(300);
        assertEquals(PKG + "StartUpPageActivity", host.top().getClass().getName());
        assertNotNull(host.find("agreement_sure"));

        host.click("agreement_cancel");   // the agreement: cancel opens the reminder
        host.click("agreement_cancel");   // the reminder: use only the basic version
        assertEquals(PKG + "BasicsPhotoMainActivity", host.top().getClass().getName());

        host.closeAll();
        host.launch();
        host.settle(300);
        assertEquals(PKG + "BasicsPhotoMainActivity", host.top().getClass().getName());
    }

    /** The agreement accepted is not asked again: the next start goes through activation and the splash ad to the camera. */
    @Test
    public void theAcceptedAgreementIsNotAskedOnTheNextStart() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        try {
            AppHost host = new AppHost();
            host.grantAll();
            host.launch();
            host.settle(300);
            host.click("agreement_sure");
            host.settle(3000);
            host.closeAll();
            host.launch();
            host.settle(3000);
            String entered = host.started.get(host.started.size() - 1);
            assertTrue(entered, entered.endsWith(".ShootMainActivity") || entered.endsWith(".ShootNoMainActivity"));
        } finally {
            backend.stop();
        }
    }
}
