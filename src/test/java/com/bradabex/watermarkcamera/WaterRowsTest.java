/*
 * Drives the watermark editor's rows through the app's own screens under Robolectric, each test
 * starting at the camera screen once the agreement and the login notice are dismissed. Every test
 * calls openEditorWith to pick a template in the library and open its editor, then uses tapRow to
 * reach one row's own screen, and reads the result back from WatermarkOverlay's current water data
 * or from AppPrefs. scrollTo and findByType find views that a RecyclerView or a popup window has
 * not shown yet. A backend server started in enterCamera and stopped in stopBackend answers the
 * app's network calls.
 */
package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.standin.BackendServer;
import com.bradabex.watermarkcamera.info.waterModel.Water_13_Model;
import com.bradabex.watermarkcamera.listener.PictureEvents;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The shading pattern, the signature and the brand (others' and an own cropped picture): rows of the watermark editor opened from the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class WaterRowsTest {
    private BackendServer backend;
    /**
     * Clicks views by id or shown text, waits with settle and reports the top activity; every step
     * below goes through it.
     */
    private final AppHost host = new AppHost();

    @Before
    public void enterCamera() throws Exception {
        backend = BackendServer.start();
        // Set before launch so the app's API base is the server just started.
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        AppHost.installCameras();
        host.launch();
        host.settle(300);
        // The order matters: the agreement dialog comes first, then a 3000 ms wait, then the 暂不登录
        // notice that covers the camera screen.
        host.click("agreement_sure");
        host.settle(3000);
        host.click("暂不登录");
    }

    @After
    public void stopBackend() {
        // Stopping here frees the server before the next test starts its own.
        backend.stop();
    }

    /** Native graphics: the legacy host's BitmapFactory makes a picture of any bytes, so a wrong decode would pass. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSignatureDrawnOnTheBoardShowsOnItsRowAndTheCameraTakesIt() {
        openEditorWith("水印8");
        tapRow("签名");
        // Opening the 签名 row leads to the sign board rather than an inline editor.
        assertTrue(host.top().getClass().getName().endsWith(".SignBoardActivity"));
        host.click("sign_submit");
        assertTrue("an empty board returns nothing", host.top().getClass().getName().endsWith(".SignBoardActivity"));
        View board = host.find("sign_board_view");
        // One stroke: a down at (50,50), ten moves 16 ms apart, each 20 px right and 8 px down, so
        // the tenth move is at (250,130), where the up lands.
        long t = 0;
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 10; i++) board.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 50 + i * 20, 50 + i * 8, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 250, 130, 0));
        // Held before submitting, because afterwards host.top() is the camera and the result
        // intent can only be read from the finished board.
        android.app.Activity signBoard = host.top();
        host.click("sign_submit");
        host.settle(500);

        assertTrue(host.top().getClass().getName().endsWith(".ShootMainActivity"));
        // The path the board returned, compared later with the watermark's signature icon.
        String sign = org.robolectric.Shadows.shadowOf(signBoard).getResultIntent().getStringExtra("SIGN_PATH");
        host.click("暂不登录"); // the re-login notice, shown again as the camera comes back
        // The text view's parent is the whole row, which holds the icon.
        View row = (View) scrollTo("recycler_pop", "签名").getParent();
        android.widget.ImageView icon = row.findViewById(R.id.icon_image);
        // Any drawable other than a BitmapDrawable fails this cast before the assertion is
        // reached.
        assertNotNull("the 签名 row shows the signature", ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap());
        // 保存 hands the watermark back to the camera, whose refresh decodes the signature (Tools.saveSignature).
        host.click("save_water");
        assertEquals(sign, WatermarkOverlay.Companion.getInstance().getWaterData().getSignatureIcon());
        assertTrue(WatermarkOverlay.Companion.getInstance().getWaterData().isSignature());
    }

    @Test
    public void aLinePatternIsSavedAsTheShadingWatermark() {
        openEditorWith("水印13.2");
        tapRow("底纹设置");
        // shading_mode_3 used without a preview leaves the shading screen open.
        host.click("shading_mode_3");
        host.click("马上使用");
        // The drawn mode needs a preview first: nothing is stored yet.
        assertTrue(host.top().getClass().getName().endsWith(".TimeShadingActivity"));
        assertEquals("", com.bradabex.watermarkcamera.utils.AppPrefs.getInstance(host.app()).getStringValue(26));
        host.click("shading_mode_2");
        host.click("马上使用");
        host.settle(500);

        assertTrue(host.top().getClass().getName().endsWith(".ShootMainActivity"));
        // The AppPrefs value at 26 is read again after a mode was used.
        String path = com.bradabex.watermarkcamera.utils.AppPrefs.getInstance(host.app()).getStringValue(26);
        // The path is the message, so a failure shows which file was checked; it must end in .png
        // and be non-empty on disk.
        assertTrue(path, path.endsWith(".png") && new File(path).length() > 0);
    }

    @Test
    public void aCustomRowsTitleAndContentAreEditedInTheKeyValueDialog() {
        openEditorWith("水印13.2");
        // The custom rows come last; the preview shows a "备注" of its own.
        RecyclerView rows = (RecyclerView) host.find("recycler_pop");
        // Scrolling to the last position binds the custom rows so tapRow can find 备注.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        host.settle(150);
        tapRow("备注");
        host.type("key", "盘点");
        host.type("value", "仓库盘点");
        // right_save closes the key/value dialog; save_water then hands the watermark back.
        host.click("right_save");
        host.click("save_water");
        // The cast holds only while the current water data is a Water_13_Model.
        String custom = ((Water_13_Model) WatermarkOverlay.Companion.getInstance().getWaterData()).getCustomList();
        // Both JSON pairs are matched as substrings, so field order and other fields in the list
        // do not matter.
        assertTrue(custom, custom.contains("\"title\":\"盘点\"") && custom.contains("\"value\":\"仓库盘点\""));
    }

    @Test
    public void aBrandPickedFromOthersLandsOnTheWatermarkAndBlockedKeywordsFindNothing() {
        openEditorWith("水印13.2");
        tapRow("品牌图片");
        // Not logged in: the brand screen asks for a login first.
        host.click("checkbox");
        host.click("you_login");
        host.settle(500);
        // After login the row is tapped again to reach BrandActivity.
        host.click("品牌图片");
        host.settle(1000);
        assertTrue(host.top().getClass().getName().endsWith(".BrandActivity"));
        host.click("layout_search");
        host.type("et_search", "马克笔");
        host.click("btn_search");
        assertTrue(host.find("ll_empty").isShown());
        // Both the empty view and an adapter count of zero are checked, so a hidden list with
        // items still fails.
        assertEquals(0, ((RecyclerView) host.top().findViewById(R.id.ry_net_brand)).getAdapter().getItemCount());
        // Leaves the search and returns to the brand list.
        host.back();
        host.click("iv_view");
        host.settle(1500);
        assertTrue(host.top().getClass().getName().endsWith(".ZoomPicActivity"));
        host.click("right_save");
        host.settle(500);
        host.click("save_water");
        // The icon string must be longer than 100 characters, so an empty or short value fails.
        assertTrue(com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData().getIcon().length() > 100);
    }

    @Test
    public void anOwnImageIsCroppedAddedToTheUsersBrandsAndPutOnTheWatermark() throws Exception {
        File logo = new File(host.app().getCacheDir(), "logo.jpg");
        // A 160x120 red JPEG in the cache dir serves as the picked picture.
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(160, 120, android.graphics.Bitmap.Config.ARGB_8888);
        image.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(logo)) {
            image.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        openEditorWith("水印13.2");
        tapRow("品牌图片");
        host.click("checkbox");
        host.click("you_login");
        host.settle(500);
        host.click("品牌图片");
        host.settle(1000);
        // The add tile leads the list of your own brands.
        ((RecyclerView) host.find("ry_your_brand")).getChildAt(0).performClick();
        host.settle(300);
        // Answers the picker opened by the add tile with the logo file.
        host.answerPick(logo);
        assertTrue(host.top().getClass().getName().endsWith(".UCropActivity"));
        host.click("完成");
        host.settle(1000);

        android.app.Activity zoom = host.top();
        assertTrue(zoom.getClass().getName().endsWith(".ZoomPicActivity"));
        String cut = zoom.getIntent().getStringExtra("input_path");
        // The zoom screen must get a different, non-empty file: the cropped copy, not the logo
        // itself.
        assertTrue(cut, !cut.equals(logo.getPath()) && new File(cut).length() > 0);
        // An own picture is added to the user's brands on the server before it goes on the watermark.
        MyApplication.needRefresh = false;
        host.click("right_save");
        host.settle(1500);
        assertTrue(MyApplication.needRefresh);
        host.click("save_water");
        assertTrue(com.bradabex.watermarkcamera.utils.WatermarkOverlay.Companion.getInstance().getWaterData().getIcon().length() > 100);
    }

    @Test
    public void anEpidemicTitlePickedInItsListGoesOnTheWatermark() {
        openEditorWith("水印49");
        tapRow("抗疫标题");
        // The title list shows in a popup window, so its view tree is searched by type.
        View top = host.topWindow();
        ((com.contrarywind.view.WheelView) findByType(top, com.contrarywind.view.WheelView.class)).setCurrentItem(1);
        host.click("确定");
        host.click("save_water");
        assertEquals("核酸检测", ((com.bradabex.watermarkcamera.info.waterModel.Water_49_Model) WatermarkOverlay.Companion.getInstance().getWaterData()).getTitle());
    }

    /** Picks the template with this title in the library, closes it and opens the editor. */
    private void openEditorWith(String title) {
        // tv_water opens the template library.
        host.click("tv_water");
        host.settle(1500);
        View shown = scrollTo("recycler", title);
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        shown.findViewById(R.id.rl_main).performClick();
        host.settle(500);
        // A confirmation appears only for some templates, so it is clicked only when present.
        if (host.find("sure") != null) host.click("sure");
        host.click("tv_close");
        // After the library closes, ll_brush opens the editor for the picked template.
        host.click("ll_brush");
    }

    /** Scrolls the list with this id, as a finger would, until a view with the text shows. */
    private View scrollTo(String listId, String text) {
        // Checked before scrolling, so text that is already shown costs no scrolling.
        View shown = host.find(text);
        RecyclerView list = (RecyclerView) host.find(listId);
        // Visits one position at a time, at most the adapter's item count, with a 150 ms settle
        // each; an absent text fails the assertion named by that text.
        for (int i = 0; shown == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(150);
            shown = host.find(text);
        }
        assertNotNull(text, shown);
        return shown;
    }

    private static View findByType(View v, Class<?> type) {
        // Depth-first and preorder: v itself is tested first, the first match wins, and null comes
        // back when nothing matches.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findByType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the editor row with this title: a tap on an unticked row ticks it, a second opens its editor. */
    private void tapRow(String title) {
        scrollTo("recycler_pop", title);
        host.click(title);
        // When the first tap opened the row's editor the list is gone and one tap was enough;
        // otherwise the row was only ticked.
        if (host.find("recycler_pop") == null) return;
        // Scrolls again because the tick may have rebound the list before the second tap.
        scrollTo("recycler_pop", title);
        host.click(title);
    }

}
