/*
 * Holds the user's points in one shared instance, with the int stored under the "score" key
 * through SPUtils as the source of truth. getScore and isVip reread that value, while setScore and
 * scoreIncreament write it back. scoreIncreament also asks the server for fresh user info, can
 * show a toast, and its type-taking overloads report the earning to the server.
 */
package com.renrivan.bluecollar.bean;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.renrivan.bluecollar.event.ScoreChanged;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.utils.SPUtils;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

public class ScoreBean {
	public Map<String, Integer> scoreLimit = new HashMap<String, Integer>();
	public Map<String, Integer> scoreAdd = new HashMap<String, Integer>();
	public Date CurrentDate;
	private int score;
	private static ScoreBean instance;
	private static Context mContext;
	private static final int VIPScore = 200;
	private boolean isVip;
	private int defaultScore = 0;

	private ScoreBean() {

	}

	/**
	 * Every call replaces the static context with the caller's, and later SPUtils and Toast calls
	 * use the most recent one.
	 */
	public static synchronized ScoreBean getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new ScoreBean();
		}

		return instance;
	}

	public int getScore() {
		getScoreFromSp();
		return score;
	}

	public void setScore(int score) {
		this.score = score;
		saveScoreToSp(score);
	}

	public boolean isVip() {
		this.score = getScore();
		// VIP means a stored score of at least 200: 199 gives false and 200 gives true.
		return score >= VIPScore;
	}

	public int getScoreFromSp() {
		score = SPUtils.getInt(mContext, "score", defaultScore);
		return score;
	}

	public boolean saveScoreToSp(int score) {
		Log.i("保存本地积分", "本地积分为：" + score);
		boolean result = SPUtils.putInt(mContext, "score", score);
		Log.i("保存本地积分状态", "保存状态为：" + result);
		return result;
	}

	/**
	 * Writes the current field without rereading storage, so it saves whatever the last read or
	 * set left there.
	 */
	public boolean saveScoreToSp() {
		return SPUtils.putInt(mContext, "score", score);
	}

	/**
	 * Reads the stored value, adds the increment and saves the result; for example, a stored 150
	 * plus 50 saves 200, which makes isVip true.
	 */
	public void scoreIncreament(int increment, boolean isShowToast) {
		this.score = getScoreFromSp();
		Log.i("获取本地积分", "本地积分为：" + score);
		this.score += increment;
		saveScoreToSp(score);
		ScoreChanged scoreChanged = new ScoreChanged();
		scoreChanged.score = score;
		HttpMainModuleMgr.getInstance().getSimplepeopleInfo();
		if (isShowToast) {
			Toast.makeText(mContext, "您的积分+" + increment, Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void scoreIncreament(int increment) {
		scoreIncreament(increment, true);

	}

	/**
	 * The local increment and toast happen first, then the type is sent as a string along with
	 * "earn".
	 */
	public void scoreIncreament(int increment, int type) {
		scoreIncreament(increment);
		HttpMainModuleMgr.getInstance().addScoreToNet(
				Integer.toString(type), "earn");
	}

	public void scoreIncreament(int increment, int type, boolean isShowToast) {
		scoreIncreament(increment, isShowToast);
		HttpMainModuleMgr.getInstance().addScoreToNet(
				Integer.toString(type), "earn");
	}

}
