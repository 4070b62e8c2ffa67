/*
 * Holds profile fields for a user plus a Credit score that getScore(Context) refreshes from
 * ScoreBean.
 */
package com.renrivan.bluecollar.http.api.bean;

import android.content.Context;

import com.renrivan.bluecollar.bean.ScoreBean;

public class MyFragmentBean {

    public String PeoplePhoto = "";
    public String Name = "";
    public String leaveWords = "";
    public String SpecialCode;
    public String Zodiac;
    public String PersionResume;
    public String PeopleId;
    public String Signed;
    public String Sex;
    public String TopIndex = "";
    public String TopicCount = "";
    /**
     * Starts at -100000, which getScore() returns until getScore(Context) has copied in the stored
     * score.
     */
    public int Credit = -100000;

    public MyFragmentBean() {
    }

    /**
     * Ignores its context argument, so it builds the same object as the no-argument constructor.
     */
    public MyFragmentBean(Context context) {
    }

    /**
     * Reads the score from the ScoreBean instance, writes it into Credit and returns it, so later
     * getScore() calls return the same value without a context.
     */
    public int getScore(Context mContext) {
        ScoreBean scoreBean = ScoreBean.getInstance(mContext);
        Credit = scoreBean.getScore();
        return Credit;
    }


    public int getScore() {
        return Credit;
    }
}
