package com.renrivan.bluecollar.mobclickagent;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class MobclickAgentManger {

	/**
	 * Enables encrypted reporting and refreshes the online configuration.
	 * 
	 * @param ct
	 */
	public static void updataConfig(Context ct) {
		// Encryption is switched on before the online configuration refresh so that call already
		// uses it.
		AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.updateOnlineConfig(ct);
	}

	// Reports an event; falls back to whichever of the two names is non-empty
	public static void handleCaculate(Context ct, String cata, String paramName) {
		if (TextUtils.isEmpty(cata)) {
			MobclickAgent.onEvent(ct, paramName);
		} else if (TextUtils.isEmpty(paramName)) {
			MobclickAgent.onEvent(ct, cata);
		} else {
			// With both names present, cata is sent as the event id and paramName as its label.
			MobclickAgent.onEvent(ct, cata, paramName);
		}
	}

	public static String getConfigParams(Context ct, String paramName) {
		return MobclickAgent.getConfigParams(ct, paramName);
	}
}
