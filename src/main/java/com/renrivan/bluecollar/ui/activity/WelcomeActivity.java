/*
 * Runs the launch screen: on the first run it shows a three-page swipe guide, and on later runs a
 * cached launcher image with a five-second skip countdown before opening MainActivity. onCreate
 * records the first-run flag, resolves the server address (at once, or later through
 * VersionResponse events delivered by EventBus), fires the startup data requests, starts
 * AlarmService and registers MLink deep-link routes. init sets up the countdown and click
 * handlers, while initView builds either the guide or the cover image. The timer field is shared
 * by the countdown, jumpMain and finish: jumpMain acts only while it is set, and finish cancels
 * and clears it.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.MLinkIntentBuilder;
import cn.magicwindow.mlink.YYBCallback;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.constant.AppConstant;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.LauncherResponse;
import com.renrivan.bluecollar.http.api.bean.VersionResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.example.getlocationbygaode.GetLocation;
import com.example.getlocationbygaode.GetLocationListener;
import com.example.getlocationbygaode.ModifyLocationListener;
import com.example.location.AlarmService;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WelcomeActivity extends BaseActivty {
    /**
     * True only when the stored not-first-run flag was absent or false at this launch; it picks
     * guide mode versus countdown mode in both init and initView.
     */
    private boolean isFirstLauncher;
    private ImageView imageView;
    /**
     * Countdown started by init on non-first launches; stays null in guide mode, so jumpMain does
     * nothing there.
     */
    private TimeTask timer;
    private Button btnJump;
    private ViewPager mViewPager;
    private View mViewGuide;
    private Context context;
    private boolean needUpdateVersion = false;

    /**
     * Remaining retries for an empty server URL in onEventMainThread; it is decremented on each
     * retry and lets the flow proceed once it drops below zero.
     */
    private int limit = 5;

    private GetLocation gl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityType(65537);
        setContentView(R.layout.activity_welcome);

        context = getApplicationContext();

        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Read before writing, so this launch still sees the old value and only the very first run
        // gets true.
        isFirstLauncher = !SPUtils.getBoolean(this, SpConstant.SP_APP_NOT_FIRST_RUN);
        SPUtils.putBoolean(this, SpConstant.SP_APP_NOT_FIRST_RUN, true);

        btnJump = (Button) findViewById(R.id.btn_jump);

        // When the URL is already known this calls init and initView itself, and init runs again
        // on the next line. In that path the first init call sees a null imageView, so only the
        // second call attaches the cover click handler.
        getServerAddress();

        init();

        startAlarmService();
        HttpMainModuleMgr.getInstance().EditAppliyInfo();

        gl = new GetLocation(new GetLocationListener(context,
                new ModifyLocationListener() {
                    @Override
                    public void modifyUI() throws Exception {
                    }

                }), context);
        //mw初始化
        initMw();
    }


    /**
     * 初始化mw，健全性校验
     */
    private void initMw() {
        // Starts the data requests before any routing, so they are issued even when a deep link
        // finishes this screen at once.
        requestHttp();
        MLinkAPIFactory.createAPI(this).deferredRouter();
        register(this);
        Intent intent = getIntent();
        // A non-null Uri means the app was opened by a link, so it is routed directly and this
        // screen is closed.
        Uri uri = intent.getData();
        if (uri != null) {
            MLinkAPIFactory.createAPI(this).router(uri); // 如果APP启动时的Uri不为空,则直接路由
            finish(); // 关闭该页面,加载动画页面使用
        } else {
            // Without a Uri, the checkYYB result decides the next screen: success only closes this
            // screen, failure opens MainActivity.
            MLinkAPIFactory.createAPI(this).checkYYB(this, new YYBCallback() {
                @Override
                public void onSuccess() {
                    finish();
                }

                @Override
                public void onFailed(Context context) {
                    IntentUtils.intent(WelcomeActivity.this, MainActivity.class, null, true);
                }
            });    //核验成功无其他操作，核验失败则直接打开App
        }
    }


    /**
     * Static, so the route callbacks capture no activity; each callback uses the Context it is
     * handed.
     */
    private static void register(Context context) {
        MLinkAPIFactory.createAPI(context).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map<String, String> paramMap, Uri uri,
                                Context context) {

                MLinkIntentBuilder.buildIntent(paramMap,
                        context, MainActivity.class);
            }
        });
        // Maps the link's lowercase "positionid" parameter to the "positionId" extra read by
        // JobDetailsActivity.
        MLinkAPIFactory.createAPI(context).register("jobdetail", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> paramMap, Uri uri, Context context) {
                Intent i1 = new Intent(context, JobDetailsActivity.class);
                i1.putExtra("positionId", paramMap.get("positionid"));
                i1.putExtra("code", paramMap.get("code"));
                i1.addFlags(335544320);
                context.startActivity(i1);
            }
        });

        MLinkAPIFactory.createAPI(context).register("luckdraw", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> paramMap, Uri uri, Context context) {
                if(UserManager.getInstance().isLogin()) {
                  // Per-user counter of remaining sign-in rewards. For example, a stored 1 grants
                  // one scoreIncreament and saves 0, so the next luckdraw link only logs and skips
                  // scoring. ChouJiang opens either way.
                  int s=SPUtils.getInt(context,"scoreSignFinite");
                    if (s>0){
                        ScoreBean scoreBean = ScoreBean.getInstance(context);
                        scoreBean.scoreIncreament(30,5,false);
                        Log.i("签到后的积分","签后积分长为："+ScoreBean.getInstance(context).getScore());
                        s--;
                        SPUtils.putInt(context,"scoreSignFinite",s);
                    }else{
                        Log.i("今天已经签过了","签到错误，签过了就不会显示签到标签");
                    }
                    Intent intent = new Intent(context, ChouJiang.class);
                    intent.addFlags(335544320);
                    context.startActivity(intent);

                }else{
                    // Users who are not logged in go to login instead, carrying the link's
                    // "action" parameter as an extra.
                    Intent intent = new Intent(context, UserLoginActivity.class);
                    intent.putExtra("action",paramMap.get("action"));
                    intent.addFlags(335544320);
                    context.startActivity(intent);

                }


            }
        });

    }




    private void startAlarmService() {
        // Started on every creation of this screen.
        Intent serviceintent = new Intent(this, AlarmService.class);
        startService(serviceintent);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates from the GetLocation built in onCreate whenever the screen leaves
        // the foreground.
        gl.stopLocation();
    }

    /**
     * 启动时判断服务器地址是否存在,不存在则从服务器获取,进行一些初始化操作
     */
    private void getServerAddress() {
        // An empty URL is fetched asynchronously, and onEventMainThread later runs init and
        // initView.
        if (StringUtil.isEmpty(BaseApi.HTTP_serve_URL)) {
            HttpMainModuleMgr.getInstance().getServerAddress();
        } else {
            init();
            initView();
        }
    }


    private void init() {
        // Guide mode sets nothing up here; initView wires its own skip button instead.
        if (!isFirstLauncher) {
            if (UserManager.getInstance().isLogin()) {
                UserManager.getInstance().getCurrentUserId();
            }
            btnJump.setVisibility(View.VISIBLE);
            // Five seconds, ticking once per second; TimeTask.onFinish calls jumpMain.
            timer = new TimeTask(5 * 1000, 1000);
            timer.start();

            btnJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is hidden on the last guide page, so a click only counts while it
                    // is visible.
                    if (btnJump.getVisibility() == View.VISIBLE) {
                        jumpMain();
                    }
                }
            });

            // imageView is assigned only in initView, so this handler exists only when init runs
            // after initView.
            if (imageView != null) {
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancelling first stops the countdown from also opening MainActivity
                        // after this screen starts the job details.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }

                        Intent intent = new Intent(WelcomeActivity.this,
                                JobDetailsActivity.class);
                        intent.putExtra("positionId",
                                "017704e1fa73470a9e26a7b066983f5d");
                        intent.putExtra("from", "welcome");
                        intent.putExtra("needApplyBtn", true);

                        startActivity(intent);
                        finish();
                    }
                });
            }
        }
    }


    private void requestHttp() {

        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // The launcher request needs the installed versionName. If the package lookup fails,
            // only this request is skipped and the rest below still run.
            HttpMainModuleMgr.getInstance().getLauncher(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        HttpMainModuleMgr.getInstance().getRedDot();
        HttpMainModuleMgr.getInstance().getAreaList();
        HttpMainModuleMgr.getInstance().getIndustryList();
        HttpMainModuleMgr.getInstance().getPositionTypeList();
        HttpMainModuleMgr.getInstance().getDictionaryList();
    }

    /**
     * 初始化View 如果是第一次启动 加载引导页面
     * 如果不是第一次启动 加载启动页面
     */
    private void initView() {
        imageView = (ImageView) findViewById(R.id.welcome_cover_adv_page);

        // The guide has three full-screen pages. Its skip button is hidden on the last page, and a
        // tap on that page enters the app.
        if (isFirstLauncher) {
            /* 引导页面 */
            mViewGuide = findViewById(R.id.fl_guide);
            mViewPager = (ViewPager) findViewById(R.id.viewpager);
            mViewGuide.setVisibility(View.VISIBLE);

            List<ImageView> views = new ArrayList<ImageView>();
            ImageView image_guide_first, image_guide_second, guide_image_third;
            image_guide_first = new ImageView(this);
            image_guide_first.setScaleType(ImageView.ScaleType.FIT_XY);
            image_guide_first.setImageResource(R.drawable.guide_first);
            image_guide_second = new ImageView(this);
            image_guide_second.setScaleType(ImageView.ScaleType.FIT_XY);
            image_guide_second.setImageResource(R.drawable.guide_second);
            guide_image_third = new ImageView(this);
            guide_image_third.setScaleType(ImageView.ScaleType.FIT_XY);
            guide_image_third.setImageResource(R.drawable.guide_third);

            guide_image_third.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the guide at once, then starts MainActivity 1000 ms later and closes
                    // this screen.
                    mViewGuide.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                            finish();
                        }
                    }, 1000);
                }
            });

            views.add(image_guide_first);
            views.add(image_guide_second);
            views.add(guide_image_third);
            mViewPager.setAdapter(new MyPagerAdapter(views));
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions 0 and 1 keep the skip button; position 2, the last page, hides it.
                    switch (position) {
                        case 0:
                            btnJump.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            btnJump.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            btnJump.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            btnJump.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Guide mode has no timer, so this button leaves through IntentUtils rather
                    // than jumpMain.
                    IntentUtils.intent(WelcomeActivity.this, MainActivity.class, null, true);
                }
            });

        } else {
            /* 启动页面 */
            try {
                Gson gson = new Gson();
                // Rebuilds the launcher info cached as JSON. Any exception, such as from a missing
                // or malformed cached entry or a null data chain, is swallowed and the layout's
                // own image stays.
                LauncherResponse info = gson.fromJson(
                        SPUtils.getString(this, SpConstant.SP_LAUNCHER_INFO), LauncherResponse.class);
                // welcome_bg01 shows while loading, for an empty URI and on failure. The later
                // imageScaleType call replaces the earlier EXACTLY_STRETCHED.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .delayBeforeLoading(0)
                        .showImageOnLoading(R.drawable.welcome_bg01)
                        .showImageForEmptyUri(R.drawable.welcome_bg01)
                        .showImageOnFail(R.drawable.welcome_bg01).cacheInMemory(true)
                        .cacheOnDisk(true).considerExifParams(true)
                        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                        .build();
                ImageLoader.getInstance().displayImage(info.data.key101.pic, imageView, options);
            } catch (Exception e) {

            }

        }
    }

    public void onEventMainThread(VersionResponse vr) {
        // Proceeds once a URL is known or the retries run out. Starting from 5, six events with an
        // empty URL lower limit to -1, and the seventh proceeds even if the URL is still empty.
        if (!StringUtil.isEmpty(BaseApi.HTTP_serve_URL) || limit < 0) {
            checkVersion(vr);
            init();
            initView();
        } else {
            limit--;
            // Refills the URL from BaseApi; this event does no setup, so the retry waits for the
            // next VersionResponse.
            BaseApi.HTTP_serve_URL = BaseApi.getServerUrl();
        }
    }


    /**
     * 需要更新
     *
     * @param vr
     */
    private void checkVersion(VersionResponse vr) {
        // Leaves the stored update flag unchanged when "currVer" is missing or empty.
        if (vr.versionMap.containsKey("currVer")) {
            String currentVer = vr.versionMap.get("currVer");
            if (!StringUtil.isEmpty(currentVer)) {
                // Prefix match: a server "2.1.3" against an app version "2.1" counts as current
                // and saves false.
                if (currentVer.startsWith(AppConstant.getVersion())) {
                    //当前展会版本不需要更新
                    needUpdateVersion = false;
                    SPUtils.putBoolean(context, SpConstant.needUpdateVersion, needUpdateVersion);

                } else {
                    //当前版本需要更新
                    needUpdateVersion = true;
                    SPUtils.putBoolean(context, SpConstant.needUpdateVersion, needUpdateVersion);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    class TimeTask extends CountDownTimer {
        private ForegroundColorSpan colorSpan;

        public TimeTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long read) {
            // Updates the label only while the skip button is shown.
            if (btnJump.getVisibility() == View.VISIBLE) {
                SpannableString spannableString = new SpannableString("跳过  "
                        + (read / 1000));
                // The span is created once and reused on every tick.
                if (colorSpan == null) {
                    colorSpan = new ForegroundColorSpan(getResources().getColor(
                            R.color.color_de0404));
                }
                // Colours from index 2 to the end. With read = 3999 the text is the label, two
                // spaces and "3" (length 5), so the spaces and the digit take the colour and the
                // label keeps the default.
                spannableString.setSpan(colorSpan, 2,
                        spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                btnJump.setText(spannableString);
            }
        }

        @Override
        public void onFinish() {
            jumpMain();
        }
    }

    @Override
    public void finish() {
        // Cancelling and clearing here stops a pending tick or onFinish from firing after the
        // screen closes, and makes later jumpMain calls no-ops.
        if (timer != null) {
            timer.cancel();
            timer = null;
            System.gc();
        }

        super.finish();
    }

    private void jumpMain() {
        // The null check allows one navigation per timer: the finish below clears the field, so a
        // skip click after onFinish does nothing.
        if (timer != null) {
            timer.cancel();
            System.gc();
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    public class MyPagerAdapter extends PagerAdapter {

        /**
         * Holds the page views in order; the adapter itself is the key returned for each position.
         */
        public List<ImageView> mListViews;

        public MyPagerAdapter(List<ImageView> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        /**
         * Adds the page's view with MATCH_PARENT size and returns that same view as the page key.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container)
                    .addView(mListViews.get(position), new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check that works because instantiateItem returns the view itself.
            return view == object;
        }

    }

}
