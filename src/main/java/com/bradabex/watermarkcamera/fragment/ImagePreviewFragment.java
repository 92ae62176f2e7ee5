/*
 * Shows a swipeable, one-page-at-a-time gallery of the images and videos this app saves under
 * DCIM/CameraV2 and its compose subfolder, newest first. Views can share or delete the item on
 * screen, or open a system picker whose selections go to one of two photo-editing screens. Loading
 * is gated by a stored flag read with key 13: when it is set, the list loads only once storage
 * access is granted, and a permission panel is shown otherwise. Public run* methods and the
 * invoker objects built here connect the permission and dialog callbacks back to the private
 * refresh and request methods.
 */
package com.bradabex.watermarkcamera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.activity.BaseFragment;
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity;
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity2;
import com.bradabex.watermarkcamera.databinding.FragmentImagePreviewBinding;
import com.bradabex.watermarkcamera.holder.PreviewHolder;
import com.bradabex.watermarkcamera.info.FileInfo;
import com.bradabex.watermarkcamera.utils.AppPrefs;
import com.bradabex.watermarkcamera.utils.MediaFileUtils;
import com.bradabex.watermarkcamera.utils.MediaUtils;
import com.bradabex.watermarkcamera.utils.ShootMainUtils;
import com.bradabex.watermarkcamera.utils.Tools;
import com.luck.picture.oldlib.entity.LocalMedia;
import com.luck.picture.oldlib.permission.PermissionUtils;
import com.utils.toolbox.FileUtils;
import com.utils.toolbox.ScreenUtils;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding> implements View.OnClickListener {
    /**
     * Its data list is the sorted result of listMediaFiles, and share, delete and the scroll
     * listener all look up items by adapter position in it.
     */
    private BaseQuickAdapter<FileInfo, PreviewHolder> previewAdapter;
    /**
     * Starts at 0, so the first idle scroll event that stays on position 0 does nothing.
     */
    private int lastPosition = 0;
    private boolean deleteInProgress = false;
    /**
     * Copied from the stored flag in initData before the first refreshList, which reads it to hide
     * the empty view.
     */
    private boolean hasMediaPermission = false;

    /**
     * Scans two folders in turn and keeps only entries whose media type is 0 (status 0, image) or
     * 1 (status 1, video); every other type is skipped. A folder that is missing or cannot be
     * listed gives null from listFiles and adds nothing. The file's last-modified time becomes its
     * create time for sorting.
     */
    private List<FileInfo> listMediaFiles() {
        List<FileInfo> result = new ArrayList<>();
        String filePath = Environment.getExternalStorageDirectory().toString() + "/DCIM/CameraV2";
        File[] files = new File(filePath).listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                int type = MediaFileUtils.getMediaType(files[i].getPath());
                if (type == 0) {
                    result.add(new FileInfo(files[i].getPath(), 0, files[i].lastModified()));
                } else if (type == 1) {
                    result.add(new FileInfo(files[i].getPath(), 1, files[i].lastModified()));
                }
            }
        }

        filePath = Environment.getExternalStorageDirectory().toString() + "/DCIM/CameraV2/compose";
        files = new File(filePath).listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                int type = MediaFileUtils.getMediaType(files[i].getPath());
                if (type == 0) {
                    result.add(new FileInfo(files[i].getPath(), 0, files[i].lastModified()));
                } else if (type == 1) {
                    result.add(new FileInfo(files[i].getPath(), 1, files[i].lastModified()));
                }
            }
        }
        return result;
    }

    private void checkPermissionAndLoad() {
        // When the flag is set, the save button is hidden and the empty view stays hidden,
        // whatever the permission state.
        if (AppPrefs.getInstance(mContext).getBooleanValue(13)) {
            binding.tvSave.setVisibility(View.GONE);
            // On Android 11 and later, both all-files access and the storage permission must be
            // present before loading. Missing either one shows the permission panel instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (PermissionUtils.Companion.hasStoragePermission(mContext)) {
                        refreshList();
                        binding.linearPermission.setVisibility(View.GONE);
                    } else {
                        binding.linearPermission.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.linearPermission.setVisibility(View.VISIBLE);
                }
            } else {
                if (PermissionUtils.Companion.hasStoragePermission(mContext)) {
                    refreshList();
                    binding.linearPermission.setVisibility(View.GONE);
                } else {
                    binding.linearPermission.setVisibility(View.VISIBLE);
                }
            }
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            refreshList();
        }
    }

    private void resetDeleteFlag() {
        deleteInProgress = false;
    }

    private Unit refreshAfterPermission() {
        refreshList();
        binding.linearPermission.setVisibility(View.GONE);
        return null;
    }

    private Unit refreshAfterPermissionRetry() {
        refreshList();
        binding.linearPermission.setVisibility(View.GONE);
        return null;
    }

    private Unit requestMediaAccess() {
        ShootMainUtils.Companion.requestMediaPermission((Activity) mContext, -1, new ImagePreviewPermissionDeniedInvoker(this));
        return null;
    }

    private void refreshList() {
        List<FileInfo> files = listMediaFiles();
        // Negating Long.compare sorts newest first: for times 100 and 200 the compare gives -1,
        // the negation gives 1, and so 200 comes first.
        Collections.sort(files, (f1, f2) -> -Long.compare(f1.getCreateTime(), f2.getCreateTime()));
        previewAdapter.setNewData(files);
        if (hasMediaPermission) {
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        binding.llBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.basicGoOpen.setOnClickListener(this);
    }

    public void openImagePicker() {
        // Chooses between two flows. When hasPendingNotice is true, it asks for media permission
        // directly with the granted callback; otherwise it shows the VIP dialog, whose callback
        // goes through runRequestMediaAccess.
        if (Tools.Companion.hasPendingNotice(mContext)) {
            ShootMainUtils.Companion.requestMediaPermission((Activity) mContext, -1, new ImagePreviewPermissionGrantedInvoker(this));
        } else {
            Tools.Companion.showVipDialog(mContext, new ImagePreviewMediaAccessInvoker(this));
        }
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.viewFill.getLayoutParams();
        layoutParams.height = ScreenUtils.TopInset.getStatusBarHeight(getContext());
        binding.viewFill.setLayoutParams(layoutParams);
        // A horizontal LinearLayoutManager with a PagerSnapHelper makes each swipe settle on
        // exactly one item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recycler);

        previewAdapter = new BaseQuickAdapter<FileInfo, PreviewHolder>(R.layout.item_preview) {
            @Override
            protected void convert(@org.jetbrains.annotations.NotNull PreviewHolder helper, @org.jetbrains.annotations.Nullable FileInfo item) {
                helper.bind(item);
            }
        };

        // Characters 5 to 10 of this 10-character text are its last five, the part after the
        // comma. Only that part becomes a blue, underlined link that opens the picker, and
        // LinkMovementMethod is needed for the tap to reach the ClickableSpan.
        SpannableString spannableString = new SpannableString("暂无照片,去相册导入");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the same request code 189 as the save button, so onActivityResult handles
                // both launches the same way.
                MediaUtils.startFragmentPicker(ImagePreviewFragment.this, 272, 9, false, 189, com.luck.picture.oldlib.config.PictureMimeType.ofAll());
            }
        };
        spannableString.setSpan(clickableSpan, 5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 5, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvEmpty.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvEmpty.setText(spannableString);

        binding.recycler.setEmptyView(binding.llEmpty);
        binding.recycler.setAdapter(previewAdapter);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager1 != null) {
                        // Acts only when the settled position changes, so idle events on the same
                        // page do not pause a video that is playing.
                        int index = layoutManager1.findLastVisibleItemPosition();
                        if (index == lastPosition) {
                            // 如果是上次的位置
                            return;
                        }
                        lastPosition = index;
                        // Resets the first attached row: its image is shown again, and for a video
                        // the playback is paused, the tag is set to false and the play button is
                        // shown.
                        View itemView = layoutManager1.getChildAt(0);
                        if (itemView == null) return;
                        VideoView videoView = itemView.findViewById(R.id.video_view);
                        ImageView playView = itemView.findViewById(R.id.play);
                        ImageView imageView = itemView.findViewById(R.id.image);
                        imageView.setVisibility(View.VISIBLE);
                        if (previewAdapter.getData().get(lastPosition).getStatus() == 0) {
                            // 显示的是图片
                            playView.setVisibility(View.GONE);
                        } else if (previewAdapter.getData().get(lastPosition).getStatus() == 1) {
                            videoView.pause();
                            videoView.setTag(false);
                            playView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Must run before checkPermissionAndLoad, because refreshList reads hasMediaPermission.
        hasMediaPermission = AppPrefs.getInstance(mContext).getBooleanValue(13);
        checkPermissionAndLoad();
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker launched with request code 189 is handled here, and any other result is
        // ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 189) {
            List<LocalMedia> localMedias = com.luck.picture.oldlib.PictureSelector.obtainMultipleResult(data);
            boolean clearSelection = data.getBooleanExtra("CB_PT", false);
            // A single pick opens the one-image editor with its absolute path. Several picks open
            // the multi-image editor with all their paths, but only when the "CB_PT" extra is
            // false; in any other case nothing is started.
            if (localMedias.size() == 1) {
                File file = new File((localMedias.get(0)).getPath());
                Intent intent = new Intent(getContext(), PhotoEditMainActivity.class);
                intent.putExtra("imagePath", file.getAbsolutePath());
                startActivity(intent);
            } else if (localMedias.size() > 1 && !clearSelection) {
                ArrayList<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : localMedias) {
                    paths.add(localMedia.getPath());
                }
                Intent intent = new Intent(mContext, PhotoEditMainActivity2.class);
                intent.putStringArrayListExtra("paths", paths);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            popFragment();
        } else if (id == R.id.tv_save) {
            MediaUtils.startFragmentPicker(this, 272, 9, false, 189, com.luck.picture.oldlib.config.PictureMimeType.ofAll());
        } else if (id == R.id.iv_share) {
            if (binding.recycler.getChildCount() > 0) {
                // The first attached child is taken as the current page. A position below 0 means
                // the row is not bound to an item, and the action is skipped.
                RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) binding.recycler.getChildAt(0).getLayoutParams();
                int pos = itemParams.getViewAdapterPosition();
                if (pos < 0) return;
                String type = "image/*";
                // The MIME type follows the item status: status 1 shares as video, and everything
                // else shares as image.
                if (previewAdapter.getData().get(pos).getStatus() == 1) {
                    type = "video/*";
                }
                String shareFile = previewAdapter.getData().get(pos).getPath();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType(type);
                Uri uri = null;
                // From Android N onward, the file goes out through FileProvider under the
                // authority packageName + ".fileProvider", with read and write grants on the
                // intent. Earlier versions use a path-based URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = mContext.getPackageName() + ".fileProvider";
                    uri = FileProvider.getUriForFile(mContext, authority, new File(shareFile));
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    uri = UriUtils.fromPath(shareFile);
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                intent = Intent.createChooser(intent, "分享");
                startActivity(intent);
            }
        } else if (id == R.id.iv_delete) {
            if (binding.recycler.getChildCount() > 0) {
                // Blocks repeated taps from deleting successive items; the flag clears one second
                // after a successful delete, or at once when the delete fails.
                if (deleteInProgress) {
                    return;
                }
                RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) binding.recycler.getChildAt(0).getLayoutParams();
                int pos = itemParams.getViewAdapterPosition();
                if (pos < 0) return;
                deleteInProgress = true;
                boolean success = FileUtils.delete(previewAdapter.getData().get(pos).getPath());
                ToastUtils2.show(getContext(), success ? "文件删除成功" : "文件删除失败");
                // The item is removed from the adapter only when the file was deleted, so the list
                // keeps matching what is on disk.
                if (success) {
                    new Handler().postDelayed(() -> resetDeleteFlag(), 1000);
                    previewAdapter.remove(pos);
                } else {
                    resetDeleteFlag();
                }
            }
        } else if (id == R.id.basic_go_open) {
            openImagePicker();
        }
    }

    /**
     * Public forwarders that let callback objects outside this class reach the private refresh and
     * request methods.
     */
    public Unit runRefreshAfterPermission() {
        refreshAfterPermission();
        return null;
    }

    public Unit runRefreshAfterPermissionRetry() {
        refreshAfterPermissionRetry();
        return null;
    }

    public Unit runRequestMediaAccess() {
        requestMediaAccess();
        return null;
    }
}
