/*
 * Opens a bottom dialog for editing a key/value pair (a title and its content), with a per-field
 * history list, an optional highlight checkbox and an optional delete action. Callers set the
 * initial values, highlight, status, type and listener first, because show() reads those fields
 * while it builds a fresh dialog and view tree. historyType records which field last gained focus
 * ("1" for the key, "2" for the value). The history adapter's binding, history taps and history
 * deletion all read it. Saving records both texts in HistoryStore and calls onSave. Delete goes
 * through a confirmation dialog whose Boolean result comes back via KvResultCallback into
 * onResult.
 */
package com.bradabex.watermarkcamera.popu;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.HistoryStore;
import com.bradabex.watermarkcamera.utils.Tools;
import com.bradabex.watermarkcamera.weight.MaxHeightRecyclerView;
import com.luck.picture.oldlib.dialog.h.DialogBuilder;
import com.luck.picture.oldlib.dialog.h.DialogStyle;
import com.utils.toolbox.KeyboardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditKvPopup implements View.OnClickListener {
    /**
     * A new dialog is created on each show(). It stays null until then, which is why dismiss
     * checks it.
     */
    DialogBuilder dialog;
    /**
     * Empty until a field gains focus. While it is empty, history taps do nothing and no history
     * row is marked as selected.
     */
    String historyType = "";
    private Activity activity;
    private View contentView;
    private AppCompatEditText keyEdit;
    private TextView deleteText;
    private AppCompatEditText valueEdit;
    private String initialKey;
    private String initialValue;
    private EditKvListener listener;
    /**
     * Opaque to this class: it is handed back unchanged in onSave and onDelete.
     */
    private int status;
    /**
     * Only the value 10 makes the delete button visible.
     */
    private int type;
    private TextView countText;
    private MaxHeightRecyclerView historyRecycler;
    private TextView historyText;
    /**
     * Built once per popup and reused across show() calls. On each bind, a row is marked as
     * selected when its text equals the current text of the field that historyType points at.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history) {
        @Override
        protected void convert(@NotNull BaseViewHolder helper, @Nullable String item) {
            helper.addOnClickListener(R.id.closeIv);
            TextView history = helper.getView(R.id.history);

            boolean select = false;
            if (historyType.equals("1") && keyEdit.getText().toString().equals(item)) select = true;
            if (historyType.equals("2") && valueEdit.getText().toString().equals(item)) select = true;

            history.setText(item);
            history.setTextColor(Color.parseColor(select ? "#000000" : "#333333"));
            history.setBackgroundResource(select ? R.drawable.gray_5_shape : 0);

        }
    };
    private LinearLayout highlightLayout;
    private CheckBox highlightCheckBox;
    /**
     * show() unboxes this into the checkbox, so setHighlighted needs to be called before show().
     */
    private Boolean highlighted;

    /**
     * Set in show() for the waterId102 watermark. When true, the key field is hidden and submit
     * skips the empty-title check.
     */
    private boolean keyHidden;

    public EditKvPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Entry point for the delete confirmation result delivered through KvResultCallback.
     */
    public Unit onResult(Boolean value) {
        notifyResult(value);
        return null;
    }

    private Unit notifyResult(Boolean value) {
        // On true, the listener gets onDelete with the stored status and the dialog closes. On
        // false, the dialog stays open.
        if (value) {
            listener.onDelete(status);
            dismiss();
        }
        return null;
    }

    private void onHighlightChanged(CompoundButton button, boolean checked) {
        this.highlighted = checked;
    }

    private void onKeyFocusChanged(View view, boolean hasFocus) {
        // Only gaining focus reloads the list. Losing focus leaves the previous field's history on
        // screen until the other field takes focus. The "history" label is shown only when that
        // list is not empty.
        if (hasFocus) {
            historyType = "1";
            historyAdapter.setNewData(HistoryStore.getHistory("1"));
            if (!historyAdapter.getData().isEmpty()) {
                historyText.setVisibility(View.VISIBLE);
            } else {
                historyText.setVisibility(View.GONE);
            }
        }
    }

    private void onValueFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            historyType = "2";
            historyAdapter.setNewData(HistoryStore.getHistory("2"));
            if (!historyAdapter.getData().isEmpty()) {
                historyText.setVisibility(View.VISIBLE);
            } else {
                historyText.setVisibility(View.GONE);
            }
        }
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped entry goes into whichever field last had focus. Setting the text fires that
        // field's watcher, which rebinds the rows so the tapped entry shows as selected.
        switch (historyType) {
            case "1": {
                keyEdit.setText(historyAdapter.getData().get(position));
                break;
            }
            case "2": {
                valueEdit.setText(historyAdapter.getData().get(position));
                break;
            }
        }
    }

    private void onHistoryItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read before remove(position) shifts the list, so the correct string is
        // deleted from the store. The label hides once the last entry is gone.
        if (view.getId() == R.id.closeIv) {
            //删除
            HistoryStore.removeHistory(historyType, historyAdapter.getData().get(position));
            historyAdapter.remove(position);
            if (historyAdapter.getData().isEmpty()) historyText.setVisibility(View.GONE);
        }
    }

    /**
     * Without a listener nothing is validated or saved, and the dialog just closes.
     */
    private void submit() {
        if (listener != null) {
            // For ordinary watermarks, an empty title (unless the title is hidden or the watermark
            // is waterId20) or an empty content returns early with a toast, and the dialog stays
            // open.
            if (Tools.Companion.isOrdinaryWater()) {
                if (keyEdit.getText().toString().isEmpty() && !keyHidden && !Tools.Companion.isWaterId20()) {
                    //保存时标题判空
                    ToastUtils.showShort("请输入标题");
                    return;
                }

                if (valueEdit.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
            }

            //保存历史记录
            HistoryStore.addHistory("1", keyEdit.getText().toString());
            HistoryStore.addHistory("2", valueEdit.getText().toString());
            // The checkbox state is read directly. It matches the highlighted field, because the
            // change listener keeps that field in sync.
            listener.onSave(
                    keyEdit.getText().toString(),
                    valueEdit.getText().toString(),
                    status, highlightCheckBox.isChecked()
            );
        }
        dismiss();
    }

    public void dismiss() {
        // The keyboard is hidden through valueEdit's window even when the key field has focus.
        KeyboardHelper.hideKeyboard(activity, valueEdit);
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete: {
                // The confirmation answer is routed through KvResultCallback to onResult, which
                // handles the delete.
                Tools.Companion.showSaveDialog(activity, 11, false, new KvResultCallback(this));
                break;
            }
        }
    }

    public void setKeyValue(String key, String value) {
        initialKey = key;
        initialValue = value;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setEditKvListener(EditKvListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each call inflates a new layout and rebinds every listener, so show() can reopen the popup
     * after dismiss.
     */
    public void show() {
        dialog = new DialogBuilder(this.activity);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_edit_kv, null);
        keyEdit = contentView.findViewById(R.id.key);
        historyRecycler = contentView.findViewById(R.id.recyclerView);

        valueEdit = contentView.findViewById(R.id.value);
        deleteText = contentView.findViewById(R.id.delete);
        countText = contentView.findViewById(R.id.countTv);

        historyText = contentView.findViewById(R.id.tvHis);

        highlightLayout = contentView.findViewById(R.id.linear_highlight);
        highlightCheckBox = contentView.findViewById(R.id.check_box);
        // 默认不显示高亮
        highlightLayout.setVisibility(View.GONE);
        highlightCheckBox.setChecked(highlighted);

        String waterId = MyApplication.getInstance().getPrefs().getWaterId();

        // 部分水印可设置高亮
        if (Tools.Companion.isSpecialCardWater() || Tools.Companion.isWaterId13Group(waterId) ||
                Tools.Companion.isWaterId11Group(waterId) || Tools.Companion.isWaterId16Group(waterId) || Tools.Companion.isWaterId103(waterId)) {
            highlightLayout.setVisibility(View.VISIBLE);
        }

        keyHidden = Tools.Companion.isWaterId102(waterId);

        // 隐藏标题输入框
        if (keyHidden) {
            keyEdit.setVisibility(View.GONE);
        }

        highlightCheckBox.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            onHighlightChanged(button, isChecked);
        });

        // For waterId57 the key field cannot take focus, so key history never loads for it.
        keyEdit.setFocusable(!Tools.Companion.isWaterId57());
        // For waterId52 the key input is capped at 10 characters.
        if (Tools.Companion.isWaterId52()) keyEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        LogUtils.e("弹框类型：" + Tools.Companion.isSpecialCardWater() + " >>> " + initialKey);

        contentView.findViewById(R.id.delete).setOnClickListener(this);
        // The title bar callback receives true for confirm, which runs submit, and false for
        // cancel, which only dismisses.
        Tools.Companion.setRightTitleBar(activity, contentView, initialKey, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean commit) {
                if (commit) {
                    submit();
                } else {
                    dismiss();
                }
                return null;
            }
        });


        if (type == 10) {
            deleteText.setVisibility(View.VISIBLE);
        } else {
            deleteText.setVisibility(View.GONE);
        }

        keyEdit.setOnFocusChangeListener((view, hasFocus) -> onKeyFocusChanged(view, hasFocus));
        valueEdit.setOnFocusChangeListener((view, hasFocus) -> onValueFocusChanged(view, hasFocus));
        // Any scroll of the history list hides the keyboard, so the list is not covered while the
        // user browses it.
        historyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardHelper.hideKeyboard(activity, valueEdit);
            }
        });

        // The initial texts are set before the watchers are added, so filling the fields does not
        // trigger them. That is why the counter is set by hand on the next line.
        keyEdit.setText(initialKey);
        valueEdit.setText(initialValue);
        // The counter shows the content length over 500. For example, "hello" shows 5/500. No
        // length limit is applied to the value here.
        countText.setText(String.format("%d/500", valueEdit.getText().toString().length()));
        //监听输入框数据输入改变
        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countText.setText(String.format("%d/500", s.toString().length()));
                // Rebinding lets the selected mark in the history list follow the text as it is
                // typed.
                historyAdapter.notifyDataSetChanged();
            }
        });
        keyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                historyAdapter.notifyDataSetChanged();
            }
        });

        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));

        historyAdapter.setOnItemChildClickListener((adapter, view, position) -> onHistoryItemChildClick(adapter, view, position));
        // The list starts empty on each show, so history appears only once a field gains focus and
        // loads its own entries.
        historyAdapter.getData().clear();

        historyRecycler.setLayoutManager(new LinearLayoutManager(activity));
        historyRecycler.setAdapter(historyAdapter);
        // Because the dialog is not cancelable, it closes only through the title bar buttons or a
        // confirmed delete.
        dialog.setView(contentView)
                .setStyle(DialogStyle.BOTTOM)
                .setCancelable(false)
                .show();
    }

    public interface EditKvListener {
        void onSave(String key, String value, int status, boolean isHighlight);

        void onDelete(int status);
    }
}
