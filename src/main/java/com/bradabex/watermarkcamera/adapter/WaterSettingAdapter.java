/*
 * Drives the watermark settings list. Each Water_Level_Model row picks one of twelve item types
 * and layouts, and convert fills in its title, value, icon or font views by that type. Checkbox
 * toggles go through onItemCheckChanged, which allows at most one checked type-12 row. The update
 * methods write edited values back into a row. SettingChangeListener tells the owner about toggles
 * through onToggled and about edits through onDataUpdated.
 */
package com.bradabex.watermarkcamera.adapter;

import com.bradabex.watermarkcamera.utils.AppPrefs;
import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.dialog.HintDialog;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.info.waterModel.LayoutModel;
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model;
import com.bradabex.watermarkcamera.utils.BitmapUtils;
import com.bradabex.watermarkcamera.utils.DataUtils;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.utils.WatermarkViewUtils;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WaterSettingAdapter extends BaseMultiItemQuickAdapter<Water_Level_Model, BaseViewHolder> {
    /**
     * Holds a single listener. It may be null, and every callback site checks for that first.
     */
    private SettingChangeListener backListener;
    public interface SettingChangeListener {
        /**
         * 数据变化
         */
        void onDataUpdated();

        /**
         * 当前开关状态变化
         */
        void onToggled();
    }
    /**
     * Several types share one layout: 5, 6, 8 and 10 use item_title_time, while 2 and 9 use
     * item_title_edit. convert tells them apart by item type and title, not by layout.
     */
    public WaterSettingAdapter(List<Water_Level_Model> data) {
        super(data);
        addItemType(1, R.layout.item_title_icon);
        addItemType(2, R.layout.item_title_edit);//编辑框
        addItemType(3, R.layout.item_title_weather);//天气
        addItemType(4, R.layout.item_title_address);//地址
        addItemType(5, R.layout.item_title_time);//时间
        addItemType(6, R.layout.item_title_time);//水印
        addItemType(7, R.layout.item_setting_zi_ti);//字体
        addItemType(8, R.layout.item_title_time);
        addItemType(9, R.layout.item_title_edit);//编辑框
        addItemType(10, R.layout.item_title_time);
        addItemType(11, R.layout.item_add_item);
        addItemType(12, R.layout.item_title_type);

    }

    /**
     * 处理item中开关状态变更
     *
     */
    private void onItemCheckChanged(int layoutPosition, BaseViewHolder helper, CompoundButton buttonView, boolean isChecked) {
        // 先更新数据状态
        getData().get(layoutPosition).setC(isChecked);

        // 获取当前选中底纹数量
        int shadingCount = 0;
        // The count already includes the row just changed, because setC ran before this loop.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType()==12 && getData().get(i).isC()) {
                shadingCount += 1;
            }
        }

        // 超过一个底纹，显示提示并取消当前选中
        if (shadingCount > 1) {
            // The data is reverted to unchecked, and the whole list is rebound. convert then sets
            // the checkbox from isC, so the box the user just ticked shows unchecked again.
            new HintDialog(mContext, 0, "", NullResultAction.INSTANCE).show();
            getData().get(layoutPosition).setC(false);
            notifyDataSetChanged();
            LogUtils.e("getItemType：" + shadingCount);
            return;
        }

        // 触发item点击事件
        if (isChecked) {
            // Checking a row also runs whatever click listener its row view has. Unchecking does
            // not.
            helper.itemView.performClick();
        }

        // 通知开关状态监听器
        if (backListener != null) {
            // The listener is told only about toggles that passed the limit on shading rows.
            backListener.onToggled();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable Water_Level_Model item) {

        // The listener below captures this layout position at bind time. onItemCheckChanged uses
        // it to find the row in the data list.
        int firstViewHolderPosition = helper.getLayoutPosition();
        // A null value is stored as an empty string in the list row at this layout position.
        if (item.getValue() == null) {
            getData().get(firstViewHolderPosition).setValue("");
        }
        // The listener is detached while the box is synced, so restoring state on a recycled
        // holder does not report a toggle for this row.
        CheckBox cbBox = helper.getView(R.id.cb_box);
        // 先移除旧监听器防止触发多次
        cbBox.setOnCheckedChangeListener(null);
        // 更新状态然后添加监听
        if (item.isC() != cbBox.isChecked()) {
            cbBox.setChecked(item.isC());
        }
        cbBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onItemCheckChanged(firstViewHolderPosition, helper, buttonView, isChecked));
        // Every type except 7 gets a bold title, shown in #FFFFFF when checked and #ebebeb when
        // not.
        if (item.getItemType() != 7) {
            TextView title = helper.getView(R.id.title);
             title.setText(item.getTitle());
             title.getPaint().setFakeBoldText(true);
             title.setTextColor(Color.parseColor(item.isC() ? "#FFFFFF" : "#ebebeb"));
        }
        // The "#.1.1.8" marker is stripped for display in types 2, 9, 3 and 5. Types 1, 4, 8 and
        // 10 use the raw value.
        String value= item.getValue().replace("#.1.1.8", "");
        switch (item.getItemType()) {
            case 1:
                // Type 1 handles icons. With an empty value, the 签名 row and the two marker rows
                // show no image, and other rows show the add icon. Otherwise the two marker rows
                // load the value through Glide. Other rows treat a value under 100 characters as a
                // file path and anything longer as base64, so a 40-character path goes to
                // decodeFile.
                boolean isSMarkerRb = item.getTitle().equals("上传右下角");
                boolean isRightDnMark = item.getTitle().equals("右上角标志");
                AppCompatImageView ivIcon = helper.getView(R.id.icon_image);
                ivIcon.setBackground(null);
                if (item.getValue().isEmpty()) {
                     if (item.getTitle().equals("签名") || isSMarkerRb||isRightDnMark) {
                         ivIcon.setImageResource(0);
                     }else {
                         ivIcon.setImageResource(R.mipmap.ico_add);
                     }
                } else {
                    if (isSMarkerRb||isRightDnMark) {
                    Glide.with(mContext).load(item.getValue()).into(ivIcon);
                    }else {
                        if (item.getValue().length() < 100) {
                            ivIcon.setImageBitmap(BitmapFactory.decodeFile(item.getValue()));
                        }else {
                            ivIcon.setImageBitmap(BitmapUtils.helper.decodeBase64(item.getValue()));
                        }
                        if (item.getTitle().equals("签名")) {
                             ivIcon.setBackgroundColor(Color.parseColor("#333333"));
                        }
                    }

                }
                LogUtils.e("标题："+item.getTitle()+">"+item.getValue());

                break;
            case 2:
            case 9:
                // The theme colour comes from the watermark data held by the WatermarkOverlay
                // singleton, with #fec432 used when it is empty. requireNonNull throws if no
                // watermark data is set.
                WatermarkOverlay watermarkOverlay=WatermarkOverlay.Companion.getInstance();
                BaseWaterModel waterModel=watermarkOverlay.getWaterData();
                String currentColor=Objects.requireNonNull(waterModel).getThemeColor();
                if (TextUtils.isEmpty(currentColor)) {
                    currentColor = "#fec432";
                }
                WatermarkViewUtils.Companion.updateSettingItem(helper.itemView,false,item.isC(),item.getTitle(),value,1.0f,currentColor);
                boolean isPunchTitle = item.getTitle().equals("打卡标题");
                helper.setText(R.id.tv_value, isPunchTitle ? "" : value);
                ImageView setPoint = helper.getView(R.id.set_point);
                boolean isShape = (item.getItemType() == 2 && item.getTitle().equals("形状"));
                // The set_point marker appears for 打卡标题 and for 形状 rows. It appears for a type-2
                // 标题 row only when that row sits at layout position 1.
                boolean isTitle = item.getItemType() == 2 && item.getTitle().equals("标题") && (firstViewHolderPosition == 1);

                if (isPunchTitle || isShape || isTitle) {
                    setPoint.setVisibility(View.VISIBLE);
                } else {
                    setPoint.setVisibility(View.GONE);
                }
                // set_shape starts hidden and is shown only for a 形状 row. The raw value is parsed
                // as an index into getShapeResIds, so "2" picks the third resource. A non-numeric
                // value throws NumberFormatException.
                helper.setGone(R.id.set_shape, false);
                if (item.getItemType() == 2) {
                    if (item.getTitle().equals("经纬度")) {
                        // For 经纬度, the displayed text is the stripped value passed through
                        // Tools.encodeLocation, replacing the plain value set above.
                        helper.setText(R.id.tv_value, Tools.Companion.encodeLocation(value));
                    }
                    if (item.getTitle().equals("形状")) {
                        helper.setText(R.id.tv_value, "");
                        helper.setImageResource(R.id.set_shape, DataUtils.Companion.getShapeResIds()[Integer.parseInt(item.getValue())]);
                        helper.setGone(R.id.set_shape, true);

                    }

                }
                break;
            case 6:
                if (item.getTitle().equals("水印")) {
                    // Binding this row writes its checked state into the global
                    // MyApplication.showWatermark flag.
                    MyApplication.showWatermark = item.isC();
                }
                break;
            case 3:
            case 5:
                helper.setText(R.id.tv_value, value);
                break;
            case 4:
                String mv=item.getValue();
                TextView tvValue = helper.getView(R.id.tv_value);
                tvValue.setText(mv);
                String altitudeMark=mv;
                // For the watermark ids listed here, "·" in the address is shown as "▪". For any
                // other id the reverse swap is made. Both characters are literal in the regex, so
                // replaceAll acts like a plain replace here.
                switch (MyApplication.getInstance().getPrefs().getWaterId()) {
                    case "27":
                    case "28":
                    case "38":
                    case "11":
                    case "11.1":
                    case "11.2":
                    case "13":
                    case "16":
                    case "11.3":
                    case "16.1":
                    case "21":
                    case "22":
                    case "25":
                    case "17":
                    case "17.1":
                    case "11.4":
                        tvValue.setText(altitudeMark.replaceAll("·", "▪"));
                        break;
                    default:
                        tvValue.setText(altitudeMark.replaceAll("▪", "·"));
                        break;
                }
                // A 地图 row shows no text even after the swap above.
                if (item.getTitle().equals("地图")) {
                    tvValue.setText("");
                }
                break;
            case 7:
                LinearLayout llayout = helper.getView(R.id.fontItemLL);
                // Old font views are cleared first, so a rebound or recycled holder does not pile
                // up views. Each font string then adds one view.
                llayout.removeAllViews();
                if (item.getFont()!=null){
                    for (String value1 : item.getFont()) {
                        llayout.addView(LayoutModel.INSTANCE.fontView(mContext,value1));
                    }
                }
                break;
            case 8:
            case 10:
                helper.setText(R.id.tv_value, item.getValue());
                break;
            case 12:
                // Type 12 rows read stored preference 26. The 底纹设置 row shows that shading image,
                // which is decoded only when the stored string is longer than 100 characters, plus
                // its dot. Other type-12 rows show the colour marker instead.
                String bgv = AppPrefs.getInstance(mContext).getStringValue(26);
                ImageView bgm = helper.getView(R.id.shading_img);
                ImageView colors = helper.getView(R.id.set_point);
                ImageView dot = helper.getView(R.id.shading_point);
                 if (item.getTitle().equals("底纹设置")) {
                    if (bgv.length() > 100) {
                        bgm.setImageBitmap(BitmapUtils.helper.decodeBase64(bgv));
                    }
                    bgm.setVisibility(View.VISIBLE);
                    dot.setVisibility(View.VISIBLE);
                    colors.setVisibility(View.GONE);
                }else {
                    bgm.setVisibility(View.GONE);
                    dot.setVisibility(View.GONE);
                    colors.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * A position of -1 means there is no target row, so the call returns without any change. A
     * loLaPostion of -1 keeps the row's current index. The adapter does not rebind here, so
     * onDataUpdated is the only signal of the change.
     */
    public void updateItemWithLocation(int markerPosition,String marketTitle,String markerEdit,Boolean isHID,Boolean isFirstTitle,int loLaPostion,Boolean showPoiOrLa) {
        if (markerPosition == -1) {
            return;
        }
        getData().get(markerPosition).setValue(markerEdit);
        getData().get(markerPosition).setTitle(marketTitle);
        getData().get(markerPosition).setAuto(isHID);
        getData().get(markerPosition).setHighlighted(isFirstTitle);
        getData().get(markerPosition).setShootLaLo(showPoiOrLa);
        if (loLaPostion!=-1) {
             getData().get(markerPosition).setLoLaIndex(loLaPostion);
        }
        if (backListener != null) {
            backListener.onDataUpdated();
        }
    }
    /**
     * Same write-back as updateItemWithLocation, without the location index and shooting flag.
     * Passing -1 is a no-op.
     */
    public void updateItem(int markerPosition,String marketTitle,String markerEdit,Boolean isHID,Boolean isFirstTitle) {
        if (markerPosition == -1) {
            return;
        }
        getData().get(markerPosition).setValue(markerEdit);
        getData().get(markerPosition).setTitle(marketTitle);
        getData().get(markerPosition).setAuto(isHID);
        getData().get(markerPosition).setHighlighted(isFirstTitle);

        if (backListener != null) {
            backListener.onDataUpdated();
        }
    }
    /**
     * Replaces any previous listener. Passing null turns off both callbacks.
     */
    public void setBackListener(SettingChangeListener backListener) {
        this.backListener = backListener;
    }
    /**
     * Stores x in position2 and y in position3 together with the title, value and highlight. It
     * returns early on -1 and otherwise reports through onDataUpdated.
     */
    public void updateItemPositions(int markerPosition,String marketTitle,String value,Boolean isFirstTitle,int x,int y) {
        if (markerPosition == -1) {
            return;
        }
        getData().get(markerPosition).setPosition2(x);
        getData().get(markerPosition).setPosition3(y);
        getData().get(markerPosition).setTitle(marketTitle);
        getData().get(markerPosition).setHighlighted(isFirstTitle);
        getData().get(markerPosition).setValue(value);
        if (backListener != null) {
            backListener.onDataUpdated();
        }
    }
}
