/*
 * Drives the watermark editor's dialogs under Robolectric. Before each test a local BackendServer
 * starts, its base URL goes into the system property watermark.api.base, and AppHost grants every
 * permission; after each test the server stops. The first test walks the launched app through
 * AppHost clicks by text or id and reads the result from WatermarkOverlay's singleton. The other
 * tests build each dialog on a bare AppCompatActivity and take its view as the newest window in
 * AppHost.windows(). They then type and click, and read what the dialog hands back through an
 * AtomicReference or what it toasts.
 */
package com.bradabex.watermarkcamera.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.AppHost;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The watermark editor's field dialogs: a date picked for the watermark's 日期 row lands in the watermark, and the input checks the
 * sub-dialogs carry (empty parts, names and labels refused; coordinates need their digit count).
 */
@RunWith(RobolectricTestRunner.class)
public class WaterFieldDialogsTest {
    private BackendServer backend;
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // Set before launch so that the app's API calls go to the local server.
        System.setProperty("watermark.api.base", backend.baseUrl());
        // Granted before any test launches the app or a dialog that checks permissions, such as
        // LongitudeDialog.checkPermissionAndShow.
        host.grantAll();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aPickedDateLandsInTheWatermark() {
        host.launch();
        // Waits for the first screen, accepts the agreement, waits for startup work against the
        // local server, dismisses a prompt with its cancel button, then opens the brush editor.
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
        host.click("cancel");
        host.click("ll_brush");
        host.click("日期");
        // If no wheel with id year is found after one click, the row is clicked again so the
        // picker is open before pick runs.
        if (host.find("year") == null) host.click("日期");
        // Month 3 and day 5 appear zero-padded in the row, which gives the dotted text that is
        // looked for next.
        pick("year", 2024);
        pick("month", 3);
        pick("day", 5);
        host.click("right_save");
        assertNotNull(host.find("2024.03.05"));
        // The weather row opens its own dialog; what is typed there lands in the watermark too.
        host.click("天气");
        // Same retry as for the date row: a second click if the phenomenon field is not there yet.
        if (host.find("phenomenon") == null) host.click("天气");
        host.type("phenomenon", "晴");
        host.type("temperature", "25");
        host.click("right_save");
        // Only after save_water are the date and weather read back from WatermarkOverlay's data.
        host.click("save_water");
        assertEquals("2024.03.05", WatermarkOverlay.Companion.getInstance().getWaterData().getDate());
        // The full weather string is the failure message, and contains lets other text sit around
        // the typed phenomenon and temperature.
        assertTrue(WatermarkOverlay.Companion.getInstance().getWaterData().getWeather(),
                WatermarkOverlay.Companion.getInstance().getWaterData().getWeather().contains("晴 25"));
    }

