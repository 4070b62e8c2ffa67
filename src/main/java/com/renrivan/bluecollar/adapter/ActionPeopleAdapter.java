/*
 * Shows a ranking list of people. Each row gets a rank number, a photo, a shortened nickname, a
 * phone and a creation time, and tapping the phone field dials it. setDatas either replaces or
 * appends the rows and then refreshes the list. getView reuses rows through the holder kept in
 * each view's tag.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.PeopleDetail;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 排行榜下面的列表详情
 */
public class ActionPeopleAdapter extends BaseAdapter {

    private List<PeopleDetail> mData = new ArrayList<PeopleDetail>();
    private Context mContext;
    private LayoutInflater mInflater;

    public ActionPeopleAdapter(Context context) {
        mContext = context;
        // The inflater comes from the system service of the given context, which is also kept for
        // dialing.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * With isRefresh true the list is cleared first, so the call replaces the rows. Otherwise list
     * is appended after the current rows. list must be non-null.
     */
    public void setDatas(List<PeopleDetail> list, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        Log.i("适配器中的数据：", "数据为：" + mData.size() + "   " + mData.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActionPeopleAdapter.ViewHolder uh;
        if (convertView == null) {
            // A null convertView means a fresh row. Its new holder tags itself so later reuse can
            // find it.
            convertView = mInflater.inflate(R.layout.paihang, parent, false);
            uh = new ActionPeopleAdapter.ViewHolder(convertView);
        } else {
            uh = (ActionPeopleAdapter.ViewHolder) convertView.getTag();
        }
        uh.bindData(mData.get(position), position);
        return convertView;
    }

    private class ViewHolder {
        private CircleImageView pai_icon1;
        private TextView pai_number, pai_name1, pai_number1, pai_phone1;

        public ViewHolder(View itemView) {
            pai_icon1 = (CircleImageView) itemView.findViewById(R.id.pai_icon1);
            pai_number = (TextView) itemView.findViewById(R.id.pai_number);
            pai_name1 = (TextView) itemView.findViewById(R.id.pai_name1);
            pai_number1 = (TextView) itemView.findViewById(R.id.pai_number1);
            pai_phone1 = (TextView) itemView.findViewById(R.id.pai_phone1);
            itemView.setTag(this);
        }

        public void bindData(final PeopleDetail data, final int position) {
            String url = data.PeoplePhoto;
            // PeoplePhoto must not be null. When it is empty no load starts and the photo is
            // cleared.
            if (!url.isEmpty()) {
                ImageLoader.getInstance().displayImage(url, pai_icon1);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(pai_icon1);
                pai_icon1.setImageDrawable(null);
            }
            // Ranks are 1-based, so position 0 shows 1.
            pai_number.setText(Integer.toString(position+1));

            String shortName = data.NickName;
            // A name longer than three characters keeps its first three plus two dots, so ABCDEF
            // becomes ABC... NickName must be non-null.
            if (shortName.length() > 3) {
                shortName = shortName.substring(0, 3) + "..";
                pai_name1.setText(shortName);
            }else{
                pai_name1.setText(data.NickName);
            }

            pai_number1.setText(data.Phone);
            pai_phone1.setText(data.CreateTime);
            // The listener captures this row's data and is replaced on each bind, so a reused row
            // dials its current phone.
            pai_number1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Utility.doCalling(mContext, data.Phone);
                }
            });
        }
    }

}
