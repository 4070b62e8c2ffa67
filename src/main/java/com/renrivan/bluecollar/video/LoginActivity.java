/*
 * Shows an incoming call screen built from the JSON passed in the "datas" extra: a company name, a
 * photo and two ids. EventBus registration lasts from onCreate to onDestroy, and a NoShow event
 * with count 3 closes the screen. Foreground push notifications are turned off in onCreate and
 * back on in onPause. A tap either ends the push for the company id or opens ChannelActivity4 with
 * both ids, and the screen then closes. A background task fetches a text file over HTTP when the
 * screen is created.
 */
package com.renrivan.bluecollar.video;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.NoShow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
	private TextView companyName;
	private ImageView video_img;
	private String channelID;
	private String sendId;

	@Override
	public void onCreate(Bundle savedInstance) {
		// Window features must be requested before setContentView below, otherwise Android throws.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstance);
		 // EventBus throws if the same subscriber registers twice, so registration is checked
		 // first.
		 if(!EventBus.getDefault().isRegistered(this)){
			 EventBus.getDefault().register((Object)this);
	        }
		 new RequestTask().execute("http://keys.example:8970/agora.inner.test.key.txt");
		    PushAgent mPushAgent = PushAgent.getInstance(this);
		    mPushAgent.setNotificaitonOnForeground(false);
		setContentView(R.layout.activity_avdeo);
		initViews();
	}

	private void initViews() {
		companyName = (TextView) findViewById(R.id.video_companyName);
		video_img = (ImageView) findViewById(R.id.video_img);
		// If any of the four keys is missing, a JSONException stops the block there. Fields not
		// yet assigned stay null, and a name that was already set stays shown.
		String info = getIntent().getStringExtra("datas");
		try {
			JSONObject js = new JSONObject(info);
			companyName.setText(js.getString("companyName"));
			ImageLoader.getInstance().displayImage(js.getString("photo"),
					video_img);
			channelID = js.getString("peopleId");
			sendId = js.getString("companyId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		findViewById(R.id.textview_on).setOnClickListener(getViewClickListener());
		findViewById(R.id.textview_down).setOnClickListener(getViewClickListener());
	}
	
	/**
	 * EventBus calls this on the main thread for every posted NoShow. Only a count of exactly 3
	 * closes the screen.
	 */
	public void onEventMainThread(final NoShow count) {
		int number = count.getCount();
		if (number == 3) {
			finish();
		}

	}
	@Override
    protected void onPause() {
        super.onPause();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificaitonOnForeground(true);
    }

	@Override
	protected void onDestroy() {
		// Unregistering before super.onDestroy stops events from reaching a destroyed activity.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	public void onUserInteraction(View v) {
		switch (v.getId()) {
		case R.id.textview_down:
			HttpMainModuleMgr.getInstance().Endpush(sendId);
			finish();
			break;
		// Any view other than the two buttons runs super.onUserInteraction and then the accept
		// branch.
		default:
			super.onUserInteraction(v);
			// falls through: any other view also starts the call
		case R.id.textview_on:
			Intent intent1 = new Intent(LoginActivity.this,
					ChannelActivity4.class);
			intent1.putExtra("EXTRA_CALLING_TYPE", 256);
			intent1.putExtra("0acf8512728afdfd194229d339c1e045", "0acf8512728afdfd194229d339c1e045");
			intent1.putExtra("", channelID);
			intent1.putExtra("sendId", sendId);
			startActivity(intent1);
			finish();
			break;
		}
		// Both branches reach this point, because break only leaves the switch. The values go to a
		// preferences file named after this class, and apply writes them asynchronously.
		SharedPreferences.Editor editor = null;
		editor = getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE).edit();
		editor.putString("0acf8512728afdfd194229d339c1e045", "0acf8512728afdfd194229d339c1e045")
				.putString("", "88").apply();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	class RequestTask extends AsyncTask<String, String, String> {

		/**
		 * This stays null after a non-200 status or any exception, so the task then returns null.
		 */
		String responseString = null;

		@Override
		protected String doInBackground(String... uri) {
			HttpClient httpclient = new DefaultHttpClient();
			HttpResponse response;

			try {
				response = httpclient.execute(new HttpGet(uri[0]));
				StatusLine statusLine = response.getStatusLine();
				if (statusLine != null
						&& statusLine.getStatusCode() == HttpStatus.SC_OK) {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					response.getEntity().writeTo(out);
					// The body is decoded with the platform default charset.
					responseString = out.toString();
					out.close();
				} else {
					// Closes the connection.
					response.getEntity().getContent().close();
					throw new IOException(statusLine.getReasonPhrase());
				}
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			return responseString;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

}
