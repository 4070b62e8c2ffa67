/*
 * Holds a response's code and message, and reports success from the code.
 */
package com.renrivan.bluecollar.base;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

public class BaseResponse implements Serializable{
	
	public String code;
	public String msg;
	
	public boolean isSucceed(){
        Log.i("获取说说返回070000","内容为："+code+"/");
        boolean succeeded=false;
       // A null or empty code is a failure; either SUCCESS_CODE or "0" counts as success.
       if (!TextUtils.isEmpty(code)){
            if (code.equals(BaseApi.SUCCESS_CODE)){
                succeeded=true;
            }else if(code.equals("0")){
                succeeded=true;
            }
       }
        return  succeeded;
	}
}
