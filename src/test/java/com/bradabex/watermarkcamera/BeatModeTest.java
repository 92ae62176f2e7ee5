package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Beat mode shoots the back, switches the lens, shoots again and saves both as one picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeatModeTest {
    /**
     * The two frame colours differ widely in red and blue, so a tolerance of 24 per channel can
     * tell them apart.
     */
    private static final int BACK = 0xFF3366CC;
    private static final int FRONT = 0xFFCC3333;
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
    public void twoShotsAreSavedAsOnePictureWithTheSecondInset() throws Exception {
        // Stored before launch, so the app starts with this template id already chosen.
        MyApplication.getInstance().getPrefs().saveWaterId("101");   // the template picked earlier
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.back();   // the re-login notice
        BaseWaterModel model = WatermarkOverlay.Companion.getInstance().getWaterData();
        // This is the same model object the overlay holds. The next line passes it to the top
        // activity as the editor would.
        model.setBeatMode(true);
        ((com.utils.toolbox.callbacks.DataEventListener) host.top()).onDataChanged(model, 0);   // the editor's save
        host.settle(1500);

        host.click("button");
        assertTrue("no first frame asked for", host.supplyCameraFrame(BACK));
        // Waits 2 s plus the model's beat-mode time, e.g. a time of 3 gives 5000 ms.
        host.settle(2000 + model.getBeatModeTime() * 1000L);   // lens switched, countdown
        assertTrue("no second frame asked for", host.supplyCameraFrame(FRONT));
        host.settle(2000);

        // There is no snapshot taken before the shot, so exactly one JPEG means both shots went
        // into a single file in a folder that held none.
        File[] saved = new File(WaterApiClient.INSTANCE.getCameraDir()).listFiles((d, n) -> n.endsWith(".jpg"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        int w = photo.getWidth();
        // Both offsets scale with the width, e.g. a width of 1000 samples (290, 350).
        assertTrue(isNear(photo.getPixel(50 + w * 24 / 100, 50 + w * 30 / 100), FRONT));   // inside the inset
        assertTrue(isNear(photo.getPixel(w - 10, photo.getHeight() - 10), BACK));
        assertEquals("com.bradabex.watermarkcamera.activity.GroupActivity", host.top().getClass().getName());
    }

    /**
     * Colours match when each channel is within 24, which leaves room for JPEG loss.
     */
    private static boolean isNear(int p, int q) {
        return Math.abs(Color.red(p) - Color.red(q)) <= 24 && Math.abs(Color.green(p) - Color.green(q)) <= 24
                && Math.abs(Color.blue(p) - Color.blue(q)) <= 24;
    }
}
