// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which no registry here
// serves: a picker of one list of options on a wheel, under a title bar whose confirm returns the picked index
// to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options.context, options);
        contentContainer.addView(createDefaultLayout(wheels, this::returnData));
        for (WheelView wheel : wheels) {
            applyWheelOptions(wheel);
            wheel.setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> optionsItems) {
        WheelView wheel = wheels[0];
        wheel.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        wheel.setCurrentItem(mPickerOptions.option1);
        wheel.setVisibility(View.VISIBLE);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), 0, 0, null);
        }
    }
}
