/*
 * Fills a row of position names, each with its applicant count, through a setData override inside
 * MyBaseAdapter's row handling.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.http.api.bean.PositionListModel;

import java.util.List;

public class DiscoveryPeopleSimpleAdapter extends MyBaseAdapter<PositionListModel> {

    private Context mContext;

    public DiscoveryPeopleSimpleAdapter(Context context, List<PositionListModel> data, int layoutRes) {
        super(context, data, layoutRes);
        this.mContext = context;
    }

    @Override
    protected void setData(int pos, View convertView, PositionListModel itemData) {
        final TextView tvJobType = (TextView) getViewFromHolder(convertView, R.id.tv_job_type);
        final TextView tvNumber = (TextView) getViewFromHolder(convertView, R.id.tv_people_numb);

        tvJobType.setText("" + itemData.positionName);
        // Html.fromHtml renders the count larger and in a fixed colour after the plain label.
        tvNumber.setText(Html.fromHtml("应聘人数："+"<big><font color='#ff7452'>"+itemData.applyCount+"</font></big>"));
    }
}
