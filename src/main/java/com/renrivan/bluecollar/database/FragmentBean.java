/*
 * Holder for one int message, fixed at construction and read through getMsg.
 */
package com.renrivan.bluecollar.database;

public class FragmentBean {
    private int mMsg;
    public FragmentBean(int msg){
        mMsg = msg ;
    }
    public int getMsg(){
        return mMsg;
    }
}
