/*
 * Binds a list of CityInfo rows into item_city views that show only the city name, and answers
 * sort-letter lookups for a letter index. getPositionForLetters finds the first row of a letter,
 * getNextLetterPosition finds where the following letter begins, and getSortLettersAt reads one
 * row's letters. These lookups give group boundaries only when rows with equal sort letters sit
 * next to each other.
 */
package com.bradabex.watermarkcamera.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.info.CityInfo;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

    public CityAdapter(@Nullable List<CityInfo> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfo item) {
        helper.setText(R.id.mTv_cityName, item.getName());
    }

    /**
     * Scans forward from position for the first row whose sort letters differ. For example, with
     * letters A,A,B,C: position 0 checks 1 (A) and then 2 (B), so it returns 2. Position 3 returns
     * -1 because the size 4 is not greater than 4.
     */
    public int getNextLetterPosition(int position) {
        if (getData() == null || getData().isEmpty() || getData().size() <= position + 1) {
            return -1;
        }
        for (int i = position + 1; i < getData().size(); i++) {
            if (!getData().get(position).getSortLetters().equals(getData().get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
    public String getSortLettersAt(int position){
        if (getData()==null||getData().isEmpty()){
            return null;
        }
        // On a non-empty list, an out-of-range position throws from List.get instead of returning
        // null.
        return getData().get(position).getSortLetters();
    }
    /**
     * 根据首字母判断第一次出现的位置
     */
    public int getPositionForLetters(String letters) {
        if (getData()==null||getData().isEmpty()){
            return -1;
        }
        // The linear scan returns the first exact, case-sensitive match. It returns -1 if no row
        // has these letters.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSortLetters().equals(letters)) {
                return i;
            }
        }

        return -1;
    }
}
