/*
 * Shows a worker's personal profile and lets each row be changed, either through an in-place
 * picker or through a separate edit screen. At startup, dictionary and area option lists load on a
 * worker thread, and then the profile is requested. Its answer arrives as a PersonInfoResponse
 * event that fills the text rows and the head image. Picker rows send an edit request holding only
 * the chosen dictionary or area id and set isModify, so the next profile response shows a success
 * or failure toast instead of the blocking error dialog. A head change runs through the photo
 * helper, cropping in onActivityResult, local bitmap loading, an upload and an UploadResponse
 * event, while text rows open PersonModifyActivity with a request code and display extras.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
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
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.StringUtil;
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

import java.util.ArrayList;

/**
 * 描述: 个人信息主界面
 */
public class PersonalInfoActivity extends BaseActivty implements View.OnClickListener {

    private static final String EXTRA_PERSON_ID = "person_id";

    /**
     * Head image view, filled from the profile photo URL, then from a freshly cropped local
     * bitmap, and finally from the URL in the upload response.
     */
    private CircleImageView mIvHead;

    //个人信息界面字段
    private TextView nameText,
            sexText,
            nationText,
            iDCardText,
            jobText,
            homeText,
            addressText,
            marryText,
            telephoneText,
            mailText
            , mTvAge, mTvEducation, mTvWorkyear;

    /**
     * One dictionary picker shared by six rows; each opening replaces its item list, its selection
     * and its listener, so only the listener set by the last row opened fires on confirm.
     */
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    /**
     * Three-level area picker shared by the current address and registered address rows; it
     * receives the full lists and the preselected indexes each time it opens.
     */
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;

    /**
     * Display options built in initData and used for every head image load; head_default shows
     * while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions options;

    /**
     * Content view of the head-change popup, inflated on the first head-row click and reused for
     * later clicks.
     */
    private View mViewChangeHead;
    private PhotoPickHelperUtil mPhotoPick;
    /**
     * Full-screen popup that holds the head-change choices (cancel, album, camera).
     */
    private DarkBgPopupWindow mPopupWindow;
    /**
     * Last cropped head bitmap, kept after it is shown locally and handed to the upload call.
     */
    private Bitmap mBitmapHeadTemp;

    /**
     * Province level of the area data; it starts empty and the worker thread in initData replaces
     * it.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    /**
     * Second level, indexed like options1Items: entry i holds the cities of province i, as the
     * picker lookups use it.
     */
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();

