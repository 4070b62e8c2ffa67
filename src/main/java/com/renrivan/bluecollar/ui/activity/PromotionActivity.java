/*
 * Shows the signed-in user's promotion figures, a ranking list and an application history, and
 * lets the user apply for a top-up reward. onCreate registers the activity with EventBus, builds
 * the title bar, sends the promotion request and binds the views. The reply comes back as a
 * PromotionResponse event, which fills the header views and both adapters and keeps the lists in
 * fields. The click handlers read those fields. The reward dialog sends an application, and the
 * resulting AddScoreResponse clears the user's data and fetches everything again.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.PromotionListAdapter;
import com.renrivan.bluecollar.adapter.PromotionhisAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.BestBean;
import com.renrivan.bluecollar.http.api.bean.MyselfBean;
import com.renrivan.bluecollar.http.api.bean.PromotionBean;
import com.renrivan.bluecollar.http.api.bean.PromotionResponse;
import com.renrivan.bluecollar.http.api.bean.RecordBean;
import com.renrivan.bluecollar.utils.MyListview;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends BaseActivty implements View.OnClickListener {
    private ImageView back;
    private Button pai_button, his_button, cmmit_btn;
    private TextView pro_number, pro_nullnumber, pro_allnumber, pro_selfnumber,
            help_money, textshow;
    private CircleImageView icon;
    private MyListview listview, his_list;
    private PromotionListAdapter padapter;
    private PromotionhisAdapter hisadapter;
    /**
     * Holds the user's own record; only index 0 is ever read. It stays empty until a successful
     * PromotionResponse replaces it, which is why the click handlers check isEmpty first.
     */
    List<MyselfBean> list1 = new ArrayList<MyselfBean>();
    /**
     * Ranking entries handed to padapter.
     */
    List<BestBean> list2 = new ArrayList<BestBean>();
    /**
     * History entries; their count decides whether textshow appears and whether his_button opens
     * HistoryActivity.
     */
    List<RecordBean> list3 = new ArrayList<RecordBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering the same subscriber twice makes EventBus throw, so the check comes first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_promotion);
        initTitle();
        // Only fires the request; the data arrives later as a PromotionResponse event.
        getDate();
        inview();
    }

    private void initTitle() {
        setTitle("我的推广");
        TextView textView = new TextView(this);
        // LayoutParams sizes are in pixels, so this is a fixed 240 by 120 pixel label.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(240, 120);
        textView.setLayoutParams(lp);
        textView.setText("如何赚钱");
        Drawable drawable = getResources().getDrawable(R.drawable.pic_why);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        addViewToTitleRight(textView, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(PromotionActivity.this, MoneyActivity.class);
                startActivity(intent2);
            }
        });
    }

    private void inview() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        help_money = (TextView) findViewById(R.id.help_money);
        help_money.setOnClickListener(this);
        textshow=(TextView)findViewById(R.id.textshow);
        textshow.setOnClickListener(this);
        cmmit_btn = (Button) findViewById(R.id.commit_btn);
        cmmit_btn.setOnClickListener(this);
        icon = (CircleImageView) findViewById(R.id.pro_icon);
        pro_number = (TextView) findViewById(R.id.pro_number);
        pro_nullnumber = (TextView) findViewById(R.id.pro_nullnumber);
        pro_allnumber = (TextView) findViewById(R.id.pro_allnumber);
        pro_selfnumber = (TextView) findViewById(R.id.pro_selfnameber);
        pro_selfnumber.setOnClickListener(this);
        pai_button = (Button) findViewById(R.id.pai_button);
        his_button = (Button) findViewById(R.id.his_button);
        pai_button.setOnClickListener(this);
        his_button.setOnClickListener(this);
        listview = (MyListview) findViewById(R.id.pai_list);
        padapter = new PromotionListAdapter(this);
        listview.setAdapter(padapter);
        his_list = (MyListview) findViewById(R.id.his_list);
        hisadapter = new PromotionhisAdapter(this);
        his_list.setAdapter(hisadapter);
    }

    private void getDate() {
        HttpMainModuleMgr.getInstance().getPromotionInfo();
    }

    /**
     * Runs on the main thread, so it may update views directly. Responses that did not succeed
     * leave every view and list as it was.
     */
    public void onEventMainThread(PromotionResponse res) {
        if (res.isSucceed()) {
            PromotionBean p = res.result;
            list1 = p.MySelf;
            // Only the first MySelf entry feeds the header.
            ImageLoader.getInstance().displayImage(list1.get(0).PeoplePhoto, icon);
            pro_number.setText(list1.get(0).SpecialCode);
            pro_nullnumber.setText(list1.get(0).LastCount);
            // The counts are turned into strings with + "", because setText with an int would be
            // read as a string resource id.
            pro_allnumber.setText(list1.get(0).totolCount + "");
            pro_selfnumber.setText(list1.get(0).MonthCount + "");

            list2 = p.BestList;
            padapter.setDatas(list2, false);
            list3 = p.RecordList;
            // An empty history shows textshow, which links to MoneyActivity, in place of the list.
            if (list3.size() < 1) {
                textshow.setVisibility(View.VISIBLE);
            } else {
                textshow.setVisibility(View.GONE);
            }
            hisadapter.setDatas(list3, false);
        }
    }

    /**
     * Reply to the application sent from the dialog. It shows the server message and empties
     * list1, so the apply and self-count clicks do nothing until fresh data arrives. It then
     * requests the data again and rebinds the views with new adapters.
     */
    public void onEventMainThread(AddScoreResponse res) {
        Toast.makeText(this, res.msg, Toast.LENGTH_SHORT).show();
        list1.clear();
        getDate();
        inview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help_money:
                Intent intent2 = new Intent(this, MoneyActivity.class);
                startActivity(intent2);
                break;
            case R.id.textshow:
                Intent intent4 = new Intent(this, MoneyActivity.class);
                startActivity(intent4);
                break;
            case R.id.commit_btn:
                // Before any data has loaded, the button does nothing.
                if (list1.isEmpty()) {
                    break;
                }
                // LastCount arrives as a string and is parsed. For example, "49" shows the
                // minimum-count toast and "50" opens the dialog.
                if (Integer.parseInt(list1.get(0).LastCount) < 50) {
                    Toast.makeText(this, "推广人数不能小于50！", Toast.LENGTH_SHORT).show();
                } else {
                    dialog();
                }
                break;
            case R.id.pai_button:
                Intent intent = new Intent(this, PaiActivity.class);
                startActivity(intent);
                break;
            case R.id.his_button:
                // Same empty check as the history panel, so HistoryActivity opens only when at
                // least one record has loaded.
                if (list3.size() < 1) {
                    Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent1 = new Intent(this, HistoryActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.pro_selfnameber:
                if (list1.isEmpty()) {
                    break;
                }
                Intent intent3 = new Intent(this, PeopleActivity.class);
                Bundle bundle = new Bundle();
                // PeopleActivity receives the user's SpecialCode under the key "scode".
                bundle.putString("scode", list1.get(0).SpecialCode);
                intent3.putExtras(bundle);
                startActivity(intent3);
                break;
        }
    }

    /**
     * Reached only from commit_btn after the empty and 50-count checks, so list1.get(0) exists
     * here. The dialog shows LastCount, phone and applyAmount for the user to confirm.
     */
    private void dialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        View textEntryView = factory.inflate(
                R.layout.dialog, null);
        TextView t1 = (TextView) textEntryView.findViewById(R.id.dilog_text1);
        TextView t2 = (TextView) textEntryView.findViewById(R.id.dilog_text2);
        TextView t3 = (TextView) textEntryView.findViewById(R.id.dilog_text3);
        t1.setText(list1.get(0).LastCount);
        t2.setText(list1.get(0).phone);
        t3.setText(list1.get(0).applyAmount);
        AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
        ad1.setTitle("申请话费奖励");
        ad1.setIcon(android.R.drawable.ic_dialog_info);
        ad1.setView(textEntryView);
        ad1.setPositiveButton("立即申请", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Sends applyAmount, phone, RemainderCount and SpecialCode. RemainderCount is not
                // shown in the dialog. The outcome returns as an AddScoreResponse event.
                HttpMainModuleMgr.getInstance().SetPromotionRecord(list1.get(0).applyAmount, list1.get(0).phone, list1.get(0).RemainderCount, list1.get(0).SpecialCode);
            }
        });
        // The cancel listener is empty; the dialog closes itself when the button is pressed.
        ad1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
            }
        });
        ad1.show();
    }
}
