/*
 * Receives Umeng push messages and sorts them by the type field in the message's custom JSON. A
 * message typed "pc", in any case, sets only the interview red-dot flag and posts a
 * RedDotResponse, and only when a user is logged in. Every other message sets the
 * system-notification flag, posts the same event, stores the message in the local database and
 * shows a system notification that opens MainActivity. Any exception while parsing or handling is
 * swallowed, so a malformed body is dropped silently.
 */
package com.renrivan.bluecollar.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.database.MsgPushBean;
import com.renrivan.bluecollar.database.manger.MsgPushDbManger;
import com.renrivan.bluecollar.http.api.bean.RedDotResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.google.gson.Gson;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import org.json.JSONObject;

public class PushIntentService  extends UmengBaseIntentService {
	/**
	 * Incremented before each notify so consecutive notifications get distinct ids (10001, 10002,
	 * ...) rather than replacing one another. Static: a later push may come to a new instance.
	 */
	private static int PULL_NOTIFY_ID = 10000;

	@Override
	protected void onMessage(Context mContext, Intent intent) {
		super.onMessage(mContext, intent);
		try {
			// A null or non-JSON body makes the JSONObject constructor throw, and the outer catch
			// then drops the message.
			String message = intent.getStringExtra("body");
			UMessage msg=new UMessage(new JSONObject(message));

			String c = msg.custom;
			Gson gson=new Gson();
			PushTextBean type=null;
			// If custom is not JSON of that shape, type stays null and the message takes the
			// system-notification branch.
			try{
				type=gson.fromJson(c, PushTextBean.class);
			}catch(Exception e){}
			
			if(type!=null&&"pc".equalsIgnoreCase(type.type)){
				//面试推送
				judgeIsAlias(mContext, msg);
			}else{
				SPUtils.putString(mContext, SpConstant.SP_MSG_NOTIFICATION_SYSTEM,"1");
				// The RedDotResponse is posted with no fields set here; it only signals that a
				// preference flag changed.
				RedDotResponse info=new RedDotResponse();
				EventBus.getDefault().post(info);
				
				saveMsg(msg);
				
				showNotification(mContext,msg);
			}
		}catch(Exception e){}
	}
	private void judgeIsAlias(Context con, UMessage msg) {
		// When no user is logged in, a "pc" message changes nothing and shows no notification.
		if(UserManager.getInstance().isLogin()){
			UserManager.getInstance().getCurrentUserId();
			
			SPUtils.putString(con, SpConstant.SP_MSG_NOTIFICATION_MIANSHI, "1");
			RedDotResponse info=new RedDotResponse();
			EventBus.getDefault().post(info);
		}
	}
	
	
	@SuppressLint("NewApi")
	private void showNotification(Context mContext,UMessage msg){
		Intent notifyIntent= new Intent(mContext, MainActivity.class);
		// The request code is a random value from 0 to 9999, so most notifications get their own
		// PendingIntent instead of overwriting each other's through FLAG_UPDATE_CURRENT.
		int random_notify_id = (int)(Math.random()*10000);
		PendingIntent contentintent = PendingIntent.getActivity(mContext, random_notify_id, notifyIntent,PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager mNM = (NotificationManager)mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder mNotificatio = new Notification.Builder(this);
		AudioManager aManager=(AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		// Defaults apply only for hours 7 through 22. For example, at 6:40 hour is 6 and at 23:10
		// it is 23, so the notification gets no lights, sound or vibration.
		int hour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if(hour>6&&hour<23){
			// The ringer mode picks the defaults: normal gives lights, vibration and sound;
			// vibrate gives lights and vibration; silent gives lights only.
			int mode=aManager.getRingerMode();
			if(mode==AudioManager.RINGER_MODE_NORMAL){
				mNotificatio.setDefaults(Notification.DEFAULT_LIGHTS|Notification.DEFAULT_VIBRATE|Notification.DEFAULT_SOUND);
			}else if(mode==AudioManager.RINGER_MODE_VIBRATE){
				//震动
				mNotificatio.setDefaults(Notification.DEFAULT_LIGHTS|Notification.DEFAULT_VIBRATE);
			}else{
				mNotificatio.setDefaults(Notification.DEFAULT_LIGHTS);
			}
		}
		
		mNotificatio.setAutoCancel(true);
		mNotificatio.setSmallIcon(com.renrivan.bluecollar.R.drawable.ic_launcher);
		mNotificatio.setTicker(msg.title);
		mNotificatio.setContentText(msg.text);
		mNotificatio.setContentIntent(contentintent);
		Bitmap large=BitmapFactory.decodeResource(getResources(),com.renrivan.bluecollar.R.drawable.ic_launcher);
	    mNotificatio.setLargeIcon(large);
		
		PULL_NOTIFY_ID++;
		mNM.notify(PULL_NOTIFY_ID, mNotificatio.build());
	}
	private void saveMsg(UMessage msg){
		MsgPushBean bean=new MsgPushBean();
		bean.setMsgId(msg.message_id);
		bean.setText(msg.text);
		// The stored time is when the device received the message, in epoch milliseconds.
		bean.setTime(System.currentTimeMillis());
		MsgPushDbManger.getInstance().insert(bean);
		
	}
	
}
