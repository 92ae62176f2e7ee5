/*
 * Each test starts its own backend server, points the app at it and, in setUp, drives the app
 * through AppHost clicks until it is on the camera screen without a login. The tests then tap
 * views found by id or shown text, calling settle wherever the app has queued work that must run
 * before the next step. Both flows hit the login screen part-way and come back to where they left
 * off after a guest login. The results are checked twice: in the favourites and records the server
 * kept, and in what the screen shows.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Favourites and template reports, from the camera screen the user reaches after the agreement. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteWaterTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void enterCamera() throws Exception {
        backend = BackendServer.start();
        // The property is set before launch so that the app created in this test sends its
        // requests to this test's server.
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
    }

    @After
    public void stopBackend() {
        // The server started in setUp is stopped here, so no test reuses another's server.
        backend.stop();
    }

    @Test
    public void aWatermarkSavedAsFavouriteIsRenamedAndApplied() {
        host.click("ll_brush");
        host.click("collect_water");
        // An empty name is refused with a toast, and the dialog stays open so the same field can
        // be typed into again.
        host.type("et_water_name", "");
        host.click("collect_sure");
        assertEquals("水印名称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        host.type("et_water_name", "A");
        host.click("collect_sure");
        // Not logged in: the login screen opens; a guest login brings the user back to the editor.
        assertTrue(host.top().getClass().getName().endsWith(".LoginActivity"));
        host.click("checkbox");
        host.click("you_login");
        host.settle(500);
        // This edit is made after the login so that the favourite saved next has to carry it in
        // its stored json.
        host.click("日期参数");             // an edit the favourite keeps
        host.type("value", "仓库盘点");
        host.click("right_save");
        host.click("collect_water");
        host.type("et_water_name", "A");
        host.click("collect_sure");
        host.settle(1000);
        // The favourite's json field holds the serialised watermark model, so the edited weekday
        // text must appear in it as the myWeek property.
        assertTrue(backend.favourites().get(0).get("json").getAsString().contains("\"myWeek\":\"仓库盘点\""));
        host.click("查看收藏");
        host.settle(1000);
        host.click("iv_collect_edit");
        host.type("et_water_name", "B");
        host.click("collect_sure");
        host.settle(1000);
        host.click("collect_name");
        host.settle(1000);

        List<JsonObject> favourites = backend.favourites();
        // After the rename there is still exactly one favourite, so renaming changes the existing
        // entry rather than adding a second one.
        assertEquals(1, favourites.size());
        assertEquals("B", favourites.get(0).get("name").getAsString());
        String id = favourites.get(0).get("id").getAsString();
        // Tapping the favourite's name applies it, and the server must then hold a collectUse
        // record with that favourite's id.
        assertTrue(backend.records().stream().anyMatch(r -> r.get("kind").getAsString().equals("collectUse")
                && r.get("id").getAsString().equals(id)));
        assertEquals("B", ((android.widget.TextView) host.find("collect_name")).getText().toString());
    }

    @Test
    public void aTemplateIsReportedWithTheReasonPicked() {
        host.click("tv_water");
        host.settle(1500);
        host.click("tv_more");
        host.click("ll_feedback");
        host.click("feedback_sure");
        // Not logged in: the login screen opens; the report dialog waits behind it.
        host.click("checkbox");
        host.click("you_login");
        host.settle(500);
        host.click("样式不好看");
        host.click("feedback_sure");
        // With a reason ticked but no text typed, confirming sends nothing of kind report.
        assertTrue("an empty report is not sent", backend.records().stream().noneMatch(r -> r.get("kind").getAsString().equals("report")));
        host.type("feedback_reason", "时间显示不对");
        host.click("feedback_sure");
        host.settle(500);

        // Calling get on findFirst throws if no report was recorded, so the test fails here before
        // the field checks.
        JsonObject report = backend.records().stream().filter(r -> r.get("kind").getAsString().equals("report")).findFirst().get();
        assertEquals("3", report.get("reason").getAsString());
        assertEquals("时间显示不对", report.get("content").getAsString());
        assertEquals("1", report.get("waterId").getAsString());
        // Once the report has been sent, the report dialog is gone.
        assertTrue(host.find("feedback_sure") == null);
    }
}
