package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bradabex.standin.BackendServer;

import android.webkit.WebView;

import com.bradabex.watermarkcamera.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The user centre, login, VIP, promo, tutorial, chat and update, from the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    private BackendServer backend;
    private final AppHost host = new AppHost();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        host.grantAll();
        AppHost.installCameras();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    /** From the start to the camera screen, where a user not logged in gets the re-login notice. */
    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
    }

    /** Leaves the app and starts it again: the agreement accepted is not asked again. */
    private void restart() {
        host.closeAll();
        host.launch();
        host.settle(3000);
    }

    /** Not logged in, the camera screen's re-login notice opens LoginActivity. */
    @Test
    public void theReLoginNoticeOpensLogin() {
        enterCamera();
        assertNotNull(host.find("掉线通知"));
        host.click("重新登录");
        assertEquals("LoginActivity", host.top().getClass().getSimpleName());
    }

    /** From the camera's re-login notice, signs in as the device's guest. */
    private void logIn() {
        host.click("重新登录");
        host.click("checkbox");
        host.click("you_login");
        host.settle(1500);
    }

    /** A mistyped code leaves the login screen up; signing in as guest after it goes through. */
    @Test
    public void guestSignInAfterAWrongCodeSignsIn() {
        enterCamera();
        host.click("重新登录");
        host.click("checkbox");
        host.type("et_phone", "13800138000");
        host.click("send_code");
        String code = backend.smsCode("13800138000");
        host.type("et_code", "000000".equals(code) ? "111111" : "000000");
        host.click("sign_in");
        host.settle(1500);
        assertEquals("LoginActivity", host.top().getClass().getSimpleName());
        host.click("you_login");
        host.settle(1500);
        assertNotEquals("LoginActivity", host.top().getClass().getSimpleName());
    }

    /** Calls the page's JS bridge ("app") of the WebView on the top screen, as the page's script would. */
    private void callPage(String method, Object... args) throws Exception {
        WebView web = find(host.top().getWindow().getDecorView(), WebView.class);
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("app");
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        }
        host.settle(1500);
    }

    private static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String text(String id) {
        return String.valueOf(((android.widget.TextView) host.find(id)).getText());
    }

    /** Log in with an SMS code (a 10-digit phone refused first), rename, and cancel the account (result 110). */
    @Test
    public void logInWithAPhoneRenameAndCancelTheAccount() throws Exception {
        enterCamera();
        host.click("重新登录");
        host.type("et_phone", "1380013800");
        host.click("send_code");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.type("et_phone", "13800138000");
        host.click("send_code");
        host.settle(1000);
        host.type("et_code", backend.smsCode("13800138000"));
        host.click("checkbox");
        host.click("sign_in");
        host.settle(1500);
        host.click("look_more");
        host.click("mine_rl_login");
        host.settle(1500);
        assertEquals("mobile", text("tv_bind_number"));
        host.click("tv_user_name");
        host.type("edit_content", "小王");
        host.click("sure");
        host.settle(1500);
        assertEquals("小王", text("tv_user_name"));
        host.click("cancel_user");
        host.settle(500);
        callPage("close", 1);
        assertTrue(!MyApplication.getInstance().isLogin());
        assertEquals("MineActivity", host.top().getClass().getSimpleName());
    }

    /** The VIP page's recharge makes an order the pay host leaves unpaid; paid by the test's own call, Mine shows VIP. */
    @Test
    public void buyingVipStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        enterCamera();
        logIn();
        host.click("look_more");
        host.click("mine_li_login");
        host.settle(1000);
        callPage("recharge", "2", 1, "年度会员", 0);
        callPage("recharge", "2", 2, "年度会员", 0);
        assertEquals(2, backend.orders().size());
        assertEquals("1", backend.orders().get(0).get("type").getAsString());
        assertTrue(!backend.orders().get(0).get("paid").getAsBoolean() && !MyApplication.getInstance().isVip());
        backend.payOrder(backend.orders().get(0).get("orderSn").getAsString());
        callPage("openRedBagSuccess");
        host.back();
        assertTrue(MyApplication.getInstance().isVip());
        assertTrue(text("mine_time"), text("mine_time").matches("VIP期限至：\\d{4}-\\d{2}-\\d{2}"));
    }

    /** The value a Mine grid cell shows under its title. */
    private String cell(String title) {
        android.view.View row = (android.view.View) host.find(title).getParent();
        return String.valueOf(((android.widget.TextView) row.findViewById(
                host.app().getResources().getIdentifier("item_mine_cont", "id", host.app().getPackageName()))).getText());
    }

    /** Mine's toggles, save mode, video resolution and push switch are stored and shown again after a restart. */
    @Test
    public void mineSettingsAreStoredAndSurviveARestart() {
        enterCamera();
        logIn();
        host.click("look_more");
        host.click("镜像");
        host.click("拍照声音");
        host.click("保存设置");
        host.click("覆盖原图");
        host.back();
        host.click("其他设置");
        host.click("push");
        host.back();
        host.click("视频分辨率");
        host.click("720P");
        host.back();
        restart();
        host.click("look_more");
        assertEquals("已关闭", cell("镜像"));
        assertEquals("已开启", cell("拍照声音"));
        assertEquals("覆盖原图", cell("保存设置"));
        assertEquals("720P", cell("视频分辨率"));
        com.http.model.ConfigInfo stored = MyApplication.getInstance().getPrefs().getConfigInfo();
        assertTrue(!stored.isMirror && stored.isPush && "720P".equals(stored.resolution));
    }

    /** Redeeming a card code needs a login; logged in, the code page opens with the user's id. */
    @Test
    public void theRedeemCodePageNeedsALogin() {
        enterCamera();
        host.click("暂不登录");
        host.click("look_more");
        host.click("mine_cdk");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        host.click("checkbox");
        host.click("you_login");
        host.settle(1500);
        host.click("mine_cdk");
        assertEquals("WebActivity", host.top().getClass().getSimpleName());
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("cdk?u=10001"));
    }

    /** Logged in, the camera counts down the backend's promo (after a restart it goes on toward the same end); tapping it opens the coupon page with the user's token. */
    @Test
    public void thePromoCountdownOpensTheCouponPage() {
        enterCamera();
        assertTrue(host.find("home_activity_time") == null);
        logIn();
        host.settle(1000);
        String first = text("home_activity_time");
        assertTrue(first, first.matches("71:59:\\d\\d"));
        host.click("home_activity_time");
        WebView web = find(host.topWindow(), WebView.class);
        String token = MyApplication.getInstance().getUserInfo().getToken();
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("coupon/page?token=" + token));
        restart();
        assertTrue(text("home_activity_time"), text("home_activity_time").compareTo(first) < 0);
    }

    /** A promo of status 2 opens its page over the camera first, with the countdown running beneath. */
    @Test
    public void aPromoOfStatusTwoShowsItsPageFirst() {
        backend.setActivityStatus(2);
        enterCamera();
        logIn();
        host.settle(1000);
        WebView web = find(host.topWindow(), WebView.class);
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("coupon/page?token="));
        android.widget.TextView time = host.top().findViewById(R.id.home_activity_time);
        assertTrue(String.valueOf(time.getText()), String.valueOf(time.getText()).matches("71:59:\\d\\d"));
    }

    /** The tutorial button opens the three-page guide; closing it marks the guide seen (pref 2). */
    @Test
    public void theTutorialOpens() {
        enterCamera();
        host.click("暂不登录");
        host.click("tv_teach");
        assertNotNull(host.find("water_viewPager"));
        host.click("water_close");
        assertTrue(com.bradabex.watermarkcamera.utils.AppPrefs.getInstance(host.app()).getBooleanValue(2));
    }

    /** Mine's customer-service button opens the chat page with the user's id. */
    @Test
    public void customerServiceOpensTheChat() {
        enterCamera();
        logIn();
        host.click("look_more");
        host.click("mine_kf");
        host.settle(1000);
        assertEquals("FLKefuWebActivity", host.top().getClass().getSimpleName());
        assertTrue(host.top().getIntent().getStringExtra("extra_link").contains("uid=10001"));
    }

    /** The chat page's upload field for documents opens a file chooser, whose pick goes back to the page. */
    @Test
    public void theChatsDocumentUploadTakesAPickedFile() throws Exception {
        enterCamera();
        logIn();
        host.click("look_more");
        host.click("mine_kf");
        host.settle(1000);
        WebView web = find(host.top().getWindow().getDecorView(), WebView.class);
        java.util.concurrent.atomic.AtomicReference<android.net.Uri[]> sent = new java.util.concurrent.atomic.AtomicReference<>();
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, sent::set, new android.webkit.WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {".pdf"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public android.content.Intent createIntent() { return null; }
        });
        host.settle(300);
        String asked = host.externalIntents.get(host.externalIntents.size() - 1).getType();
        assertTrue(asked, android.content.ClipDescription.compareMimeTypes("application/pdf", asked));
        java.io.File doc = new java.io.File(host.app().getCacheDir(), "report.pdf");
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4".getBytes());
        host.answerPick(doc);
        assertEquals(android.net.Uri.fromFile(doc), sent.get()[0]);
    }

    /** A newer version on the backend is offered on entering the camera; it downloads, or "don't remind" (pref 24) stops the offer. */
    @Test
    public void aNewVersionIsOfferedDownloadedOrNotRemindedAgain() throws Exception {
        enterCamera();
        logIn();
        backend.publishVersion("1.1");
        restart();
        host.click("version_sure");
        host.settle(1500);
        java.io.File apk = new java.io.File(host.app().getExternalCacheDir(), "apk/sycamera_1.1.apk");
        assertTrue(apk.getPath(), apk.isFile());
        restart();
        host.click("version_not_remind");
        host.click("version_sure");
        restart();
        assertTrue(host.find("version_sure") == null);
    }

    /** A picked and cropped avatar is uploaded through the COS stand-in and becomes the user's picture; logging out ends the session. */
    @Test
    public void theAvatarIsUploadedThroughCosAndLogoutEndsTheSession() throws Exception {
        enterCamera();
        logIn();
        host.click("look_more");
        host.click("mine_rl_login");
        host.settle(1000);
        host.click("iv_userHead");
        java.io.File face = new java.io.File(host.app().getCacheDir(), "face.jpg");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(face)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.answerPick(face);
        host.click("完成");
        host.settle(2000);
        String heading = MyApplication.getInstance().getUserInfo().getHeading();
        assertTrue(heading, heading.startsWith(backend.baseUrl() + "/files/"));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(heading).openConnection();
        assertEquals(200, c.getResponseCode());
        host.click("log_out");
        host.click("sure");
        host.settle(1000);
        assertTrue(!MyApplication.getInstance().isLogin());
        assertEquals("登录/注册", text("mine_name"));
    }
}
