package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * Like PersonInfoResponse, but data is a LoginRegisterModel2; flag tells which request it answers.
 */
public class PersonInfoResponse2 extends BaseResponse {

    public LoginRegisterModel2 data;

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
