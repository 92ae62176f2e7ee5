/*
 * Shows a bottom-anchored popup where the user picks one of four arrangement options and toggles a
 * table-head checkbox, persisting both through AppPrefs. The constructor inflates the layout,
 * wires the cancel and save buttons, and pre-selects the controls from stored preferences in a
 * single pass, so preferences are read only when the object is built. Save writes the checked
 * option as a number from 1 to 4 plus the checkbox state, then dismisses. Cancel only dismisses.
 * On dismissal the host activity's window alpha is set back to fully opaque.
 */
package com.bradabex.watermarkcamera.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.AppPrefs;

public class ArrangementPopup implements PopupWindow.OnDismissListener, View.OnClickListener{

    private View contentView;

    private Activity activity;

    private PopupWindow popupWindow;

    private RadioButton radioOption1;
    private RadioButton radioOption2;
    private RadioButton radioOption3;
    private RadioButton radioOption4;
    private CheckBox tableHeadCheckBox;
    private ImageView cancelButton;
    private TextView saveButton;



    public ArrangementPopup(Activity activity) {
        this.activity = activity;

        this.initView();
    }

    private void loadSettings(){

        // Missing keys fall back to false for the table head and 2 for the arrangement, so with
        // nothing stored the second option starts selected.
        boolean tableHead = ((boolean) AppPrefs.getInstance(activity).getValue(AppPrefs.tableHead,false));
        tableHeadCheckBox.setChecked(tableHead);
        int array = ((int) AppPrefs.getInstance(activity).getValue(AppPrefs.array,2));

        // A stored value outside 1 to 4 matches no case and leaves every radio button in its
        // layout default state.
        switch (array){
            case 1:
                radioOption1.setChecked(true);
                break;
            case 2:
                radioOption2.setChecked(true);
                break;
            case 3:
                radioOption3.setChecked(true);
                break;
            case 4:
                radioOption4.setChecked(true);
                break;
        }

    }


    /**
     * Must run before loadSettings, which dereferences the views looked up here.
     */
    private void initView() {
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画
        this.popupWindow.setAnimationStyle(R.style.popup_anim_style);

        this.contentView = LayoutInflater.from(activity).inflate(R.layout.popup_arrangement, null);

        this.cancelButton = this.contentView.findViewById(R.id.cancel);

        this.saveButton = this.contentView.findViewById(R.id.save);

        this.radioOption1 = this.contentView.findViewById(R.id.rb1);

        this.radioOption2 = this.contentView.findViewById(R.id.rb2);

        this.radioOption3 = this.contentView.findViewById(R.id.rb3);

        this.radioOption4 = this.contentView.findViewById(R.id.rb4);

        this.tableHeadCheckBox = this.contentView.findViewById(R.id.open_table_head);

        this.cancelButton.setOnClickListener(this);

        this.saveButton.setOnClickListener(this);

        this.popupWindow.setContentView(contentView);

        this.popupWindow.setOnDismissListener(this);

        this.popupWindow.setOutsideTouchable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        // 设置弹出窗体的背景
        this.popupWindow.setBackgroundDrawable(dw);

        // Runs last because it needs the checkbox and radio buttons assigned above. Settings are
        // not reloaded on later shows of the same instance.
        this.loadSettings();
    }

    /**
     * Guarded by isShowing so that dismissing a popup that is already closed does nothing.
     */
    public void dismissPopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public void show(View anchor) {
        // Placed at the bottom of the anchor's window with zero offsets.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0,0);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity in case the caller dimmed the activity window while the popup was
        // open. The null check guards the stored activity.
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismissPopup();
        } else if (id == R.id.save) {
            // Buttons are checked in order 1 to 4 and the first checked one is saved. If none is
            // checked, the stored arrangement is left unchanged while the table-head flag below is
            // still written.
            if(this.radioOption1.isChecked()){
                AppPrefs.getInstance(activity).putValue(AppPrefs.array,1);
            }else if(this.radioOption2.isChecked()){
                AppPrefs.getInstance(activity).putValue(AppPrefs.array,2);
            }else if(this.radioOption3.isChecked()){
                AppPrefs.getInstance(activity).putValue(AppPrefs.array,3);
            }else if(this.radioOption4.isChecked()){
                AppPrefs.getInstance(activity).putValue(AppPrefs.array,4);
            }
            // Written on every save, whether or not the checkbox changed.
            AppPrefs.getInstance(activity).putValue(AppPrefs.tableHead,tableHeadCheckBox.isChecked());
            dismissPopup();
        }
    }
}
