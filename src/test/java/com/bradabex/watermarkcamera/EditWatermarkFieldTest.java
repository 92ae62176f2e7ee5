package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** A field's text changed in the watermark's setting dialog shows in the watermark and is kept. */
@RunWith(RobolectricTestRunner.class)
public class EditWatermarkFieldTest {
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
        backend.stop();
    }

    @Test
    public void aChangedWeekdayTextShowsInTheWatermarkAndIsKept() throws Exception {
        enterCamera();
        host.click("ll_brush");
        // The weekday row of the default template opens the text editor; its text replaces the weekday.
        host.click("日期参数");
        host.type("value", "周末加班");
        host.click("right_save");
        host.click("save_water");
        host.settle(500);
        assertTrue(shownDate(), shownDate().endsWith(" 周末加班"));

        WatermarkOverlay before = WatermarkOverlay.Companion.getInstance();
        host.closeAll();
        host.launch();
        host.settle(3000);   // the agreement accepted is not asked again
        host.click("暂不登录");
        assertNotSame(before, WatermarkOverlay.Companion.getInstance());
        assertEquals("周末加班", WatermarkOverlay.Companion.getInstance().getWaterData().getMyWeek());
        assertTrue(shownDate(), shownDate().endsWith(" 周末加班"));
    }

    /** Only the text colour changed on the colour and size tab, then back: the watermark takes it, at its size. */
    @Test
    public void aColourChangedAloneIsKeptOnBack() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("重新登录");
        host.click("checkbox");
        host.click("you_login");
        host.settle(1500);
        host.click("ll_brush");
        host.click("colorSize");
        String before = WatermarkOverlay.Companion.getInstance().getWaterData().getTextColor();
        ((RecyclerView) host.find("colorRc")).findViewHolderForAdapterPosition(2).itemView.performClick();
        host.click("include_title_back");
        host.settle(500);
        assertNotEquals(before, WatermarkOverlay.Companion.getInstance().getWaterData().getTextColor());
        // Opening the tab set each bar to the model's value; that alone resizes nothing.
        assertEquals(1.0f, WatermarkOverlay.Companion.getInstance().getWaterData().getSize(), 0f);
    }

    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
    }

    /** The date line of the watermark the camera draws (its template view, bound to the model). */
    private static String shownDate() throws Exception {
        Field f = WatermarkOverlay.class.getDeclaredField("templateView");
        f.setAccessible(true);
        View template = (View) f.get(WatermarkOverlay.Companion.getInstance());
        return String.valueOf(((TextView) template.findViewById(R.id.date)).getText());
    }
}
