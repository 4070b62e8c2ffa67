/*
 * Starts AlarmService and shows text that describes the startup flow. On every resume it sends a
 * delayed broadcast, which the service turns into a status-bar notification.
 */
package com.example.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.R;

public class AlarmActivity extends Activity{
	private TextView showTextView;
	

    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//设置根视图
		setContentView(R.layout.activity_main);
		
		//0.启动后台报警service
		startAlarmService();
		
	    
		//1.初始化视图
		initViews();
		
		//2.初始化值
		initValues();
		
		//3.设置监听
		initListeners();	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		//延迟一秒后发送系统广播（发送的广播写在新线程里面）
		new Thread(new Runnable() {		
			@Override
			public void run() {
				try {
					// The one-second wait runs off the main thread and gives the service started
					// in onCreate time to register its dynamic receiver before the broadcast goes
					// out.
					Thread.sleep(1000);
					// The action must match the filter in AlarmService.registerAlarmsReciver; the
					// "Alarm" extra becomes the notification text.
					Intent intent = new Intent("com.su.receiveralarms");
					intent.putExtra("Alarm", "Hello World 《Jump》出刊了 ^_^ ！");
					sendBroadcast(intent);
				
				} catch (InterruptedException e) {					
					e.printStackTrace();
				}				
			}
		}).start();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	//0.启动后台报警service
	private void startAlarmService() {
		Intent serviceintent = new Intent(AlarmActivity.this,
				AlarmService.class);
		startService(serviceintent);
	}
	
	//1.初始化视图
	private void initViews() {
		// The view is added in code to the fl_main_content container of the layout.
		showTextView = new TextView(this);
		((ViewGroup) findViewById(R.id.fl_main_content)).addView(showTextView);
	}
	

	
	//2.初始化值
	private void initValues() {
		// Relies on initViews having created showTextView first; swapping the two calls in
		// onCreate would throw a NullPointerException.
		showTextView.setText(
		    "（初学）以下为程序启动流程："
			+"\n"
			+"1.开机启动AlarmService" 
		    +"\n" 
		    +"2.AlarmActivity一秒后发送一条系统广播"
		    +"\n"	 
		    +"3.AlarmService接受该系统广播"
		    +"\n"
		    +"4.请在系统状态栏查看接收到的消息"
		    +"\n" 
			+"小知识:BroadCast、Service、Notification");
	}
		
	//3.设置监听
	private void initListeners() {
	}	
}
