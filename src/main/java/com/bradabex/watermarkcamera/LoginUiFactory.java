/*
 * Builds the screen configuration for the NetEase quick-login page, shown as a dialog. A close
 * icon is placed at the top right as a custom view, and tapping it forwards to the caller's
 * CloseListener. Text, colors and offsets for the number, slogan, login button and privacy line
 * are set on the builder. The dialog size is derived from the screen size.
 */
package com.bradabex.watermarkcamera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.utils.toolbox.DensityUtil;

public class LoginUiFactory {

    /**
     * @param activity              一键登录活动页面
     * @param listener              notified when the close button is tapped
     */
    public static UnifyUiConfig createLoginUiConfig(Activity activity, CloseListener listener) {
        // The icon is 25dp square. Its margins are raw values that LayoutParams reads as pixels,
        // not dp.
        ImageView imageViewNavigationIcon1 = new ImageView(activity);
        imageViewNavigationIcon1.setImageResource(R.drawable.close_gray_img);
        imageViewNavigationIcon1.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViewNavigationIcon1.setBackgroundColor(0);
        RelativeLayout.LayoutParams imageViewNavigationIconParam1 = new RelativeLayout.LayoutParams(DensityUtil.dp2px(activity, 25.0F), DensityUtil.dp2px(activity, 25.0F));
        imageViewNavigationIconParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageViewNavigationIconParam1.topMargin = 30;
        imageViewNavigationIconParam1.rightMargin = 30;
        imageViewNavigationIcon1.setLayoutParams(imageViewNavigationIconParam1);

        // The dialog takes 80% of the screen width and 33% of its height, truncated to int. For
        // example, 1080 by 2340 gives 864 by 772.
        int dialogWithDp = (int) (DensityUtil.getScreenWidth(activity) * 0.8);
        int dialogHeightDp = (int) (DensityUtil.getScreenHeight(activity) * 0.33);

        // Background, navigation icon, login button and checkbox images are given here as resource
        // names, not resource IDs. The protocol page's back icon is the one passed as a Drawable.
        return new UnifyUiConfig.Builder()
                .setBackgroundImage("shape_white_fillet")
                .setNavigationTitle("一键登录/注册")
                .setNavigationTitleColor(Color.BLACK)
                .setProtocolPageNavBackIconDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_white_fillet))
                .setNavigationIcon("ic_closes")
                .setHideNavigation(false)
                .setHideNavigationBackIcon(true)
                .setMaskNumberColor(Color.BLACK)
                .setMaskNumberSize(15)
                .setMaskNumberTopYOffset(20)
                .setMaskNumberXOffset(0)
                .setSloganSize(15)
                .setSloganColor(Color.BLACK)
                .setSloganTopYOffset(45)
                .setSloganXOffset(0)
                .setLoginBtnText("手机一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("bg_rounded_rectangle_theme_dark")
                .setLoginBtnWidth(200)
                .setLoginBtnHeight(40)
                .setLoginBtnTextSize(15)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(80)
                .setPrivacyTextStart("我已阅读并同意")
                .setPrivacyTextColor(ContextCompat.getColor(activity, R.color.gray_text))
                .setPrivacyProtocolColor(ContextCompat.getColor(activity, R.color.app_theme))
                .setHidePrivacyCheckBox(false)
                .setPrivacyMarginLeft(10)
                .setPrivacyMarginRight(10)
                .setPrivacyState(false)
                .setPrivacySize(12)
                .setPrivacyBottomYOffset(10)
                .setPrivacyTextGravityCenter(false)
                .setCheckedImageName("check_on")
                .setUnCheckedImageName("check_un")
                .addCustomView(imageViewNavigationIcon1, "close_btn", 1, new LoginUiHelper.CustomViewListener() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The listener may be null, and a tap then does nothing here.
                        if (listener != null) {
                            listener.onClose();
                        }
                    }
                })
                .setDialogMode(true, dialogWithDp, dialogHeightDp,0,0,false)
                .build(activity.getApplicationContext());
    }


    /**
     * Called when the custom close icon on the login dialog is tapped.
     */
    public interface CloseListener {
        void onClose();
    }
}
