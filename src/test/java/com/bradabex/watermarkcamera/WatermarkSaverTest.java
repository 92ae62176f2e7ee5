/*
 * Feeds a solid-colour frame to WatermarkImageSaver as a GL readback would, then decodes the JPEG
 * it writes into the camera directory. The static PreviewSizes settings and
 * MyApplication.watermarkBitmap pick the output size and the overlay before save runs. save finds
 * the new file by comparing the directory listing before and after. near snaps decoded pixels to
 * red or the frame colour so that JPEG drift does not fail the colour checks.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Size;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.bradabex.watermarkcamera.utils.media.WatermarkImageSaver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/** The rules the camera's saver applies to a frame: the chosen photo resolution, and the full watermark picture laid over the whole photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkSaverTest {
    /**
     * Opaque colour that fills every frame; near measures distances from its channels.
     */
    private static final int FRAME = 0xFF3366CC;
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void openTheCamera() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        AppHost.installCameras();
        // Opens the camera screen directly, without the launch dialogs.
        host.start(new Intent().setClassName(host.app(), "com.bradabex.watermarkcamera.activity.ShootMainActivity"), -1);
        host.settle(1000);
    }

    @After
    public void stopBackend() {
        // The overlay is static, so it is cleared or a later test would inherit it.
        MyApplication.watermarkBitmap = null;
        backend.stop();
    }

    @Test
    public void thePhotoIsSavedAtTheChosenResolutionOfItsRatio() throws Exception {
        PreviewSizes.aspectRatio = "3:4";
        PreviewSizes.watermarkStyle = 2;   // the second 3:4 size, 1600x1200
        Bitmap photo = save(48, 64);
        assertEquals(1200, photo.getWidth());
        assertEquals(1600, photo.getHeight());
    }

    @Test
    public void theFullWatermarkPictureIsStretchedOverTheWholePhoto() throws Exception {
        PreviewSizes.watermarkStyle = 0;   // the frame's own size
        Bitmap mark = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        mark.setPixel(0, 0, Color.RED);     // left half red, right half clear
        MyApplication.watermarkBitmap = mark;
        Bitmap photo = save(60, 80);
        assertEquals(60, photo.getWidth());
        // The 2x1 mark is stretched across 60 px, so column 0 covers about x 0 to 29: x=10 is red
        // and x=50 lies under the clear half, where the frame shows.
        assertEquals(Color.RED, near(photo.getPixel(10, 40)));
        assertEquals(FRAME, near(photo.getPixel(50, 40)));
    }

    /** A frame of width x height handed to the saver as the GL readback does (size given height first). */
    private Bitmap save(int width, int height) throws Exception {
        File dir = new File(WaterApiClient.INSTANCE.getCameraDir());
        // list() is null when the directory does not exist yet, and the set is then empty.
        Set<String> before = new HashSet<>(Arrays.asList(dir.list() == null ? new String[0] : dir.list()));
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME);
        // Four bytes per pixel, for example 60*80*4 = 19200 bytes.
        ByteBuffer rgba = ByteBuffer.allocate(width * height * 4);
        frame.copyPixelsToBuffer(rgba);
        // The copy leaves the position at the end; rewinding lets the saver read from the start.
        rgba.rewind();
        new WatermarkImageSaver().saveImageAsync(new LinkedList<>(), rgba, "S", new Size(height, width), 0, false);
        // Polls up to 40 times with 100 ms settles before giving up with the AssertionError.
        for (int i = 0; i < 40; i++) {
            host.settle(100);
            File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg") && !before.contains(name));
            if (files != null && files.length > 0) {
                host.settle(500);   // the saver's thread finishes writing
                Bitmap photo = BitmapFactory.decodeFile(files[0].getPath());
                // A null decode means the file is still partly written, so polling goes on.
                if (photo != null) return photo;
            }
        }
        throw new AssertionError("nothing saved in " + dir);
    }

    /** The colour rounded to the nearest of red and the frame colour (JPEG shifts colours a little). */
    private static int near(int p) {
        int dRed = Math.abs(Color.red(p) - 255) + Math.abs(Color.green(p)) + Math.abs(Color.blue(p));
        int dFrame = Math.abs(Color.red(p) - Color.red(FRAME)) + Math.abs(Color.green(p) - Color.green(FRAME))
                + Math.abs(Color.blue(p) - Color.blue(FRAME));
        // Sums of absolute channel differences; when both exceed 40 the raw pixel is returned so
        // the failed assertion shows the real colour, otherwise the nearer colour wins: a pure red
        // pixel has dRed 0 and gives RED.
        return Math.min(dRed, dFrame) > 40 ? p : dRed < dFrame ? Color.RED : FRAME;
    }
}
