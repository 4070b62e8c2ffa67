/*
 * Runs in the background and turns app broadcasts and push messages into notifications, chat
 * records and EventBus posts. Each start registers a receiver for the "com.su.receiveralarms"
 * action and installs push click and message handlers on the PushAgent. A received broadcast
 * becomes a single, replaceable notification whose tap starts LauncherService. Push messages are
 * routed by builder_id to a call screen, the local chat store or an EventBus post, and onDestroy
 * unregisters the receiver.
 */
package com.example.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.bigkoo.pickerview.R;
import com.renrivan.bluecollar.http.api.bean.NoShow;
import com.renrivan.bluecollar.sqlite.Messages;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;

import io.rong.callkit.RongCallProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//创建一个AlarmService类
//完成Android系统广播接收器动态注册
//接受一个Activity发送出来的广播
//完成广播接受后消息提示NotificationManager

public class AlarmService extends Service{
	/**
	 * Set from the last broadcast's "peopleId" extra and passed to LauncherService when the
	 * notification is tapped.
	 */
	String username;
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("test", "启动服务");
		//[注册][注册]=Android系统应用层广播注册过程=[注册][注册]
		registerAlarmsReciver();
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.setNotificaitonOnForeground(true);
		
		UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
		@Override
		public void dealWithCustomAction(Context context, UMessage msg) {
			// Only builder_id 2 is handled on tap: its custom JSON must carry sendId, sendName and
			// photo, which open ChatActivity as peopleId, username and usericon; a missing key
			// throws JSONException and nothing opens.
			switch (msg.builder_id) {
			case 2:
				JSONObject jb;
				try {
					jb = new JSONObject(msg.custom);
					Intent intent = new Intent();
					// NEW_TASK is required because the activity is started from a service context,
					// not from an activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setClass(getApplicationContext(), ChatActivity.class);
					Bundle bundle = new Bundle();
			        bundle.putString("peopleId", jb.getString("sendId"));
					bundle.putString("username", jb.getString("sendName"));
					bundle.putString("usericon", jb.getString("photo"));
					intent.putExtras(bundle);
					startActivity(intent);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
			}
		};
		// 点击行为的处理
		mPushAgent.setNotificationClickHandler(notificationClickHandler);
		UmengMessageHandler messageHandler = new UmengMessageHandler(){
			@Override
			public void dealWithCustomMessage(final Context context, final UMessage msg) {
				Log.e("=================", msg.title);
				// Tracking is posted to the main looper; with the flag fixed at true, each custom
				// message is counted as a click.
				new Handler(getMainLooper()).post(new Runnable() {		
				@Override
				public void run() {
				//对自定义消息的处理方式，点击或者忽略
				boolean isClickOrDismissed = true;
				if(isClickOrDismissed) {
				//自定义消息的点击统计
				UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
				} else {
				//自定义消息的忽略统计
				UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
				}
				}
				});
				
			  }
			@Override
			public Notification getNotification(Context context, UMessage msg) {
				Notification notification = null;
				// Builders 1 and 3 start work but leave notification null; builder 2 and any other
				// id return the library's default notification.
				switch(msg.builder_id){
					//根据builderID的不同值分别处理
					case 1:
						// Builder 1 forwards the raw custom payload as "datas" to RongCallProxy.
						Intent intent = new Intent();
						intent.putExtra("datas", msg.custom);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setClass(getApplicationContext(), RongCallProxy.class); 		
						startActivity(intent);
					break;
					case 2://正常消息
						JSONObject jb;
						try {
							jb = new JSONObject(msg.custom);
							List<String> peopleid=new ArrayList<String>();
							UserService userservice = new UserService(getApplicationContext());
							//发送消息的人的聊天记录
							List<Messages> listmessages=userservice.findmessage(1, jb.getString("sendId"));
							// The text is stored as an incoming chat record only when it differs
							// from the last record findmessage returns for this sender, so an
							// identical repeated push is recorded once.
							if(listmessages.size()>0){
								if (!listmessages.get(listmessages.size() - 1).getChattext().equals(jb.getString("text"))) {
									userservice.addchat(jb.getString("sendId"), jb.getString("text"), 1);
								}
							}else{
								userservice.addchat(jb.getString("sendId"), jb.getString("text"), 1);
							}
							List<Users> data = userservice.findAll();
							for (Users u : data) {
								peopleid.add(u.getPeopleid());
							}
							// If the sender already has a user row, it is deleted before
							// addpeopleid writes it again with the latest photo, name and text.
							if (peopleid.contains(jb.getString("sendId"))) {
								userservice.delete(jb.getString("sendId"));
								userservice.addpeopleid(jb.getString("sendId"),jb.getString("photo"), jb.getString("sendName"), jb.getString("text"), 1);
							} else {
								userservice.addpeopleid(jb.getString("sendId"),jb.getString("photo"), jb.getString("sendName"), jb.getString("text"), 1);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						//这里发送信息
						MyServerThread mst = new MyServerThread();
						// The event post and the default notification still happen when the JSON
						// fails to parse.
						mst.start();
						notification = super.getNotification(context, msg);
				break;
				case 3:
					// Builder 3 only posts a count-3 event and builds no notification.
					MyServerThread2 mst2 = new MyServerThread2();
					mst2.start();
				break;
				default:
					notification =  super.getNotification(context, msg);
				break;
				}
				return notification;
			};
			};
		    mPushAgent.setMessageHandler(messageHandler);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mAlarmsReceiver);
		super.onDestroy();
	}

	//定义receiver
	public BroadcastReceiver mAlarmsReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts from AlarmActivity carry no peopleId extra, so username becomes null for
			// them.
			if (intent.getAction().equals("com.su.receiveralarms")) {
				//显示接受到的信息
				Log.d("test", "接受到报警消息:" + intent.getStringExtra("Alarm"));
				username=intent.getStringExtra("peopleId");
				showNotification(intent.getStringExtra("Alarm"));
			}
		}