    @Test
    public void emptyValuesAreRefused() {
        // A bare activity is enough to host the dialogs, with no app launch and no backend call.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();

        // 编号: all three parts are needed.
        NumberDialog number = new NumberDialog(activity, "编号", "", false, false, (k, v, h, a) -> {
            answer.set(v);
            return Unit.INSTANCE;
        });
        // Shown with an empty start value and only two of the three parts typed, so save must
        // toast the prompt instead of calling back.
        number.show();
        host.settle(100);
        // The dialog's view is the window added last by show.
        View numberView = lastWindow();
        ((EditText) numberView.findViewById(R.id.tv1)).setText("12");
        ((EditText) numberView.findViewById(R.id.tv2)).setText("03");
        numberView.findViewById(R.id.right_save).performClick();
        host.settle(100);
        // The callback never ran, so answer is still null.
        assertNull(answer.get());
        assertEquals("请输入编号", toast());
        // A start value of three dash-separated parts fills all three fields, so saving without
        // typing hands the whole value back unchanged.
        new NumberDialog(activity, "编号", "12-03-7", false, false, (k, v, h, a) -> {
            answer.set(v);
            return Unit.INSTANCE;
        }).show();
        host.settle(100);
        lastWindow().findViewById(R.id.right_save).performClick();
        // No settle is needed here, because the callback runs within performClick.
        assertEquals("12-03-7", answer.get());

        // A favourite's name may not be empty; a new one starts with a time stamp as its name.
        answer.set(null);
        // With an empty first argument, the dialog fills the name field itself.
        CollectWaterDialog collect = new CollectWaterDialog(activity, "", (name, json) -> {
            answer.set(name + "|" + json);
            return Unit.INSTANCE;
        });
        collect.show();
        host.settle(100);
        View collectView = lastWindow();
        EditText name = collectView.findViewById(R.id.et_water_name);
        // Checked only as exactly fourteen digits, so the test does not depend on the clock.
        assertTrue(name.getText().toString().matches("\\d{14}"));
        name.setText("");
        collectView.findViewById(R.id.collect_sure).performClick();
        host.settle(100);
        assertNull(answer.get());
        // Read straight from ShadowToast, whereas the number and colour checks go through toast(),
        // which also handles toasts built from a view.
        assertEquals("水印名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("A");
        collectView.findViewById(R.id.collect_sure).performClick();
        // The callback gets the name and the template JSON, joined here with | so one string
        // checks both.
        assertTrue(answer.get(), answer.get().startsWith("A|{"));

        // The QR code needs an initiator and a launch date before it is saved.
        answer.set(null);
        // Starts from coordinates and a place name; the callback hands back a type number, 0 on
        // this save.
        QrCodeDialog qr = new QrCodeDialog(activity, "116.4,39.9", "北京", type -> {
            answer.set(String.valueOf(type));
            return Unit.INSTANCE;
        });
        qr.show();
        host.settle(100);
        View qrView = lastWindow();
        // Saving with no initiator leaves the callback unrun and shows the initiator hint.
        qrView.findViewById(R.id.right_save).performClick();
        assertNull(answer.get());
        assertEquals(View.VISIBLE, qrView.findViewById(R.id.qrcode_initiator_hint).getVisibility());
        ((TextView) qrView.findViewById(R.id.qrcode_initiator)).setText("发起人：张三");
        // With an initiator but no time, the time hint shows instead.
        qrView.findViewById(R.id.right_save).performClick();
        assertNull(answer.get());
        assertEquals(View.VISIBLE, qrView.findViewById(R.id.qrcode_time_hint).getVisibility());
        ((TextView) qrView.findViewById(R.id.qrcode_time)).setText("发起日期：2024.03.05 08:00");
        qrView.findViewById(R.id.right_save).performClick();
        assertEquals("0", answer.get());

        // A custom colour typed as hex is checked before it is handed back.
        answer.set(null);
        new ColorHexDialog(activity, color -> {
            answer.set(color);
            return Unit.INSTANCE;
        }).show();
        host.settle(100);
        View hexView = lastWindow();
        // Clicked first so that the hex field is in use before text is typed into it.
        hexView.findViewById(R.id.edit_color_model).performClick();
        ((EditText) hexView.findViewById(R.id.mixer_edit)).setText("GG0000");
        // G is not a hex digit, so save refuses and toasts.
        hexView.findViewById(R.id.mixer_save).performClick();
        assertNull(answer.get());
        assertEquals("请输入正确的Hex值", toast());
        ((EditText) hexView.findViewById(R.id.mixer_edit)).setText("FF0000");
        hexView.findViewById(R.id.mixer_save).performClick();
        // The six hex digits are handed back with a leading #.
        assertEquals("#FF0000", answer.get());
    }

    @Test
    public void coordinatesNeedTheirDigitCount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();
        LongitudeDialog dialog = new LongitudeDialog(activity, "经纬度", "", 2, false, true, (value, state, mode, save) -> {
            answer.set(value);
            return Unit.INSTANCE;
        });
        // Opened through checkPermissionAndShow, relying on the permissions granted in setup.
        dialog.checkPermissionAndShow();
        host.settle(100);
        View view = lastWindow();
        // Ids and typed values pair by index: degrees, minutes and fraction digits for each of the
        // two groups. tv_la3 gets only five digits.
        String[] ids = {"tv_la1", "tv_la2", "tv_la3", "tv_lo1", "tv_lo2", "tv_lo3"};
        String[] typed = {"116", "24", "44400", "39", "54", "252000"};
        for (int i = 0; i < ids.length; i++) {
            // Ids are looked up by name at run time, so the loop can walk them as strings.
            int id = activity.getResources().getIdentifier(ids[i], "id", activity.getPackageName());
            ((EditText) view.findViewById(id)).setText(typed[i]);
        }
        view.findViewById(R.id.right_save).performClick();
        // 44400 has five digits while six are needed, so nothing is handed back and the six-digit
        // toast shows.
        assertNull(answer.get());
        assertEquals("请输入6位经纬度", ShadowToast.getTextOfLatestToast());
        ((EditText) view.findViewById(R.id.tv_la3)).setText("444000");
        view.findViewById(R.id.right_save).performClick();
        assertEquals("116°24.444000′,39°54.252000′", answer.get());
        host.settle(100);
        // A successful save dismisses the dialog, so its view leaves the window.
        assertFalse(view.isAttachedToWindow());
    }

