/*
 * Binds each RoomCompanyPositionBean.DataBean to an item_room_company_position row.
 * BaseQuickAdapter handles inflation, holder creation and the list passed to the constructor;
 * convert only copies the position name and salary into their text views.
 */
package com.renrivan.bluecollar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.RoomCompanyPositionBean;

import java.util.List;

public class RoomCompanyPositionAdapter extends BaseQuickAdapter<RoomCompanyPositionBean.DataBean, BaseViewHolder> {
    public RoomCompanyPositionAdapter(@Nullable List<RoomCompanyPositionBean.DataBean> data) {
        super(R.layout.item_room_company_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomCompanyPositionBean.DataBean item) {
        helper.setText(R.id.tv_company_position, item.getPositionName());
        helper.setText(R.id.tv_company_money, item.getSalary());
    }
}
