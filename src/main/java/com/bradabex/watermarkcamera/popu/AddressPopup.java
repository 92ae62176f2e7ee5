/*
 * Shows a dropdown list of Tip suggestions under an anchor view and reports the name of the one
 * the user taps. The constructor builds the PopupWindow, its vertical RecyclerView and the
 * adapter, so setData and getData work before the popup is ever shown. Callers fill the list with
 * setData and open it with showAsDropDown. A row tap closes the popup and then passes the tapped
 * view and that Tip's name to the registered OnAddressClickListener.
 */
package com.bradabex.watermarkcamera.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddressPopup {

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<Tip, HolderAddressPopup> adapter;
    private OnAddressClickListener listener;

    public AddressPopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        // The popup spans the full width, and its height wraps the rows it holds.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popup_anim_style);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_address_up, null);
        // 设置PopupWindow的View
        popupWindow.setContentView(contentView);
        //触摸popupWindow外部时不关闭
        popupWindow.setOutsideTouchable(false);
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        recyclerView = contentView.findViewById(R.id.recycler);


        // 使用 LinearLayoutManager 设置布局管理器，垂直布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        // Each row gets the current item count so HolderAddressPopup can hide the divider under
        // the last row.
        adapter = new BaseQuickAdapter<Tip, HolderAddressPopup>(R.layout.item_address_popup) {
            @Override
            protected void convert(@NotNull HolderAddressPopup helper, @Nullable Tip item) {
                helper.bindData(item, getItemCount());
            }
        };
        // The position passed here indexes the adapter's own list, which is the list that getData
        // returns.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        recyclerView.setAdapter(adapter);


    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int index) {
        // Dismissing first leaves the adapter data untouched, so getData().get(index) below still
        // finds the tapped entry. With no listener set, a tap only closes the popup.
        dismiss();
        if (listener != null) {
            listener.onItemSelected(view, getData().get(index).getName());
        }
    }

    public void dismiss() {
        // The guard makes dismiss a no-op when the popup is already hidden.
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    public List<Tip> getData() {
        return adapter.getData();
    }

    /**
     * 设置新的数据
     */
    public void setData(List<Tip> data) {
        // This replaces the whole list rather than appending, so each search result set fully
        // overwrites the previous one.
        adapter.setNewData(data);
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View anchor) {
        // While the popup is showing, repeated calls return early, so the popup stays at its first
        // anchor.
        if (popupWindow.isShowing()) {
            return;
        }

        popupWindow.showAsDropDown(anchor);
    }

    /**
     * The address argument is the tapped Tip's getName() value.
     */
    public interface OnAddressClickListener {
        void onItemSelected(View view, String address);
    }
}
