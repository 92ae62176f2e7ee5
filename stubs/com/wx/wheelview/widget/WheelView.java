// Stand-in for wx WheelView (com.wx.wheelview.widget.WheelView), which no registry here serves: a ListView
// that shows wheelSize rows, snaps the nearest item to the middle row when scrolling stops, and reports that
// item's position as the current one. The Holo skin draws a line above and below the middle row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    private int mWheelSize = 3;
    private int mItemHeight;
    private int mCurrentPosition;
    private Skin mSkin = Skin.None;
    private BaseWheelAdapter<T> mWheelAdapter;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snapToNearest();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The current item is settled when scrolling stops.
            }
        });
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        linePaint.setColor(skin == Skin.Holo ? Color.parseColor("#83cde6") : Color.LTGRAY);
        invalidate();
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        adapter.setWheelSize(mWheelSize);
        super.setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        if (mWheelAdapter == null) throw new IllegalStateException("setWheelAdapter first");
        mWheelAdapter.setData(list);
        setSelection(Math.min(mCurrentPosition, Math.max(0, list.size() - 1)));
    }

    public int getWheelCount() {
        return mWheelAdapter == null ? 0 : mWheelAdapter.getDataCount();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** Brings the data item at position to the middle row. */
    @Override
    public void setSelection(int position) {
        mCurrentPosition = Math.max(0, position);
        super.setSelection(mCurrentPosition);
    }

    private void snapToNearest() {
        View first = getChildAt(0);
        if (first == null || mItemHeight == 0) return;
        int position = getFirstVisiblePosition();
        if (-first.getTop() > mItemHeight / 2) position++;
        int last = getWheelCount() - 1;
        if (last < 0) return;
        setSelection(Math.min(position, last));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            mItemHeight = getChildAt(0).getMeasuredHeight();
        } else if (mWheelAdapter != null && mWheelAdapter.getCount() > 0) {
            View row = mWheelAdapter.getView(0, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            mItemHeight = row.getMeasuredHeight();
        }
        if (mItemHeight > 0) setMeasuredDimension(getMeasuredWidth(), mItemHeight * mWheelSize);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.None || mItemHeight == 0) return;
        int top = mItemHeight * (mWheelSize / 2);
        int bottom = top + mItemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }
}
