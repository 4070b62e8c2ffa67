/*
 * Holder for one String message, fixed at construction and read through getMsg.
 */
package com.renrivan.bluecollar.database;

public class AddressBean {
    private String mMsg;
    public AddressBean(String msg){
        mMsg = msg ;
    }
    public String getMsg(){
        return mMsg;
    }
}
