/*
 * Drives the app to its basic camera screen by declining the agreement and then its reminder,
 * presses the shutter and feeds one solid-colour camera frame. It then waits for a new JPEG in the
 * app's camera folder and checks that the photo is that plain colour. The camera folder path is
 * read by reflection from the app's client singleton, and the folder's file names are taken before
 * the shot so that only a new file counts.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** In basic mode the shutter saves a JPEG in the camera folder, without a watermark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasicCameraTest {
    /**
     * The colour fed in as the camera frame, and the colour every sampled pixel of the saved photo
     * is compared against.
     */
    private static final int FRAME = 0xFF3366CC;

    @Test
    public void shutterSavesThePlainFrameAsJpegInTheCameraFolder() throws Exception {
        AppHost host = new AppHost();
        host.grantAll();
        AppHost.installCameras();
        host.launch();
        host.settle(300);
        // A null top activity means nothing started, so the clicks below would have nothing to act
        // on.
        assertNotNull("the start screen is not in the build", host.top());
        host.click("agreement_cancel");   // the agreement: cancel opens the reminder
        host.click("agreement_cancel");   // the reminder: use only the basic version
        assertEquals("com.bradabex.watermarkcamera.activity.BasicsPhotoMainActivity", host.top().getClass().getName());

        Object client = Class.forName("com.bradabex.watermarkcamera.utils.WaterApiClient").getField("INSTANCE").get(null);
        File dir = new File((String) client.getClass().getMethod("getCameraDir").invoke(client));
        // A missing folder lists as null and gives an empty set, so any JPEG that appears later
        // counts as new.
        Set<String> before = new HashSet<>(Arrays.asList(dir.list() == null ? new String[0] : dir.list()));

        host.click("button");
        // False means no capture was waiting for a frame, so the shutter never started one.
        assertTrue("the shutter asked for no frame", host.supplyCameraFrame(FRAME));
        File saved = null;
        // Polls for up to 20 rounds of 100 ms and takes the first new JPEG it sees.
        for (int i = 0; i < 20 && saved == null; i++) {
            host.settle(100);
            File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg") && !before.contains(name));
            if (files != null && files.length > 0) saved = files[0];
        }
        assertNotNull("no new JPEG in " + dir, saved);
        long size = -1;
        // Stops once two reads 300 ms apart give the same positive size, e.g. 0, 4096, 4096, or
        // after 30 rounds.
        for (int i = 0; i < 30 && (size <= 0 || size != saved.length()); i++) {   // the saver's thread finishes writing
            size = saved.length();
            host.settle(300);
        }

        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(photo);
        // Samples every 7th pixel in both directions. Each channel may differ by at most 8 from
        // the frame, so a watermark drawn over a sampled spot fails the test.
        for (int y = 0; y < photo.getHeight(); y += 7) {
            for (int x = 0; x < photo.getWidth(); x += 7) {
                int p = photo.getPixel(x, y);
                assertTrue("not the plain frame at " + x + "," + y + ": " + Integer.toHexString(p),
                        Math.abs(Color.red(p) - Color.red(FRAME)) <= 8
                                && Math.abs(Color.green(p) - Color.green(FRAME)) <= 8
                                && Math.abs(Color.blue(p) - Color.blue(FRAME)) <= 8);
            }
        }
    }
}
