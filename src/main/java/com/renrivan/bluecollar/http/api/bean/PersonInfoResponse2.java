package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * Like PersonInfoResponse, but data is a LoginRegisterModel2; flag tells which request it answers.
 */
public class PersonInfoResponse2 extends BaseResponse {

    public LoginRegisterModel2 data;

    /**
     * 0 answers a save (editPeopleInfo3 and the resume edits); a reply that sets none is a load
     */
    private int flag = -1;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
