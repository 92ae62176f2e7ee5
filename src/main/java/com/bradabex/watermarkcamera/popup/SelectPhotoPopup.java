/*
 * A drop-down menu for one of three camera settings chosen by mode, reusing the same four tappable
 * rows with different icons. The caller sets mode and listener, then calls showAsDropDown. Each
 * call builds a fresh inner PopupWindow from the current preferences, highlights the stored value
 * and shows it. Each row tap reports a code to SelectItemListener that depends on both the row and
 * the mode, and the popup stays open afterwards. The class extends PopupWindow but draws through
 * its own popupWindow field, which is what dismiss and showAsDropDown act on.
 */
package com.bradabex.watermarkcamera.popup;

import com.bradabex.watermarkcamera.utils.AppPrefs;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bradabex.watermarkcamera.R;

public class SelectPhotoPopup extends PopupWindow implements PopupWindow.OnDismissListener{
    private Activity activity;

    /**
     * Created in initView, so it stays null until the first showAsDropDown.
     */
    private PopupWindow popupWindow;

    private SelectItemListener listener;

    // 0: 闪光灯, 1: 延时拍摄, 2: 画面比例
    private int mode;

    public interface SelectItemListener{
        public void onSelected(int position);
    }

    /**
     * Only stores the activity. No views are built until showAsDropDown.
     */
    public SelectPhotoPopup(Activity activity) {
        this.activity = activity;
    }

    private void initView() {

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(activity).inflate(R.layout.popu_select_photo_p, null);

        popupWindow.setContentView(view);

        popupWindow.setOnDismissListener(this);

        popupWindow.setOutsideTouchable(true);

        // 设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        LinearLayout closeLayout = view.findViewById(R.id.linear_close);
        LinearLayout openLayout = view.findViewById(R.id.linear_open);
        LinearLayout time5 = view.findViewById(R.id.linear_time5);
        LinearLayout time10 = view.findViewById(R.id.linear_time10);

        ImageView ig_art_close = view.findViewById(R.id.flash_img_close);
        ImageView ig_art_open = view.findViewById(R.id.flash_img_open);
        ImageView ig_art_5 = view.findViewById(R.id.time_img_5);
        ImageView ig_art_10 = view.findViewById(R.id.time_img_10);

        // All three preferences are read whatever the mode. Only the one that matches mode is used
        // below.
        int time = AppPrefs.getInstance(activity).getIntValue(5);
        int flash = AppPrefs.getInstance(activity).getIntValue(9);
        String ratio = AppPrefs.getInstance(activity).getStringValue(6);

        // The four rows are reused in every mode. Each branch first sets every icon to its
        // unselected variant, then swaps in the selected one. In mode 0 the fourth row is hidden
        // and the third row carries the auto icon.
        if(this.mode == 0){
            time5.setVisibility(View.VISIBLE);
            time10.setVisibility(View.GONE);

            ig_art_close.setImageResource(R.mipmap.icon_flash_close_un);
            ig_art_open.setImageResource(R.mipmap.icon_flash_open_un);
            ig_art_5.setImageResource(R.mipmap.icon_flash_auto_un);

            // A flash value of 0 highlights the close row and 2 highlights the auto row. Any other
            // value, such as 1, highlights the open row.
            if(flash == 0){
                ig_art_close.setImageResource(R.mipmap.icon_flash_close);
            }else if(flash == 2){
                ig_art_5.setImageResource(R.mipmap.icon_flash_auto);
            }else {
                ig_art_open.setImageResource(R.mipmap.icon_flash_open);
            }

        }else if(this.mode == 1){
            time5.setVisibility(View.VISIBLE);
            time10.setVisibility(View.VISIBLE);

            ig_art_close.setImageResource(R.mipmap.icon_time_c_un);
            ig_art_open.setImageResource(R.mipmap.icon_time_3_un);
            ig_art_5.setImageResource(R.mipmap.icon_time_5_un);
            ig_art_10.setImageResource(R.mipmap.icon_time_10_un);

            // Only 0, 3, 5 and 10 highlight a row. Any other stored value leaves all four rows
            // unselected.
            switch (time){
                case 0:
                    ig_art_close.setImageResource(R.mipmap.icon_time_c);
                    break;
                case 3:
                    ig_art_open.setImageResource(R.mipmap.icon_time_3);
                    break;
                case 5:
                    ig_art_5.setImageResource(R.mipmap.icon_time_5);
                    break;
                case 10:
                    ig_art_10.setImageResource(R.mipmap.icon_time_10);
                    break;
            }
        }else if(this.mode == 2){
            // time5 keeps its layout visibility here because the view is inflated fresh on every
            // show. Any ratio other than 1:1 or 3:4 highlights the 9:16 row.
            time10.setVisibility(View.GONE);
            ig_art_close.setImageResource(R.mipmap.icon_picture_1_1_un);
            ig_art_open.setImageResource(R.mipmap.icon_picture_3_4_un);
            ig_art_5.setImageResource(R.mipmap.icon_picture_9_16_un);

            if(ratio.equals("1:1")){
                ig_art_close.setImageResource(R.mipmap.icon_picture_1_1);
            }else if(ratio.equals("3:4")){
                ig_art_open.setImageResource(R.mipmap.icon_picture_3_4);
            }else {
                ig_art_5.setImageResource(R.mipmap.icon_picture_9_16);
            }
        }


        // The handlers read mode and listener when clicked, not when the rows are built.
        closeLayout.setOnClickListener(v -> onLayoutCloseClick(v));
        openLayout.setOnClickListener(v -> onLayoutOpenClick(v));
        time5.setOnClickListener(v -> onLayoutTime5Click(v));
        time10.setOnClickListener(v -> onLayoutTime10Click(v));
    }

    /**
     * Codes by row for mode 0, mode 1 and any other mode: the close row gives 1/3/8, the open row
     * 2/4/9, the time5 row 7/5/10, and the time10 row always gives 6.
     */
    private void onLayoutCloseClick(View v){
        if(this.listener != null) {
            if(this.mode == 0){
                listener.onSelected(1);
            }else if(this.mode == 1){
                listener.onSelected(3);
            }else{
                listener.onSelected(8);
            }
        }
    }

    private void onLayoutOpenClick(View v){
        if(this.listener != null) {
            if(this.mode == 0){
                listener.onSelected(2);
            }else if(this.mode == 1){
                listener.onSelected(4);
            }else{
                listener.onSelected(9);
            }
        }
    }
    private void onLayoutTime5Click(View v){
        if(this.listener != null) {
            if(this.mode == 0){
                listener.onSelected(7);
            }else if(this.mode == 1){
                listener.onSelected(5);
            }else{
                listener.onSelected(10);
            }
        }
    }
    /**
     * Reports 6 in every mode. This row is hidden in modes 0 and 2.
     */
    private void onLayoutTime10Click(View v){
        if(this.listener != null) {
            listener.onSelected(6);
        }
    }

    public SelectItemListener getListener() {
        return listener;
    }

    @Override
    public void dismiss() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public void setListener(SelectItemListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void showAsDropDown(View anchor) {
        initView();
        popupWindow.showAsDropDown(anchor, -200,0);
        // 保持背景不变暗
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDismiss() {

    }

}
