/*
 * Shows a full-width popup at the bottom of a window, listing string actions in a vertical
 * RecyclerView above a cancel control. A click on a row's text view goes to the caller's
 * OnItemClickListener with the row position, and cancel dismisses the popup. When the popup is
 * built with an Activity, showing it dims that activity's window to 0.8 alpha, and the dismiss
 * listener sets it back to 1. The dark flag lives on the popup and the adapter reads it each time
 * a row binds.
 */
package com.utils.toolbox.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.utils.toolbox.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 按钮向上的通用POPUP
 */
public class ButtonUpPopup implements View.OnClickListener, PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private Context context;
    /**
     * Only the Activity constructor sets this; when it is null, showing and dismissing change no
     * window alpha.
     */
    private Activity activity;

    private View contentView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<String,HolderButtonUpPopup> adapter;

    private boolean dark;

    private ButtonUpPopup.OnItemClickListener itemClickListener;

    public ButtonUpPopup(Activity context, List<String> actions) {
        this.activity = context;
        this.context = context;
        setupPopup(actions);
    }

    public ButtonUpPopup(Context context, List<String> actions) {
        this.context = context;
        setupPopup(actions);
    }

    private void setupPopup(final List<String> actions) {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_anim_style);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_button_up, null);
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(this);
        // The popup is focusable and touchable outside, with a background drawable, so a touch
        // outside the content dismisses it, and that dismissal also runs onDismiss.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        contentView.findViewById(R.id.cancel).setOnClickListener(this);

        recyclerView = contentView.findViewById(R.id.recycler);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BaseQuickAdapter<String, HolderButtonUpPopup>(R.layout.item_button_up_popup) {
            @Override
            protected void convert(@NotNull HolderButtonUpPopup helper, @Nullable String item) {
                // Makes the row's text view a child click target; the item-child listener below
                // receives only these clicks.
                helper.addOnClickListener(R.id.text);
                helper.bindItem(item,getItemCount(),dark);
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(itemClickListener != null){
                    // position is the adapter position, which matches the index in the list last
                    // passed to setNewData.
                    itemClickListener.onItemClick(view,position);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setNewData(actions);
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Restyles the container, the divider and the cancel text at once. List rows pick up the flag
     * only when they next bind, and passing false changes no colours here.
     */
    public void setDarkTheme(boolean isDark){
        dark = isDark;
        if(isDark){
            contentView.setBackgroundResource(R.drawable.shape_gray_top_right_and_left_radius);
            View view = contentView.findViewById(R.id.line);
            view.setBackgroundColor(ContextCompat.getColor(context,R.color.navigation_bar_dark));
            TextView tvCancel = contentView.findViewById(R.id.cancel);
            tvCancel.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
    }

    public void updateData(List<String> actions){
        // Replaces the whole list. Rows rebind with the new count, so the divider is hidden on the
        // new last row.
        adapter.setNewData(actions);
    }

    public void setOnItemClickListener(ButtonUpPopup.OnItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * Show the popup window at the bottom
     *
     * @param view 在该视图所在窗口的底部显示弹出窗口
     */
    public void showAt(View view) {
        // With Gravity.BOTTOM and zero offsets, the popup sits at the bottom of the window that
        // holds the given view; the view only picks that window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.8f;
            activity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismissPopup();
        }
    }

    @Override
    public void onDismiss() {
        // Runs for every way the popup can close, so the window returns to full opacity whenever
        // it goes away.
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        }
    }

    public interface OnItemClickListener{
        //点击回调
        void onItemClick(View view, int pos);
    }
}
