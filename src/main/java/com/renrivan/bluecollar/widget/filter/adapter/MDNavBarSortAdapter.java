/*
 * A list adapter for single-choice sort options, whose items are NavBarSortModel objects. getView
 * paints the selected row with the title_bg background and dark text, and the others white with
 * light text. setSelect clears every flag, marks one clamped position and refreshes the list.
 */
package com.renrivan.bluecollar.widget.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.filter.NavBarSortModel;

import java.util.List;

public class MDNavBarSortAdapter extends MDBaseAdapter {

    private Context mcontext;

    public MDNavBarSortAdapter(Context context, List list) {
        super(context, list);
        mcontext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View popupListView = getConvertView(R.layout.listview_item_nav_bar_sort, convertView, parent);
        TextView tvTitle = (TextView) popupListView.findViewById(R.id.tvTitle);
        // Throws ClassCastException if the list holds anything other than NavBarSortModel.
        NavBarSortModel model = (NavBarSortModel) getItem(position);
        if (model.isSelect()) {
            tvTitle.setBackgroundColor(mcontext.getResources().getColor(R.color.title_bg));
            tvTitle.setTextColor(mcontext.getResources().getColor(R.color.common_tv_dark));
        } else {
            tvTitle.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            tvTitle.setTextColor(mcontext.getResources().getColor(R.color.common_tv_light));
        }

        // The string concatenation shows a null title as the text "null" instead of passing null
        // to setText.
        tvTitle.setText(model.getTitle()+"");
        return popupListView;
    }

    /**
     * 有效范围以外 改成 有效最大值点或最小值
     *
     * @param nPositioin 要选中的位置
     */
    public void setSelect(int nPositioin) {
        // Clamps out-of-range positions: with 5 items, 7 becomes 4 and -2 becomes 0. With an empty
        // list this gives 0, and getItem(0) then fails, so the list must not be empty.
        if (nPositioin >= getCount())
            nPositioin = getCount() - 1;
        if (nPositioin < 0)
            nPositioin = 0;
        setNoSelect();
        ((NavBarSortModel) getItem(nPositioin)).setIsSelect(true);
        // Needed because the model flags change without the adapter noticing, so the rows would
        // not repaint otherwise.
        notifyDataSetChanged();//刷新ui
    }

    /**
     * Only clears the flags and does not call notifyDataSetChanged, so a direct caller must
     * refresh the list itself.
     */
    public void setNoSelect() {
        int lenth = getCount();
        for (int i = 0; i < lenth; i++) {
            ((NavBarSortModel) getItem(i)).setIsSelect(false);
        }
    }


}
