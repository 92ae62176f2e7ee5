package com.bradabex.watermarkcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.AppHost;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.service.RefreshUserInfoService;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.WatermarkApi;

import standin.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.IntPredicate;

/** The single-photo editor, opened from the album with one picture, saves it with the watermark; a template picked in its library goes on the picture, as large as it is saved, 微调 moves it and its editor's 地点 row takes a picked place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {
    private static final int PLAIN = 0xFF3366CC;
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
    }

    @After
    public void stopBackend() {
        host.closeAll();   // the editors leave the app's listener lists as they close
        StandIn.clearLocation();
        backend.stop();
    }

    @Test
    public void onePictureFromTheAlbumIsSavedWithTheWatermarkOnceSignedInAndVip() throws Exception {
        File picture = plainPicture(600, 800);
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
        host.click("image");                 // the album
        host.click("tv_save");               // import from the album
        host.answerPick(picture);
        host.settle(2000);
        assertEquals(PhotoEditMainActivity.class, host.top().getClass());

        host.click("right_save");
        assertEquals("not signed in: the login screen", LoginActivity.class, host.top().getClass());
        host.click("checkbox");
        host.click("you_login");             // guest sign-in on the backend
        host.settle(1500);
        assertEquals(PhotoEditMainActivity.class, host.top().getClass());
        host.click("right_save");
        assertNotNull("not VIP: the VIP hint", host.find("linear_go_vip"));
        host.back();
        becomeVip();

        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/CameraV2");
        host.click("right_save");
        host.click("ig_art_2");              // save into the camera folder
        for (int i = 0; i < 50 && host.find("保存成功") == null; i++) host.settle(100);
        assertNotNull("no saved dialog", host.find("保存成功"));
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);

        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(600, photo.getWidth());
        assertEquals(800, photo.getHeight());
        assertEquals("the top half stays the picture", 0, marked(photo, 0, 400));
        assertTrue("no watermark at the bottom", marked(photo, 600, 800) > 200);

        // A template picked in the editor's library goes on the picture, and 微调 moves it there.
        host.click("继续编辑");
        host.pickEditorTemplate("巡检维修", "水印61");
        assertEquals("61", PhotoEditMainActivity.sWaterModel.getId());
        int[] shownBefore = shownColumns();
        int[] textBefore = markedColumns(BitmapFactory.decodeFile(saveIntoCameraFolder(dir).getPath()), PhotoEditTest::marked);
        assertEquals("the preview shows the watermark as large as it is saved",
                textBefore[1] / 600f, shownBefore[1] / (float) host.find("image_view").getWidth(), 0.03f);
        host.click("ll_move1");              // 微调
        assertEquals(WaterMoveActivity.class, host.top().getClass());
        for (int i = 0; i < 12; i++) host.click("move_right1");
        host.click("tv_save");
        host.settle(1000);
        assertTrue("the editor's watermark follows the move", shownColumns()[0] > shownBefore[0] + 6);
        assertTrue("the saved watermark follows the move",
                markedColumns(BitmapFactory.decodeFile(saveIntoCameraFolder(dir).getPath()), PhotoEditTest::marked)[0] > textBefore[0] + 5);

        // The watermark editor's 地点 row, opened in the photo editor, takes the place picked on the map.
        StandIn.setLocation(39.9087, 116.3975);
        host.click("ll_paster");
        host.settle(1000);
        host.click("巡检维修");
        host.settle(500);
        host.click("edit_layout");
        host.click("地点");
        assertEquals(WaterMapActivity.class, host.top().getClass());
        host.settle(1000);
        host.type("et_address", "巡检一号站");
        host.click("confirm");
        if (host.find("lola_not_update") != null) host.click("lola_not_update");
        assertNotNull("the 地点 row does not show the picked place", host.find("巡检一号站"));
    }

    /** 保存 into the camera folder, after the saved dialog's 继续编辑; the new picture. */
    private File saveIntoCameraFolder(File dir) {
        List<String> before = java.util.Arrays.asList(dir.list());
        host.click("right_save");
        host.click("ig_art_2");
        for (int i = 0; i < 50 && host.find("保存成功") == null; i++) host.settle(100);
        host.click("继续编辑");
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg") && !before.contains(name));
        assertEquals(1, saved.length);
        return saved[0];
    }

    /** The first and last column of the watermark as the editor draws it over the picture. */
    private int[] shownColumns() {
        View shown = host.find("layout_zx");
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(drawn));
        return markedColumns(drawn, p -> Color.alpha(p) > 0);
    }

    private static int[] markedColumns(Bitmap picture, IntPredicate marked) {
        int first = -1, last = -1;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (marked.test(picture.getPixel(x, y))) {
                    if (first < 0) first = x;
                    last = x;
                    break;
                }
            }
        }
        return new int[]{first, last};
    }

    /** What the VIP page does: orders VIP for the signed-in user, the payment is confirmed, the user refreshed. */
    private void becomeVip() {
        String token = MyApplication.getInstance().getUserInfo().getToken();
        WatermarkApi.getInstance().createOrder("1", "2", "app", token, new HttpCallbacks.RequestListener() {
            @Override public void onSuccess(String data, String... tags) { }
            @Override public void onError(int code, String msg, String... tags) { throw new AssertionError(msg); }
            @Override public void onFinal() { }
        });
        host.settle(1000);
        List<com.google.gson.JsonObject> orders = backend.orders();
        backend.payOrder(orders.get(orders.size() - 1).get("orderSn").getAsString());
        Robolectric.buildIntentService(RefreshUserInfoService.class).create().startCommand(0, 1);
        host.settle(1500);
        assertTrue(MyApplication.getInstance().isVip());
    }

    /** Pixels of rows [from, to) that are not the plain picture's colour. */
    private static int marked(Bitmap photo, int from, int to) {
        int n = 0;
        for (int y = from; y < to; y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                if (marked(photo.getPixel(x, y))) n++;
            }
        }
        return n;
    }

    private static boolean marked(int p) {
        return Math.abs(Color.red(p) - Color.red(PLAIN)) + Math.abs(Color.green(p) - Color.green(PLAIN))
                + Math.abs(Color.blue(p) - Color.blue(PLAIN)) > 60;
    }

    private static File plainPicture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PLAIN);
        File file = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
