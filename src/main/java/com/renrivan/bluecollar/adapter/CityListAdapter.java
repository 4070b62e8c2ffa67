/*
 * Shows an alphabetical city list with a letter header above the first city of each pinyin
 * initial. getPositionByLetter maps an index letter to the first row with that initial. mLetters
 * caches letter-to-position pairs as headers are bound or letters are looked up, and
 * notifyDataSetChanged clears it. Headers and lookups are only correct when the data are sorted by
 * pinyin, so that equal initials sit next to each other.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.database.AreaBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityListAdapter extends MyBaseAdapter<AreaBean> {

    /**
     * Cache of initial letter to the first row position with that initial.
     */
    private Map<String, Integer> mLetters = new HashMap<>();
    private List<AreaBean> mData;

    public CityListAdapter(Context context, List<AreaBean> data, int layout) {

        super(context, data, layout);

        mData = data;

        notifyDataSetChanged();
    }

    @Override
    protected void setData(int pos, View convertView, AreaBean itemData) {

        AreaBean lastAreaBean;

        // Row 0 always shows a header. Every later row compares its initial with the row before
        // it.
        if (pos == 0) {
            lastAreaBean = null;

        } else {
            lastAreaBean = mData.get(pos - 1);
        }

        TextView title = getViewFromHolder(convertView, R.id.tv_city_title);
        TextView name = getViewFromHolder(convertView, R.id.tv_city_name);

        if (pos == 0) {
            title.setVisibility(View.VISIBLE);
            title.setText(getInitial(itemData));
            mLetters.put(getInitial(itemData), 0);

        } else {
            // For example, "Baoding" after "Beijing" shares "B" and hides its header, while
            // "Changsha" after them shows "C".
            if (getInitial(lastAreaBean).equals(getInitial(itemData))) {
                title.setVisibility(View.GONE);

            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(getInitial(itemData));
                mLetters.put(getInitial(itemData), pos);
            }
        }

        name.setText(itemData.getName());
    }

    /**
     * Positions may shift with new data, so cached letter positions are discarded.
     */
    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();

        mLetters.clear();

    }

    /**
     * Throws a RuntimeException for an empty letter, for null data, or for a letter that no city
     * starts with, so the caller must handle that case. On a cache miss it scans linearly and
     * caches the first match.
     */
    public Integer getPositionByLetter(String letter) {

        if (TextUtils.isEmpty(letter) || mData == null) {
            throw new RuntimeException("cannot find corresponding Position");
        }

        if (mLetters == null) {
            mLetters = new HashMap<>();
        }

        if (!mLetters.containsKey(letter)) {

            for (int i = 0; i < mData.size(); i++) {
                if (getInitial(mData.get(i)).equals(letter)) {
                    mLetters.put(getInitial(mData.get(i)), i);
                    return i;
                }
            }

            throw new RuntimeException("cannot find corresponding Position");

        } else {
            return mLetters.get(letter);
        }
    }

    /**
     * The first pinyin character, upper-cased; for example, "beijing" gives "B". A null bean or an
     * empty pinyin gives "#".
     */
    private String getInitial(AreaBean areaBean) {

        return areaBean != null && !TextUtils.isEmpty(areaBean.getPinyin()) ? areaBean.getPinyin().substring(0, 1).toUpperCase() : "#";
    }
}
