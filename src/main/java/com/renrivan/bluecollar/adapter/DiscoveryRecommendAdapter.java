/*
 * Feeds a list with two kinds of message rows: company replies (MyInterApplyModel) first, then
 * system notices (DiscoveryRecommendSystemModel), each kind with its own layout and view holder.
 * setDatas replaces or extends both backing lists. Every position-based method sends a position
 * below the company count into the company list and any other position into the system list,
 * offset by that count. Company rows with feedback keep their content behind a button until they
 * are read. Marking one read tells the server, flags the model and adds its position id to a
 * comma-joined string, which is saved to preferences and is static, so all instances of this
 * adapter share it.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendSystemModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现/消息推荐/消息中心/适配器
 */
public class DiscoveryRecommendAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Company messages; they take positions 0 to size-1.
     */
    private List<MyInterApplyModel> drcml;
    /**
     * System messages; they follow the company block, so system index = position minus the company
     * count.
     */
    private List<DiscoveryRecommendSystemModel> drsml;
    //已读列表的集合
    private static String readItems = "";
    /**
     * Set when a feedback row's position id is found in readItems and cleared when that row is
     * drawn as read, so it is true only between those two steps within one bindData call.
     */
    private boolean isRead = false;
    public DiscoveryRecommendAdapter(Context context){
        drcml = new ArrayList<MyInterApplyModel>();
        drsml = new ArrayList<DiscoveryRecommendSystemModel>();

        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With isRefresh true both lists are emptied first; otherwise new company items go to the end
     * of the company block, which pushes every system row down. Neither list argument may be null,
     * since addAll is called on both.
     */
    public void setDatas(List<MyInterApplyModel> drcml,
                         List<DiscoveryRecommendSystemModel> drsml,
                         boolean isRefresh) {
        if(isRefresh){
            this.drcml.clear();
            this.drsml.clear();
        }
        this.drcml.addAll(drcml);
        this.drsml.addAll(drsml);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.drcml.size()+this.drsml.size();
    }

    @Override
    public Object getItem(int position) {
        Log.i("消息中心点击项","123___"+position+"  "+this.drcml.size()+"  "+this.drsml.size());
        // Example with 3 company and 2 system items: position 2 gives drcml.get(2), position 4
        // gives drsml.get(1), and position 5 fails both checks and returns null.
        return this.drcml.size()>position?
                this.drcml.get(position):
                this.drsml.size()>(position-this.drcml.size())&&position>=this.drcml.size()?
                        this.drsml.get(position-this.drcml.size()):
                        null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //公司消息与系统消息使用不同的布局
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a company row and type 1 a system row; the list recycles views only within one
        // type, which lets getView cast a reused view's tag to the matching holder.
        return this.drcml.size()>position ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderCompany cholder = null;
        ViewHolderSystem sholder = null;
        // A new row inflates the layout for its kind, and the holder constructor stores itself as
        // the view's tag; a recycled row reads its holder back from that tag.
        if(convertView == null){
            if(this.drcml.size()>position){
                convertView = mInflater.inflate(R.layout.item_discover_company_msg, parent, false);
                cholder = new ViewHolderCompany(convertView);
            }else if(this.drsml.size()>(position-this.drcml.size())){
                convertView = mInflater.inflate(R.layout.item_discover_system_msg, parent, false);
                sholder = new ViewHolderSystem(convertView);
            }
        }else {
            if(this.drcml.size()>position){
                cholder = (ViewHolderCompany)convertView.getTag();
            }else if(this.drsml.size()>(position-this.drcml.size())){
                sholder = (ViewHolderSystem)convertView.getTag();
            }
        }
        // Binding uses the same position split as getItem, with the system index offset by the
        // company count.
        if(this.drcml.size()>position){
            cholder.bindData(this.drcml.get(position));
        }else if(this.drsml.size()>(position-this.drcml.size())){
            sholder.bindData(this.drsml.get(position-this.drcml.size()));
        }
        return convertView;
    }

    private class ViewHolderCompany{
        private TextView positionName;
        private TextView companyName;
        private TextView contentView;
        private Button checkMsgBtn;
        private TextView peopleMore;
        private TextView timeView;
        private TextView salaryText;
        private RelativeLayout checkMsg;
        public ViewHolderCompany(View view) {
            positionName = (TextView) view.findViewById(R.id.item_discov_apply_center_job_name);
            companyName = (TextView) view.findViewById(R.id.item_discover_msg_company);
            contentView = (TextView) view.findViewById(R.id.item_discov_msg_content);
            checkMsgBtn = (Button)view.findViewById(R.id.discover_msg_company_msg);
            peopleMore = (TextView) view.findViewById(R.id.item_discov_msg_left_people);
            timeView = (TextView) view.findViewById(R.id.item_discov_push_time);
            salaryText =  (TextView)view.findViewById(R.id.item_discov_apply_center_salary);
            checkMsg =  (RelativeLayout)view.findViewById(R.id.discover_msg_check_msg_lay);
            view.setTag(this);

        }

        public void bindData(final MyInterApplyModel drcm) {
            // Each text is blanked when StringUtil.isEmpty reports the field empty, so a recycled
            // row does not keep the previous item's text.
            if (StringUtil.isEmpty(drcm.positionName)) {
                positionName.setText("");
            }else{
                positionName.setText(drcm.positionName);
            }
            if (StringUtil.isEmpty(drcm.companyName)) {
                companyName.setText("");
            }else{
                companyName.setText(drcm.companyName);
            }
            if (StringUtil.isEmpty(drcm.content)) {
                contentView.setText("");
            }else{
                contentView.setText(drcm.content);
            }

            // If building the count text throws, the label falls back to zero people missing.
            try {
                peopleMore.setText("还缺"+ Integer.toString(drcm.remainCount) + "人");
            } catch (Exception e) {
                peopleMore.setText("还缺0人");
            }
            if (StringUtil.isEmpty(drcm.submitDate)) {
                timeView.setText("");
            }else{
                timeView.setText(TimeUtil.getDateFormatByDate(drcm.submitDate));
            }
            if (StringUtil.isEmpty(drcm.salary)) {
                salaryText.setText("");
            }else{
                salaryText.setText(drcm.salary);
            }


            // Only replies whose isFeedback is "1" get the button-or-content area; all others hide
            // both the button area and the content.
            if(drcm.isFeedback.equals("1")){
                Log.i("已读列表数据","123___"+readItems);
                // readItems holds ids such as "12,57"; each entry is compared exactly with this
                // message's positionId, and any match marks the row as read.
                if(!StringUtil.isEmpty(readItems)) {
                    String[] readList = readItems.split(",");

                    for (int i = 0; i < readList.length; i++) {
                        if(!StringUtil.isEmpty(readList[i])&&!StringUtil.isEmpty(drcm.positionId)) {

                            if (readList[i].equals(drcm.positionId)) {
                                isRead = true;
                            }
                        }

                    }
                }

                // A row counts as read if the model says so or its id was found above; it then
                // shows the content instead of the button area and clears isRead so the next row
                // starts unflagged.
                if(drcm.appIsReaded || isRead){
                    checkMsg.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    if (StringUtil.isEmpty(drcm.content)) {
                        contentView.setText("");
                    }else{
                        contentView.setText(drcm.content);
                    }
                    isRead = false;
                }else{
                    checkMsg.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    checkMsgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            checkMsg.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            contentView.setText(drcm.content);
                            // Reports the read to the server, passing the reply id and 2, then
                            // flags the model so a later rebind of the same object draws it as
                            // read.
                            HttpMainModuleMgr.getInstance().sendRead(drcm.replyId, 2);
                            drcm.appIsReaded = true;
                            // The id is added only when present and not already in the string:
                            // "12" plus "57" gives "12,57", and the first id is stored without a
                            // comma.
                            if(!StringUtil.isEmpty(drcm.positionId)){
                                if(!StringUtil.isEmpty(readItems)){
                                    if(!readItems.contains(drcm.positionId)){
                                        readItems += ","+drcm.positionId;
                                    }
                                }else{
                                    readItems = drcm.positionId;
                                }
                            }

                            // Saves the shared string under the key "readItemList" so it outlives
                            // this adapter.
                            SPUtils.putString(mContext,"readItemList",readItems);
                            Log.i("保存已读列表数据","123___"+readItems);


                        }
                    });

                    // Keeps the button area from taking focus, so the list row itself can still
                    // receive item clicks.
                    checkMsg.setFocusable(false);

                }

            }else {
                checkMsg.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
            }


            timeView.setText(TimeUtil.getDateFormatByDate(drcm.submitDate));

            Log.i("开始绑定数据","数据为："+drcm.toString());
        }

    }

    /**
     * Holder for system notices: just time and content text, bound straight from the model without
     * empty checks.
     */
    private class ViewHolderSystem{
        private TextView timeView;
        private TextView contentView;
        public ViewHolderSystem(View view) {
            timeView = (TextView) view.findViewById(R.id.item_discov_push_time);
            contentView = (TextView) view.findViewById(R.id.item_discov_msg_content);

            view.setTag(this);
        }

        public void bindData(DiscoveryRecommendSystemModel drsm) {
            timeView.setText(drsm.dateTime);
            contentView.setText(drsm.msgContent);
        }
    }

}
