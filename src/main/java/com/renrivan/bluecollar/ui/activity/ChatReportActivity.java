/*
 * Lets the user report an activity or a topic under one of six categories. Each category button
 * calls setPosition, which records the choice as lawType "1" to "6" and shows only that category's
 * check image. Submit is refused with a toast until a choice exists. Submission goes to
 * actionreport when the "flag" extra is "1" and otherwise to reportTopics with a ReportRequest.
 * The ReportResponse and ReportResponse2 event handlers toast the outcome and close the screen,
 * and the EventBus registration made in initViews is undone in onDestroy.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ReportResponse;
import com.renrivan.bluecollar.http.api.bean.ReportResponse2;
import com.renrivan.bluecollar.http.api.bean.request.ReportRequest;
import com.renrivan.bluecollar.manager.UserManager;

import de.greenrobot.event.EventBus;

public class ChatReportActivity extends BaseActivty {
	private Button b_submit;// 提交按钮
	private Button typeButton1, typeButton2, typeButton3, typeButton4, typeButton5, typeButton6;
	private ImageView ivFlag1;
	private ImageView ivFlag2, ivFlag3, ivFlag4, ivFlag5, ivFlag6;
	private int beSelected = 0;// 0是代表默认都无，1是代表选中第一个项目
	/**
	 * Counts category taps; only the first tap restyles the submit button, since later taps find
	 * it already highlighted.
	 */
	private int activateBtn = 0;
	private String peopleId;
	private String topicId;
	private String flag; // "1":活动,其他:话题
	/**
	 * Stays null until a category is chosen; the submit handler treats null as no choice made.
	 */
	private String lawType;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mContext = this;
		setContentView(R.layout.chat_report_activity);
		initViews();
		setListnner();
	}

	private void initViews() {
		// Registering before any request can be sent makes sure the reply events reach this
		// screen; the check avoids a duplicate registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		b_submit = (Button) findViewById(R.id.report_submit);
		typeButton1 = (Button) findViewById(R.id.report_type_1);
		typeButton2 = (Button) findViewById(R.id.report_type_2);
		typeButton3 = (Button) findViewById(R.id.report_type_3);
		typeButton4 = (Button) findViewById(R.id.report_type_4);
		typeButton5 = (Button) findViewById(R.id.report_type_5);
		typeButton6 = (Button) findViewById(R.id.report_type_6);
		ivFlag1 = (ImageView) findViewById(R.id.report_type_image_1);
		ivFlag2 = (ImageView) findViewById(R.id.report_type_image_2);
		ivFlag3 = (ImageView) findViewById(R.id.report_type_image_3);
		ivFlag4 = (ImageView) findViewById(R.id.report_type_image_4);
		ivFlag5 = (ImageView) findViewById(R.id.report_type_image_5);
		ivFlag6 = (ImageView) findViewById(R.id.report_type_image_6);
		setTitle("举报");
		peopleId = UserManager.getInstance().getCurrentUserId();
		Intent intent = getIntent();
		// topicId is sent on both submit paths, as the first argument to actionreport or as
		// ReportRequest.topicId.
		topicId = intent.getStringExtra("topicId");
		flag = intent.getStringExtra("flag");
	}

	private void setListnner() {
		b_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Log.i("添加举报按钮","开始提交举报内容");
				if (lawType == null) {
					Toast.makeText(mContext, "请选择一个举报主题", Toast.LENGTH_SHORT).show();
				} else {
					// Only the exact string "1" takes the actionreport path; any other value goes
					// to reportTopics.
					if (flag.equals("1")) {
						HttpMainModuleMgr.getInstance().actionreport(topicId, lawType);
					} else {
						ReportRequest report = new ReportRequest();
						report.lawType = lawType;//举报类型
						report.topicId = topicId;
						HttpMainModuleMgr.getInstance().reportTopics(report);
					}
				}
				// The screen stays open until a type is chosen; the reply handlers below close it.
			}
		});
		typeButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(1);
			}
		});
		typeButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(2);
			}
		});
		typeButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(3);
			}
		});
		typeButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(4);
			}
		});
		typeButton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(5);
			}
		});
		typeButton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setPosition(6);
			}
		});
	}

	/**
	 * Tapping button 4 sets beSelected=4 and lawType="4"; a later tap on button 2 moves both to 2
	 * and moves the check image with them.
	 */
	private void setPosition(int i) {
		activateBtn++;
		beSelected = i;
		lawType = Integer.toString(beSelected);
		updateView();
		if (lawType != null&&activateBtn==1) {
			b_submit.setBackgroundResource(R.color.color_f1901d);
			b_submit.setTextColor(Color.WHITE);
		}
	}

	private void updateView() {
		// All six images are hidden first, so at most one is visible after the switch; beSelected
		// 0 leaves none visible.
		ivFlag1.setVisibility(View.GONE);
		ivFlag2.setVisibility(View.GONE);
		ivFlag3.setVisibility(View.GONE);
		ivFlag4.setVisibility(View.GONE);
		ivFlag5.setVisibility(View.GONE);
		ivFlag6.setVisibility(View.GONE);
		switch (beSelected) {
		case 1:
			ivFlag1.setVisibility(View.VISIBLE);
			break;
		case 2:
			ivFlag2.setVisibility(View.VISIBLE);
			break;
		case 3:
			ivFlag3.setVisibility(View.VISIBLE);
			break;
		case 4:
			ivFlag4.setVisibility(View.VISIBLE);
			break;
		case 5:
			ivFlag5.setVisibility(View.VISIBLE);
			break;
		case 6:
			ivFlag6.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Both reply types are handled the same way: show a toast with the result, including the
	 * server message on failure, then leave the screen whether or not the report succeeded.
	 */
	public void onEventMainThread(ReportResponse info) {
		if (info.isSucceed()) {
			Log.i("举报成功：","123___");
			Toast.makeText(mContext, "成功举报该话题", Toast.LENGTH_SHORT).show();
		} else {
			Log.i("举报失败：","123___"+info.msg);
			Toast.makeText(mContext, "举报失败：" + info.msg, Toast.LENGTH_SHORT).show();
		}
		onBackPressed();
		this.finish();
	}
	public void onEventMainThread(ReportResponse2 info) {
		if (info.isSucceed()) {
			Log.i("举报成功：","123___");
			Toast.makeText(mContext, "成功举报该话题", Toast.LENGTH_SHORT).show();
		} else {
			Log.i("举报失败：","123___"+info.msg);
			Toast.makeText(mContext, "举报失败：" + info.msg, Toast.LENGTH_SHORT).show();
		}
		onBackPressed();
		this.finish();
	}

	@Override
	protected void onDestroy() {
		// mContext was set to this activity in onCreate, so this removes the subscriber registered
		// in initViews; it runs before super.onDestroy.
		EventBus.getDefault().unregister(mContext);
		super.onDestroy();
	}
}
