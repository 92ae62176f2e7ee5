/*
 * Draws the text first and then one dashed path with a stroke under every laid-out line.
 * setDashColor changes the colour, white by default, and redraws.
 */
package com.bradabex.watermarkcamera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws a dashed line under each line of its text, in the dash colour.
 */
public class DashTextView extends AppCompatTextView {

    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dashPath = new Path();

    public DashTextView(Context context) {
        this(context, null);
    }

    public DashTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dashPaint.setStyle(Paint.Style.STROKE);
        // 1dp stroke; the dash pattern is 3dp on and 2dp off, e.g. 9 px and 6 px at density 3.
        dashPaint.setStrokeWidth(density);
        dashPaint.setColor(Color.WHITE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 2 * density}, 0));
    }

    public void setDashColor(int color) {
        dashPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // There is no layout before the first measure, so only the text drawing is done then.
        if (layout == null) {
            return;
        }
        // Lifting each dash by one stroke width keeps it inside the line box, so the last line is
        // not cut off at the view's bottom edge.
        float offset = dashPaint.getStrokeWidth();
        dashPath.reset();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Layout positions count from the top of the text area, and adding the total top
            // padding turns them into view coordinates.
            float y = getTotalPaddingTop() + layout.getLineBottom(i) - offset;
            // The line's left and right edges limit the dash to the text itself and follow its
            // alignment.
            float left = getTotalPaddingLeft() + layout.getLineLeft(i);
            float right = getTotalPaddingLeft() + layout.getLineRight(i);
            dashPath.moveTo(left, y);
            dashPath.lineTo(right, y);
        }
        // All lines go in one path, so they are drawn with a single call.
        canvas.drawPath(dashPath, dashPaint);
    }
}
