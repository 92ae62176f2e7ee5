// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry here serves:
// a date/time picker of up to six wheels (year, month, day, hour, minute, second; setType says which show).
// With an own layout (setLayoutRes) the wheels are the WheelViews of that layout with the ids year, month,
// day, hour, min and second; returnData hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** year, month, day, hour, minute, second; null where the layout has no such wheel. */
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options.context, options);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            findWheels(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            contentContainer.addView(createDefaultLayout(wheels, this::returnData));
        }
        initWheels();
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = null;
            }
            for (int i = 0; i < IDS.length; i++) if (IDS[i].equals(name)) wheels[i] = (WheelView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findWheels(group.getChildAt(i));
        }
    }

    private void initWheels() {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        int[][] ranges = {{mPickerOptions.startYear, mPickerOptions.endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            applyWheelOptions(wheel);
            wheel.setLabel(LABELS[i]);
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheel.setCurrentItem(values[i] - ranges[i][0]);
            wheel.setVisibility(i < mPickerOptions.type.length && mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> {
                if (column <= 1) updateDays();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        updateDays();
    }

    private int value(int column, int fallback) {
        WheelView wheel = wheels[column];
        if (wheel == null || wheel.getAdapter() == null) return fallback;
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /** Fits the day wheel to the length of the picked month. */
    private void updateDays() {
        WheelView dayWheel = wheels[2];
        if (dayWheel == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0, c.get(Calendar.YEAR)), value(1, 1) - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new NumericWheelAdapter(1, days));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    /** The date the wheels show; a hidden or missing wheel keeps its start value. */
    private Date getTime() {
        Calendar now = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0, now.get(Calendar.YEAR)), value(1, now.get(Calendar.MONTH) + 1) - 1, value(2, now.get(Calendar.DAY_OF_MONTH)),
                value(3, now.get(Calendar.HOUR_OF_DAY)), value(4, now.get(Calendar.MINUTE)), value(5, now.get(Calendar.SECOND)));
        return c.getTime();
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
