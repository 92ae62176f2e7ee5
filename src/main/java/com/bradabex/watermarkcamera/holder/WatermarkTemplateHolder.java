/*
 * Binds one watermark-template row in two variants. Both fill an author header when library info
 * is given, wire a per-row feedback panel whose open state is parked in prefs as a feedback id,
 * highlight the row whose layout id matches the selection for the given source, and show either a
 * template image or, for layout id 0, the alternative layout. bindTemplate reads selection from
 * the overlay and collect state from the local database; bindTemplateWithAdapter reads the static
 * WatermarkDatabaseHolder selection, takes collect state from the model or info, loads Other_Model
 * thumbnails through Glide, and rebinds the whole list when a feedback panel opens.
 */
package com.bradabex.watermarkcamera.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.database.WaterDbManager;
import com.bradabex.watermarkcamera.dialog.FeedBackDialog;
import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel;
import com.bradabex.watermarkcamera.info.waterModel.Other_Model;
import com.bradabex.watermarkcamera.popu.WaterEditPopup;
import com.bradabex.watermarkcamera.utils.WatermarkOverlay;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;
import com.http.model.WatermarkLibraryModel;

import org.jetbrains.annotations.NotNull;

/**
 * 水印模板ViewHolder
 */
public class WatermarkTemplateHolder extends BaseViewHolder {
    /**
     * Taken from the item view on each bind and used by the feedback dialog and Glide calls.
     */
    private Context context;

