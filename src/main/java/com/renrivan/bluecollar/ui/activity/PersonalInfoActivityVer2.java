/*
 * Shows the signed-in user's profile and sends single-field edits to the server, one request per
 * change. onCreate registers the screen on EventBus, builds the views and pickers, then starts a
 * background thread that loads the dictionary lists and the three-level area lists before
 * requesting the profile on the UI thread. Results come back as EventBus events:
 * PersonInfoResponse2 fills the views and UploadResponse shows the uploaded head image. Picker
 * selections build an EditPeopleInfoRequest with only the changed field, and setting isModify
 * beforehand makes the next profile response show a success or failure toast. The head image runs
 * through onActivityResult from pick or capture, to crop, to ImageLoader decode, to uploadPicture.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 个人资料界面
 */
public class PersonalInfoActivityVer2 extends BaseActivty implements View.OnClickListener {

	// 上传头像选择提示框
	private View mViewChangeHead;
	// 临时头像bitmap
	private Bitmap mBitmapHeadTemp;

	/**
	 * Full-screen popup that holds the head-change sheet. It is configured once in
	 * initmPopupWindow, and the tr_0 case then only swaps in the lazily inflated content view.
	 */
	private DarkBgPopupWindow mPopupWindow;

	/**
	 * 头像
	 */
	private CircleImageView mIvHead;

	/**
	 * 姓名
	 */
	private TextView nameText;

	/**
	 * 性别
	 */
	private TextView sexText;

	/**
	 * 居住地址
	 */
	private TextView addressText;

	/**
	 * 电话
	 */
	private TextView telephoneText;

	/**
	 * 年龄
	 */
	private TextView mTvAge;

	/**
	 * 推荐码
	 */
	private TextView recommondCode;

	/**
	 * 个人签名
	 */
	private TextView signTextView;

	/**
	 * 婚姻状况选项
	 */
	private ArrayList<DictionaryTypeBean> maritalData;
	/**
	 * Id of the last marital option picked in maritalFun, copied into the request's maritalStatus.
	 * The initial 1 is replaced before any request is sent, because it is overwritten first in the
	 * listener.
	 */
	private int maritalTemp = 1;

	/**
	 * 各类TextView
	 */
	private TextView user_education;
	private TextView person_workyear;
	private TextView person_workname;
	private TextView person_number;
	private TextView person_hight;
	private TextView person_marry;
	private TextView share_button;

	// bitmap显示初始化
	private DisplayImageOptions options;

	/**
	 * Same object as this; inner classes use it where a Context is needed.
	 */
	private Context mContext;

	/**
	 * 个人信息数据
	 */
	private PersonInfoModel2 mPersoninfo;

	/**
	 * Single year-month-day picker reused by every tr_3 tap. Its range and cycling are set once in
	 * initTimerPicker.
	 */
	private TimePickerView timePicker;

	/**
	 * Used both to parse the stored Birthday when the picker opens and to format the picked date
	 * for the request, so both sides use the yyyy-MM-dd form.
	 */
	private DateFormat birthdayFormat;

	/**
	 * 弹出框
	 */
	private DictionaryOptionsPopupWindow mNormalPopupWindow;
	/**
	 * Three-level cascading picker for the residence. It is fed from options1Items, options2Items
	 * and options3Items in the tr_4 case.
	 */
	private AreaOptionsPopupWindow mAreaOptionsPopupWindow;

	/**
	 * 图片选择助手
	 */
	private PhotoPickHelperUtil mPhotoPick;

	private static final String EXTRA_PERSON_ID = "person_id";

	/**
	 * 页面初始化时候用到的数据
	 */
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
	private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;

	/**
	 * 地区
	 */
	private ArrayList<AreaBean> options1Items = new ArrayList<AreaBean>();
	/**
	 * Parallel nesting: options2Items.get(i) holds the children of options1Items.get(i), and
	 * options3Items.get(i).get(j) holds the children of options2Items.get(i).get(j), as the
	 * lookups in the tr_4 listener assume. The background thread in initData replaces all three
	 * lists; until then they are empty.
	 */
	private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<ArrayList<AreaBean>>();
	private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<ArrayList<ArrayList<AreaBean>>>();

	/**
	 * 表明是否发起了修改。标记为true之后，完成数据获取后会toast提示
	 */
	private boolean isModify = false;

