/*
 * Wraps the Umeng PushAgent behind a lazily created singleton that holds the application context.
 * startPush enables the agent and routes incoming messages to PushIntentService. addAlias and
 * removeAlias bind or unbind a user id under one fixed alias type, each on a new background thread
 * so the caller never waits on the agent calls.
 */
package com.renrivan.bluecollar.push;

import android.content.Context;

import com.renrivan.bluecollar.BCApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

public class FcPushManger {
	private Context context;
	private PushAgent mPushAgent;
	
	public static FcPushManger PushManger;
	private FcPushManger(){
		context=BCApplication.getAppContext();
	}
	
	/**
	 * The instance is created on the first call; the check is not synchronized.
	 */
	public static FcPushManger getInstance(){
		if(PushManger==null){
			PushManger=new FcPushManger();
		}
		return PushManger;
	}

	public void startPush(Context con){
		 mPushAgent=PushAgent.getInstance(con);
		 mPushAgent.enable();
		mPushAgent.setPushIntentServiceClass(PushIntentService.class);
		checkToken();
	}
	public void handleActivityStart(Context con){
		 PushAgent.getInstance(con).onAppStart();
	}
	private void checkToken(){
		UmengRegistrar.getRegistrationId(context);
	}
	public void addAlias(final String userid){
		new Thread(new Runnable() {
			@Override
			public void run() {
				final PushAgent mPushAgent=PushAgent.getInstance(BCApplication.getAppContext());
				try{
					// Any existing binding of this id is removed before it is added again.
					// Exceptions from either call are swallowed, so a failed bind leaves no trace.
					mPushAgent.removeAlias(userid, "luo_bo_zhaopin");
					mPushAgent.addAlias(userid,"luo_bo_zhaopin");
				}catch(Exception e){}
			}
		}).start();
	}
	
	public void removeAlias(final String userid){
		new Thread(new Runnable() {
			@Override
			public void run() {
				PushAgent mPushAgent=PushAgent.getInstance(BCApplication.getAppContext());
				try{
					mPushAgent.removeAlias(userid, "luo_bo_zhaopin");
				}catch(Exception e){}
			}
		}).start();
	}
	
}
