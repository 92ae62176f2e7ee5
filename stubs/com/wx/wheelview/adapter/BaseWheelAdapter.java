// Stand-in for wx WheelView (com.wx.wheelview.adapter.BaseWheelAdapter), which no registry here serves: the
// adapter of a WheelView. Its rows are the data, with blank rows before and after so the first and last items
// can reach the middle of the wheel; subclasses bind one data item with bindView.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    protected int mWheelSize = 3;

    protected abstract View bindView(int position, View convertView, ViewGroup parent);

    public final void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public final void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        notifyDataSetChanged();
    }

    /** The number of data items. */
    public final int getDataCount() {
        return mList.size();
    }

    @Override
    public final int getCount() {
        return mList.isEmpty() ? 0 : mList.size() + mWheelSize - 1;
    }

    /** The data item at a data position. */
    @Override
    public final T getItem(int position) {
        return mList.isEmpty() ? null : mList.get(position % mList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int dataPosition = position - mWheelSize / 2;
        boolean blank = dataPosition < 0 || dataPosition >= mList.size();
        View view = bindView(blank ? 0 : dataPosition, convertView, parent);
        view.setVisibility(blank ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
