/*
 * Launch screen that decides where the app goes on start-up and fires the start-up data loads.
 * onCreate closes a duplicate launcher instance and records whether this is the first run. When
 * BaseApi has no server address it requests one; a first run then opens the welcome guide, and
 * later runs set up MagicWindow deep-link routes and follow the incoming link or the deferred-link
 * check. When an address is known, only non-first runs open the main screen. VersionResponse
 * events first fill a missing server address and otherwise store whether an update is needed.
 */
package com.renrivan.bluecollar.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.MLinkIntentBuilder;
import cn.magicwindow.mlink.YYBCallback;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.constant.AppConstant;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.VersionResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ChouJiang;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.Logg;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.example.getlocationbygaode.GetLocation;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {
    /**
     * Result of the last version check, also written to preferences under
     * SpConstant.needUpdateVersion.
     */
    private boolean needUpdateVersion = false;
    /**
     * Remaining fallback assignments of the server address.
     */
    private int limit = 5;
    /**
     * True only when the not-first-run preference was unset at launch.
     */
    private boolean isFirstLauncher;
    private GetLocation gl;
    /**
     * Topic id taken from the last dynamic deep link.
     */
    private String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent that lands on an existing task only brings that task forward.
        // This extra copy is therefore closed before anything is registered.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null) {
                if (action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The flag must be read before it is written; reading it afterwards would always report a
        // later run.
        isFirstLauncher = !SPUtils.getBoolean(SplashActivity.this, SpConstant.SP_APP_NOT_FIRST_RUN);
        SPUtils.putBoolean(SplashActivity.this, SpConstant.SP_APP_NOT_FIRST_RUN, true);
        Log.e("欢迎-----------02", BaseApi.HTTP_serve_URL + "--/");
        // With no server address known, routing goes through initView and the address is
        // requested. Otherwise routing goes through init.
        if (StringUtil.isEmpty(BaseApi.HTTP_serve_URL)) {
            initView();
            HttpMainModuleMgr.getInstance().getServerAddress();
            Log.e("欢迎-----------09", BaseApi.HTTP_serve_URL + "--/");
        } else {
            Log.i("欢迎-----------08： 333", "123___" + SPUtils.getString(SplashActivity.this, "serverAddress"));
            init();
        }
    }





    /**
     * Reports whether the app may draw over other apps. From API 23, Settings.canDrawOverlays is
     * called by reflection; from API 19, the AppOps check is used; older versions return true. A
     * reflection failure on API 23 and above gives false.
     */
    private boolean checkFloatPermission(Context context) {
        boolean result = true;
        // This log line calls hasRecordPermission, so it opens and releases the microphone each
        // time.
        Log.e("欢迎99---------", "" + hasRecordPermission());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = false;
            try {
                Class<?> cls = Settings.class;
                Method declaredMethod = cls.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) declaredMethod.invoke(null, context);
                Log.e("--------动态权限", "checkFloatPermission:-->" + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4至6.0之间的逻辑
            result = getAppOps(context);
        }
        return result;
    }

    /**
     * Calls AppOpsManager.checkOp by reflection for the calling uid and this package. A result of
     * 0 (MODE_ALLOWED) means allowed. A missing service or any exception gives false.
     */
    private static boolean getAppOps(Context context) {
        boolean result = false;
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);

            if (method == null) {
                return false;
            }

            //由于"OP_SYSTEM_ALERT_WINDOW"这个属性无法获取，请使用下面的24，效果和"OP_SYSTEM_ALERT_WINDOW"相同
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = 24;
            arrayOfObject1[1] = Binder.getCallingUid();
            arrayOfObject1[2] = context.getPackageName();

            int m = (Integer) method.invoke(object, arrayOfObject1);

            result = m == 0;

        } catch (Exception ex) {
            Log.e("--------动态权限", "permissions judge: -->" + ex.toString());
        }
        return result;
    }


    /**
     * First run loads the start-up data and shows the welcome guide, skipping the MagicWindow setup in initMw.
     */
    private void initView() {
        if (isFirstLauncher) {
            Log.e("欢迎-----------01", isFirstLauncher + "--/");
            requestHttp();
            Intent i = new Intent(SplashActivity.this,
                    WelcomeGuideActivity.class);
            startActivity(i);
            // Finishing removes the splash from the back stack behind the guide.
            finish();
        } else {
            initMw();
        }
    }

    /**
     * Used when the server address is already known. Only non-first runs are sent to MainActivity;
     * on a first run nothing is started here.
     */
    private void init() {
        if (!isFirstLauncher) {
            Log.e("欢迎-----------02第一次", isFirstLauncher + "--/");
            IntentUtils.intent(this, MainActivity.class, null, true);
        }
    }

    /**
     * Runs on non-first starts without a server address. It loads start-up data, lets MagicWindow
     * handle any deferred link and registers the routes before dispatching the launching intent.
     */
    private void initMw() {
        requestHttp();
        MLinkAPIFactory.createAPI(this).deferredRouter();
        register(SplashActivity.this);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            //如果已安装，取出data里面的唤起route
            MLinkAPIFactory.createAPI(this).router(uri);
            //关闭当前页面，不再显示
            finish();
        } else {
            // Without a link URI, a failed YYB check opens MainActivity, and a successful one only
            // closes the splash.
            MLinkAPIFactory.createAPI(this).checkYYB(this, new YYBCallback() {
                @Override
                public void onFailed(Context context) { //失败
                    Logg.d("欢迎WelcomeActivity: onFailed");
                    IntentUtils.intent(SplashActivity.this, MainActivity.class, null, true);
                }

                @Override
                public void onSuccess() { //成功
                    finish();
                }
            });
        }
    }

    /**
     * Maps MagicWindow route keys to screens. Each handler gets the link parameters as a map, plus
     * a context from MagicWindow.
     */
    private void register(final Context context) {
        Log.e("欢迎-----------register接口", isFirstLauncher + "--/");
        /**
         * 注册默认跳转
         */
        MLinkAPIFactory.createAPI(context).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri, Context context) {
                MLinkIntentBuilder.buildIntent(map, context, MainActivity.class);
                Logg.d("欢迎WelcomeActivity: registerDefault");
            }
        });

        /**
         * 注册路由传递参数为jobdetail的跳转(职位详情)
         */
        MLinkAPIFactory.createAPI(context).register("jobdetail", new MLinkCallback() {
            @Override
            public void execute(java.util.Map<String, String> map, Uri uri, Context context) {
                Logg.d("WelcomeActivity: jobdetail");
                Intent intent = new Intent(context, JobDetailsActivity.class);
                // The link parameter is read as "positionid" but passed on as the "positionId"
                // extra.
                intent.putExtra("positionId", map.get("positionid"));
                intent.putExtra("code", map.get("code"));
                // NEW_TASK is set because the callback's context need not be an Activity, and
                // starting an activity from a non-Activity context requires it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                Log.e("欢迎-----------职位详情", map + "/--" + uri + "--/");
            }
        });

        /**
         * 注册路由传递参数为luckdraw的跳转(签到抽奖)
         */
        MLinkAPIFactory.createAPI(context).register("luckdraw", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri, Context context) {
                Logg.d("WelcomeActivity: luckdraw");
                // Logged-in users get the sign-in reward before the lottery screen opens. Other
                // users go to login with the link's action.
                if (UserManager.getInstance().isLogin()) {
                    // scoreSignFinite counts the remaining sign-ins. Each visit with a positive
                    // count adds the reward and lowers the count by one, e.g. 1 becomes 0, and
                    // later visits skip the reward.
                    int scoreSignFinite = SPUtils.getInt(context, "scoreSignFinite");
                    if (scoreSignFinite <= 0) {
                        Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
                    } else {
                        ScoreBean.getInstance(context).scoreIncreament(30, 5, false);
                        Log.i("签到后的积分", "签后积分长为：" + ScoreBean.getInstance(context).getScore());
                        scoreSignFinite -= 1;
                        SPUtils.putInt(context, "scoreSignFinite", scoreSignFinite);
                    }
                    Intent intent = new Intent(context, ChouJiang.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    Log.e("欢迎-----------签到抽奖", map + "/--" + uri + "--/");
                } else {
                    Intent intent = new Intent(context, UserLoginActivity.class);
                    intent.putExtra("action", map.get("action"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    Log.e("欢迎-----------登录", map + "/--" + uri + "--/");
                }
            }
        });

        /**
         * 注册路由传递参数为dynamic的跳转（点赞参与讨论）
         */
        MLinkAPIFactory.createAPI(context).register("dynamic", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri, Context context) {
                Logg.d("WelcomeActivity: dynamic");
                // Stored in the field so both branches pass on the same topic id.
                topicId = map.get("topicId");
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(context,DynamicDetailsActivity.class);
                    intent.putExtra("topicId",topicId);
                    Logg.d("topicId:" + map.get("topicId"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    Log.e("欢迎-----------动态详情", map + "/--" + uri + "--/");
                } else {
                    Intent intent = new Intent(context, UserLoginActivity.class);
                    intent.putExtra("action", map.get("action"));
                    // The login screen gets both the action and the topicId from the link.
                    intent.putExtra("topicId",topicId);
                    Logg.d("WelcomeActivity: action" + map.get("action") + "topicId:" + map.get("topicId"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    Log.e("欢迎-----------动态登录", map + "/--" + uri + "--/");
                }
            }
        });

    }

    /**
     * Fires the start-up lookups, whose results arrive later as events. If the package info lookup
     * fails, only the launcher request is skipped, and the five other lookups still go out.
     */
    private void requestHttp() {
        Logg.d("欢迎WelcomeActivity: 获得初始化数据");
        try {
            PackageManager packageManager = this.getPackageManager();

            // The versionName of this installed package is what getLauncher receives.
            PackageInfo packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            String version = packInfo.versionName;
            HttpMainModuleMgr.getInstance().
                    getLauncher(version);
        } catch (PackageManager.NameNotFoundException e) {
        }
        HttpMainModuleMgr.getInstance().getRedDot();
        HttpMainModuleMgr.getInstance().getAreaList();
        HttpMainModuleMgr.getInstance().getIndustryList();
        HttpMainModuleMgr.getInstance().getPositionTypeList();
        HttpMainModuleMgr.getInstance().getDictionaryList();
    }

    /**
     * While the server address is empty and fallbacks remain, each event fills it from
     * BaseApi.getServerUrl and skips the version check. Starting at 5, the limit lets six events
     * take that path (5 down to 0) before it reaches -1. After that, or once an address is set,
     * the version is checked.
     */
    public void onEventMainThread(VersionResponse vr) {
        Log.e("欢迎-----------091", BaseApi.HTTP_serve_URL + "--/");
        if (StringUtil.isEmpty(BaseApi.HTTP_serve_URL) && limit >= 0) {
            limit--;
            BaseApi.HTTP_serve_URL = BaseApi.getServerUrl();
            Log.e("欢迎-----------091555", BaseApi.HTTP_serve_URL + "--/");
        } else {
            Log.e("欢迎-----------0914444", BaseApi.HTTP_serve_URL + "--/");
            checkVersion(vr);
        }
    }

    /**
     * Stores whether an update is needed. A server currVer that starts with the local version
     * means no update, e.g. "2.3.1" against a local "2.3". A missing or empty currVer leaves the
     * stored value untouched.
     */
    private void checkVersion(VersionResponse vr) {
        Log.e("欢迎-----------检测版本", vr.versionMap.get("currVer") + "--/");
        if (vr.versionMap.containsKey("currVer")) {
            String currentVer = vr.versionMap.get("currVer");
            if (!StringUtil.isEmpty(currentVer)) {
                if (currentVer.startsWith(AppConstant.getVersion())) {
                    needUpdateVersion = false;
                    SPUtils.putBoolean(SplashActivity.this, SpConstant.needUpdateVersion, needUpdateVersion);
                } else {
                    needUpdateVersion = true;
                    SPUtils.putBoolean(SplashActivity.this, SpConstant.needUpdateVersion, needUpdateVersion);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location is stopped only when a GetLocation instance is held.
        if (gl != null) {
            gl.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate can finish and return before registering, so this unregisters only when
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 测试权限:是否能利用麦克风获得声音
     */
    private static boolean hasRecordPermission() {
        // At 8000 Hz, mono and 16-bit, the 640-byte probe read is 320 samples, about 40 ms of
        // audio.
        int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        byte[] buffer = new byte[640];
        AudioRecord audioRecord = null;
        try {
            // An invalid minimum buffer size or a refused microphone makes the constructor or
            // startRecording throw. The recorder is then released and false is returned.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (Exception e) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            return false;
        }
        // Denied access may also show up as a recorder that is not recording, or a read that
        // returns no bytes, so both are checked. Every exit releases the recorder.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
            return false;
        }
        if (audioRecord.read(buffer, 0, buffer.length) <= 0) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
            }
            return false;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
        }
        return true;
    }
}
