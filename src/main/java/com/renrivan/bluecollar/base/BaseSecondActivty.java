/*
 * Base activity that either passes a subclass's layout straight through or wraps it in a shared
 * layout with a title bar, depending on mType. setContentView reads mType, so setActivityType must
 * be called before it; when wrapping, initViews inflates activity_base_second and finds the title
 * areas and back button. Each title method checks the type first and then uses views found by
 * initViews, so they work only after a wrapped setContentView. onCreate starts the push agent,
 * tints the status bar on API 19+ and initialises RongCloudEvent. The class also keeps one
 * reusable progress dialog and hides the soft keyboard on taps outside the focused EditText.
 */
package com.renrivan.bluecollar.base;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

public class BaseSecondActivty extends AppCompatActivity {
	// 真正的内容View
	private View mContentView;
	/**
	 * Set to this activity in onCreate; used as the Context for the ScrollView and the
	 * ProgressDialog.
	 */
	protected Context mContext;
	// 根布局View
	private View mRootView;
	// 整个Activity内容区域的父容器(包含Title与内容区)
	private LinearLayout mLLRoot;
	/**
	 * Whole title bar, shown or hidden through setTitleViewVisibility.
	 */
	private View mTitleRoot;
	/**
	 * Left and right areas get views appended by addViewToTitleLeft and addViewToTitleRight; the
	 * center area holds one view at a time.
	 */
	private LinearLayout mllTitleLeft;
	private LinearLayout mllTitleCenter;
	private LinearLayout mllTitleRight;
	private ImageView mIvBack;
	private ScrollView mScrollView;
	private LayoutInflater mLayoutInflater;

	/**
	 * Created on the first showProgressDialog call and reused after that.
	 */
	private ProgressDialog mProgressDialog;
	private Context appContext;
	private CallReceiver myReceiver;

	/**
	 * 普通的activity，相当于不调用它
	 */
	public final int ACTIVITY_TYPE_NORMAL = 0x00010001;

	/**
	 * 在view上部会有一个默认的综合性标题栏
	 */
	public final int ACTIVITY_TYPE_WITH_TITLE = 0x00010002;
	/**
	 * 在view上部会有一个默认的综合性标题栏，且整个content区域在一个ScrollView中
	 */
	public final int ACTIVITY_TYPE_WITH_TITLE_SCROLL = 0x00010003;
	/**
	 * Defaults to WITH_TITLE, so a subclass that never calls setActivityType still gets the
	 * title-bar wrapper.
	 */
	private int mType = ACTIVITY_TYPE_WITH_TITLE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be set before any view building, because initViews and showProgressDialog use
		// mContext.
		mContext = this;

