/*
 * Runs the batch editor flow from launch: three solid JPEGs picked from the album open
 * PhotoEditMainActivity2, a template is chosen, a fixed step of five minutes is set, and saving is
 * tried signed out, then signed in without VIP, then as VIP. becomeVip reaches VIP through the API
 * and the backend's order records instead of the VIP page. photos then reads the editor's photo
 * list by reflection, and each photo's date and time are parsed with its model's format to check
 * the step between neighbours.
 */
package com.bradabex.watermarkcamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.AppHost;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.service.RefreshUserInfoService;
import com.http.httputils.HttpCallbacks;
import com.http.httputils.WatermarkApi;
import com.http.model.EditPhoto;
import com.utils.toolbox.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/** Three album pictures in the batch editor, a template picked in its library, a time step between them, saved once signed in and VIP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchEditTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        // Started before launch, so the app's first requests reach it.
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
    }

    @After
    public void stopBackend() {
        host.closeAll();   // the editors leave the app's listener lists as they close
        backend.stop();
    }

    @Test
    public void threePicturesAreSavedWithTimesFiveMinutesApartAfterLoginAndVip() throws Exception {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
        host.click("button_1");              // batch: pick from the album
        // Three colours, so the pictures differ from one another.
        host.answerPick(picture(0xFF3366CC), picture(0xFF33CC66), picture(0xFFCC6633));
        host.settle(2000);
        assertEquals(PhotoEditMainActivity2.class, host.top().getClass());
        // The guide covers the editor only on some runs, so it is closed only when present.
        if (host.find("rv_yd") != null) host.click("rv_yd");   // the guide

        host.pickEditorTemplate("巡检维修", "水印61");   // a template picked in the editor's library goes on the pictures
        // currentWater is static and holds the picked template.
        assertEquals("61", PhotoEditMainActivity2.currentWater.getId());

        host.click("ll_time");               // time step between the photos: 5 to 5 minutes
        assertEquals(SettingTimeActivity.class, host.top().getClass());
        // With rb2 the step is typed in; a start and end of 5 fix it at five minutes.
        host.click("rb2");
        host.type("et_start", "5");
        host.type("et_end", "5");
        host.click("btn_save");
        host.settle(1000);
        assertEquals(PhotoEditMainActivity2.class, host.top().getClass());

        host.click("tv_save");
        // The first save, signed out, leads to the login screen.
        assertEquals("not signed in: the login screen", LoginActivity.class, host.top().getClass());
        host.click("checkbox");
        host.click("you_login");
        host.settle(1500);
        host.click("tv_save");
        assertNotNull("not VIP: the VIP hint", host.find("linear_go_vip"));
        // Closes the VIP hint before becoming VIP.
        host.back();
        becomeVip();

        host.click("tv_save");
        host.click("ig_art_2");              // into the camera folder
        // Waits up to 150 times 100 ms for the saved dialog.
        for (int i = 0; i < 150 && host.find("所有照片已生成保存到手机系统相册中") == null; i++) host.settle(100);
        assertNotNull("no saved dialog", host.find("所有照片已生成保存到手机系统相册中"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/CameraV2").listFiles((d, n) -> n.endsWith(".jpg"));
        // Every .jpg in the folder is counted, so exactly the three batch pictures must be there.
        assertEquals(3, saved.length);

        long last = 0;
        for (EditPhoto photo : photos()) {
            BaseWaterModel water = (BaseWaterModel) photo.getMode();
            // The format is patternTime when set; otherwise formateDate alone when it already
            // contains formateTime, else both joined by a space.
            String format = !TextUtils.isEmpty(water.getPatternTime()) ? water.getPatternTime()
                    : water.formateDate.contains(water.formateTime) ? water.formateDate : water.formateDate + " " + water.formateTime;
            long time = DateUtils.parseTimeToMillis(water.getDate() + " " + water.getTime(), format);
            // The first photo only sets last; each later one must be 300000 to 420000 ms after the
            // one before it.
            if (last != 0) assertTrue("times not 5 minutes apart: " + water.getDate() + " " + water.getTime() + " / " + format + " / " + (time - last), time - last >= 5 * 60_000L && time - last <= 7 * 60_000L);
            last = time;
        }
    }

    @SuppressWarnings("unchecked")
    private List<EditPhoto> photos() throws Exception {
        // editAdapter and getPhotos are reached by reflection and fail if renamed.
        Field adapter = PhotoEditMainActivity2.class.getDeclaredField("editAdapter");
        adapter.setAccessible(true);
        Object editAdapter = adapter.get(host.top());
        return (List<EditPhoto>) editAdapter.getClass().getMethod("getPhotos").invoke(editAdapter);
    }

    /** What the VIP page does: orders VIP for the signed-in user, the payment is confirmed, the user refreshed. */
    private void becomeVip() {
        // Needs the user signed in above.
        String token = MyApplication.getInstance().getUserInfo().getToken();
        WatermarkApi.getInstance().createOrder("1", "2", "app", token, new HttpCallbacks.RequestListener() {
            @Override public void onSuccess(String data, String... tags) { }
            @Override public void onError(int code, String msg, String... tags) { throw new AssertionError(msg); }
            @Override public void onFinal() { }
        });
        host.settle(1000);
        // The last recorded order is the one just created, paid by its orderSn.
        List<com.google.gson.JsonObject> orders = backend.orders();
        backend.payOrder(orders.get(orders.size() - 1).get("orderSn").getAsString());
        // Runs the refresh service once so the app reloads the user and sees VIP.
        Robolectric.buildIntentService(RefreshUserInfoService.class).create().startCommand(0, 1);
        host.settle(1500);
        assertTrue(MyApplication.getInstance().isVip());
    }

    private static File picture(int color) throws Exception {
        // A 600x800 picture filled with one colour, written as a temporary JPEG.
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
