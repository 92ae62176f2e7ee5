/*
 * Bottom-anchored dialog whose wheel lists the years from minYear up to the current year, oldest
 * first. A click on t hands the year at the wheel's current position to OnYearSelectedListener and
 * closes the dialog; a click on f only closes it. The list is built once, in the constructor.
 */
package com.utils.toolbox.yearpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.utils.toolbox.DateUtils;
import com.utils.toolbox.R;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 选择年份对话框
 */
public class YearSelectionDialog extends Dialog implements View.OnClickListener{
    private BaseWheelAdapter<String> adapter;

    private List<String> years;

    private final int minYear = 2016;

    private WheelView<String> wheelView;
    private OnYearSelectedListener listener;

    public YearSelectionDialog(@NonNull Context context) {
        super(context, R.style.style_dialog);

        years = new ArrayList<>();

        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_selection, null);
        contentView.findViewById(R.id.t).setOnClickListener(this);
        contentView.findViewById(R.id.f).setOnClickListener(this);

        wheelView = contentView.findViewById(R.id.wheelView);
        wheelView.setSkin(WheelView.Skin.Holo);
        adapter = new BaseWheelAdapter<String>() {
            @Override
            protected View bindView(int position, View convertView, ViewGroup parent) {
                // Inflates a new row for every position without reusing convertView, and sets its
                // text to the adapter item at that position.
                View inflate = LayoutInflater.from(YearSelectionDialog.this.getContext()).inflate(R.layout.item_year_selection, null);
                TextView tvItem = inflate.findViewById(R.id.item);
                tvItem.setText((String) adapter.getItem(position));
                return inflate;
            }
        };
        wheelView.setWheelAdapter(adapter);

        // Parses the text DateUtils.formatNow returns for the yyyy pattern as the current year.
        int currentYear = Integer.valueOf(DateUtils.formatNow("yyyy"));
        // When the current year is not after minYear, the list stays empty.
        if (currentYear - minYear > 0) {

            // Counting down while inserting at index 0 gives ascending order: if the current year
            // is minYear + 2, the list ends as minYear, minYear + 1, minYear + 2.
            for (; currentYear >= minYear; currentYear--) {
                years.add(0, String.valueOf(currentYear));
            }

        }

        wheelView.setWheelData(years);

        setContentView(contentView);
    }

    public void setOnYearClickListener(OnYearSelectedListener listener){
        this.listener = listener;
    }

    /** 显示
     * @param noted:是否选中最后一年
     */
    public void displayDialog(boolean noted){
        // noted moves the wheel to the last entry, the newest year, before the dialog shows.
        if(noted) wheelView.setSelection(wheelView.getWheelCount() - 1);
        super.show();

        //  底部显示
        getWindow().setGravity(Gravity.BOTTOM);
        // These window settings are applied after show(): bottom gravity, no decor padding, full
        // width and wrapped height.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.t){
            // The year is read from the adapter at the wheel's current position.
            if(listener != null) listener.onYearSelected((String) adapter.getItem(wheelView.getCurrentPosition()));
            super.dismiss();
        }else if(id == R.id.f){
            super.dismiss();
        }
    }

    public interface OnYearSelectedListener{
        void onYearSelected(String year);
    }
}
