// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): handed the picker's own
// layout (setLayoutRes) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
