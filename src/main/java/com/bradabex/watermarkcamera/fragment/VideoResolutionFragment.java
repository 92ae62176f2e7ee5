/*
 * Offers three video resolutions and saves the tapped label into the app's config info. No
 * selection index is kept here. Each bind compares the row's label with config resolution, so
 * after a tap, saving and notifyDataSetChanged move the check icon to the new row.
 */
package com.bradabex.watermarkcamera.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.databinding.VideoResolutionLayoutBinding;
import com.utils.toolbox.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoResolutionFragment extends BaseFragment<VideoResolutionLayoutBinding> implements View.OnClickListener{
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 顶部占位视图高度设为状态栏高度
        final ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        // The labels themselves are the stored values. They must match config resolution exactly
        // for a row to show as selected.
        List<String> list = new ArrayList<>();
        list.add("540P");
        list.add("720P");
        list.add("1080P");
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_resolution, list) {
            @Override
            protected void convert(@NotNull final BaseViewHolder helper, @Nullable final String item) {
                // The check icon shows only on exact string equality. If the stored resolution is
                // none of the three labels, no row is checked.
                helper.setText(R.id.tv, item)
                        .setVisible(R.id.selectIv, item.equals(MyApplication.getInstance().getConfigInfo().resolution));
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping position 1 sets resolution to "720P" and saves the whole config object
            // before the list is redrawn.
            MyApplication.getInstance().getConfigInfo().resolution = list.get(position);
            MyApplication.getInstance().saveConfigInfo(MyApplication.getInstance().getConfigInfo());
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setAdapter(adapter);

        binding.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ll_back){
            popFragment();
        }
    }
}
