/*
 * Binds one save-mode row. It highlights the title and shows the check mark when the row's adapter
 * position equals the save setting stored in preferences.
 */
package com.bradabex.watermarkcamera.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;

import org.jetbrains.annotations.NotNull;

public class SettingSaveHolder extends BaseViewHolder {
    public SettingSaveHolder(@NotNull View view) {
        super(view);
    }

    public void bind(String save){
        TextView title = itemView.findViewById(R.id.title);
        View gou = itemView.findViewById(R.id.icon_gou);
        // The adapter position is the stored value, so the item order in SettingSaveFragment
        // defines what 0, 1 and 2 mean. Both branches reset colour and visibility for recycled
        // rows.
        if (MyApplication.getInstance().getPrefs().getSettingSave() == getAdapterPosition()) {
            title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.app_theme));
            gou.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.black_text));
            gou.setVisibility(View.GONE);
        }
        title.setText(save);
    }
}