		@SuppressWarnings("deprecation")
		private void showNotification(String msg) {
			// The fixed id makes each new alert replace the previous one; cancel followed by
			// notify keeps at most one visible.
			int notifyID=1000;
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			//实例化Notification（未使用）
			new Notification(R.drawable.ic_launcher,
					 "您有新消息！",
					 System.currentTimeMillis());
			//当用户滑开状态栏时，程序将发送一个存放有pendingIntent的intent
			//pendingIntent封装有intent，设置开启LauncherService这个组件
			 Intent intent = new Intent(AlarmService.this, LauncherService.class);
			 intent.putExtra("username", username);
			 intent.putExtra("notifyID", notifyID);
			 // FLAG_CANCEL_CURRENT replaces any earlier pending intent, so a tap carries the
			 // current username and notifyID extras.
			 PendingIntent pendingIntent =
			 PendingIntent.getService(AlarmService.this, 0, intent,
			 PendingIntent.FLAG_CANCEL_CURRENT);
			 Notification notification = new Notification.Builder(AlarmService.this).setContentTitle("您有新消息了").setContentText(msg).setContentIntent(pendingIntent)
				.setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND).build();
				notificationManager.cancel(notifyID);
				notificationManager.notify(notifyID, notification);
		}
	};
	
	/*
     * 动态注册接受一个Activity发送出来的广播
     * */
	private void registerAlarmsReciver(){
		//定义一个IntentFilter
		IntentFilter filter = new IntentFilter();
				
		// Must match the action AlarmActivity broadcasts and the check in onReceive.
		filter.addAction("com.su.receiveralarms");
				
		//参数一:Receiver实例
		//参数二:filter
		registerReceiver(mAlarmsReceiver, filter);
	}

	private class CallReceiver extends BroadcastReceiver {

		@Override

		public void onReceive(Context context, Intent intent) {

		}

	}
	class MyServerThread2 extends Thread{
		@Override
		public void run() {
			// Runs on a new thread and posts a NoShow with count 3 to the default EventBus,
			// matching builder 3.
			NoShow count=new NoShow();
			count.setCount(3);
			EventBus.getDefault().post(count);
		}
}
	class MyServerThread extends Thread{
		@Override
		public void run() {
			// Same as MyServerThread2 but with count 2, started for builder 2 messages.
			NoShow count=new NoShow();
			count.setCount(2);
			EventBus.getDefault().post(count);
		}
	}
}
