package com.bradabex.watermarkcamera;

import static org.junit.Assert.assertEquals;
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

/** J13-J15, J33-J37: the user centre, login, VIP, promo, tutorial, chat and update, from the camera screen. */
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
    public void stopBackend() {
        backend.stop();
    }

    /** From the start to the camera screen, where a user not logged in gets the re-login notice. */
    private void enterCamera() {
        host.launch();
        host.settle(300);
        host.click("agreement_sure");
        host.settle(3000);
    }

    /** J14: not logged in, the camera screen's re-login notice opens LoginActivity. */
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

    /** J34: log in with an SMS code (a 10-digit phone refused first), rename, and cancel the account (result 110). */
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

    /** J33: the VIP page's recharge makes an order the pay host leaves unpaid; paid by the test's own call, Mine shows VIP. */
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
}
