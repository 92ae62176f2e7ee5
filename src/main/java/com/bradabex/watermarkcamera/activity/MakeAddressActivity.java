/*
 * Edits a single address, lets the user lock it against editing and bookmark it in a saved
 * collection, and returns newAddress and lock to the caller on confirm. The collection is loaded
 * from prefs once in initView, changed in memory by the bookmark checkbox and written back whole
 * on each change. A text watcher keeps the bookmark checkbox checked exactly when the text equals
 * a saved entry, so that checkbox's listener also fires while typing.
 */
package com.bradabex.watermarkcamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.databinding.ActivityMakeAddressBinding;
import com.utils.toolbox.dialog.ConfirmDialog;
import com.utils.toolbox.dialog.DialogCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MakeAddressActivity extends BaseActivity<ActivityMakeAddressBinding> implements View.OnClickListener {
    private String oldAddress;
    /**
     * Starts from the "lock" extra; it is changed only by the lock checkbox and returned on
     * confirm.
     */
    private Boolean locked = Boolean.FALSE;
    private List<String> addressList = new ArrayList<>();

    /**
     * Also runs when setChecked is called from afterTextChanged or initView, not only on taps.
     * Checking puts the current text first unless it is already saved; unchecking removes every
     * equal entry. The whole list
     * is saved each time.
     */
    private void onCollectChanged(CompoundButton buttons, boolean isChecked) {
        if (isChecked) {
            if (!addressList.contains(getBinding().mEtInputText.getText().toString())) {
                addressList.add(0, getBinding().mEtInputText.getText().toString());
            }
        } else {
            Iterator<String> it = addressList.iterator();
            while (it.hasNext()) {
                if (it.next().equals(getBinding().mEtInputText.getText().toString())) {
                    it.remove();
                }
            }
        }
        MyApplication.getInstance().getPrefs().saveCollection(addressList);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        oldAddress = getIntent().getStringExtra("oldAddress");
        locked = getIntent().getBooleanExtra("lock",false);
       addressList = MyApplication.getInstance().getPrefs().getCollection();
        getBinding().mEtInputText.setEnabled(!locked);
        getBinding().mTvClearText.setOnClickListener(this);
        getBinding().includeTitleBack.setOnClickListener(this);
        getBinding().confirm.setOnClickListener(this);
        getBinding().mEtInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact, case-sensitive comparison against every saved entry.
                boolean isTag = false;
                for (String a : addressList) {
                    if (a.equals(getBinding().mEtInputText.getText().toString())) {
                        isTag = true;
                    }
                }
                // If the text is not saved, unchecking runs onCollectChanged's removal, which
                // finds no equal entry and only rewrites the list.
                getBinding().cbCollectAddress.setChecked(isTag);
                // Shows the current length against 50, for example "12/50".
                getBinding().mTvTextsize.setText(s.toString().length() + "/50");
            }
        });

        getBinding().cbCollectAddress.setOnCheckedChangeListener((buttons, isChecked) -> { onCollectChanged(buttons,isChecked);});

        getBinding().cbLockAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                locked = isChecked;
                getBinding().mEtInputText.setEnabled(!locked);
            }
        });

        // The listeners are registered before this call, so the watcher runs here and sets both
        // the counter and the bookmark checkbox.
        getBinding().mEtInputText.setText(oldAddress);
        getBinding().mTvTextsize.setText(oldAddress.length() + "/50");
        // Runs the lock listener, which applies the enabled state again to match the extra.
        getBinding().cbLockAddress.setChecked(locked);
        for (String str : addressList) {
            if (str.equals(oldAddress))
                getBinding().cbCollectAddress.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTv_clearText:
                getBinding().mEtInputText.setText("");
                return;
            case R.id.include_title_back:
                // Offers the discard dialog only when the text differs from the address passed in.
                if (!oldAddress.equals(binding.mEtInputText.getText().toString())) {
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.setPositiveText("留在本页");
                    dialog.setNegativeText("返回上级");
                    dialog.setContent("你修改的地址的内容尚未保存,是否返回上级页面");
                    dialog.setTitle("放弃保存");
                    dialog.setCallback(new DialogCallback() {
                        @Override
                        public void onResult(boolean isPositive, Object data) {
                            // The positive button means stay, so the dialog is just closed.
                            if (isPositive) {
                                dialog.dismiss();
                            } else {
                                finish();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    super.onBackPressed();
                }
                return;
            case R.id.confirm:
                // Returns the current text even if it is unchanged, together with the lock state.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("newAddress", getBinding().mEtInputText.getText().toString());
                resultIntent.putExtra("lock",  locked);
                setResult(RESULT_OK, resultIntent);
                finish();
                return;
        }
    }
}
