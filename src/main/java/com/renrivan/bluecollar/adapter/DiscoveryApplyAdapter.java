/*
 * Backs a list of the user's job applications: setDatas fills or extends the item list, and
 * getView inflates or recycles a row and has its ViewHolder bind one MyInterApplyModel. Binding
 * sets the company, job, salary, city and status texts, and shows an onboarding button until
 * AccedeDate is set. For a replied application it either shows the reply at once or shows a button
 * that reveals it, reports the read through HttpMainModuleMgr and records the position id.
 * Position ids of revealed replies are kept as one comma-separated string in the static readItems,
 * which is loaded from SPUtils under readItemList and written back there on each reveal.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.ui.activity.VideoActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投递
 */
public class DiscoveryApplyAdapter extends BaseAdapter {
    /**
     * Backing list; setDatas either replaces or appends to it, and getCount and getView read it
     * directly.
     */
    private List<MyInterApplyModel> datas = new ArrayList<MyInterApplyModel>();
    private LayoutInflater mInflater;
    private Context mcontext;
    private boolean isRead = false;
    /**
     * Static, so every instance of the adapter shares one value. Each constructor reloads it from
     * preferences, and each reveal click appends to it and saves it. Example: revealing ids 12 and
     * then 40 gives "12" and then "12,40".
     */
    private static String readItems="";
    public DiscoveryApplyAdapter(Context context) {
        this.mcontext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        readItems=SPUtils.getString(mcontext,"readItemList");
    }

