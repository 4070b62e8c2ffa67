/*
 * Lists score history entries through a BaseAdapter. setDatas replaces or extends the entries and
 * then notifies the view. getView reuses a row together with the ViewHolder kept in the row's tag.
 * ViewHolder.bindData formats each entry's date, signed credit and score type.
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
import com.renrivan.bluecollar.http.api.bean.ScoreHistoryBean;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScoreHistoryAdapter extends BaseAdapter {
    private List<ScoreHistoryBean> mData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public ScoreHistoryAdapter( Context mContext) {
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With isRefresh true the list is emptied first. For example, a refresh with 10 entries leaves
     * 10, and a following call with isRefresh false and 10 more leaves 20.
     */
    public void setDatas(List<ScoreHistoryBean> list, boolean isRefresh) {
        if (isRefresh)
            mData.clear();
         mData.addAll(list);
        Log.i("适配器中的数据：","数据为："+mData.size()+"   "+mData.toString());
         notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end gives null instead of an exception.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A freshly inflated row gets a new ViewHolder, which stores itself in the row's tag; a
        // recycled row reads that holder back from the tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_fragment_score_history, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bindData(mData.get(i));
        return view;

    }

    private class ViewHolder {
        private TextView dateTime;
        private TextView scoredetail;
        private TextView scoreItem;

        public ViewHolder(View view) {
            dateTime = view.findViewById(R.id.history_time_add_score);
            scoredetail = view.findViewById(R.id.history_add_score);
            scoreItem = view.findViewById(R.id.history_time_score_item);
            // This tag is what getView's recycled-row branch casts back to a ViewHolder.
            view.setTag(this);
        }

        public void bindData(ScoreHistoryBean data) {
            // AddDate is turned into text, and Credit is cast to int, which drops any fraction: a
            // credit of 5.9 would be shown as 5.
            String dateTimeString = data.AddDate.toString();
            int scoreDetaiString01 = (int)data.Credit;
            String scoreDetaiString = "" + scoreDetaiString01;
            // "HH" is the 0 to 23 hour field. If the text cannot be parsed, the exception is only
            // printed and the raw string with the space is shown.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Replacing "T" with a space lets a date and time joined by "T" match the pattern
            // above.
            dateTimeString = dateTimeString.replace("T", " ");
            try {
                Date d = df.parse(dateTimeString);
                dateTimeString = TimeUtil.getDateFormatByDate(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dateTime.setText(dateTimeString);
            // Type 1 gets a plus sign and Type 2 a minus sign. For any other Type the score text
            // is not set in this bind.
            if (data.Type==1) {
                scoredetail.setText("+"+scoreDetaiString);
            }else if (data.Type ==2) {
                scoredetail.setText("-"+scoreDetaiString);
            }

            scoreItem.setText(data.getScoreType());


        }
    }


}