		/** 友盟推送SDK在每次应用启动时进行调用 */
		PushAgent.getInstance(this).onAppStart();
		appContext = BCApplication.getAppContext();
		mLayoutInflater = LayoutInflater.from(this);
		// FLAG_TRANSLUCENT_STATUS exists only from API 19, so the translucent status bar and the
		// white tint from SystemBarTintManager are applied only there.
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);
			// create our manager instance
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			// enable status bar tint
			tintManager.setStatusBarTintEnabled(true);
			// set a custom tint color for status bar
			tintManager.setStatusBarTintResource(R.color.white);
		}
		// init 融云
		RongCloudEvent.init(mContext);

	}

	/** 透明状态栏 */
	@TargetApi(19)
	private void setTranslucentStatus(boolean on) {
		// The window attributes are changed as a copy and take effect only once they are written
		// back by setAttributes below.
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// OR sets only the translucent-status bit and AND with its complement clears only that
			// bit, so other window flags are kept.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	@Override
	public void setContentView(int layoutResID) {
		// In the wrapped modes the layout is inflated here and passed to the View overload, so all
		// three overloads share one wrapping path.
		if (mType == ACTIVITY_TYPE_NORMAL) {
			super.setContentView(layoutResID);
		} else {
			// Inflating with a null parent drops the XML root's layout params; initViews gives the
			// content MATCH_PARENT params instead.
			setContentView(mLayoutInflater.inflate(layoutResID, null));
		}

	}

	@Override
	public void setContentView(View view) {
		if (mType == ACTIVITY_TYPE_NORMAL) {
			super.setContentView(view);
		} else {
			// The content view goes inside the wrapper, and the wrapper, not the content, becomes
			// the activity's view.
			initViews(view);
			super.setContentView(mRootView);
		}

	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		if (mType == ACTIVITY_TYPE_NORMAL) {
			super.setContentView(view, params);
		} else {
			initViews(view);
			// The given params apply to the wrapper root, not to the content view.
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
	 * Any value other than the three type constants throws; the type must be set before
	 * setContentView, since changing it later does not rebuild the layout.
	 */
	protected final void setActivityType(int activityType) {
		if (activityType != ACTIVITY_TYPE_NORMAL && activityType != ACTIVITY_TYPE_WITH_TITLE && activityType != ACTIVITY_TYPE_WITH_TITLE_SCROLL) {
			throw new RuntimeException("this activityType is unknow");
		}
		mType = activityType;
	}

	/**
	 * Each call inflates a new base layout and appends the content to base_ll_root after whatever
	 * that layout already holds.
	 */
	private void initViews(View contentView) {
		mContentView = contentView;
		// 设置layout
		mRootView = mLayoutInflater.inflate(R.layout.activity_base_second, null);
		// 根布局
		mLLRoot = (LinearLayout) mRootView.findViewById(R.id.base_ll_root);
		// =========综合性标题栏========
		// 标题栏所属布局
		mTitleRoot = mRootView.findViewById(R.id.base_rl_title_root);
		// 标题栏左侧
		mllTitleLeft = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_left);
		// 标题栏中央
		mllTitleCenter = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_center);
		// 标题栏右侧
		mllTitleRight = (LinearLayout) mRootView.findViewById(R.id.base_title_ll_right);
		// =========返回按钮========
		mIvBack = (ImageView) mRootView.findViewById(R.id.base_title_iv_back);
		// By default the back button behaves like the system back key; setTitleBackOnClickListener
		// replaces this listener.
		mIvBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// 添加真正内容
		if (isContainScroll()) {
			// Only WITH_TITLE_SCROLL puts the content inside a ScrollView; WITH_TITLE adds it
			// directly.
			mScrollView = new ScrollView(mContext);
			// 去掉滚动条
			mScrollView.setVerticalScrollBarEnabled(false);
			mScrollView.setScrollbarFadingEnabled(false);
			mScrollView.setBackgroundColor(getResources().getColor(R.color.common_bg));
			// The content fills the ScrollView's width and height through MATCH_PARENT params.
			mScrollView.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			mLLRoot.addView(mScrollView);
		} else {
			mLLRoot.addView(mContentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public void setTitleBackOnClickListener(View.OnClickListener onClickListener) {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		// Throws if initViews has not run yet or if the back button has been removed from its
		// parent.
		if (mIvBack == null || mIvBack.getParent() == null) {
			throw new RuntimeException("backButton is died");
		}
		mIvBack.setOnClickListener(onClickListener);
	}

	/**
	 * 设置大标题
	 * 
	 * @param title
	 *            大标题
	 */
	public void setTitle(String title, int color) {
		// A null or empty title leaves the center area unchanged, but a NORMAL-type activity still
		// throws first.
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		if (!TextUtils.isEmpty(title)) {
			TextView tvTitle = new TextView(this);
			tvTitle.setText(title);
			tvTitle.setSingleLine(true);
			tvTitle.setEllipsize(TextUtils.TruncateAt.END);
			tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
			// A color of 0 selects the color_333333 resource, so setTitle("Jobs") shows dark gray
			// text; fully transparent (0) cannot be requested.
			if (color == 0) {
				tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
			} else {
				tvTitle.setTextColor(color);
			}
			// Goes through addViewToTitleCenter, so each setTitle call replaces the previous title
			// view.
			addViewToTitleCenter(tvTitle, null);
		}
	}

	/**
	 * 设置大标题
	 * 
	 * @param title
	 *            大标题
	 */
	public void setTitle(String title) {
		setTitle(title, 0);
	}

	/**
	 * 向标题栏的左区域添加View
	 * 
	 * @param view
	 */
	public void addViewToTitleLeft(View view, View.OnClickListener onClickListener) {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (mllTitleLeft.getChildCount() != 0) {
			params.setMargins(getResources().getDimensionPixelSize(R.dimen.common_space), 0, 0, 0);
		}
		// The view is appended after any existing children, and a click listener is set only when
		// one is given.
		mllTitleLeft.addView(view);
		if (onClickListener != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	/**
	 * 向标题栏的中间区域添加View
	 * 
	 * @param view
	 */
	public void addViewToTitleCenter(View view, View.OnClickListener onClickListener) {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		// The center area is cleared first, so it holds only the latest view.
		mllTitleCenter.removeAllViews();
		mllTitleCenter.addView(view);
		if (onClickListener != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	/**
	 * 向标题栏的右区域添加View
	 * 
	 * @param view
	 */
	public void addViewToTitleRight(View view, View.OnClickListener onClickListener) {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		if (mllTitleRight.getChildCount() != 0) {
			params.setMargins(getResources().getDimensionPixelSize(R.dimen.common_space), 0, 0, 0);
		}
		mllTitleRight.addView(view);
		if (onClickListener != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	/**
	 * 隐藏默认返回按钮
	 */
	public void hideBackBtnOnTitle() {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		// GONE removes the back button's space from the title row, unlike INVISIBLE.
		mIvBack.setVisibility(View.GONE);
	}

	/**
	 * 显示默认返回按钮
	 */
	public void showBackBtnOnTitle() {
		if (!isContainTitle()) {
			throw new RuntimeException("Current activity unsupported defaultTitle");
		}
		mIvBack.setVisibility(View.VISIBLE);
	}

	/**
	 * Both sizes are in pixels, taken from the current resources' display metrics.
	 */
	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics and session tracking are paused here and resumed in onResume, so every
		// subclass reports these callbacks in pairs.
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
	 * There is no type check here; mTitleRoot is found only by initViews, so this needs a wrapped
	 * setContentView first.
	 */
	public void setTitleViewVisibility(int visibilty) {
		mTitleRoot.setVisibility(visibilty);
	}

	/**
	 * 显示进度条对话框
	 */
	public void showProgressDialog() {
		// An empty message makes showProgressDialog use its default loading prompt.
		showProgressDialog("");
	}

	/**
	 * 显示进度条对话框
	 * 
	 * @param message
	 *            提示消息
	 */
	public void showProgressDialog(String message) {
		// Nothing is shown while the activity is finishing, so no dialog window opens for an
		// activity that is going away.
		if (!isFinishing()) {
			// 获取对象
			if (mProgressDialog == null) {
				// The dialog cannot be cancelled by the back key or an outside touch, so callers
				// must close it with dismissProgressDialog.
				mProgressDialog = new ProgressDialog(mContext);
				// 设置进度条风格，风格为圆形，旋转的
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// 设置ProgressDialog 是否可以按退回键取消
				mProgressDialog.setCancelable(false);
				// 设置点击进度对话框外的区域对话框不消失
				mProgressDialog.setCanceledOnTouchOutside(false);
			}
			// An already visible dialog is dismissed and shown again with the new message.
			if (mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			// 设置ProgressDialog 提示信息
			mProgressDialog.setMessage(TextUtils.isEmpty(message) ? "正在加载，请稍等..." : message);
			mProgressDialog.show();
		}
	}

	/**
	 * 取消进度条对话框
	 */
	public void dismissProgressDialog() {
		// Does nothing if the dialog was never created, is not showing, or the activity is
		// finishing.
		if (!isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs on the destroy of every subclass activity, not only the last one.
		Session.onKillProcess();
	}

	public void hideSoftKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Uses the decor view's window token, so the keyboard is hidden whichever view holds
			// focus.
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only touch-down is checked, and the event is always passed on to super, so views still
		// receive the tap after the keyboard closes.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {

				hideSoftKeyBoard();

			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 * 
	 * @param v
	 * @param event
	 * @return
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// Returns false when no view has focus or the focused view is not an EditText, so the
		// keyboard is left alone.
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };

			// 获取输入框当前的location位置

			v.getLocationInWindow(leftTop);

			int left = leftTop[0];

			int top = leftTop[1];

			int bottom = top + v.getHeight();

			int right = left + v.getWidth();

			// The comparisons are strict, so a tap exactly on the edge counts as outside and hides
			// the keyboard.
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

				// 点击的是输入框区域，保留点击EditText的事件

				return false;

			} else {

				return true;

			}
		}
		return false;
	}

}
