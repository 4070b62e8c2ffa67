/*
 * Shows eight daily score tasks, each with a points label and an icon that is lit when the task is
 * done and gray otherwise; tasks 01 to 05 also have a progress label. onCreateView registers on
 * the default EventBus, binds the views and asks HttpMainModuleMgr for task data, and the
 * ScoreMissionResponse event then feeds updateView. dataSource is the state shared between calls.
 * It is 0 until the first successful response has been drawn, so that response is read by list
 * position. Afterwards it is 1, so later responses are matched by CreditType. A failed response
 * shows the server message and sets dataSource back to 0.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionBean;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ScoreMissionFragment extends Fragment {

    private Context mContext;
    private View mRootView;
    /**
     * The suffixes 01 to 08 name the same task across the three view groups; only tasks 01 to 05
     * have a progress label.
     */
    private TextView score_add01,score_add02,score_add03,score_add04,score_add05,score_add06,score_add07,score_add08;

    private TextView score_number01,score_number02,score_number03,score_number04,score_number05;

    private ImageView score_icon_show_01,score_icon_show_02,score_icon_show_03,score_icon_show_04,score_icon_show_05,score_icon_show_06,score_icon_show_07,score_icon_show_08;

    /**
     * 0 selects positional reading of updateView's arguments, and 1 selects CreditType matching
     * over data. It is set only in onEventMainThread, after updateView returns.
     */
    private int dataSource = 0;

    /**
     * Replaced by each successful response, and read by updateView when dataSource is 1.
     */
    private List<ScoreMissionBean> data = new ArrayList<ScoreMissionBean>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the failure Toast.
        mContext = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_score_misson,container,false);
        // Guards against registering twice, which EventBus rejects, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initview must run first, because updateView writes to every bound view without null
        // checks.
        initview();
        getData();
        return mRootView;
    }

    private void getData() {
        HttpMainModuleMgr.getInstance().getScoreMissionData();
    }

    /**
     * Num1 to Num8 are the Completed values of the first eight list entries, in order. The slots
     * start at 0, so in CreditType mode a task whose type is missing stays shown as not done.
     */
    private void updateView(int Num1,int Num2,int Num3,int Num4,int Num5,int Num6,int Num7,int Num8){

        int Completed01=0;
        int Completed02=0;
        int Completed03=0;
        int Completed04=0;
        int Completed05=0;
        int Completed06=0;
        int Completed07=0;
        int Completed08=0;
        // Positional mode: slots 1, 6, 7 and 8 are capped to 1 when positive, and the others keep
        // the raw count. Zero or negative values pass through unchanged. For example, Num1 = 3
        // gives 1, while Num2 = 3 gives 3.
        if (dataSource ==0){
            if (Num1>0){
                Completed01 = 1;
            }else {
                Completed01 = Num1;
            }
            if (Num2>0){
                Completed02 = Num2;
            }else {
                Completed02 = Num2;
            }
            if (Num3>0){
                Completed03 = Num3;
            }else {
                Completed03 = Num3;
            }
            if (Num4>0){
                Completed04 = Num4;
            }else {
                Completed04 = Num4;
            }
            if (Num5>0){
                Completed05 = Num5;
            }else {
                Completed05 = Num5;
            }
            if (Num6>0){
                Completed06 = 1;
            }else {
                Completed06 = Num6;
            }
            if (Num7>0){
                Completed07 = 1;
            }else {
                Completed07 = Num7;
            }
            if (Num8>0){
                Completed08 = 1;
            }else {
                Completed08 = Num8;
            }
        }

        if (dataSource ==1){

            // CreditType mode: each known type fills one slot (5→1, 6→2, 7→3, 1→4, 14→5, 9→6,
            // 15→7, 10→8). Other types are skipped, and if a type repeats, the later entry wins.
            for (int i =0;i<data.size();i++){
                switch (data.get(i).CreditType){
                    case 1: Completed04 = data.get(i).Completed;break;
                    case 5: Completed01 = data.get(i).Completed;break;
                    case 6: Completed02 = data.get(i).Completed;break;
                    case 7: Completed03 = data.get(i).Completed;break;
                    case 9: Completed06 = data.get(i).Completed;break;
                    case 10: Completed08 = data.get(i).Completed;break;
                    case 14: Completed05 = data.get(i).Completed;break;
                    case 15: Completed07 = data.get(i).Completed;break;
                }
            }
        }


        // Only a positive count counts as done. The label text here is fixed at 1/1, and it is
        // left as it was when the task is not done.
        if (Completed01>0){
            score_number01.setText("每日签到（"+1+"/1）");
            score_add01.setText("+30");
            score_icon_show_01.setImageResource(R.drawable.score_mission);
        }else {
            score_add01.setText("+30");
            score_icon_show_01.setImageResource(R.drawable.score_mission_gray);
        }

        // Shows the count out of 5 and lights the icon only at exactly 5. For example, 3 gives
        // (3/5) with a gray icon, and a count of 0 or less shows (0/5).
        if (Completed02>0){
            score_number02.setText("发表说说（"+Completed02+"/5）");
            score_add02.setText("+2");
            if (Completed02 == 5){
                score_icon_show_02.setImageResource(R.drawable.score_mission);
            }else {
                score_icon_show_02.setImageResource(R.drawable.score_mission_gray);
            }
        }else {
            score_number02.setText("发表说说（"+0+"/5）");
            score_add02.setText("+2");
            score_icon_show_02.setImageResource(R.drawable.score_mission_gray);
        }

        // Works like the previous task but with a limit of 10; the icon lights only when the count
        // equals 10.
        if (Completed03>0){
            score_number03.setText("发表评论（"+Completed03+"/10）");
            score_add03.setText("+1");
            if (Completed03 == 10){
                score_icon_show_03.setImageResource(R.drawable.score_mission);
            }else {
                score_icon_show_03.setImageResource(R.drawable.score_mission_gray);
            }
        }else {
            score_number03.setText("发表评论（"+0+"/10）");
            score_add03.setText("+1");
            score_icon_show_03.setImageResource(R.drawable.score_mission_gray);
        }

        // The label shows the raw count over 1. Like task 01, the label is not touched when the
        // count is 0 or less.
        if (Completed04>0){
            score_number04.setText("应聘岗位（"+Completed04+"/1）");
            score_add04.setText("+20");
            score_icon_show_04.setImageResource(R.drawable.score_mission);
        }else {
            score_add04.setText("+20");
            score_icon_show_04.setImageResource(R.drawable.score_mission_gray);
        }

        if (Completed05>0){
            score_number05.setText("分享到第三方平台（1/1）");
            score_add05.setText("+5");
            score_icon_show_05.setImageResource(R.drawable.score_mission);
        }else {
            score_number05.setText("分享到第三方平台（0/1）");
            score_add05.setText("+5");
            score_icon_show_05.setImageResource(R.drawable.score_mission_gray);
        }
        // Tasks 06 to 08 have no progress label. Their points text is set only when the task is
        // done; otherwise the layout's own text stays.
        if (Completed06>0){
            score_add06.setText("+5");
            score_icon_show_06.setImageResource(R.drawable.score_mission);
        }else {
            score_icon_show_06.setImageResource(R.drawable.score_mission_gray);
        }
        if (Completed07>0){
            score_add07.setText("+20");
            score_icon_show_07.setImageResource(R.drawable.score_mission);
        }else {
            score_icon_show_07.setImageResource(R.drawable.score_mission_gray);
        }
        if (Completed08>0){
            score_add08.setText("+20");
            score_icon_show_08.setImageResource(R.drawable.score_mission);
        }else {
            score_icon_show_08.setImageResource(R.drawable.score_mission_gray);
        }
    }

    private void initview() {
        score_number01 =(TextView)mRootView.findViewById(R.id.score_number01);
        score_number02 =(TextView)mRootView.findViewById(R.id.score_number02);
        score_number03 =(TextView)mRootView.findViewById(R.id.score_number03);
        score_number04 =(TextView)mRootView.findViewById(R.id.score_number04);
        score_number05 =(TextView)mRootView.findViewById(R.id.score_number05);

        score_icon_show_01=(ImageView) mRootView.findViewById(R.id.score_icon_show_01);
        score_icon_show_02=(ImageView) mRootView.findViewById(R.id.score_icon_show_02);
        score_icon_show_03=(ImageView) mRootView.findViewById(R.id.score_icon_show_03);
        score_icon_show_04=(ImageView) mRootView.findViewById(R.id.score_icon_show_04);
        score_icon_show_05=(ImageView) mRootView.findViewById(R.id.score_icon_show_05);
        score_icon_show_06=(ImageView) mRootView.findViewById(R.id.score_icon_show_06);
        score_icon_show_07=(ImageView) mRootView.findViewById(R.id.score_icon_show_07);
        score_icon_show_08=(ImageView) mRootView.findViewById(R.id.score_icon_show_08);

        score_add01 =(TextView)mRootView.findViewById(R.id.score_add01);
        score_add02 =(TextView)mRootView.findViewById(R.id.score_add02);
        score_add03 =(TextView)mRootView.findViewById(R.id.score_add03);
        score_add04 =(TextView)mRootView.findViewById(R.id.score_add04);
        score_add05 =(TextView)mRootView.findViewById(R.id.score_add05);
        score_add06 =(TextView)mRootView.findViewById(R.id.score_add06);
        score_add07 =(TextView)mRootView.findViewById(R.id.score_add07);
        score_add08 =(TextView)mRootView.findViewById(R.id.score_add08);


    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ScoreMissionResponse smResponse) {
        // Precondition: result must hold at least eight entries, since positions 0 to 7 are read
        // directly; fewer would throw IndexOutOfBoundsException.
        if (smResponse.isSucceed()) {
            //如果存在数据则应该更新该数据
             data = smResponse.result;
            updateView(data.get(0).Completed,data.get(1).Completed,data.get(2).Completed,data.get(3).Completed,
                    data.get(4).Completed,data.get(5).Completed,data.get(6).Completed,data.get(7).Completed);
            // Set after drawing, so only the next response uses CreditType matching.
            dataSource =1;
        }else {
            Toast.makeText(mContext, smResponse.msg, Toast.LENGTH_SHORT).show();
            // Reset so that the next successful response is read by position again.
            dataSource =0;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
