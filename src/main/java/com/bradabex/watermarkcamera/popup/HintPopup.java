/*
 * Shows a non-interactive hint layout positioned from an anchor view's screen coordinates. show
 * works out the location from the anchor's measured size and returns the underlying PopupWindow,
 * so the caller can close it directly; dismissPopup is the guarded alternative. Both showing and
 * dismissing set the activity window alpha to fully opaque.
 */
package com.bradabex.watermarkcamera.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bradabex.watermarkcamera.R;

public class HintPopup  implements PopupWindow.OnDismissListener {

    private View view;

    private Activity activity;

    private PopupWindow popupWindow;

    public HintPopup(Activity activity) {
        this.activity = activity;

        this.initView();
    }

    private void initView() {
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        this.popupWindow.setAnimationStyle(R.style.popup_anim_style);

        this.view = LayoutInflater.from(activity).inflate(R.layout.popup_hint, null);

        this.popupWindow.setContentView(view);

        this.popupWindow.setOnDismissListener(this);

        // Outside touches do not close the hint. It closes only through dismissPopup or the
        // returned window.
        this.popupWindow.setOutsideTouchable(false);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 设置弹出窗体的背景
        this.popupWindow.setBackgroundDrawable(dw);

    }

    public void dismissPopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public PopupWindow show(View anchor) {
        // The anchor must already be measured. Before layout these values read 0, and the hint
        // lands at the anchor's top-left corner shifted 20px down.
        int popWidth = anchor.getMeasuredWidth();
        int popHight = anchor.getMeasuredHeight();
        final int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // x = left - width/2 and y = top + height/2 + 20. For an anchor at (300, 800) measuring
        // 100x60, the hint goes to (250, 850).
        popupWindow.showAtLocation( anchor, Gravity.NO_GRAVITY,  location[0] - popWidth/2, location[1] + popHight/2 +20);

        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }

        return popupWindow;
    }

    @Override
    public void onDismiss() {
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }
}
