/*
 * Opens the login page and two web pages. CDK exchange and VIP both need a logged-in user; without
 * one they show a toast and open LoginActivity instead. With a user, they build a web URL carrying
 * that user's id or token and pass it to WebActivity as the "url" extra.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.content.Intent;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.activity.LoginActivity;
import com.bradabex.watermarkcamera.activity.web.WebActivity;
import com.utils.toolbox.Logger;
import com.utils.toolbox.ToastUtils2;

/**
 * 页面跳转项
 */
public class NavigationUtils {

    public static void startLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void openCdkExchange(Context mContext) {
        if (MyApplication.getInstance().getUserInfo() == null) {
            ToastUtils2.show(mContext, "请先登录");
            startLoginActivity(mContext);
        } else {
            Intent intent = new Intent(mContext, WebActivity.class);
            // The user id is added as the query parameter the exchange page reads.
            String url = "http://app.example/cdk?u=" + MyApplication.getInstance().getUserInfo().getUserId();
            intent.putExtra("url",url);
            mContext.startActivity(intent);
            Logger.log("CDK兑换码："+url);
        }
    }

    // 打开会员
    public static void openVip(Context context) {
        if (MyApplication.getInstance().getUserInfo() == null) {
            ToastUtils2.show(context, "请先登录");
            startLoginActivity(context);
            // Returning here keeps getToken from being called when there is no user info.
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        String url = "https://app.example/v2/vip?type=1" +
                "&token=" + MyApplication.getInstance().getUserInfo().getToken();
        intent.putExtra("url", url);
        // Only the VIP page gets the "type" extra, which marks it for WebActivity.
        intent.putExtra("type", "vip");
        context.startActivity(intent);
    }
}
