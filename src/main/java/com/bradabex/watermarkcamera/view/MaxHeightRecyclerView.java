/*
 * A RecyclerView that can cap its own height and keeps touch gestures from being taken by its
 * parents. The cap comes from the maxHeight styleable attribute, read only by the constructors
 * that receive attributes. onMeasure then replaces the height spec with an AT_MOST spec of that
 * size.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.bradabex.watermarkcamera.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private MaxHeightCallback callback;

    public void setCallback(MaxHeightCallback callback) {
        this.callback = callback;
    }

    public interface MaxHeightCallback {
        void onOverflow();
    }

    private int maxHeight;

    /**
     * Without attributes maxHeight stays 0, so no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension falls back to 0 when the attribute is absent, and match_parent or
        // wrap_content give negative values, so all of these leave the list uncapped.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Asks every ancestor not to intercept, so drags inside a scrolling parent stay with this
        // list.
        requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // The parent's spec is replaced outright: with maxHeight at 300 px, the list may
            // measure up to 300 px even when the parent offered less.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean startNestedScroll(int type) {
        return super.startNestedScroll(type);
    }


}
