package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bradabex.standin.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandIn;

import static org.robolectric.Shadows.shadowOf;

/** The address editor, the map pickers, the map widget settings, the photo route and the navigation QR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapJobsTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        backend.setConfig("status", 0);   // not under review: keyword search for places is on
        host.grantAll();
        StandIn.setLocation(39.9087, 116.3975);
    }

    @After
    public void tearDown() {
        StandIn.clearLocation();
        backend.stop();
    }

    /** From the camera screen into the watermark editor (not logged in: the re-login notice is put aside). */
    private void openWatermarkEditor() {
        enterCamera();
        host.click("ll_brush");
        host.settle(500);
    }

    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("cancel");
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** The places near the fix are listed; a searched place goes back into the watermark with its coordinates. */
    @Test
    public void addressEditorPutsTheSearchedPlaceIntoTheWatermark() {
        openWatermarkEditor();
        host.click("地点");
        host.settle(1000);
        assertNotNull("no nearby places listed", host.find("天安门广场"));
        host.click("天安门广场");
        assertTrue(text("et_address"), text("et_address").endsWith("天安门广场"));
        host.click("btn_search");
        host.type("search_edited", "故宫");
        host.click("search_tv");
        host.click("故宫博物院");
        String picked = text("et_address");
        assertTrue(picked, picked.endsWith("故宫博物院"));
        host.click("confirm");
        host.click("lola_has_update");   // take the place's coordinates as the shot's
        host.settle(500);
        host.click("cancel");            // the re-login notice shows again on the camera screen
        assertNotNull("the address row does not show the pick", host.find(picked));
        assertNotNull("the watermark does not show the new coordinates", host.find("39.916345"));
        host.click("地点");
        host.settle(1000);
        host.click("历史记录");
        TextView row = host.find("recycler").findViewById(R.id.text);
        assertEquals("the history row shows the address alone", picked, String.valueOf(row.getText()));
    }

    /** A place searched on GDSearchAct (result 11 with the item) is picked on the map and returned with its coordinates. */
    @Test
    public void mapPickerReturnsTheSearchedPlace() {
        Intent intent = new Intent(host.app(), com.bradabex.watermarkcamera.activity.GD2DMapActivity.class)
                .putExtra("location", "39.9087,116.3975").putExtra("lock", false);
        Activity picker = host.start(intent, 13);
        host.settle(1000);
        assertNotNull("no nearby places listed", host.find("天安门广场"));
        host.click("tv_address");
        Activity search = host.top();
        host.type("search_edited", "王府井");
        host.click("王府井步行街");       // the input tip
        host.click("王府井步行街");       // the place found
        assertEquals(11, shadowOf(search).getResultCode());
        assertTrue(shadowOf(search).getResultIntent().getStringExtra("item").contains("王府井步行街"));
        assertEquals("王府井步行街", text("tv_address"));
        host.click("confirm");
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(39.91467, Double.parseDouble(result.getStringExtra("la")), 1e-6);
        assertEquals(116.41059, Double.parseDouble(result.getStringExtra("lo")), 1e-6);
        assertEquals("王府井步行街", result.getStringExtra("address"));
    }

    /** A nearby place other than the first is tapped: the address returned is that place's, like its coordinates. */
    @Test
    public void mapPickerReturnsTheAddressOfThePickedRow() {
        Intent intent = new Intent(host.app(), com.bradabex.watermarkcamera.activity.GD2DMapActivity.class)
                .putExtra("location", "39.9087,116.3975").putExtra("lock", false);
        Activity picker = host.start(intent, 13);
        host.settle(1000);
        assertEquals("天安门广场", text("tv_address"));
        host.click("故宫博物院");
        host.click("confirm");
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(39.916345, Double.parseDouble(result.getStringExtra("la")), 1e-6);
        assertEquals("故宫博物院", result.getStringExtra("address"));
    }

    private int scaleShown() {
        return ((com.bradabex.watermarkcamera.weight.TextSeekBar) host.find("map_seekbar_scale")).getProgress();
    }

    /** The map widget's zoom and size are stored (prefs 28/29) and shown when the settings open again. */
    @Test
    public void mapSettingsAreStoredAndShownAgain() {
        enterCamera();
        androidx.appcompat.app.AppCompatActivity camera = (androidx.appcompat.app.AppCompatActivity) host.top();
        com.bradabex.watermarkcamera.utils.ShootHelper.INSTANCE.openMapSetting(camera);   // a tap on the map widget
        host.settle(300);
        host.click("map_setting");
        host.settle(300);
        int scale = scaleShown();
        int size = ((com.bradabex.watermarkcamera.weight.TextSeekBar) host.find("map_seekbar_size")).getProgress();
        host.click("map_setting_add");
        host.click("map_setting_add");
        host.click("map1_setting_add");
        host.click("right_save");
        com.bradabex.watermarkcamera.utils.AppPrefs prefs = com.bradabex.watermarkcamera.utils.AppPrefs.getInstance(camera);
        assertEquals(String.valueOf((scale + 2 + 50) / 100f), prefs.getStringValue(28));
        assertEquals(String.valueOf((size + 1 + 50) / 100f), prefs.getStringValue(29));

        host.click("cancel");
        com.bradabex.watermarkcamera.utils.ShootHelper.INSTANCE.openMapSetting(camera);
        host.settle(300);
        host.click("map_setting");
        host.settle(300);
        assertEquals(scale + 2, scaleShown());
    }

    /** Route points added on the map are saved to the watermark model with their count and distance; a route shot counts the photo. */
    @Test
    public void photoRouteSavesItsPointsToTheModel() throws Exception {
        backend.setConfig("free_pz", 1);   // shooting is free
        AppHost.installCameras();
        MyApplication.getInstance().getPrefs().saveWaterId("13");   // the template picked earlier
        openWatermarkEditor();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) host.find("recycler_pop");
        for (int i = 0; host.find("拍照路线") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);   // as a finger scrolls the editor's rows
            host.settle(150);
        }
        host.click("拍照路线");
        if (host.find("recycler_pop") != null) host.click("拍照路线");   // an unticked row is ticked first
        host.settle(1500);
        assertTrue(host.top().getClass().getName(), host.top().getClass().getName().endsWith(".PhotoRouteActivity"));
        com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel model =
                com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData();
        for (String place : new String[]{"北京市东城区景山前街4号", "北京市东城区东长安街"}) {   // the places' rows
            host.click("route_add");
            host.settle(1000);
            host.click(place);
            host.click("confirm");
            host.settle(1500);                 // the route's markers are placed after a second
        }
        host.click("route_save");
        host.click("sure");   // the save confirmation
        assertEquals(3, model.getRouteLocationNumber());
        assertEquals(3, model.getRouteAllLalo().split(",").length);
        assertTrue(model.getRouteAllLalo(), model.getRouteAllLalo().contains("39.916345/116.397155"));
        assertTrue(model.getRouteDistance(), Double.parseDouble(model.getRouteDistance()) > 0);

        host.click("cancel");       // the re-login notice, then the editor's save back to the camera
        host.click("save_water");
        host.settle(1000);          // the camera's next tick fills the route panel
        com.bradabex.watermarkcamera.databinding.LayoutMapRouteBinding panel =
                ((com.bradabex.watermarkcamera.activity.ShootMainActivity) host.top()).getBinding().includeRoute.includeDialog.includeRoute;
        assertEquals("3号", String.valueOf(panel.mapNumber.getText()));
        assertEquals("1张", String.valueOf(panel.mapSheets.getText()));   // the shot to come
        host.click("button");
        host.settle(2000);          // the markers go on the route map after a second, then it is captured
        assertTrue("the shutter asked for no frame", host.supplyCameraFrame(0xFF3366CC));
        assertEquals(1, com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData().getRoutePhotoSheets());
        assertEquals(3, com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData().getRouteLocationNumber());
    }

    /** A start address picked on the map stays the route's address when later fixes come in, and is saved. */
    @Test
    public void photoRouteKeepsThePickedStartAddress() throws Exception {
        MyApplication.getInstance().getPrefs().saveWaterId("13");
        openWatermarkEditor();
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) host.find("recycler_pop");
        for (int i = 0; host.find("拍照路线") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            host.settle(150);
        }
        host.click("拍照路线");
        if (host.find("recycler_pop") != null) host.click("拍照路线");
        host.settle(1500);
        com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel model =
                com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData();
        String device = model.getRouteAddress();   // stored from the first fix
        host.click("rl_layout_map");               // edit the start point on the map
        host.settle(1000);
        host.click("北京市东城区景山前街4号");
        host.click("confirm");
        host.settle(5000);                         // later fixes arrive every 2 s
        host.click("route_save");
        host.click("sure");
        // The saved route stays in the database the next test's app opens; this one's is let go.
        com.bradabex.watermarkcamera.database.WaterDbManager.release();
        assertTrue(model.getRouteAddress(), !model.getRouteAddress().isEmpty() && !model.getRouteAddress().equals(device));
    }

    /** After the QR settings are saved, the shot's QR request puts the stand-in's QR code on the map widget. */
    @Test
    public void theServersQrCodeLandsOnTheMapWidget() throws Exception {
        enterCamera();
        com.bradabex.watermarkcamera.activity.ShootMainActivity camera = (com.bradabex.watermarkcamera.activity.ShootMainActivity) host.top();
        com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel model =
                com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData();
        new com.bradabex.watermarkcamera.dialog.QrCodeDialog(camera, model.getLoLa(), model.getAddress(), type -> kotlin.Unit.INSTANCE).show();
        host.settle(300);   // as the editor's "导航二维码" row opens it
        ((TextView) host.find("qrcode_initiator")).setText("发起人：张三");
        ((TextView) host.find("qrcode_time")).setText("发起日期：2024.03.05 08:00");
        host.click("right_save");

        android.widget.ImageView qrView = camera.getBinding().includeMap.includeMapJr.mapQrcode2;
        android.graphics.drawable.Drawable before = qrView.getDrawable();
        String[] id = {null};
        android.graphics.Bitmap shown = null;
        com.bradabex.watermarkcamera.utils.ShootHelper.INSTANCE.loadQrCodeText(camera, camera.getBinding(), model, qr -> {
            id[0] = qr;   // as the shutter of a QR watermark asks (loadQrCodeThen)
            return kotlin.Unit.INSTANCE;
        });
        org.robolectric.shadows.ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 500 && id[0] == null; i++) {   // step task by task: the view is captured, then reset
            Thread.sleep(10);
            while (!main.isIdle() && id[0] == null) {
                main.runOneTask();
                if (shown == null && qrView.getDrawable() != before) {
                    shown = ((android.graphics.drawable.BitmapDrawable) qrView.getDrawable()).getBitmap();
                }
            }
        }
        assertNotNull("the QR chain did not finish", id[0]);
        java.lang.reflect.Method code = Class.forName("com.bradabex.standin.BackendServer$Png").getDeclaredMethod("code", String.class);
        code.setAccessible(true);
        byte[] png = (byte[]) code.invoke(null, backend.baseUrl() + "/qr/" + id[0]);
        assertNotNull("the map widget never showed the server's QR", shown);
        assertTrue("not the stand-in's QR code", shown.sameAs(android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length)));
        String page = new String(new java.net.URL(backend.baseUrl() + "/qr/" + id[0]).openStream().readAllBytes(), "UTF-8");
        assertTrue(page, page.contains("张三"));
    }
}
