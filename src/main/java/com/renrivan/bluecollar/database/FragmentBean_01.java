/*
 * Holder for one int message, fixed at construction and read through getMsg.
 */
package com.renrivan.bluecollar.database;

public class FragmentBean_01 {
    private int mMsg;
    public FragmentBean_01(int msg){
        mMsg = msg ;
    }
    public int getMsg(){
        return mMsg;
    }
}
