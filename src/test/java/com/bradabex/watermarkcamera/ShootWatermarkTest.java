package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.utils.CameraUtils.BitmapHub;
import com.bradabex.watermarkcamera.utils.CameraUtils.IntDispatcher;
import com.bradabex.watermarkcamera.utils.CameraUtils.ShotBitmapHub;
import com.bradabex.watermarkcamera.utils.WaterApiClient;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import standin.StandIn;

/** The main camera's shutter saves a JPEG with the current template's watermark; the VIP check holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootWatermarkTest {
    /**
     * The opaque colour supplied as the camera frame in shoot(); after a shot, pixels still near
     * it count as untouched and the rest as watermark.
     */
    private static final int FRAME = 0xFF3366CC;
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        // The location is cleared again in stopBackend, so it does not carry over to later tests.
        StandIn.setLocation(39.9087, 116.3975);
        host.grantAll();
        AppHost.installCameras();
    }

    @After
    public void stopBackend() {
        backend.stop();
        StandIn.clearLocation();
    }

    @Test
    public void aNonVipUserIsSentToTheVipPathAndNothingIsShot() throws Exception {
        enterCamera();
        host.click("button");
        assertNotNull("no VIP prompt", host.find("linear_go_vip"));
        // Without the free_pz config the shutter shows the VIP prompt; supplyCameraFrame returning
        // false shows that no capture asked for a frame.
        assertFalse("a frame was asked for", host.supplyCameraFrame(FRAME));
        host.click("linear_go_vip");   // not logged in: the VIP page needs a login first
        // host.started records launched activity names in order, so the last entry is the most
        // recent start.
        assertTrue(host.started.toString(), host.started.get(host.started.size() - 1).endsWith(".LoginActivity"));
    }

    @Test
    public void eachShotSavesTheFrameWithTheSameWatermarkAndTheCameraAnswersAfter() throws Exception {
        backend.setConfig("free_pz", 1);   // the server lets everybody shoot for free
        enterCamera();
        Bitmap photo = shoot();
        int marked = marked(photo);
        // This is roughly the number of samples marked() takes on its every-third-pixel grid; the
        // loop actually rounds up, e.g. a 300x400 photo gives 100*133 = 13300 here against 100*134
        // = 13400 sampled.
        int all = (photo.getHeight() / 3) * (photo.getWidth() / 3);
        // The watermark must cover more than 1% of the samples but less than half, so the frame
        // colour still dominates the photo.
        assertTrue("no watermark on the photo", marked > all / 100);
        assertTrue("the frame is gone", marked < all / 2);
        host.click("tv_save_bottom");   // from the saved screen back to the camera
        assertTrue("a single shot hid the mode bar as a burst does",
                ((com.bradabex.watermarkcamera.activity.ShootMainActivity) host.top()).getBinding().includeBottom.linearBottom.isShown());
        host.back();   // the re-login notice again
        int second = marked(shoot());
        // The second shot's count must be within 10% of the first: with 500 marked, 500 / 10 = 50,
        // so 451 to 549 pass.
        assertTrue(marked + " marked pixels, then " + second, Math.abs(second - marked) < marked / 10);
        host.click("tv_save_bottom");
        host.back();
        host.click("ll_brush");
        // The editor popup opening after two shots shows the camera still answers taps.
        assertNotNull("the camera no longer opens the editor", host.find("recycler_pop"));
    }

    /** Server picture analysis: a face template's photo comes back with the boxes the server found drawn on it, and the saved screen opens. */
    @Test
    public void aFaceTemplatesPhotoComesBackWithTheFoundBoxesDrawn() throws Exception {
        backend.setConfig("free_pz", 1);
        MyApplication.getInstance().getPrefs().saveWaterId("92");   // the template picked earlier
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("重新登录");   // the analysis is asked with the user's token: signed in as the device's guest
        host.click("checkbox");
        host.click("you_login");
        host.settle(2500);
        host.click("button");
        assertTrue("the shutter asked for no frame", host.supplyCameraFrame(0xFF101010));   // a dark scene: one dark region
        // Waits up to 100 settles of 200 ms for GroupActivity to reach the top before checking the
        // saved files.
        for (int i = 0; i < 100 && !host.top().getClass().getName().endsWith(".GroupActivity"); i++) host.settle(200);
        assertEquals("com.bradabex.watermarkcamera.activity.GroupActivity", host.top().getClass().getName());
        boolean boxed = false;
        // Any JPEG in the directory that passes the check is enough, so the result is ORed over
        // all of them.
        for (File shot : new File(WaterApiClient.INSTANCE.getCameraDir()).listFiles((d, n) -> n.endsWith(".jpg"))) {
            Bitmap photo = BitmapFactory.decodeFile(shot.getPath());
            int edge = photo.getPixel(1, photo.getHeight() / 2);   // the box round the whole dark picture
            // A pixel counts as the drawn box when green is above 150 and red and blue are both
            // below 100.
            boxed |= Color.green(edge) > 150 && Color.red(edge) < 100 && Color.blue(edge) < 100;
        }
        assertTrue("no photo with the found box drawn", boxed);
    }

    /** Store recognition on template 11: 关闭 with nothing saved, then 门店识别 saved; a shot's picture reaches the store-name choice and the pick shows on the camera's store view. */
    @Test
    public void aStoreShotReachesTheStoreNameChoiceAndThePickShows() throws Exception {
        backend.setConfig("free_pz", 1);
        MyApplication.getInstance().getPrefs().saveWaterId("11");
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("重新登录");   // the picture is sent with the user's token
        host.click("checkbox");
        host.click("you_login");
        host.settle(2500);
        host.click("ll_brush");
        host.click("门店名(智能识别)");   // ticked on template 11: the tap opens 门店识别
        host.click("recognize_close");
        host.click("know_sure");
        // Closing the dialog and confirming must leave recognition turned off, showing that
        // nothing was saved.
        assertFalse(com.bradabex.watermarkcamera.utils.AppPrefs.getInstance(host.app()).getRecognizeInfo().isShowRecognize());
        host.click("门店名(智能识别)");
        // The photographer name shown in the dialog is kept, to compare with the camera's store
        // view after the pick.
        String photographer = ((android.widget.TextView) host.find("recognize_people")).getText().toString();
        host.click("recognize_cb_people");
        host.click("recognize_cb_time");
        host.click("right_save");
        host.click("save_water");
        host.settle(1500);   // the camera's refresh tick takes the saved watermark
        host.click("button");
        assertTrue("the shutter asked for no frame", host.supplyCameraFrame(0xFF101010));   // a dark front: one dark region
        // Polls up to 100 times, 200 ms apart, until the store-name choice lists the region found
        // in the dark frame.
        for (int i = 0; i < 100 && host.find("暗区1") == null; i++) host.settle(200);
        host.click("暗区1");
        host.click("store_sure");
        host.settle(1500);   // the camera's refresh tick
        assertEquals("暗区1", text("recognize_title"));
        assertEquals(photographer, text("recognize_photographer"));
        assertTrue(host.find("recognize_time").isShown());
    }

    private String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    /**
     * Counts the pixels on a 3-pixel grid whose colour is not within 8 per channel of FRAME.
     */
    private static int marked(Bitmap photo) {
        int marked = 0;
        for (int y = 0; y < photo.getHeight(); y += 3) {
            for (int x = 0; x < photo.getWidth(); x += 3) {
                if (!near(photo.getPixel(x, y), FRAME)) marked++;
            }
        }
        return marked;
    }

    @Test
    public void aTimeSetFiveMinutesBackStaysFiveMinutesBackWhenShot() throws Exception {
        backend.setConfig("free_pz", 1);
        enterCamera();
        // The overlay's current model is edited in place, and its time is written in the model's
        // own format.
        BaseWaterModel model = WatermarkOverlay.Companion.getInstance().getWaterData();
        SimpleDateFormat format = new SimpleDateFormat(model.formateTime, Locale.getDefault());
        model.setTime(format.format(System.currentTimeMillis() - 5 * 60_000L));
        ((com.utils.toolbox.callbacks.DataEventListener) host.top()).onDataChanged(model, 0);   // the editor's save
        host.settle(2500);   // the clock ticks on
        shoot();
        String shotTime = WatermarkOverlay.Companion.getInstance().getWaterData().getTime();
        // Both times go through the same format, so any precision the pattern drops is lost on
        // both sides. The gap must be 5 minutes ± 1 minute, i.e. between 240000 and 360000 ms.
        long behind = format.parse(format.format(System.currentTimeMillis())).getTime() - format.parse(shotTime).getTime();
        assertTrue(shotTime + " is " + behind + " ms behind", Math.abs(behind - 5 * 60_000L) <= 60_000L);
    }

    /** After the save the saved-successfully screen previews, shares (the share sheet is cancelled) and goes back to the camera. */
    @Test
    public void theSavedScreenPreviewsSharesAndGoesBackToTheCamera() throws Exception {
        backend.setConfig("free_pz", 1);
        enterCamera();
        shoot();
        assertEquals("com.bradabex.watermarkcamera.activity.GroupActivity", host.top().getClass().getName());
        host.click("image_view");
        // The preview opens as its own window, so the top window must differ from the activity's
        // decor view.
        assertTrue("no preview window", host.topWindow() != host.top().getWindow().getDecorView());
        host.click("look_img");   // a tap closes the preview
        host.click("tv_share");
        // host.external logs outgoing intents; the last one must be a chooser.
        assertTrue(host.external.toString(), host.external.get(host.external.size() - 1).contains("android.intent.action.CHOOSER"));
        assertEquals("com.bradabex.watermarkcamera.activity.GroupActivity", host.top().getClass().getName());
        host.click("tv_save_bottom");
        assertEquals("com.bradabex.watermarkcamera.activity.ShootMainActivity", host.top().getClass().getName());
    }

    /** The device turns to 90 and then to 180: the corner overlays stand at 180, not at 90 + 180. */
    @Test
    public void theCornerOverlaysFollowOnlyTheLastTurn() throws Exception {
        enterCamera();
        // Reaches the GL filter chain by reflection: surface view, then renderer, then
        // frameRenderer, then chainedFilter.
        Object chain = layer(layer(layer(host.find("glSurfaceView"), "renderer"), "frameRenderer"), "chainedFilter");
        // Orientation 0 is sent first, so both bitmaps are delivered unturned before the two turns
        // follow.
        IntDispatcher.dispatchValue(0);
        BitmapHub.INSTANCE.notifyBitmap(true, Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        ShotBitmapHub.INSTANCE.notifyBitmap(true, Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        IntDispatcher.dispatchValue(90);
        IntDispatcher.dispatchValue(180);
        // Each filter must end holding a 300x100 bitmap. A 180-degree turn keeps that size, but 90
        // + 180 = 270 degrees would give 100x300.
        for (String name : new String[]{"frameFilter", "addressFilter"}) {
            Bitmap held = (Bitmap) layer(layer(chain, name), "bitmap");
            assertEquals(name, 300, held.getWidth());
            assertEquals(name, 100, held.getHeight());
        }
    }

    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.back();   // the re-login notice
        host.settle(1000);
        assertEquals("com.bradabex.watermarkcamera.activity.ShootMainActivity", host.top().getClass().getName());
    }

    private Bitmap shoot() throws Exception {
        File dir = new File(WaterApiClient.INSTANCE.getCameraDir());
        // Names already present are recorded so a new JPEG can be told apart; dir.list() is null
        // when the directory does not exist yet.
        Set<String> before = new HashSet<>(Arrays.asList(dir.list() == null ? new String[0] : dir.list()));
        // The user presses once the preview shows the watermark (the overlay has handed it to the GL layer).
        Object layer = layer(layer(layer(layer(host.find("glSurfaceView"), "renderer"), "frameRenderer"), "chainedFilter"), "dateFilter");
        // Waits up to 50 settles of 100 ms for the date layer's bitmap to be set.
        for (int i = 0; i < 50 && layer(layer, "bitmap") == null; i++) host.settle(100);
        host.click("button");
        assertTrue("the shutter asked for no frame", host.supplyCameraFrame(FRAME));
        File saved = null;
        // Polls up to 20 times for a JPEG missing from the before set; if several appear, the
        // first one listed is taken.
        for (int i = 0; i < 20 && saved == null; i++) {
            host.settle(100);
            File[] files = dir.listFiles((d, name) -> name.endsWith(".jpg") && !before.contains(name));
            if (files != null && files.length > 0) saved = files[0];
        }
        assertNotNull("no new JPEG in " + dir, saved);
        long size = -1;
        // Loops until the size is non-zero and equal across two reads 300 ms apart, for at most 30
        // rounds, so the file is not decoded mid-write.
        for (int i = 0; i < 30 && (size <= 0 || size != saved.length()); i++) {
            size = saved.length();
            host.settle(300);
        }
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(photo);
        return photo;
    }

    /**
     * Walks from the runtime class up through its superclasses to the first class that declares
     * the field, private included, and returns the field's value. Throws NoSuchFieldException when
     * no class declares it.
     */
    private static Object layer(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Two colours are near when red, green and blue each differ by at most 8; alpha is ignored.
     */
    private static boolean near(int p, int q) {
        return Math.abs(Color.red(p) - Color.red(q)) <= 8 && Math.abs(Color.green(p) - Color.green(q)) <= 8
                && Math.abs(Color.blue(p) - Color.blue(q)) <= 8;
    }
}
