/*
 * Shows city names in a RecyclerView. A tap on a row passes that row's ResultBean to the
 * registered CallBack. setDatas appends and clear empties the list without notifying the
 * RecyclerView, so the caller must refresh the view after either call.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.bean.CityChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class CityChoiceAdapter extends RecyclerView.Adapter<CityChoiceAdapter.CityChoiceHolder>{

    private List<CityChoiceBean.ResultBean> datas = new ArrayList<>();

    /**
     * Receives the city the user tapped.
     */
    public interface CallBack {

        void call(CityChoiceBean.ResultBean resultBean);

    }
    public CallBack mCallBack;
    /**
     * Can be set at any time. While it is null, taps are ignored by the check in the click
     * listener.
     */
    public void setmCallBack(CallBack callBack){
        mCallBack=callBack;

    }

    private Context context;

    public CityChoiceAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends to the existing cities, so replacing the list takes clear() first. A null list
     * throws from addAll.
     */
    public void setDatas(List<CityChoiceBean.ResultBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public CityChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_choice, parent, false);
        CityChoiceHolder viewHolder = new CityChoiceHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CityChoiceHolder holder, int position )
    {
        final CityChoiceBean.ResultBean resultBean=datas.get(position);

        holder.tvCityName.setText(resultBean.getName());

        // Each bind attaches a new listener that captures this row's bean, so the callback always
        // gets the city shown in the row.
        holder.llCityChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCallBack!=null){
                    mCallBack.call(resultBean);
                }

            }
        });
    }

    @Override
    public int getItemCount()
    {
        return datas != null ? datas.size() : 0;
    }

    public static class CityChoiceHolder extends RecyclerView.ViewHolder {

        TextView tvCityName = null;
        LinearLayout llCityChoice = null;

        /**
         * The private constructor means holders are only created by this adapter's
         * onCreateViewHolder.
         */
        private CityChoiceHolder(View view) {
            super(view);

            tvCityName = view.findViewById(R.id.tv_city_name);
            llCityChoice = view.findViewById(R.id.ll_city_choice);
        }
    }




}
