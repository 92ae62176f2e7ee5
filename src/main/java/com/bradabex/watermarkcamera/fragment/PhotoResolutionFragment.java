/*
 * Lists the available photo resolutions in a vertical list and records which row the user taps.
 * The rows come from PreviewSizes: bestSize first, then the sizes for the current aspect ratio. A
 * tap stores the row position in the static PreviewSizes.watermarkStyle and persists it through
 * the app preferences with setChooseType. The back button pops the fragment.
 */
package com.bradabex.watermarkcamera.fragment;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.databinding.FragmentPhotoResolutionBinding;
import com.bradabex.watermarkcamera.holder.ResolutionHolder;
import com.bradabex.watermarkcamera.utils.PreviewSizes;
import com.utils.toolbox.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoResolutionFragment extends BaseFragment<FragmentPhotoResolutionBinding> implements View.OnClickListener{
    private BaseQuickAdapter<Size, ResolutionHolder> resolutionAdapter;

    private void bindClickListeners() {
        binding.llBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Sizes the filler view to the status bar height, so the list starts below it.
        ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        layoutParams.height = ScreenUtils.TopInset.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);

        List<Size> resolutions = new ArrayList<>();
        // When bestSize is null, the list stays empty and no ratio sizes are added either.
        if (PreviewSizes.bestSize!=null) {
            resolutions.addAll(PreviewSizes.getSizesForRatio(PreviewSizes.aspectRatio, false));
            // Inserting at index 0 places bestSize before the ratio-matched sizes. For example,
            // with two ratio sizes, position 0 is bestSize and positions 1 and 2 are those sizes.
            resolutions.add(0, PreviewSizes.bestSize);
        }
        resolutionAdapter = new BaseQuickAdapter<Size, ResolutionHolder>(R.layout.item_resolution, resolutions) {

            @Override
            protected void convert(@org.jetbrains.annotations.NotNull ResolutionHolder helper, @org.jetbrains.annotations.Nullable Size item) {
                helper.bind(item);
            }
        };
        resolutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The raw adapter position is stored, so the saved value depends on this list's order,
            // which has bestSize at 0.
            PreviewSizes.watermarkStyle = position;
            MyApplication.getInstance().getPrefs().setChooseType(PreviewSizes.watermarkStyle);
            // Rebinds every row, not just the tapped one, so all the holders are drawn again after
            // the choice changes.
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setAdapter(resolutionAdapter);
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id==R.id.ll_back){
            popFragment();
        }
    }

}
