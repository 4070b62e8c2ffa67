/*
 * Backs an ExpandableListView. The groups are AreaBean regions and each group's children come from
 * its getChildren list. Every row is built in code as a fresh TextView and convertView is ignored.
 * Groups are 35dp grey rows in 15sp text. Children are 48dp white rows in 16sp text, indented
 * further.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.utils.UnitConversionUtil;

import java.util.List;

/**
 * 二级城市列表: 一级为地区, 二级为其 children
 */

public class CityEListAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied, so the caller's changes show up after a notify. A null list
     * gives zero groups.
     */
    private List<AreaBean> mDatas;

    private Context mContext;

    public CityEListAdapter(List<AreaBean> datas, Context context) {

        mDatas = datas;
        mContext = context;

    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A region whose children list is null shows no child rows.
        return mDatas.get(groupPosition).getChildren() == null ? 0 : mDatas.get(groupPosition).getChildren().size();
    }

    @Override
    public AreaBean getGroup(int groupPosition) {
        return mDatas.get(groupPosition);
    }

    @Override
    public AreaBean getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getChildren().get(childPosition);
    }

    /**
     * Group and child ids are their positions, which is consistent with hasStableIds returning
     * false: the ids change whenever the data do.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Creating a new view on each call means no recycled row can carry old text or styling, at
        // the cost of one allocation per row.
        TextView textView = new TextView(mContext);
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.common_gray));
        // A 15dp left inset for groups, against 29dp for children, visually nests the children
        // under their region.
        textView.setPadding(UnitConversionUtil.dpToPx(mContext, 15), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(getGroup(groupPosition).getName());
        textView.setTextColor(mContext.getResources().getColor(R.color.common_tv_dark));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The list's rows need AbsListView.LayoutParams. Full width with a fixed 35dp height keeps
        // every group row the same size.
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitConversionUtil.dpToPx(mContext, 35)));

        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        TextView textView = new TextView(mContext);
        textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        textView.setPadding(UnitConversionUtil.dpToPx(mContext, 29), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(getChild(groupPosition, childPosition).getName());
        textView.setTextColor(mContext.getResources().getColor(R.color.common_tv_light));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitConversionUtil.dpToPx(mContext, 48)));

        return textView;
    }

    /**
     * Returning true lets child clicks reach the list's child click listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