    @Test
    public void aRemarkTypedBeforePickingAColourIsSaved() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();
        // Opens with one remark and white. The test types a new remark and then picks colour 1,
        // which must not reset the text to the start value.
        new RemarkColorDialog(activity, "早班", "#FFFFFF", 0, (text, color) -> {
            answer.set(text);
            return Unit.INSTANCE;
        }).show();
        host.settle(100);
        View view = lastWindow();
        ((EditText) view.findViewById(R.id.color_edit)).setText("晚班");
        BaseQuickAdapter colors = (BaseQuickAdapter) ((RecyclerView) view.findViewById(R.id.recycler_color)).getAdapter();
        // Calls the adapter's item click listener directly, as a tap on position 1 would, passing
        // no view.
        colors.getOnItemClickListener().onItemClick(colors, null, 1);
        view.findViewById(R.id.right_save).performClick();
        assertEquals("晚班", answer.get());
    }

    @Test
    public void aFailedAltitudeFixKeepsTheTypedAltitude() {
        // Leaves no location to be had, so the refresh in this dialog gets no fix.
        standin.StandIn.clearLocation();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> answer = new AtomicReference<>();
        // Starts with 120 in the altitude field, the value the save must keep.
        new com.bradabex.watermarkcamera.popup.LocationEditPopup(activity, "海拔", "120", false, (text, auto) -> {
            answer.set(text);
            return Unit.INSTANCE;
        }).show();
        host.settle(100);
        View view = lastWindow();
        // No fix to be had: the refresh reports an error, which leaves the altitude as it was.
        view.findViewById(R.id.rebuild).performClick();
        // Gives the failed refresh time to report before saving.
        host.settle(500);
        view.findViewById(R.id.right_save).performClick();
        assertEquals("120", answer.get());
    }

    /** Turns a wheel of the date picker to a value, as a finger would. */
    private void pick(String wheelId, int value) {
        WheelView wheel = (WheelView) host.find(wheelId);
        // Walks every item and selects the one whose boxed Integer equals value; if none matches,
        // the wheel stays where it was.
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            if (((Integer) wheel.getAdapter().getItem(i)) == value) wheel.setCurrentItem(i);
        }
    }

    /** The latest toast's text, whether made with text or with a view holding it. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast made with text has its text recorded and returned here; with no toast at all
        // this also returns null.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // Otherwise the text comes from the toast's view: the view itself if it is a TextView,
        // else its android.R.id.message child.
        View v = t.getView();
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        TextView text = v == null ? null : v.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static View lastWindow() {
        // Each shown dialog adds a window at the end of the list, so the last one is the dialog
        // just opened.
        return AppHost.windows().get(AppHost.windows().size() - 1);
    }
}
