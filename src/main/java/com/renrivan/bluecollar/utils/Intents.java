/*
 * Opens a fixed download link for the app package by sending a view intent through the caller's
 * context.
 */
package com.renrivan.bluecollar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Intents {

	public static String WEB_URL = "webpage_url";

	/**
	 * 跳转到新版本新页面
	 */
	public static void toNewVersionWebPage(Context mContext) {	
		Uri uri = Uri.parse("http://downloads.example/BlueCollar.apk");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		// The context must be an Activity because no new-task flag is set, and this throws if no
		// installed app handles the link.
		mContext.startActivity(it);
	}
}
