/*
 * Lets the user pick one of three save modes from a list. The tapped row index is written to
 * PreviewSizes.watermarkSize and to the save setting in preferences. The list is then redrawn so
 * SettingSaveHolder, which reads the preference and not the static field, moves the check mark to
 * the new row.
 */
package com.bradabex.watermarkcamera.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.databinding.SettingSaveLayoutBinding;
import com.bradabex.watermarkcamera.holder.SettingSaveHolder;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.utils.toolbox.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingSaveFragment extends BaseFragment<SettingSaveLayoutBinding> implements View.OnClickListener{

    private List<String> items = new ArrayList<>();
    private BaseQuickAdapter<String, SettingSaveHolder> adapter;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        bindClickListeners();
        // 顶部占位视图高度设为状态栏高度
        final ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);
        // 保存选择列表数据
        items.add("每次询问");
        items.add("另存为(保留原图)");
        items.add("覆盖原图");
        // convert passes only the label. SettingSaveHolder.bind uses the holder's own adapter
        // position to decide whether the row is selected.
        adapter = new BaseQuickAdapter<String, SettingSaveHolder>(R.layout.item_save, items) {
            @Override
            protected void convert(@NotNull SettingSaveHolder helper, @Nullable String item) {
                helper.bind(item);
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the third row stores 2 in both places. notifyDataSetChanged then rebinds
            // every row, so the old check mark clears and the new one appears.
            PreviewSizes.watermarkSize = position;
            MyApplication.getInstance().getPrefs().setSettingSave(PreviewSizes.watermarkSize);
            adapter.notifyDataSetChanged();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
    }

    private void bindClickListeners() {
        binding.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ll_back){
            popFragment();
        }
    }
}