	/**
	 * Order matters here: initView must create the TextViews and pickers before initData, because
	 * initData ends with a profile request whose response handler writes into those views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;

		// The guard keeps a second register call from being made for this instance; onDestroy
		// unregisters to match.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		setActivityType(65539);

		setContentView(R.layout.activity_personal_info_version2);

		setTitle("个人信息");

		initView();
		initmPopupWindow();
		initData();
	}

	/**
	 * 时间初始化
	 */
	private void initTimerPicker() {
		/** 最大和最小期间的设置 */
		Calendar c = Calendar.getInstance();
		// Limits selectable years to the current year and the 65 before it. For a current year Y
		// the picker spans Y-65 through Y.
		timePicker.setRange(c.get(Calendar.YEAR) - 65, c.get(Calendar.YEAR));
		// 设置是否循环显示。
		timePicker.setCyclic(true);
	}

	private void initmPopupWindow() {
		// Built once and reused; only its content view changes, in the tr_0 case.
		mPopupWindow = new DarkBgPopupWindow(this);
		// 设置SelectPicPopupWindow的宽度和高度
		mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		mPopupWindow.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0000000000);
		// 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
		// 设置SelectPicPopupWindow弹出窗体的背景
		mPopupWindow.setAnimationStyle(R.style.AnimBottom);
		mPopupWindow.setBackgroundDrawable(dw);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops EventBus from delivering responses to this destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	private void initView() {
		// Every row except tr_0 and share_button opens a picker or another screen; all of them go
		// through the one onClick switch.
		share_button = (TextView) findViewById(R.id.share_button);
		share_button.setOnClickListener(this);
		findViewById(R.id.tr_0).setOnClickListener(this);
		findViewById(R.id.tr_1).setOnClickListener(this);// 姓名
		findViewById(R.id.tr_2).setOnClickListener(this);// 联系电话
		findViewById(R.id.tr_3).setOnClickListener(this);// 出生年月
		findViewById(R.id.tr_4).setOnClickListener(this);// 所在城市
		findViewById(R.id.tr_5).setOnClickListener(this);// 个性签名
		findViewById(R.id.tr_6).setOnClickListener(this);// 性别
		findViewById(R.id.tr_8).setOnClickListener(this);// 婚否
		findViewById(R.id.tr_11).setOnClickListener(this);// 学历
		findViewById(R.id.tr_12).setOnClickListener(this);// 工作年限
		findViewById(R.id.tr_13).setOnClickListener(this);// 公司名称
		findViewById(R.id.tr_14).setOnClickListener(this);// 身份证号
		findViewById(R.id.tr_15).setOnClickListener(this);// 身高/体重

		// Loaded synchronously on the UI thread, unlike the lists in initData, so maritalFun can
		// use it at once.
		maritalData = DictionaryDataManager.getInstance().getDictionaryDateByType(3);
		person_marry = (TextView) findViewById(R.id.person_marry);
		mIvHead = (CircleImageView) findViewById(R.id.iv_head);
		nameText = (TextView) findViewById(R.id.person_nick_name);
		sexText = (TextView) findViewById(R.id.person_sex);
		addressText = (TextView) findViewById(R.id.person_home_address);
		telephoneText = (TextView) findViewById(R.id.person_phone_number);
		mTvAge = (TextView) findViewById(R.id.person_age);
		recommondCode = (TextView) findViewById(R.id.person_info_recommond_code);
		signTextView = (TextView) findViewById(R.id.person_sign_worlds);
		user_education = (TextView) findViewById(R.id.person_education);
		person_workyear = (TextView) findViewById(R.id.person_workyear);
		person_workname = (TextView) findViewById(R.id.person_workname);
		person_number = (TextView) findViewById(R.id.person_number);
		person_hight = (TextView) findViewById(R.id.person_hight);

		mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
		mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(this);

		// The picker must exist before initTimerPicker, which configures its range a few lines
		// below.
		timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);

		birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

		initTimerPicker();