    /**
     * With reflash true the list is cleared first, so a refresh replaces the rows. With false the
     * new items are appended after the existing ones, as for a further page. Either way
     * notifyDataSetChanged redraws the list.
     */
    public void setDatas(List<MyInterApplyModel> datas, boolean reflash) {
        if (reflash) {
            this.datas.clear();
        }
        Log.i("应聘中心适配器开始接数据：",datas.size()+datas.toString());
        this.datas.addAll(datas);
        Log.i("应聘中心适配器接数据为：",datas.size()+this.datas.toString());
        for(int i=0;i<datas.size();i++)
        {
            Log.i("应聘中心de接受数据：",this.datas.get(i).toString());
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        Log.i("应聘中心适配器显示数据大小：",datas.size() + "___123333");
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        return datas.size() > position ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // parameters and leaves attaching to the ListView. The ViewHolder constructor stores
            // itself as the row's tag, which the recycled branch reads back.
            convertView = mInflater.inflate(R.layout.item_discover_apply_center, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Log.i("显示数据项为：","数据项"+position+"数据总大小："+ datas.size()+datas.toString() );
        // Any exception while binding, such as a null isFeedback or VideoState, is caught and
        // logged. The row is still returned, keeping whatever fields were set before the failure.
        try {
            holder.bindData(datas.get(position));
        }catch (Exception e){
            Log.i("getView异常为：",e.toString());
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView companyView;
        private TextView positionView;
        private TextView salaryTextView;
        private TextView statusTextView;
        private ImageView companyIcon;
        private TextView timeView;
        private RelativeLayout checkReply;
        private Button checkReplyBtn;
        private TextView companyCity;
        private TextView replyContent;
        private Button add_video;
        private Button joinJob;
        public ViewHolder(View convertView) {
            companyView = (TextView) convertView.findViewById(R.id.discover_item_company);
            positionView = (TextView) convertView.findViewById(R.id.item_discov_apply_center_job_name);
            salaryTextView = (TextView) convertView.findViewById(R.id.item_discov_apply_center_salary);
            statusTextView = (TextView) convertView.findViewById(R.id.item_discover_apply_status);
            companyIcon = (ImageView) convertView.findViewById(R.id.discover_item_company_icon);
            timeView = (TextView) convertView.findViewById(R.id.item_discover_apply_time);
            companyCity = (TextView) convertView.findViewById(R.id.discover_item_company_city);
            checkReply = (RelativeLayout) convertView.findViewById(R.id.item_discover_check_reply_2);
            checkReplyBtn = (Button) convertView.findViewById(R.id.discover_msg_company_msg_2);
            replyContent = (TextView) convertView.findViewById(R.id.item_discover_reply_content);
            add_video=(Button) convertView.findViewById(R.id.add_video);
            joinJob=(Button) convertView.findViewById(R.id.joinJob);
            convertView.setTag(this);
        }



        /**
         * Rows are recycled, so every listener is set again on each bind; a listener left from an
         * earlier bind would act on the earlier item's data.
         */
        public void bindData(final MyInterApplyModel applyData) {
            companyView.setText(applyData.companyName);
            positionView.setText(applyData.positionName);
            salaryTextView.setText(applyData.salary);
            companyCity.setText(applyData.workCity);
            ImageLoader.getInstance().displayImage(applyData.companyLogo, companyIcon);
            // A non-empty AccedeDate means the onboarding step is done, so the button is hidden.
            // The click handler repeats the check, so JoinJob is sent only while AccedeDate is
            // empty.
            if(!StringUtil.isEmpty(applyData.AccedeDate))
            {
                joinJob.setClickable(false);
                joinJob.setVisibility(View.GONE);
            }else{
                joinJob.setVisibility(View.VISIBLE);
                joinJob.setText("入 职");
            }
            joinJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(StringUtil.isEmpty(applyData.AccedeDate))
                    {
                        HttpMainModuleMgr.getInstance().JoinJob(applyData.replyId);
                    }
                }
            });
            // An isFeedback equal to "1" marks an application with a reply; any other value takes
            // the waiting branch.
            if(applyData.isFeedback.equals("1"))
            {   Log.i("已读列表数据","123___"+readItems);
                if (!StringUtil.isEmpty(readItems)) {
                    // readItems holds position ids separated by commas. Empty pieces and an empty
                    // positionId are skipped before the comparison, so an empty id never counts as
                    // a match.
                    String[] readList=readItems.split(",");
                    for (int i=0;i<readList.length;i++)
                    {
                        if (!StringUtil.isEmpty(readList[i]) && !StringUtil.isEmpty(applyData.positionId)) {
                            if(readList[i].equals(applyData.positionId))
                            {
                                isRead=true;
                            }
                        }
                    }
                }
                statusTextView.setText("【已回复】");
                // When the server already marks the reply as read, its content is shown at once.
                // Otherwise only the check-reply button shows until it is clicked.
                if(applyData.appIsReaded) {
                    checkReply.setVisibility(View.GONE);
                    replyContent.setVisibility(View.VISIBLE);
                    replyContent.setText("回复内容：" + applyData.content);
                    isRead=false;
                }else{//查看回复
                    checkReply.setVisibility(View.VISIBLE);
                    replyContent.setVisibility(View.GONE);
                    checkReplyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkReply.setVisibility(View.GONE);
                            replyContent.setVisibility(View.VISIBLE);
                            replyContent.setText("回复内容：" + applyData.content);
                            // The click reveals the reply in place and reports it as read with
                            // replyId and the flag 1.
                            HttpMainModuleMgr.getInstance().sendRead(applyData.replyId, 1);
                            // The position id is appended only when it does not already occur in
                            // the string; the first id becomes the whole string. The result is
                            // saved to preferences, so a later constructor reloads it.
                            if (!StringUtil.isEmpty(applyData.positionId)) {
                                if (!StringUtil.isEmpty(readItems)) {
                                    if (!readItems.contains(applyData.positionId))
                                        readItems += "," + applyData.positionId;
                                } else {
                                    readItems = applyData.positionId;
                                }
                            }
                            SPUtils.putString(mcontext, "readItemList", readItems);
                            Log.i("保存已读列表数据", "123___" + readItems);
                        }
                    });
                    // A focusable button inside a ListView row keeps the row from receiving item
                    // clicks, so focus is turned off here and again for add_video below.
                    checkReplyBtn.setFocusable(false);
                }
            }else{
                statusTextView.setText("【等待回复】");
                checkReply.setVisibility(View.GONE);
                replyContent.setVisibility(View.GONE);
            }
            timeView.setText(TimeUtil.getDateFormatByDate(applyData.submitDate));
            Log.i("开始绑定数据","数据为："+applyData.toString());
            // A VideoState of "1" shows the video button. Its click opens VideoActivity with the
            // position id under the extra key position.
            if(applyData.VideoState.equals("1")) {
                add_video.setVisibility(View.VISIBLE);
            }else {
                add_video.setVisibility(View.GONE);
            }
            add_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, VideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("position",applyData.positionId);
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
            });
            add_video.setFocusable(false);




        }

    }
}