    public WatermarkTemplateHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Binds a row for the given source; info may be null, in which case the header views are left
     * untouched and only the template part is bound.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindTemplate(BaseWaterModel data, int source, WatermarkLibraryModel info) {
        ImageView imageView = itemView.findViewById(R.id.image_view);
        LinearLayout editLayout = itemView.findViewById(R.id.layout_edit);
        LinearLayout collectLayout = itemView.findViewById(R.id.collect_layout);
        RelativeLayout upLayout = itemView.findViewById(R.id.layout_up);
        TextView tvMore = itemView.findViewById(R.id.tv_more);
        View feedback = itemView.findViewById(R.id.ll_feedback);
        RelativeLayout cl = itemView.findViewById(R.id.cl);

        context = itemView.getContext();

        if (info != null) {
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            RoundedImageView rivHead = itemView.findViewById(R.id.riv_head);
            View llBg = itemView.findViewById(R.id.ll_bg);
            // The header background is set only in this branch.
            llBg.setBackgroundResource(R.mipmap.bg_black_f);

            tvTitle.setText(info.getTitle());
            tvName.setText(info.getNick());
            tvTime.setText(info.getCdt());
            Glide.with(context).load(info.getHeading()).into(rivHead);
            feedback.setVisibility(View.GONE);
        }


        // Does nothing without info, because the dialog needs its category; opening the dialog
        // hides the panel.
        feedback.setOnClickListener(v -> {
            if (info != null) {
                FeedBackDialog feedBackDialog = new FeedBackDialog(context, data.getId(), info.getCate());
                feedBackDialog.showDialog();
                feedback.setVisibility(View.GONE);
            }

        });

        // The saved feedback id reopens the panel once: the row whose model id matches shows it
        // and resets the stored id to "-1", so its next bind hides it. Example: after tapping more
        // on id "7", the next bind of that row shows the panel and later binds do not.
        String feedbackId = MyApplication.getInstance().getPrefs().getFeedbackId();
        if (!feedbackId.equals("-1") && data.getId().equals(feedbackId)) {
            feedback.setVisibility(View.VISIBLE);
            MyApplication.getInstance().getPrefs().saveFeedbackId("-1");
        } else {
            feedback.setVisibility(View.GONE);
        }

        // Toggles the panel; opening stores this row's id so the next bind can restore it.
        tvMore.setOnClickListener(v -> {
            if (feedback.getVisibility() == View.VISIBLE) {
                feedback.setVisibility(View.GONE);
            } else {
                feedback.setVisibility(View.VISIBLE);
                MyApplication.getInstance().getPrefs().saveFeedbackId(data.getId());
            }
        });
        // 选中时显示选中边框，否则清除背景
        int background = 0;
        // Hidden by default and shown only for the selected row.
        editLayout.setVisibility(View.GONE);
        // Layout id 0 gets the alternative layout instead of an image, with no selection border or
        // collect state.
        if (data.getLayoutId() == 0) {
            editLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            upLayout.setVisibility(View.VISIBLE);
        } else {
            if (source == 0) {
                // Source 0 compares with the overlay's current template id; other sources use
                // WaterEditPopup.currentTabIndex.
                if (WatermarkOverlay.Companion.getInstance().getTemplateId() == data.getLayoutId()) {
                    editLayout.setVisibility(View.VISIBLE);

                    background = R.drawable.water_select_shape;
                }
            } else {
                if (WaterEditPopup.currentTabIndex == data.getLayoutId()) {
                    editLayout.setVisibility(View.VISIBLE);
                    background = R.drawable.water_select_shape;
                }
            }
            //需要获取收藏状态
            if (WaterDbManager.getInstance().isCollected(data.getId())) {
                collectLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_red);
            } else {
                collectLayout.setBackgroundResource(R.drawable.next_25_shape);
            }
            imageView.setVisibility(View.VISIBLE);
            upLayout.setVisibility(View.GONE);
            // The icon is looked up by name among this package's mipmaps; getIdentifier returns 0
            // when no such resource exists.
            int drawableId = imageView.getResources().getIdentifier(data.getIconId(), "mipmap", imageView.getContext().getPackageName());
            imageView.setImageResource(drawableId);
        }
        // A resource of 0 removes the background, clearing any selection border left on a recycled
        // row.
        cl.setBackgroundResource(background);

    }


    /**
     * Variant that holds the adapter so opening a feedback panel can rebind the whole list.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindTemplateWithAdapter(BaseWaterModel data, int source, WatermarkLibraryModel info, BaseQuickAdapter<BaseWaterModel, WatermarkTemplateHolder> adapter) {
        ImageView imageView = itemView.findViewById(R.id.image_view);
        LinearLayout editLayout = itemView.findViewById(R.id.layout_edit);
        LinearLayout collectLayout = itemView.findViewById(R.id.collect_layout);
        RelativeLayout upLayout = itemView.findViewById(R.id.layout_up);
        TextView tvMore = itemView.findViewById(R.id.tv_more);
        View feedback = itemView.findViewById(R.id.ll_feedback);
        RelativeLayout cl = itemView.findViewById(R.id.cl);

        context = itemView.getContext();

        if (info != null) {
            TextView tvNumber = itemView.findViewById(R.id.item_water_number);
            // Text shrinks for three or more digits: position 7 shows "7" at 15f, position 123
            // shows "123" at 12f.
            String text = String.valueOf(info.getPosition());
            tvNumber.setText(text);
            tvNumber.setTextSize(text.length() > 2 ? 12f : 15f);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTime = itemView.findViewById(R.id.tv_time);
            RoundedImageView rivHead = itemView.findViewById(R.id.riv_head);
            View llBg = itemView.findViewById(R.id.ll_bg);
            llBg.setBackgroundResource(R.mipmap.bg_black_f);
            tvTitle.setText(info.getTitle());
            tvName.setText(info.getNick());
            tvTime.setText(info.getCdt());
            Glide.with(context).load(info.getHeading()).into(rivHead);
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(v -> {
            if (info != null) {
                // Unlike bindTemplate, the dialog gets the info's id rather than the model's.
                FeedBackDialog feedBackDialog = new FeedBackDialog(context, info.getId(), info.getCate());
                feedBackDialog.showDialog();
                feedback.setVisibility(View.GONE);
            }

        });

        String feedbackId = MyApplication.getInstance().getPrefs().getFeedbackId();
        if (!feedbackId.equals("-1") && data.getId().equals(feedbackId)) {
            feedback.setVisibility(View.VISIBLE);
            MyApplication.getInstance().getPrefs().saveFeedbackId("-1");
        } else {
            feedback.setVisibility(View.GONE);
        }

        tvMore.setOnClickListener(v -> {
            if (feedback.getVisibility() == View.VISIBLE) {
                feedback.setVisibility(View.GONE);
            } else {
                feedback.setVisibility(View.VISIBLE);
                MyApplication.getInstance().getPrefs().saveFeedbackId(data.getId());
                // Saving the id before notifyDataSetChanged lets the rebind find it: the matching
                // row shows its panel and resets the id, while the other rows hide theirs.
                adapter.notifyDataSetChanged();
            }
        });
        // 选中时显示选中边框，否则清除背景
        int background = 0;
        editLayout.setVisibility(View.GONE);


        // Other_Model rows take their thumbnail from a URL through Glide and their collect state
        // from the model's bottom data.
        if (data instanceof Other_Model) {
            Other_Model other_model = (Other_Model) data;
            if (source == 0) {
                // Source 0 compares with the static WatermarkDatabaseHolder.selectedLayoutId;
                // other sources with WaterEditPopup.currentTabIndex.
                if (WatermarkDatabaseHolder.selectedLayoutId == data.getLayoutId()) {
                    editLayout.setVisibility(View.VISIBLE);
                    background = R.drawable.water_select_shape;
                }
            } else {
                if (WaterEditPopup.currentTabIndex == data.getLayoutId()) {
                    editLayout.setVisibility(View.VISIBLE);
                    background = R.drawable.water_select_shape;
                }
            }
            //需要获取收藏状态
            if (other_model.getBottomData().getCollect().equals("1")) {
                collectLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_red);
            } else {
                collectLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_theme);
            }

            imageView.setVisibility(View.VISIBLE);
            upLayout.setVisibility(View.GONE);

            Glide.with(context).load(other_model.getThumbimg()).into(imageView);

        } else if (data.getLayoutId() == 0) {
            editLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            upLayout.setVisibility(View.VISIBLE);
        } else {
            if (source == 0) {
                // Here source 0 also needs currentTabIndex other than -1 before it highlights.
                if (WatermarkDatabaseHolder.selectedLayoutId == data.getLayoutId() && WaterEditPopup.currentTabIndex != -1) {
                    editLayout.setVisibility(View.VISIBLE);
                    background = R.drawable.water_select_shape;
                }
            } else {
                if (WaterEditPopup.currentTabIndex == data.getLayoutId()) {
                    editLayout.setVisibility(View.VISIBLE);
                    background = R.drawable.water_select_shape;
                }
            }
            //需要获取收藏状态
            if (info != null) {
                if ("1".equals(info.getCollect())) {
                    collectLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_red);
                } else {
                    collectLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_theme);
                }
            }


            imageView.setVisibility(View.VISIBLE);
            upLayout.setVisibility(View.GONE);
            // Cancels any Glide load started for an earlier Other_Model bind of this recycled
            // view, so it cannot replace the mipmap set below.
            Glide.with(context).clear(imageView);
            int drawableId = imageView.getResources().getIdentifier(data.getIconId(), "mipmap", imageView.getContext().getPackageName());
            imageView.setImageResource(drawableId);
        }
        cl.setBackgroundResource(background);
    }
}
