/*
 * Wraps each subclass layout in a shared frame that has a title bar, and can also put the layout
 * inside a ScrollView, depending on a type chosen with setActivityType before setContentView.
 * onCreate finishes duplicate launcher starts, starts the push agent, tints the status bar on
 * KitKat and later, and initializes RongCloudEvent. The title helpers work on the views that
 * initViews binds, so they only work after a titled setContentView. The class also provides a
 * reusable progress dialog, hides the keyboard on touches outside the focused EditText, and pairs
 * analytics and Session calls in onPause and onResume.
 */
package com.renrivan.bluecollar.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.magicwindow.Session;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.receiver.CallReceiver;
import com.renrivan.bluecollar.rongyun.RongCloudEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class BaseActivty extends AppCompatActivity {

    /**
     * setContentView 展示普通的Activity
     */
    public final int ACTIVITY_TYPE_NORMAL = 0x00010001;
    /**
     * setContentView 展示标准的Activity
     */
    public final int ACTIVITY_TYPE_WITH_TITLE = 0x00010002;
    /**
     * setContentView 展示增加滑动功能的Activity
     */
    public final int ACTIVITY_TYPE_WITH_TITLE_SCROLL = 0x00010003;

    private CallReceiver myReceiver;

    /**
     * Activity的类型，默认为ACTIVITY_TYPE_WITH_TITLE
     * ACTIVITY_TYPE_NORMAL 		普通的activity
     * ACTIVITY_TYPE_WITH_TITLE 	带有标准Title的Activity
     * ACTIVITY_TYPE_WITH_TITLE_SCROLL 	带有标准Title并且可以上下滑动的Activity
     */
    private int mType = ACTIVITY_TYPE_WITH_TITLE;
    /**
     * Set to this in onCreate; the progress dialog and the ScrollView are built with it.
     */
    protected Context mContext;
    private Context appContext;
    private ProgressDialog mProgressDialog;

    private LayoutInflater mLayoutInflater;
    /**
     * The subclass's own view, which initViews places under mLLRoot.
     */
    private View mContentView; //Activity Real content view
    /**
     * Frame inflated from activity_base; this, not the subclass view, is what gets passed to
     * super.setContentView for titled types.
     */
    private View mRootView;
    private LinearLayout mLLRoot;

    //封装之后的title头部
    private View mTitleRoot;
    private LinearLayout mllTitleLeft;
    private LinearLayout mllTitleRight;
    private LinearLayout mllTitleCenter;
    private ImageView mIvBack;

    private ScrollView mScrollView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task but was started by a MAIN/LAUNCHER
        // intent, it finishes at once and returns before any setup below. This stops a launcher
        // tap from stacking a second copy on an existing task.
        if (!isTaskRoot()) {
//如果你就放在launcher Activity中话，这里可以直接return了
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }


        mContext = this;
        // Runs in every subclass's onCreate, not only once per process.
        PushAgent.getInstance(this).onAppStart();
        appContext = BCApplication.getAppContext();
        mLayoutInflater = LayoutInflater.from(this);
        /*针对4.4及以上 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.color_ff790d);
        }
        //初始化融云
        RongCloudEvent.init(mContext);
    }
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void setContentView(int layoutResID) {
        // For titled types the layout is inflated with a null parent, so the root's XML layout
        // params are dropped. initViews then gives it MATCH_PARENT in both directions.
        if (mType == ACTIVITY_TYPE_NORMAL) {
            super.setContentView(layoutResID);
        } else {
            setContentView(mLayoutInflater.inflate(layoutResID, null));
        }
    }

    @Override
    public void setContentView(View view) {
        if (mType == ACTIVITY_TYPE_NORMAL) {
            super.setContentView(view);
        } else {
            // initViews must run first so that mRootView exists before it is handed to the
            // framework.
            initViews(view);
            super.setContentView(mRootView);
        }
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        if (mType == ACTIVITY_TYPE_NORMAL) {
            super.setContentView(view, params);
        } else {
            initViews(view);
            // The caller's params apply to the whole frame, not to the subclass view inside it.
            super.setContentView(mRootView, params);
        }
    }

    private boolean isContainTitle() {
        return mType == ACTIVITY_TYPE_WITH_TITLE || mType == ACTIVITY_TYPE_WITH_TITLE_SCROLL;
    }

    private boolean isContainScroll() {
        return mType == ACTIVITY_TYPE_WITH_TITLE_SCROLL;
    }

    /**
     * Must be called before setContentView, because the frame is built only when setContentView
     * runs; a later change does not rebuild it. Any value other than the three constants throws.
     */
    protected final void setActivityType(int activityType) {
        //before setContentView
        if (activityType == ACTIVITY_TYPE_NORMAL || activityType == ACTIVITY_TYPE_WITH_TITLE || activityType == ACTIVITY_TYPE_WITH_TITLE_SCROLL)
            mType = activityType;
        else {
            throw new RuntimeException("this activityType is unknow");
        }
    }



    private void initViews(View contentView) {
        mContentView = contentView;
        // A new frame is inflated on every titled setContentView call, and all title fields are
        // rebound to that new frame.
        mRootView = mLayoutInflater.inflate(R.layout.activity_base, null);
        mLLRoot = (LinearLayout) mRootView.findViewById(R.id.base_ll_root);
        mTitleRoot = mRootView.findViewById(R.id.base_rl_title_root);
        mllTitleLeft = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_left);
        mllTitleCenter = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_center);
        mllTitleRight = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_right);
        mIvBack = (ImageView) mRootView.findViewById(R.id.base_title_iv_back);
        // The default back action is onBackPressed; setTitleBackOnClickListener replaces this
        // listener.
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // In scroll mode the content goes into a ScrollView with the common_bg background and no
        // scrollbar. The ScrollView is then added to mLLRoot with default params.
        if (isContainScroll()) {
            mScrollView = new ScrollView(mContext);
            mScrollView.setVerticalScrollBarEnabled(false);
            mScrollView.setScrollbarFadingEnabled(false);
            mScrollView.setBackgroundColor(getResources().getColor(R.color.common_bg));
            mScrollView.addView(mContentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mLLRoot.addView(mScrollView);
        } else {
            mLLRoot.addView(mContentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 设置返回按钮的点击事件，默认点击后默认执行onBackPressed()
     */
    public void setTitleBackOnClickListener(OnClickListener onClickListener) {
        if (isContainTitle()) {
            // Throws if the back button was never bound or has been detached from its parent.
            if (mIvBack != null && mIvBack.getParent() != null)
                mIvBack.setOnClickListener(onClickListener);
            else throw new RuntimeException("backButton is died");
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    public void setTitle(String title, int color) {
        if (isContainTitle()) {
            // A null or empty title does nothing and leaves any existing center view in place. A
            // color of 0 selects title_text_color, so a fully transparent 0 cannot be passed. The
            // text is 18sp, on a single line, and ellipsized at the end.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(this);
                titleView.setText(title);
                titleView.setSingleLine(true);
                titleView.setEllipsize(TruncateAt.END);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                if (color == 0) {
                    titleView.setTextColor(getResources().getColor(R.color.title_text_color));
                } else {
                    titleView.setTextColor(color);
                }
                addViewToTitleCenter(titleView, null);
            }
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    public void setTitle(String title) {
        setTitle(title, 0);
    }

    /**
     * 添加一个View至标题的最左侧
     *
     * @param view
     * @param onClickListener
     */
    public void addViewToTitleLeft(View view, OnClickListener onClickListener) {
        if (isContainTitle()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only views after the first get a left margin of common_space. Adding three views
            // gives margins 0, space and space, so they sit apart but the first is flush with the
            // edge.
            if (mllTitleLeft.getChildCount() != 0) {
                layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.common_space), 0, 0, 0);
            }
            mllTitleLeft.addView(view, layoutParams);
            if (onClickListener != null)
                view.setOnClickListener(onClickListener);
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    /**
     * 设置标题的View
     *
     * @param view
     * @param onClickListener
     */
    public void addViewToTitleCenter(View view, OnClickListener onClickListener) {
        if (isContainTitle()) {
            // The center holds exactly one view, and each call replaces the previous one,
            // including a title set by setTitle.
            mllTitleCenter.removeAllViews();
            mllTitleCenter.addView(view);
            if (onClickListener != null)
                view.setOnClickListener(onClickListener);
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    /**
     * 添加一个View至标题的最右侧
     *
     * @param view
     * @param onClickListener
     */
    public void addViewToTitleRight(View view, OnClickListener onClickListener) {
        if (isContainTitle()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Same spacing rule as the left side. The margin is on the left of each later view, so
            // the gap falls between items.
            if (mllTitleRight.getChildCount() != 0) {
                layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.common_space), 0, 0, 0);
            }
            mllTitleRight.addView(view, layoutParams);
            if (onClickListener != null)
                view.setOnClickListener(onClickListener);
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    /**
     * 隐藏标题的Back按钮
     */
    public void hideBackBtnOnTitle() {
        if (isContainTitle()) {
            // mIvBack is only assigned by initViews, so this call needs a titled setContentView to
            // have run first.
            mIvBack.setVisibility(View.GONE);
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    /**
     * 展示标题的Back按钮
     */
    public void showBackBtnOnTitle() {
        if (isContainTitle()) {
            mIvBack.setVisibility(View.VISIBLE);
        } else {
            throw new RuntimeException("Current activity unsupported defaultTitle");
        }
    }

    /**
     * Both sizes come from the resource display metrics, in pixels.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the calls in onResume so that analytics and Session see matching pause and
        // resume events for each activity.
        MobclickAgent.onPause(this);
        Session.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        Session.onResume(this);
    }

    /**
     * 设置标题显示状态
     *
     * @param visibility
     */
    public void setTitleViewVisibility(int visibility) {
        // There is no type check here. mTitleRoot is only set by initViews, so this needs a titled
        // setContentView first.
        mTitleRoot.setVisibility(visibility);
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String msg) {
        // Does nothing while the activity is finishing. The dialog is created once and reused; it
        // cannot be cancelled by back or outside touch. If it is already showing it is dismissed
        // and shown again with the new message. An empty message falls back to the default loading
        // text.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? "正在加载，请稍等..." : msg);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Skipped while finishing; when the dialog was never created or is not showing, nothing
        // happens.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void hideSoftKeyBoard() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * 必须重写，否则点击非EditText的位置退不出软件盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, once per gesture. The event is always passed on to super,
        // so the touched view still gets its click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftKeyBoard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * @param v
     * @param event
     * @return true：隐藏软件盘，false：不隐藏软件盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window rectangle, with the edges counted as outside. For example, an EditText at
        // (100,200) of size 300x80: a touch at (150,250) gives false, and a touch at (50,250)
        // gives true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // With no focus, or focus on a view that is not an EditText, the keyboard is left alone.
        return false;
    }


}
