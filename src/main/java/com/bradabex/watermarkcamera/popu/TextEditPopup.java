/*
 * Runs a bottom popup for adding or editing a text overlay inside a container view. addWords
 * creates a new WrittenWordsView and adds it to the container and to wordsViews, while showForEdit
 * reopens an existing overlay and loads its size, colour index and text into the controls. While
 * the popup is open, the text field, the fill and stroke colour lists, the three seek bars and the
 * typeface list all write to currentWords, and also to every view in wordsViews when the matching
 * checkbox is ticked. A font that is not yet on disk is downloaded first, and its list item shows
 * the progress. On dismiss, an empty overlay is removed and any other overlay is locked, the
 * character-count difference is updated, and then the listener is told.
 */
package com.bradabex.watermarkcamera.popu;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.watermarkcamera.ColorPalette;
import com.bradabex.watermarkcamera.R;
import com.http.httputils.ApiUrls;
import com.http.httputils.DownloadRegistry;
import com.http.httputils.HttpCallbacks;
import com.http.model.ZTInfo;
import com.utils.toolbox.DensityUtil;
import com.utils.toolbox.KeyboardHelper;
import com.utils.toolbox.ToastUtils2;
import com.utils.toolbox.weight.WrittenWordsView;

import text.random.BrandApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextEditPopup implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        PopupWindow.OnDismissListener, TextWatcher, SeekBar.OnSeekBarChangeListener {
    private final Context context;
    private PopupWindow popupWindow;
    /**
     * Holds the overlays added by addWords; onDismiss removes the current one when its text is
     * empty, and the apply-to-all options loop over this list.
     */
    public final List<WrittenWordsView> wordsViews = new ArrayList<>();
    /**
     * Overlay that every control acts on; addWords or showForEdit must run before any control is
     * used, because the handlers dereference it directly.
     */
    private WrittenWordsView currentWords;
    private EditText wordsEdit;

    private ViewGroup container;

    private View colourPanel, stylePanel, typefacePanel;// 文字颜色，文字样式，字体
    // 颜色
    private int selectedColorIndex = 0;
    private RecyclerView colourList, strokeColourList;
    private BaseQuickAdapter<Integer, TextColorHolder> colourAdapter;
    // 字体大小、透明度、描边
    private SeekBar fontSizeBar, transparencyBar, strokeBar;
    private int fontSize = 0;
    // 字体
    private RecyclerView typefaceList;
    private BaseQuickAdapter<ZTInfo, ZhiTiHolder> typefaceAdapter;
    // 是否应用到全部文字
    private CheckBox colourSituationBox, styleSituationBox, typefaceSituationBox;

    /**
     * Running total of the change in character count, added to on each dismissal; see onDismiss.
     */
    private int charCountDiff = 0;
    /**
     * Text length when the popup opened: 0 for a new overlay, or the existing length in
     * showForEdit; onDismiss uses it to tell new edits from existing ones.
     */
    private int previousLength = 0;

    private EditingListener editingListener;

    /**
     * Host callbacks: onEditDismissed after every dismissal, with true when an overlay that
     * already had text was edited, and onWordsClick when an overlay reports its text as confirmed.
     */
    public interface EditingListener {

        void onEditDismissed(boolean isEditExisting);

        void onWordsClick(View view);
    }

    /**
     * All views are built here, so the popup is ready before the first show; the container
     * receives new overlays and supplies their initial slide bounds.
     */
    public TextEditPopup(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        initViews();
    }

    /**
     * Downloads a font into the TTF directory, named after the last path segment of the URL, and
     * marks firstName as downloading so a repeat tap only shows a toast. Each progress value
     * updates the loading percentage of the item at position. At 100 the font is applied to the
     * current overlay, and to all overlays when the typeface checkbox is ticked, provided the file
     * exists and is no longer marked.
     */
    private void downloadFont(String path, final String firstName, final int position) {
        DownloadRegistry.markDownloading(firstName);
        // The segment after the last '/' becomes the local file name, so 'x/y/f.ttf' saves as
        // 'f.ttf'; a path with no '/' is used whole.
        String[] split = path.split("/");
        File file1 = new File(ApiUrls.getTtfPath(context));
        // Creates the font directory on first use so the download has a place to write.
        if (!file1.exists()) {
            file1.mkdirs();
        }
        BrandApi.getInstance().download(file1.getPath(), split[split.length - 1], path, null, new HttpCallbacks.DownloadListener() {
            @Override
            public void onError(String error) {
                DownloadRegistry.unmarkDownloading(firstName);
            }

            @Override
            public void onProgress(int progress, String fileName) {

                // The font is applied only once progress reaches 100; lower values only refresh
                // the item's percentage.
                if (progress >= 100) {
                    ((ZTInfo) typefaceAdapter.getData().get(position)).setLoding(100);
                    typefaceAdapter.notifyItemChanged(position);
                    // Unmarking comes before the isDownloading check below, which would otherwise
                    // skip the font because it is still marked.
                    DownloadRegistry.unmarkDownloading(fileName);
                    File file1 = new File(ApiUrls.getTtfPath(context) + "/" + fileName);
                    if (file1.exists() && !DownloadRegistry.isDownloading(fileName)) {
                        currentWords.setTypefacePath(file1.getPath());
                        if (typefaceSituationBox.isChecked()) {
                            for (WrittenWordsView wordsView : wordsViews) {
                                wordsView.setTypefacePath(file1.getPath());
                            }
                        }
                    }
                } else {
                    ((ZTInfo) typefaceAdapter.getData().get(position)).setLoding(progress);
                    typefaceAdapter.notifyItemChanged(position);
                }
            }

            // Completion is handled in onProgress at 100, so nothing is done here.
            @Override
            public void onSuccess(String path) {

            }
        }, firstName);
    }

    /**
     * Runs once from the constructor and wires every control either to this object or to an
     * adapter click listener, so the adapters and bars exist before addWords or showForEdit push
     * values into them.
     */
    private void initViews() {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the text field can take the keyboard; ADJUST_NOTHING keeps the popup window
        // from being resized when the keyboard opens.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setAnimationStyle(R.style.popup_anim_style);
        // Every dismissal runs onDismiss, which ends the edit session.
        popupWindow.setOnDismissListener(this);
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_text_editing, null);
        popupWindow.setContentView(inflate);
        View addWords = inflate.findViewById(R.id.img_add_words);
        addWords.setOnClickListener(this);
        View close = inflate.findViewById(R.id.img_add_close);
        close.setOnClickListener(this);
        RadioGroup group = inflate.findViewById(R.id.radio_group);
        group.setOnCheckedChangeListener(this);
        // The tab buttons also get click listeners so that a tap hides the keyboard, while
        // onCheckedChanged switches the visible panel.
        inflate.findViewById(R.id.r_1).setOnClickListener(this);
        inflate.findViewById(R.id.r_2).setOnClickListener(this);
        inflate.findViewById(R.id.r_3).setOnClickListener(this);
        wordsEdit = inflate.findViewById(R.id.et_words);
        colourPanel = inflate.findViewById(R.id.rl_colour);
        stylePanel = inflate.findViewById(R.id.rl_edit_style);
        typefacePanel = inflate.findViewById(R.id.rl_typeface);
        colourList = inflate.findViewById(R.id.rv_colour);
        strokeColourList = inflate.findViewById(R.id.rv_stroke_colour);
        typefaceList = inflate.findViewById(R.id.rv_typeface);
        colourSituationBox = inflate.findViewById(R.id.img_colour_situation);
        styleSituationBox = inflate.findViewById(R.id.img_is_situation_style);
        typefaceSituationBox = inflate.findViewById(R.id.img_is_situation_typeface);
        wordsEdit.addTextChangedListener(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 5);
        colourList.setLayoutManager(linearLayoutManager);
        colourAdapter = new BaseQuickAdapter<Integer, TextColorHolder>(R.layout.item_text_color, ColorPalette.getPresetColors()) {
            @Override
            protected void convert(@NotNull TextColorHolder holder, @Nullable Integer itemData) {
                // Passes selectedColorIndex so the holder can mark the selected item.
                holder.bindData(itemData, selectedColorIndex);

            }
        };
        colourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter aDapter, View view, int position) {
                // Both the old and the new position are rebound so the old mark clears and the new
                // one appears; moving from 2 to 7 rebinds items 2 and 7.
                int lastIndex = selectedColorIndex;
                selectedColorIndex = position;
                aDapter.notifyItemChanged(lastIndex);
                aDapter.notifyItemChanged(selectedColorIndex);
                Integer integer = (Integer) aDapter.getData().get(position);
                currentWords.setTextFillColor(integer);
                // Stored on the overlay so that showForEdit can restore the grid selection later.
                currentWords.index = position;
                if (colourSituationBox.isChecked()) {
                    for (WrittenWordsView wordsView : wordsViews) {
                        wordsView.setTextFillColor(integer);
                        wordsView.index = position;
                    }
                }

            }
        });
        colourList.setAdapter(colourAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        strokeColourList.setLayoutManager(linearLayoutManager1);
        // Stroke colours use the same preset list in a horizontal row, bound with -1 in place of a
        // tracked index, so no selection state is kept for them.
        BaseQuickAdapter<Integer, TextColorHolder> adapter = new BaseQuickAdapter<Integer, TextColorHolder>(R.layout.item_text_color_h, ColorPalette.getPresetColors()) {
            @Override
            protected void convert(@NotNull TextColorHolder holder, @Nullable Integer itemData) {
                holder.bindData(itemData, -1);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                Integer integer = (Integer) adapter.getData().get(position);
                currentWords.setStrokeColor(integer);
                // Stroke colour follows the style checkbox, not the colour checkbox.
                if (styleSituationBox.isChecked()) {
                    for (WrittenWordsView wordsView : wordsViews) {
                        wordsView.setStrokeColor(integer);
                    }
                }
            }
        });
        strokeColourList.setAdapter(adapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
        typefaceList.setLayoutManager(mGridLayoutManager);
        // With no item animator, the frequent notifyItemChanged calls made during a download
        // rebind items without change animations.
        typefaceList.setItemAnimator(null);
        // Starts empty; items arrive through setFontList.
        typefaceAdapter = new BaseQuickAdapter<ZTInfo, ZhiTiHolder>(R.layout.item_zi_ti) {
            @Override
            protected void convert(@NotNull ZhiTiHolder holder, @Nullable ZTInfo itemData) {
                holder.bindData(itemData, context);
            }
        };
        typefaceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                ZTInfo ztInfo = (ZTInfo) typefaceAdapter.getData().get(position);
                File file1 = new File(ApiUrls.getTtfPath(context) + "/" + ztInfo.getName());
                // Applies the local file when it exists and no download is marked for this name;
                // otherwise shows a toast if a download is running, or starts one.
                if (file1.exists() && !DownloadRegistry.isDownloading(ztInfo.getName())) {
                    currentWords.setTypefacePath(file1.getPath());
                    if (typefaceSituationBox.isChecked()) {
                        for (WrittenWordsView wordsView : wordsViews) {
                            wordsView.setTypefacePath(file1.getPath());
                        }
                    }
                } else {
                    if (DownloadRegistry.isDownloading(ztInfo.getName())) {
                        ToastUtils2.show(context, "这个字体正在下载....");
                    } else {
                        downloadFont(ztInfo.getFileUrl(), ztInfo.getName(), position);
                    }
                }
            }
        });
        typefaceList.setAdapter(typefaceAdapter);
        fontSizeBar = inflate.findViewById(R.id.seek_font_size);
        // All three bars run from 0 to 100: font size in sp, transparency in percent, and stroke
        // width passed through unchanged.
        fontSizeBar.setMax(100);
        fontSizeBar.setOnSeekBarChangeListener(this);
        transparencyBar = inflate.findViewById(R.id.seek_transparency);
        transparencyBar.setMax(100);
        transparencyBar.setOnSeekBarChangeListener(this);
        strokeBar = inflate.findViewById(R.id.seek_stroke);
        strokeBar.setMax(100);
        strokeBar.setOnSeekBarChangeListener(this);
    }

    public void hide() {
        // Guarded by isShowing, so calling this while the popup is closed does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setEditingListener(EditingListener listener) {
        this.editingListener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        // Shows exactly one of the three panels for the checked tab; any other id leaves
        // visibility unchanged.
        if (checkedId == R.id.r_1) {
            colourPanel.setVisibility(View.VISIBLE);
            stylePanel.setVisibility(View.GONE);
            typefacePanel.setVisibility(View.GONE);
        } else if (checkedId == R.id.r_2) {
            colourPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.VISIBLE);
            typefacePanel.setVisibility(View.GONE);
        } else if (checkedId == R.id.r_3) {
            colourPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            typefacePanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the add and the close button only dismiss; the edit is completed in onDismiss.
        if (id == R.id.img_add_words) {
            hide();
        } else if (id == R.id.r_1 || id == R.id.r_2 || id == R.id.r_3) {
            KeyboardHelper.hideKeyboard(context, wordsEdit);
        } else if (id == R.id.img_add_close) {
            hide();
        }
    }

    @Override
    public void onDismiss() {
        String text = currentWords.getJoinedText();
        int currentCharCount = text.length();
        if (currentCharCount <= 0) {
            // 移除空白文字视图
            container.removeView(currentWords);
            wordsViews.remove(currentWords);
        } else {
            currentWords.setEditable(false);
        }
        // 累计文字数量的变化
        if (previousLength > 0) {
            // Editing an existing overlay from 5 characters down to 3 subtracts 2.
            charCountDiff -= (previousLength - currentCharCount);
        } else {
            // previousLength is 0 here, so this adds only the new length; a new overlay with 4
            // characters adds 4.
            charCountDiff += previousLength + currentCharCount;
        }
        editingListener.onEditDismissed(previousLength > 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.seek_font_size) {
            currentWords.setTextSizeValue(DensityUtil.sp2px(context,
                    (float) progress));
            if (styleSituationBox.isChecked()) {
                for (WrittenWordsView wordsView : wordsViews) {
                    wordsView.setTextSizeValue(DensityUtil.sp2px(context,
                            (float) progress));
                }
            }
        } else if (seekBar.getId() == R.id.seek_transparency) {
            currentWords.setAlpha(1f - progress * 0.01f);
            if (styleSituationBox.isChecked()) {
                for (WrittenWordsView wordsView : wordsViews) {
                    wordsView.setAlpha(1f - progress * 0.01f);
                }
            }
        } else if (seekBar.getId() == R.id.seek_stroke) {
            currentWords.setStrokeWidth(progress);
            if (styleSituationBox.isChecked()) {
                for (WrittenWordsView wordsView : wordsViews) {
                    wordsView.setStrokeWidth(progress);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ArrayList<String> list = new ArrayList<>();
        String str = s.toString();
        for (int i = 0; i < str.length(); i++) {
            String c = String.valueOf(str.charAt(i));
            list.add(c);
        }
        currentWords.setTextList(list);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setFontList(List<ZTInfo> list) {
        // A null list is ignored, and the current items stay.
        if (list != null) {
            typefaceAdapter.setNewData(list);
        }
    }

    /**
     * Opens the popup and starts a new, empty, editable overlay centred in the container at 16 sp.
     * The overlay joins wordsViews and the container at once, which is why onDismiss removes it if
     * it is left empty.
     */
    public void addWords(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        currentWords = new WrittenWordsView(context);
        currentWords.setSlideBounds(container.getWidth() / 2, container.getHeight() / 2, 0);
        currentWords.setSpacing(0, 0);
        currentWords.setEditable(true);
        this.fontSize = 16;
        fontSizeBar.setProgress(this.fontSize);
        // Set directly as well, because setProgress makes no callback when the bar already holds
        // 16.
        currentWords.setTextSizeValue(DensityUtil.sp2px(context,
                this.fontSize));
        // Confirmed text is forwarded to the listener's onWordsClick, but only when a listener is
        // set.
        currentWords.setEditCallback(new WrittenWordsView.EditCallback() {
            @Override
            public void onEditModeChanged(WrittenWordsView view, boolean isEdit) {

            }

            @Override
            public void onTextConfirmed(WrittenWordsView view) {
                if (editingListener != null) {
                    editingListener.onWordsClick(view);
                }
            }
        });
        currentWords.setText("");
        // Triggers onTextChanged, so currentWords must already be assigned, as it is above.
        wordsEdit.setText("");
        // Zero marks this session as a new overlay for onDismiss.
        previousLength = 0;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        wordsViews.add(currentWords);
        container.addView(currentWords, rlp);
    }

    /**
     * Reopens the popup for an existing overlay; tView must be a WrittenWordsView or the cast
     * throws. The overlay's pixel size is converted back to sp for the bar, its stored colour
     * index becomes the grid selection, and its text fills the field.
     */
    public void showForEdit(View view, View tView) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        currentWords = (WrittenWordsView) tView;
        this.fontSize = DensityUtil.px2sp(context,
                currentWords.getTextSizeValue());
        // This runs onProgressChanged, which writes the size back to this overlay, and to all
        // overlays when the style checkbox is ticked.
        fontSizeBar.setProgress(this.fontSize);
        int lastIndex = selectedColorIndex;
        // The two grid positions are rebound only when the selection actually changes.
        if (lastIndex != currentWords.index) {
            selectedColorIndex = currentWords.index;
            colourAdapter.notifyItemChanged(lastIndex);
            colourAdapter.notifyItemChanged(selectedColorIndex);
        }
        wordsEdit.setText(currentWords.getJoinedText());
        // Recorded after setText so that onDismiss can measure the change and treat this as an
        // existing overlay.
        previousLength = currentWords.getJoinedText().length();
    }
}
