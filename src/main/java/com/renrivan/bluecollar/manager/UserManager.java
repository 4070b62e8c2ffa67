/*
 * Answers questions about the signed-in user by reading the stored user row on every call, and
 * clears that state on logout. Nothing is cached here: isLogin, getCurrentUserId, getUserType and
 * getUserPhone each query the user database when called. loginOut deletes the row, blanks two
 * preference entries and posts a state-change event.
 */
package com.renrivan.bluecollar.manager;

import android.content.Context;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.event.UserStateChangedEvent;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

public class UserManager {
    private static UserManager manager;
    /**
     * Taken from the application context when the singleton is created, so this field refers to no
     * activity.
     */
    private Context mcontext = BCApplication.getAppContext();

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (manager == null) {
            manager = new UserManager();
        }
        return manager;
    }

    /**
     * Logged in means the user database returns a row.
     */
    public boolean isLogin() {
        UserBean bean = UserDbManger.getInstance().select();
        return bean == null ? false : true;
    }

    public void loginOut() {
        getCurrentUserId();
        UserDbManger.getInstance().delect();
        SPUtils.putString(mcontext,SpConstant.SP_CURRENT_USER_INFO,"");
        SPUtils.putString(mcontext,SpConstant.SP_MSG_NOTIFICATION_MIANSHI,"");
        EventBus.getDefault().post(new UserStateChangedEvent(false,true));
    }

    public String getCurrentUserId() {
        String userId = "";
        // When nobody is logged in, the result is "" rather than null.
        if (isLogin()) {
            UserBean bean = UserDbManger.getInstance().select();
            userId = bean.getUserId();
        }
        return userId;
    }

    /**
     * Returns 2 when the stored type is "1" or "2", and 0 when there is no user or the type is
     * anything else.
     */
    public int getUserType(){
        int result = 0;
        UserBean userBean = UserDbManger.getInstance().select();
        if(userBean!=null){
            if("1".equals(userBean.getType())){
                result = 2;
            }else if("2".equals(userBean.getType())){
                result = 2;
            }
        }

        return result;
    }

    /**
     * Returns "" rather than null when there is no user or the stored phone is empty.
     */
    public String getUserPhone(){
        String result = "";
        UserBean userBean = UserDbManger.getInstance().select();
        if(userBean == null || StringUtil.isEmpty(userBean.getPhone())){
            return  result;
        }else{
            result = userBean.getPhone();
        }
        return result;
    }
}