		mPhotoPick = new PhotoPickHelperUtil(this);
	}

	private void initData() {
		// Head-image display options: the default head drawable covers loading, empty URI and
		// failure, with memory and disk caching.
		options = new DisplayImageOptions.Builder().delayBeforeLoading(0)
				.showImageOnLoading(R.drawable.head_default).showImageForEmptyUri(R.drawable.head_default)
				.showImageOnFail(R.drawable.head_default).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// Dismissed by the PersonInfoResponse2 handler in both its success and failure paths.
		showProgressDialog();

		// Dictionary and area lists are read off the UI thread. The profile request is posted back
		// to the UI thread only after all of them are assigned, so any picker opened after the
		// profile arrives already has its lists.
		new Thread(new Runnable() {

			@Override
			public void run() {
				// 获取初始数据
				mDictionaryTypeBeans_Sex = DictionaryDataManager.getInstance().getDictionaryDateByType(5);
				mDictionaryTypeBeans_MarriageStates = DictionaryDataManager.getInstance()
						.getDictionaryDateByType(3);
				mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);
				mDictionaryTypeBeans_Nationality = DictionaryDataManager.getInstance().getDictionaryDateByType(2);
				mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);
				mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);
				mDictionaryTypeBeans_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);

				options1Items = DictionaryDataManager.getInstance().getArea1();
				options2Items = DictionaryDataManager.getInstance().getArea2();
				options3Items = DictionaryDataManager.getInstance().getArea3();

				// The request returns through EventBus as a PersonInfoResponse2 that lands in
				// onEventMainThread below.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// 获取个人信息
						HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, null);
					}
				});
			}
		}).start();

	}

	/**
	 * 上传或者修改个人头像之后被调用
	 *
	 * @param infoResponse
	 */
	public void onEventMainThread(UploadResponse infoResponse) {
		// Closes the "uploading head" dialog shown in the 1011 case of onActivityResult, before
		// any type check.
		dismissProgressDialog();
		// Matches the second argument passed to uploadPicture in onActivityResult; uploads of any
		// other type are ignored here.
		if (infoResponse.type == 3) {
			if (!infoResponse.isSucceed()) {
				Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT)
						.show();
			}

			Log.i("上传图片成功", "返回的地址为：___" + infoResponse.data + "  " + infoResponse.type);
			// Runs after a failure toast as well as on success, using whatever URI the response
			// carries in data.
			ImageLoader.getInstance().displayImage(infoResponse.data, mIvHead, options);
		}
	}

	/**
	 * 个人信息获取返回
	 *
	 * @param infoResponse
	 */
	public void onEventMainThread(final PersonInfoResponse2 infoResponse) {
		// Handles both the first load and the refresh after an edit; isModify tells the two apart.
		dismissProgressDialog();
		// 如果失败或者数据为空
		if ((infoResponse == null) || !infoResponse.isSucceed() || (infoResponse.data == null)) {
			// 如果为编辑
			if (isModify) {
				Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT)
						.show();
				isModify = false;
			} else {
				// On a failed first load the dialog cannot be cancelled, and its only button
				// finishes the activity, so the screen never stays open without a profile.
				new AlertDialog.Builder(this).setTitle("提示")
						.setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取个人信息失败，请稍候再试" : infoResponse.msg)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						}).setCancelable(false).show();
			}
		} else {
			// A successful response can still have no customer. In that case only an edit gets a
			// toast, and isModify is reset only on that edit path.
			mPersoninfo = infoResponse.data.customer;
			if (mPersoninfo == null) {
				if (isModify) {
					Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT)
							.show();
					isModify = false;
				}
			} else {
				if (isModify) {
					Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
				}
				isModify = false;
				// 填充view

				nameText.setText(textOf(mPersoninfo.name));
				// textOf turns nulls into empty strings, so a missing value clears the row instead
				// of leaving the old text.
				user_education.setText(textOf(mPersoninfo.education));
				person_workyear.setText(textOf(mPersoninfo.workYear));
				sexText.setText(textOf(mPersoninfo.sex));
				person_marry.setText(textOf(mPersoninfo.maritalStatus));
				addressText.setText(textOf(mPersoninfo.household));
				telephoneText.setText(textOf(mPersoninfo.phone));
				mTvAge.setText(textOf(mPersoninfo.Birthday));
				signTextView.setText(textOf(mPersoninfo.Signed));
				recommondCode.setText(textOf(mPersoninfo.SpecialCode));

				// These three are set from the raw fields without textOf. Height and weight are
				// joined into one label; for example, Height 170 and Weight 60 give "170cm/60kg".
				person_workname.setText(mPersoninfo.CompanyName);
				person_number.setText(mPersoninfo.cardID);
				person_hight.setText(mPersoninfo.Height + "cm/" + mPersoninfo.Weight + "kg");

				Log.i("发过来的验证码为：", "123___" + mPersoninfo.SpecialCode);
				// Loads the server photo into the head view with the shared options. After that,
				// the locally stored phone is updated only when the returned phone is non-empty
				// and passes the mobile-number check.
				ImageLoader.getInstance().displayImage(mPersoninfo.peoplePhoto, mIvHead, options);
				// 电话
				if (!StringUtil.isEmpty(mPersoninfo.phone) && StringUtil.isMobileNumber(mPersoninfo.phone)) {
					// 更新本地保存的电话
					UserDbManger.getInstance().updatePhone(mPersoninfo.phone);
				}
			}
		}
	}

	/**
	 * Returns "" for null and otherwise the value's string form through concatenation; for
	 * example, an Integer 5 becomes "5".
	 */
	private String textOf(Object value) {
		return value == null ? "" : "" + value;
	}

	@Override
	public void onClick(View v) {
		// The three tv_change_head_* ids belong to the inflated head-change sheet, which routes
		// its clicks back into this same method.
		switch (v.getId()) {
			// 取消按钮
			case R.id.tv_change_head_cancel:
				// Each sheet button first closes the popup so the gallery, camera or cancel action
				// happens with the sheet gone.
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
				break;
			// 相册按钮
			case R.id.tv_change_head_album:
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
				// Both photo routes need mounted external storage; otherwise only a toast is shown
				// and no activity is started.
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					mPhotoPick.getPicFromContent();
				} else {
					Toast.makeText(this, "未检测到SD卡，无法读取照片！！", Toast.LENGTH_SHORT).show();
				}
				break;
			// 拍照按钮
			case R.id.tv_change_head_photo:
				if (mPopupWindow.isShowing()) {
					mPopupWindow.dismiss();
				}
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					mPhotoPick.getPicFromCapture();
				} else {
					Toast.makeText(this, "未检测到SD卡，无法进行拍照！！", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.share_button:
				// The share link carries the current user id as its uid query parameter.
				ShareManager.getInstance().share(PersonalInfoActivityVer2.this, "",
						"一款包含工作，社交，游戏的神奇app", "萝卜招聘APP推荐",
						"http://share.example/share.html?uid=" + UserManager.getInstance().getCurrentUserId());
				break;
			// 修改头像
			case R.id.tr_0:
				// The sheet is inflated only on the first tap and then reused, so its three
				// listeners are attached only once.
				if (mViewChangeHead == null) {
					mViewChangeHead = LayoutInflater.from(mContext)
							.inflate(R.layout.view_usercenter_change_head, null);
					mViewChangeHead.findViewById(R.id.tv_change_head_cancel).setOnClickListener(this);
					mViewChangeHead.findViewById(R.id.tv_change_head_album).setOnClickListener(this);
					mViewChangeHead.findViewById(R.id.tv_change_head_photo).setOnClickListener(this);
				}
				// Anchored on the tr_0 row with bottom gravity; the popup's own size is full
				// screen.
				mPopupWindow.setContentView(mViewChangeHead);
				mPopupWindow.showAtLocation((View) findViewById(R.id.tr_0), Gravity.BOTTOM, 0, 0);
				break;

			// 学历
			case R.id.tr_11:
				enducationFun();
				break;

			// 婚否
			case R.id.tr_8:

				// 婚姻状态
				maritalFun();
				break;
			// 工作年限
			case R.id.tr_12:

				workyearFun();
				break;
			// 公司的名称
			case R.id.tr_13:
				// The three PersonEditActivity launches differ only in the "flage" value ("1",
				// "2", "3") and their labels. They use startActivity, so onActivityResult never
				// sees their outcome.
				Intent intent = new Intent(this, PersonEditActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("flage", "1");
				bundle.putString("name", "公司名称");
				bundle.putString("hint", "请输入上一家公司名称");
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			// 身份证号码
			case R.id.tr_14:
				Intent intent2 = new Intent(this, PersonEditActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putString("flage", "2");
				bundle2.putString("name", "身份证号码");
				bundle2.putString("hint", "请输入身份证号码");
				intent2.putExtras(bundle2);
				startActivity(intent2);
				break;
			// 身高/体重
			case R.id.tr_15:
				Intent intent3 = new Intent(this, PersonEditActivity.class);
				Bundle bundle3 = new Bundle();
				bundle3.putString("flage", "3");
				bundle3.putString("name", "身高/体重");
				bundle3.putString("hint", "请输入身高，单位：CM");
				// Only the height/weight editor gets a second hint, one for each of its two
				// values.
				bundle3.putString("hint2", "请输入体重，单位：KG");
				intent3.putExtras(bundle3);
				startActivity(intent3);
				break;

			// 出生年月
			case R.id.tr_3:
				// Without a loaded profile the picker starts at today. A stored birthday that
				// does not parse as yyyy-MM-dd falls back to today.
				if (mPersoninfo != null && !StringUtil.isEmpty(mPersoninfo.Birthday)) { // 如果有时间就显示
					// A successful parse opens the picker on the stored birthday. Only
					// ParseException is caught here.
					Date birthDate;
					try {
						birthDate = birthdayFormat.parse(mPersoninfo.Birthday);
						Log.i("转化为时间：", birthDate.toString());
						timePicker.setTime(birthDate);
					} catch (ParseException e) {
						e.printStackTrace();
						Log.i("转化为时间错误", "123__" + e);
						timePicker.setTime(new Date());
					}
				} else {
					timePicker.setTime(new Date());
				}
				timePicker.show();
				// The listener is replaced on each tap, so only the latest registration sends the
				// request.
				timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

					@Override
					public void onTimeSelect(Date date) {
						if (date != null) {

							EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();

							Date nowDate = new Date();
							// The age sent alongside the birthday comes from TimeUtil's interval
							// between the picked date and now; both fields go in one request.
							mEditPeopleInfoRequest.age = TimeUtil.get2DateInterval(date, nowDate, 1);
							mEditPeopleInfoRequest.Birthday = birthdayFormat.format(date);
							isModify = true;
							showProgressDialog("正在为您修改请稍等...");
							// 提交修改
							HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
						} else {
							Toast.makeText(mContext, "非常抱歉，您输入的数据为空", Toast.LENGTH_SHORT).show();
						}

					}
				});
				break;
			// 居住地址
			case R.id.tr_4:
				// The picker gets the full lists each time, so it reflects whatever initData has
				// loaded by then.
				mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);

				// 初始化start选中
				int area61 = 0;
				int area62 = 0;
				int area63 = 0;
				try {
					// Finds the first province whose name starts the residence string. For
					// example, with names "X" and "Y" and residence "YZW", area61 becomes 1.
					for (int i = 0; i < options1Items.size(); i++) {
						if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
							area61 = i;
							break;
						}
					}

					// The city match uses the province and city names joined together as the
					// prefix, so a city name alone cannot match under the wrong province.
					for (int i = 0; i < options2Items.get(area61).size(); i++) {
						if (mPersoninfo.residence.startsWith(
								options1Items.get(area61).getName() + options2Items.get(area61).get(i).getName())) {
							area62 = i;

							break;
						}
					}
					// The district prefix is the three names joined. Indices that find no match
					// stay 0.
					for (int i = 0; i < options3Items.get(area61).get(area62).size(); i++) {
						if (mPersoninfo.residence.startsWith(
								options1Items.get(area61).getName() + options2Items.get(area61).get(area62).getName()
										+ options3Items.get(area61).get(area62).get(i).getName())) {
							area63 = i;
							break;
						}
					}
					Log.i("设置初始停留值", "_" + area61 + "_" + area62 + "_" + area63);
					mAreaOptionsPopupWindow.setSelectOptions(area61, area62, area63);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				// Runs even if the lookup above threw, for example when no profile is loaded yet
				// and residence is null, so the picker opens at the indices reached so far, 0,0,0
				// at worst.
				try {
					mAreaOptionsPopupWindow.setSelectOptions(area61, area62, area63);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mAreaOptionsPopupWindow.setCyclic(false);
				mAreaOptionsPopupWindow.show();
				mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						// 返回的分别是三个级别的选中位置
						AreaBean areaBeanTemp1 = null;
						AreaBean areaBeanTemp2 = null;
						AreaBean areaBeanTemp3 = null;
						try {
							areaBeanTemp1 = options1Items.get(options1);
							areaBeanTemp2 = options2Items.get(options1).get(option2);
							areaBeanTemp3 = options3Items.get(options1).get(option2).get(options3);
							Log.i("省", options1Items.toString() + "__123");
							Log.i("市", options2Items.toString() + "__123");
							Log.i("区", options3Items.toString() + "__123");
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Joins the picked ids with "-": ids 11, 1101 and 110101 give
						// "11-1101-110101". A level whose lookup failed adds nothing, so a result
						// can end with "-".
						String result = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getId() + "-")
								+ (areaBeanTemp2 == null ? "" : areaBeanTemp2.getId() + "-")
								+ (areaBeanTemp3 == null ? "" : areaBeanTemp3.getId());
						// An empty result means even the province lookup failed, and then no
						// request is sent.
						if (!TextUtils.isEmpty(result)) {

							EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
							mEditPeopleInfoRequest.household = result;
							// 更新网络
							isModify = true;
							showProgressDialog("正在为您修改请稍等...");
							HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
						}
					}

				});
				break;
			case R.id.tr_6:
				// Preselects the option whose name equals the profile's sex text. Without a loaded
				// profile, the exception is caught and the picker opens with no preselection.
				mNormalPopupWindow.setPicker(mDictionaryTypeBeans_Sex);
				// 先初始化为停留值
				try {
					for (int i = 0; i < mDictionaryTypeBeans_Sex.size(); i++) {
						if (mPersoninfo.sex.equals(mDictionaryTypeBeans_Sex.get(i).getName())) {
							mNormalPopupWindow.setSelectOptions(i);
							break;
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				mNormalPopupWindow.setCyclic(false);
				mNormalPopupWindow.show();
				mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						// 返回的分别是三个级别的选中位置

						EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
						// The dictionary id, not the display name, is what the request carries.
						mEditPeopleInfoRequest.sex = mDictionaryTypeBeans_Sex.get(options1).getId().intValue();
						// 更新网络
						isModify = true;
						showProgressDialog("正在为您修改请稍等...");
						HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
					}

				});
				break;

			// 姓名、联系电话、个性签名
			case R.id.tr_1:
			case R.id.tr_2:
			case R.id.tr_5:
				// Name, phone and signature share one editor screen, and the nested switch fills
				// in the labels and request code.
				String title = "";
				String hint = "";
				String content = "";
				Intent modifyIntent = new Intent(this, PersonModifyActivity.class);
				int requestCode = 0;
				// Each hint is the field's current value, so the editor opens showing it. Without
				// a profile the hint is empty.
				switch (v.getId()) {

					// 名字
					case R.id.tr_1:
						requestCode = 2;
						title = "修改姓名";
						hint = mPersoninfo == null ? "" : mPersoninfo.name;
						content = "姓名";
						break;

					// 电话
					case R.id.tr_2:
						requestCode = 9;
						title = "修改联系电话";
						hint = mPersoninfo == null ? "" : mPersoninfo.phone;
						content = "联系电话";
						break;

					// 签名
					case R.id.tr_5:
						requestCode = 51;
						title = "修改个性签名";
						hint = mPersoninfo == null ? "" : mPersoninfo.Signed;
						content = "个性签名";
						break;

					default:
						break;
				}
				// Empty strings are left out of the extras instead of being sent as "".
				if (!TextUtils.isEmpty(title)) {
					modifyIntent.putExtra("modify_title", title);
				}

				if (!TextUtils.isEmpty(hint)) {
					modifyIntent.putExtra("modify_hint", hint);
				}

				if (!TextUtils.isEmpty(content)) {
					modifyIntent.putExtra("modify_content", content);
				}

				// The request code is sent both as the "code" extra and as the
				// startActivityForResult code. onActivityResult below has no case for 2, 9 or 51.
				modifyIntent.putExtra("code", requestCode);
				startActivityForResult(modifyIntent, requestCode);
				break;

			default:
				break;
		}
	}

	/*
	 * 婚姻状态
	 */
	private void maritalFun() {
		// Unlike the sex picker, this one preselects by comparing the marital label's current text
		// with the option names.
		mNormalPopupWindow.setPicker(maritalData);
		// 先初始化为停留值
		try {
			for (int i = 0; i < maritalData.size(); i++) {
				if (person_marry.getText().toString().equals(maritalData.get(i).getName())) {
					mNormalPopupWindow.setSelectOptions(i);
					break;
				}
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		mNormalPopupWindow.setCyclic(false);
		mNormalPopupWindow.show();
		mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// 返回的分别是三个级别的选中位置
				maritalTemp = maritalData.get(options1).getId().intValue();
				person_marry.setText(maritalData.get(options1).getName());

				EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
				mEditPeopleInfoRequest.maritalStatus = maritalTemp;
				// 更新网络
				isModify = true;
				showProgressDialog("正在为您修改请稍等...");
				HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);

			}

		});
	}

	/*
	 * 学历
	 */
	private void enducationFun() {
		// Like maritalFun, this preselects by the label's current text.
		mNormalPopupWindow.setPicker(mDictionaryTypeBeans_education);
		// 先初始化为停留值
		try {
			for (int i = 0; i < mDictionaryTypeBeans_education.size(); i++) {
				if (user_education.getText().toString().equals(mDictionaryTypeBeans_education.get(i).getName())) {
					mNormalPopupWindow.setSelectOptions(i);
					break;
				}
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		mNormalPopupWindow.setCyclic(false);
		mNormalPopupWindow.show();
		mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// 返回的分别是三个级别的选中位置

				EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
				// This path updates the label and sends the request but does not set isModify or
				// show a progress dialog, so it does not produce the modify toast.
				mEditPeopleInfoRequest.education = mDictionaryTypeBeans_education.get(options1).getId().intValue();
				user_education.setText(mDictionaryTypeBeans_education.get(options1).getName());
				HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
			}

		});
	}

	/*
	 * 工作年限
	 */
	private void workyearFun() {
		// Same flow as enducationFun, but for the work-year dictionary and its label.
		mNormalPopupWindow.setPicker(mDictionaryTypeBeans_workyear);
		// 先初始化为停留值
		try {
			for (int i = 0; i < mDictionaryTypeBeans_workyear.size(); i++) {
				if (person_workyear.getText().toString().equals(mDictionaryTypeBeans_workyear.get(i).getName())) {
					mNormalPopupWindow.setSelectOptions(i);
					break;
				}
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		mNormalPopupWindow.setCyclic(false);
		mNormalPopupWindow.show();
		mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {
				// 返回的分别是三个级别的选中位置

				EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
				// As in enducationFun, no isModify flag or progress dialog is set before the
				// request.
				mEditPeopleInfoRequest.workYear = mDictionaryTypeBeans_workyear.get(options1).getId().intValue();
				person_workyear.setText(mDictionaryTypeBeans_workyear.get(options1).getName());

				HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
			}

		});
	}

	/**
	 * Only the photo flow is handled here: a result with a Uri starts a crop with code 1011, code
	 * 1010 crops through the helper, and 1011 uploads the cropped file.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are dropped for every request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				// 相册返回
				case 1012:
					// The returned Uri is handed to the helper's crop intent at 350 by 350; its
					// result comes back under 1011.
					Uri uri = data.getData();
					try {
						// 调用系统裁剪
						Intent intent = mPhotoPick.getCropImageIntent(uri, 1, 350, 350);
						startActivityForResult(intent, 1011);
					} catch (Exception e) {
						Toast.makeText(this, "失败", 1).show();
					}

					break;

				// 照相返回
				case 1010:
					// No Uri is read here; the helper crops from its own state with the same 350
					// by 350 size.
					mPhotoPick.doCropPhoto(1, 350, 350);
					break;

				// 裁剪返回
				case 1011:
					// When the crop file is missing, nothing happens and no progress dialog is
					// shown.
					if (mPhotoPick.getCropFIle() != null && mPhotoPick.getCropFIle().exists()) {
						// This dialog is closed in the UploadResponse handler after upload, or in
						// onLoadingFailed if decoding fails.
						showProgressDialog("正在上传头像,请稍等...");
						// 上传头像
						ImageLoader.getInstance().loadImage(
								mPhotoPick.getCropFIle().getPath().startsWith("file://")
										? mPhotoPick.getCropFIle().getPath()
										: "file://" + mPhotoPick.getCropFIle().getPath(),
								new SimpleImageLoadingListener() {

									@Override
									public void onLoadingComplete(String imageUri, View view,
																  Bitmap loadedImage) {
										super.onLoadingComplete(imageUri, view, loadedImage);
										// The decoded bitmap is shown at once as a preview, then
										// uploaded with type 3, which the UploadResponse handler
										// matches.
										mBitmapHeadTemp = loadedImage;
										mIvHead.setImageBitmap(mBitmapHeadTemp);
										HttpMainModuleMgr.getInstance().uploadPicture(mBitmapHeadTemp, 3);
									}

									@Override
									public void onLoadingFailed(String imageUri, View view,
																FailReason failReason) {
										super.onLoadingFailed(imageUri, view, failReason);
										// A failed decode only closes the dialog; no upload is
										// sent and the head view is left unchanged.
										dismissProgressDialog();
									}
								});
					}
					break;
			}
		}
	}
}