    /**
     * Third level: entry [i][j] holds the districts of city j in province i.
     */
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Once registered, this instance receives both onEventMainThread handlers below; the check
        // keeps a second register call for the same instance from happening.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setActivityType(65539);
        setContentView(R.layout.activity_personal_info_layout);
        setTitle("个人信息");
        // Views must be bound before initData starts, because the profile response writes into
        // them, and the popup must exist before any head-row click tries to show it.
        initView();
        initmPopupWindow();
        initData();
    }


    private void initmPopupWindow() {
        // Sized MATCH_PARENT in both directions and focusable, so the popup covers the screen and
        // takes input until it is dismissed.
        mPopupWindow = new DarkBgPopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        //设置动画
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        // A non-null background lets a focusable popup close on outside touches and the back key
        // on older platform versions; it is transparent so it adds no colour of its own.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        mIvHead = (CircleImageView) findViewById(R.id.iv_head);
        nameText = (TextView) findViewById(R.id.person_name);
        sexText = (TextView) findViewById(R.id.person_sex);
        nationText = (TextView) findViewById(R.id.person_nation);
        iDCardText = (TextView) findViewById(R.id.person_idcard);
        jobText = (TextView) findViewById(R.id.person_job);
        homeText = (TextView) findViewById(R.id.person_home);
        addressText = (TextView) findViewById(R.id.person_address);
        marryText = (TextView) findViewById(R.id.person_marry);
        telephoneText = (TextView) findViewById(R.id.person_telephone);
        mailText = (TextView) findViewById(R.id.person_mail);

        mTvAge = (TextView) findViewById(R.id.person_age);
        mTvEducation = (TextView) findViewById(R.id.person_education);
        mTvWorkyear = (TextView) findViewById(R.id.person_workyear);

        // All fourteen rows route to onClick, where the row id chooses between a picker, the head
        // popup and the edit screen.
        findViewById(R.id.tr_0).setOnClickListener(this);
        findViewById(R.id.tr_1).setOnClickListener(this);
        findViewById(R.id.tr_2).setOnClickListener(this);
        findViewById(R.id.tr_3).setOnClickListener(this);
        findViewById(R.id.tr_4).setOnClickListener(this);
        findViewById(R.id.tr_5).setOnClickListener(this);
        findViewById(R.id.tr_6).setOnClickListener(this);
        findViewById(R.id.tr_7).setOnClickListener(this);
        findViewById(R.id.tr_8).setOnClickListener(this);
        findViewById(R.id.tr_9).setOnClickListener(this);
        findViewById(R.id.tr_10).setOnClickListener(this);
        findViewById(R.id.tr_11).setOnClickListener(this);
        findViewById(R.id.tr_12).setOnClickListener(this);
        findViewById(R.id.tr_13).setOnClickListener(this);

        // Both pickers and the photo helper are created once here and reused on every click.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(PersonalInfoActivity.this);
        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(PersonalInfoActivity.this);

        mPhotoPick = new PhotoPickHelperUtil(this);
    }

    /**
     * 初始化图片选项，后台加载字典数据后请求个人信息
     */
    private void initData() {
        // The later imageScaleType call replaces the earlier one on the builder, so images decode
        // with IN_SAMPLE_INT; RGB_565 stores two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default) // 加载中
                .showImageForEmptyUri(R.drawable.head_default) // 地址为空
                .showImageOnFail(R.drawable.head_default) // 加载失败
                .cacheInMemory(true) // 内存缓存
                .cacheOnDisk(true).considerExifParams(true) // 磁盘缓存
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED) // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 设置图片以什么方式初始化加载出来
                .build(); // 构建完成

        // This progress dialog stays up until the profile response handler dismisses it.
        showProgressDialog();
        new Thread(new Runnable() {//字典数据在后台线程读取
            @Override
            public void run() {
                // The numbers are dictionary type codes, paired by the field names as 5 sex, 3
                // marital status, 9 employment status, 2 nationality, 6 education, 7 work years
                // and 8 salary.
                mDictionaryTypeBeans_Sex = DictionaryDataManager.getInstance().getDictionaryDateByType(5);
                mDictionaryTypeBeans_MarriageStates = DictionaryDataManager.getInstance().getDictionaryDateByType(3);
                mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);
                mDictionaryTypeBeans_Nationality = DictionaryDataManager.getInstance().getDictionaryDateByType(2);

                mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);
                mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);
                mDictionaryTypeBeans_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);

                // These assignments replace the empty lists from field initialisation; the picker
                // code relies on the three lists lining up by index.
                options1Items = DictionaryDataManager.getInstance().getArea1();
                options2Items = DictionaryDataManager.getInstance().getArea2();
                options3Items = DictionaryDataManager.getInstance().getArea3();
                // The profile request is posted back to the UI thread only after every list has
                // been assigned, so the request always follows the loading of all dictionary and
                // area data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Its answer is handled by onEventMainThread(PersonInfoResponse), which
                        // also dismisses the dialog raised in initData.
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, null);
                    }
                });
            }
        }).start();
    }

    /**
     * 头像上传返回
     */
    public void onEventMainThread(UploadResponse infoResponse) {
        // Dismisses the dialog raised in onActivityResult before the head upload.
        dismissProgressDialog();
        // Type 1 matches the value passed to uploadPicture in onActivityResult; uploads of other
        // types are ignored here.
        if (infoResponse.type == 1) {//修改头像
            if (!infoResponse.isSucceed()) {
                Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT).show();
            }
            // Runs on failure as well: the returned URL replaces the locally shown bitmap, and an
            // empty URL makes the loader show head_default.
            ImageLoader.getInstance().displayImage(infoResponse.data, mIvHead, options);
        }
    }

    /**
     * Set by every picker submission just before editPeopleInfo; the profile response handler
     * reads it to choose toasts over the error dialog, then clears it.
     */
    private boolean isModify = false;

    /**
     * 请求个人信息网络返回
     */
    public void onEventMainThread(PersonInfoResponse infoResponse) {
        // Serves both the initial load and the reply after each edit, and isModify tells them
        // apart.
        dismissProgressDialog();
        if (infoResponse != null && infoResponse.isSucceed() && infoResponse.data != null) {
            mPersoninfo = infoResponse.data.customer;
            // A successful response without a customer ends here: after an edit it shows a failure
            // toast, and on the initial load nothing is shown and the rows keep their layout text.
            if (mPersoninfo == null) {
                if (isModify) {
                    Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT).show();
                    isModify = false;
                }
                return;
            } else {
                // The success toast appears only for an edit; the flag is cleared in both cases,
                // so a later plain refresh shows no toast.
                if (isModify) {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                isModify = false;

                // Appending an empty string turns each value into text, so a null field shows up
                // as the word null.
                nameText.setText(mPersoninfo.name + "");//姓名
                sexText.setText(mPersoninfo.sex + "");//性别
                nationText.setText(mPersoninfo.nation + "");//民族
                iDCardText.setText(mPersoninfo.cardID + "");//身份证号码
                jobText.setText(mPersoninfo.isduty + "");//是否在职
                homeText.setText(mPersoninfo.residence + "");//现住址
                addressText.setText(mPersoninfo.household + "");// 户籍地址
                marryText.setText(mPersoninfo.maritalStatus + "");// 婚姻状态
                telephoneText.setText(mPersoninfo.phone + "");// 电话
                mailText.setText(mPersoninfo.email + "");// 邮箱

                mTvAge.setText(mPersoninfo.age + "");//年龄
                mTvEducation.setText(mPersoninfo.education + "");
                mTvWorkyear.setText(mPersoninfo.workYear + "");

                //头像
                ImageLoader.getInstance().displayImage(mPersoninfo.peoplePhoto, mIvHead, options);

                // The phone is written to the local user database only when it is non-empty and
                // passes the mobile-number check, so a malformed value never replaces the stored
                // one.
                if (!StringUtil.isEmpty(mPersoninfo.phone) &&
                        StringUtil.isMobileNumber(mPersoninfo.phone))//正确的电话号码
                    UserDbManger.getInstance().updatePhone(mPersoninfo.phone);
            }
        } else {
            // After a failed edit the handler shows a toast and returns, which leaves the rows as
            // they were and keeps the screen open.
            if (isModify) {
                Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT).show();
                isModify = false;
                return;
            }
            // After a failed initial load, a non-cancelable dialog appears whose only button
            // finishes the activity, so the screen never stays open without profile data.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取个人信息失败，请稍候再试" : infoResponse.msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PersonalInfoActivity.this.finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * These lists are assigned on the worker thread in initData and stay null until then;
     * preselection matches getName against the profile text, while submission sends getId of the
     * chosen entry.
     */
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;

    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;

    /**
     * 人员个人信息
     */
    private PersonInfoModel mPersoninfo;

    @Override
    public void onClick(View v) {
        // The first switch performs the row's own action, and the second switch below decides
        // whether the edit screen opens.
        switch (v.getId()) {
            case R.id.tr_0://头像
                // Inflated once; its three buttons route back into this same onClick.
                if (mViewChangeHead == null) {
                    mViewChangeHead = LayoutInflater.from(this).inflate(R.layout.view_usercenter_change_head, null);
                    mViewChangeHead.findViewById(R.id.tv_change_head_cancel).setOnClickListener(this);
                    mViewChangeHead.findViewById(R.id.tv_change_head_album).setOnClickListener(this);
                    mViewChangeHead.findViewById(R.id.tv_change_head_photo).setOnClickListener(this);
                }

                // The content view is set again on every show.
                mPopupWindow.setContentView(mViewChangeHead);

                // The row only supplies a window token here; with Gravity.BOTTOM and a
                // MATCH_PARENT size, the popup covers the whole screen.
                mPopupWindow.showAtLocation((View) findViewById(R.id.tr_0), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_change_head_cancel:
                // Each of the three choices closes the popup first.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.tv_change_head_album:

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // Album and camera both need mounted external storage, and without it only a toast
                // appears; the picked or captured image comes back through onActivityResult.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    mPhotoPick.getPicFromContent();
                } else {
                    Toast.makeText(this, "未检测到SD卡，无法读取照片！！", Toast.LENGTH_SHORT).show();
                }
                break;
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

            // Name and age do nothing in this switch; the second switch opens the edit screen for
            // them.
            case R.id.tr_1://姓名--

                break;
            case R.id.tr_11://年龄----

                break;
            case R.id.tr_2://性别---

                // Dictionary-row pattern, repeated for nationality, employment status, marital
                // status, education and work years: set the list, preselect the entry whose name
                // equals the profile text, show the picker, then install the submit listener.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_Sex);
                // If mPersoninfo or its sex value is null, the exception is caught and the picker
                // opens at its current position; if no name matches, setSelectOptions is never
                // called.
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_Sex.size(); i++) {
                        if (mPersoninfo.sex.equals(mDictionaryTypeBeans_Sex.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);//选项是否循环
                mNormalPopupWindow.show();
                // The listener is set after show() and replaces whichever listener the previous
                // row installed; it fires only when the user confirms.
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // A fresh request carries only the sex id; for example, choosing the
                        // second entry (options1 = 1) sends getId() of
                        // mDictionaryTypeBeans_Sex.get(1).
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.sex = mDictionaryTypeBeans_Sex.get(options1).getId().intValue();
                        // Set before the request goes out, so the profile response that follows is
                        // treated as an edit result.
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            case R.id.tr_3://民族---

                // Same pattern as the sex row, using the nationality list and the profile's nation
                // text.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_Nationality);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_Nationality.size(); i++) {
                        if (mPersoninfo.nation.equals(mDictionaryTypeBeans_Nationality.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.nation = mDictionaryTypeBeans_Nationality.get(options1).getId().intValue();
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            case R.id.tr_4://身份证号码
                break;
            case R.id.tr_5://是否在职

                // Same pattern, matching the profile's isduty text against the employment-status
                // list.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_WokeStates);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_WokeStates.size(); i++) {
                        if(mPersoninfo.isduty.equals(mDictionaryTypeBeans_WokeStates.get(i).getName())){
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.isduty = mDictionaryTypeBeans_WokeStates.get(options1).getId().intValue();
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            case R.id.tr_6://现住址

                mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);

                // Indexes default to 0, so any level that is not found starts on the first entry.
                int tag61 = 0;
                int tag62 = 0;
                int tag63 = 0;
                try {

                    // The profile text is matched against growing name prefixes. With province "A"
                    // at index 2, city "B" at index 0, district "C" at index 5 and a residence of
                    // "ABC street", the lookup gives tag61 = 2 from "A", tag62 = 0 from "AB" and
                    // tag63 = 5 from "ABC".
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
                            tag61 = i;
                            break;
                        }
                    }
                    // Uses the province found above even when the first loop matched nothing, so
                    // in that case the city search runs inside province 0.
                    for (int i = 0; i < options2Items.get(tag61).size(); i++) {
                        if (mPersoninfo.residence.startsWith("" + options1Items.get(tag61).getName() + options2Items.get(tag61).get(i).getName())) {
                            tag62 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options3Items.get(tag61).get(tag62).size(); i++) {
                        if (mPersoninfo.residence.startsWith("" + options1Items.get(tag61).getName() +
                                options2Items.get(tag61).get(tag62).getName() + options3Items.get(tag61).get(tag62).get(i).getName())) {
                            tag63 = i;
                            break;
                        }
                    }

                    Log.i("设置初始停留值", "_" + tag61 + "_" + tag62 + "_" + tag63);
                    mAreaOptionsPopupWindow.setSelectOptions(tag61, tag62, tag63);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This call applies whatever indexes were found, even when the lookup threw
                // partway; for example, a null residence leaves 0, 0, 0.
                try {
                    mAreaOptionsPopupWindow.setSelectOptions(tag61, tag62, tag63);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAreaOptionsPopupWindow.setCyclic(false);
                mAreaOptionsPopupWindow.show();
                mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Each level stays null when its index is missing, for example a province
                        // that has no cities.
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
                        // The submitted value joins ids with dashes: ids 11, 1101 and 110101 give
                        // "11-1101-110101", a missing district gives "11-1101-", and finding
                        // nothing gives an empty string, which skips the request.
                        String tx = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getId() + "-") +
                                (areaBeanTemp2 == null ? "" : areaBeanTemp2.getId() + "-") +
                                (areaBeanTemp3 == null ? "" : areaBeanTemp3.getId());

                        if (!TextUtils.isEmpty(tx)) {
                            EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                            mEditPeopleInfoRequest.residence = tx;
                            isModify = true;
                            PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                            HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                        }

                    }
                });
                break;
            case R.id.tr_7://户籍地址

                // Same flow as the current address row, but it reads and writes the household
                // field.
                mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);

                int tag71 = 0;
                int tag72 = 0;
                int tag73 = 0;
                try {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (mPersoninfo.household.startsWith(options1Items.get(i).getName())) {
                            tag71 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options2Items.get(tag71).size(); i++) {
                        if (mPersoninfo.household.startsWith("" + options1Items.get(tag71).getName() + options2Items.get(tag71).get(i).getName())) {
                            tag72 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options3Items.get(tag71).get(tag72).size(); i++) {
                        if (mPersoninfo.household.startsWith("" + options1Items.get(tag71).getName() +
                                options2Items.get(tag71).get(tag72).getName() + options3Items.get(tag71).get(tag72).get(i).getName())) {
                            tag73 = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Applied outside the lookup try block, so partial results still set the starting
                // position.
                try {
                    mAreaOptionsPopupWindow.setSelectOptions(tag71, tag72, tag73);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAreaOptionsPopupWindow.setCyclic(false);
                mAreaOptionsPopupWindow.show();
                mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        AreaBean areaBeanTemp1 = null;
                        AreaBean areaBeanTemp2 = null;
                        AreaBean areaBeanTemp3 = null;
                        try {
                            areaBeanTemp1 = options1Items.get(options1);
                            areaBeanTemp2 = options2Items.get(options1).get(option2);
                            areaBeanTemp3 = options3Items.get(options1).get(option2).get(options3);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Same dash-joined id format as the residence submission, sent as
                        // household.
                        String tx = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getId() + "-") +
                                (areaBeanTemp2 == null ? "" : areaBeanTemp2.getId() + "-") +
                                (areaBeanTemp3 == null ? "" : areaBeanTemp3.getId());
                        if (!TextUtils.isEmpty(tx)) {
                            EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                            mEditPeopleInfoRequest.household = tx;
                            isModify = true;
                            PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                            HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                        }
                    }
                });

                break;
            case R.id.tr_8://婚姻状态

                // Same dictionary pattern, matching the profile's maritalStatus text.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_MarriageStates);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_MarriageStates.size(); i++) {
                        if (mPersoninfo.maritalStatus.equals(mDictionaryTypeBeans_MarriageStates.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.maritalStatus = mDictionaryTypeBeans_MarriageStates.get(options1).getId().intValue();
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            // Phone and email have no picker; the second switch opens the edit screen for them.
            case R.id.tr_9://联系电话
                break;
            case R.id.tr_10://邮箱
                break;
            case R.id.tr_12://学历

                // Same dictionary pattern, matching the profile's education text.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_education);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_education.size(); i++) {
                        if (mPersoninfo.education.equals(mDictionaryTypeBeans_education.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.education = mDictionaryTypeBeans_education.get(options1).getId().intValue();
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            case R.id.tr_13://工作年限

                // Same dictionary pattern, matching the profile's workYear text.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_workyear);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_workyear.size(); i++) {
                        if (mPersoninfo.workYear.equals(mDictionaryTypeBeans_workyear.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.workYear = mDictionaryTypeBeans_workyear.get(options1).getId().intValue();
                        isModify = true;
                        PersonalInfoActivity.this.showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                break;
        }
        // Every id handled above is excluded here, so only tr_1, tr_4, tr_9, tr_10 and tr_11 reach
        // PersonModifyActivity.
        boolean needContinue = true;
        switch (v.getId()) {
            case R.id.tv_change_head_cancel:
            case R.id.tv_change_head_album:
            case R.id.tv_change_head_photo:
            case R.id.tr_0://头像
            case R.id.tr_2://性别--
            case R.id.tr_3://民族
            case R.id.tr_5://是否在职
            case R.id.tr_6://现住址
            case R.id.tr_7://户籍地址
            case R.id.tr_8://婚姻状态
            case R.id.tr_12://学历
            case R.id.tr_13://工作年限
                needContinue = false;
                break;
        }
        if (needContinue) {
            // Strings left empty are not added to the intent below, so the edit screen receives no
            // extra for them.
            String title = "";
            String hint = "";
            String content = "";
            Intent intent = new Intent(this, PersonModifyActivity.class);
            int requestCode = 0;
            switch (v.getId()) {
                case R.id.tr_1://姓名--
                    // Request codes follow the row numbers and stay clear of the photo codes 1010
                    // to 1012 handled in onActivityResult.
                    requestCode = 1;
                    title = "修改姓名";
                    // The hint is the current value, or empty if the profile has not loaded yet.
                    hint = mPersoninfo == null ? "" : mPersoninfo.name;
                    content = "姓名";
                    break;
                case R.id.tr_11://年龄----
                    requestCode = 11;
                    title = "修改年龄";
                    hint = mPersoninfo == null ? "" : mPersoninfo.age;
                    content = "年龄";
                    break;
                case R.id.tr_4://身份证号码
                    requestCode = 4;
                    title = "修改身份证号码";
                    hint = mPersoninfo == null ? "" : mPersoninfo.cardID;
                    content = "身份证号码";
                    break;
                case R.id.tr_9://联系电话
                    requestCode = 9;
                    title = "修改联系电话";
                    // The phone hint is always empty, so no modify_hint extra is sent for this
                    // row.
                    hint = "";
                    content = "联系电话";
                    break;
                case R.id.tr_10://邮箱
                    requestCode = 10;
                    title = "修改邮箱";
                    hint = mPersoninfo == null ? "" : mPersoninfo.email;
                    content = "邮箱地址";
                    break;
            }
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("modify_title", title);
            }
            if (!TextUtils.isEmpty(hint)) {
                intent.putExtra("modify_hint", hint);
            }
            if (!TextUtils.isEmpty(content)) {
                intent.putExtra("modify_content", content);
            }
            // code repeats the request code as an extra for the edit screen to read.
            intent.putExtra("code", requestCode);
            startActivityForResult(intent, requestCode);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1010 goes straight to the helper's crop step.
                case 1010:
                    mPhotoPick.doCropPhoto();
                    break;
                // Code 1011 is the crop result; nothing happens unless the helper's crop file
                // exists.
                case 1011://选择裁剪后的图片
                    if (mPhotoPick.getCropFIle() != null && mPhotoPick.getCropFIle().exists()) {
                        showProgressDialog("正在上传头像,请稍等...");

                        ImageLoader.getInstance().loadImage(
                                mPhotoPick.getCropFIle().getPath().startsWith("file://") ? mPhotoPick.getCropFIle().getPath() : "file://" + mPhotoPick.getCropFIle().getPath(),
                                new SimpleImageLoadingListener() {//这里是异步的
                                    @Override
                                    public void onLoadingComplete(String imageUri,
                                                                  View view, Bitmap loadedImage) {
                                        super.onLoadingComplete(imageUri, view,
                                                loadedImage);
                                        // The bitmap is shown locally at once; the UploadResponse
                                        // handler later replaces it with the server URL and
                                        // dismisses the dialog.
                                        mBitmapHeadTemp = loadedImage;
                                        mIvHead.setImageBitmap(mBitmapHeadTemp);
                                        // Type 1 is the value the UploadResponse handler checks to
                                        // recognise a head change.
                                        HttpMainModuleMgr.getInstance().uploadPicture(mBitmapHeadTemp, 1);

                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri,
                                                                View view, FailReason failReason) {
                                        super.onLoadingFailed(imageUri, view, failReason);
                                        // A failed local load ends the flow without an upload, so
                                        // only the dialog needs closing.
                                        dismissProgressDialog();
                                    }
                                });

                    }
                    break;
                // Code 1012 carries the picked image Uri, which is turned into a crop intent whose
                // result comes back as 1011.
                case 1012://返回的路径图片地址
                    Uri uri = data.getData();
                    try {
                        Intent intent = mPhotoPick.getCropImageIntent(uri);
                        startActivityForResult(intent, 1011);
                    } catch (Exception e) {
                        // Any failure while building or starting the crop intent ends with a
                        // toast.
                        Toast.makeText(this, "失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
