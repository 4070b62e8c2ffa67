/*
 * Shows the signed-in worker's résumé and sends each section off to its own editing screen.
 * onCreate registers for EventBus, starts loading the lookup lists and binds the views. A
 * background thread reads four dictionary lists and only then asks the server for the profile on
 * the UI thread. When the PersonInfoResponse2 event arrives, onEventMainThread stores it in
 * mPersoninfo and fills the views. The click handlers read that model to pre-fill the screens they
 * open, and the work-status picker sends a change back to the server.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.WorksAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.MyListview;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.UnitConversionUtil;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonInfo extends BaseActivty implements android.view.View.OnClickListener {

    TextView username, user_sex, user_work, user_education, user_number,
            user_address, user_work_status, user_addwork, user_schoolName, user_schoolTime, user_edit,
            text_content;
    ImageView usericon;
    MyListview work_list;
    private RelativeLayout btn_work_status, user_work_strong, user_btn_education_intent, user_work_intent;
    /**
     * Backs the work-experience list so a tapped position can be mapped to its WorkBean; it is
     * replaced by the same list handed to worksAdapter on each profile event, which keeps
     * positions aligned.
     */
    private List<WorkBean> listdata = new ArrayList<WorkBean>();
    WorksAdapter worksAdapter;
    private PtrClassicFrameLayout mPtr;

    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    /**
     * Four lookup lists filled on the background thread in initIntentData; they stay null until
     * that thread has run.
     */
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;
    private DisplayImageOptions avatarImageoptions;

    /**
     * Profile model from the last PersonInfoResponse2; null until the first event arrives, which
     * is why most click branches check it first.
     */
    private PersonInfoModel2 mPersoninfo;
    @SuppressWarnings("static-access")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65539);
        setContentView(R.layout.personinfo);
        // The check keeps a second register call from being made for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Started before inview, but the profile request is posted back to the UI thread, so it
        // runs only after onCreate has returned and the views exist.
        initIntentData();
        inview();
        setTitle("编辑简历");
    }

    @SuppressWarnings("static-access")
    private void inview() {
        // Avatar loading options: the default head image is used while loading, for an empty URI
        // and on failure, and the image is drawn rounded with a 36dp radius converted to pixels
        // for the screen density.
        avatarImageoptions = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new RoundedBitmapDisplayer(UnitConversionUtil.dpToPx(this, 36.0F))).build();


        btn_work_status = (RelativeLayout) findViewById(R.id.btn_work_status);
        btn_work_status.setOnClickListener(this);

        // One picker window is reused for every work-status change; its options and listener are
        // set again on each click.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);

        username = (TextView) findViewById(R.id.user_name);
        usericon = (ImageView) findViewById(R.id.user_icon);
        user_sex = (TextView) findViewById(R.id.user_sex);
        user_work = (TextView) findViewById(R.id.user_work);
        user_education = (TextView) findViewById(R.id.user_education);
        user_number = (TextView) findViewById(R.id.user_number);
        user_address = (TextView) findViewById(R.id.user_address);
        user_work_status = (TextView) findViewById(R.id.user_work_status);
        user_work_intent = (RelativeLayout) findViewById(R.id.user_work_intent);
        user_work_intent.setOnClickListener(this);
        user_work_strong = (RelativeLayout) findViewById(R.id.user_work_strong);
        user_work_strong.setOnClickListener(this);
        user_edit = (TextView) findViewById(R.id.user_edit);
        user_edit.setOnClickListener(this);
        user_addwork = (TextView) findViewById(R.id.user_addwork);
        user_addwork.setOnClickListener(this);
        user_btn_education_intent = (RelativeLayout) findViewById(R.id.user_btn_education_intent);
        user_btn_education_intent.setOnClickListener(this);
        findViewById(R.id.user_educationInfo).setOnClickListener(this);
        user_schoolName = (TextView) findViewById(R.id.user_schoolName);
        user_schoolTime = (TextView) findViewById(R.id.user_schoolTime);

        work_list = (MyListview) findViewById(R.id.work_list);
        worksAdapter = new WorksAdapter(this);
        work_list.setAdapter(worksAdapter);
        text_content = (TextView) findViewById(R.id.text_content);

        // Opens the work-experience editor for the tapped row, using the WorkBean at the same
        // index in listdata.
        work_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PersonInfo.this, AddWorkExperienceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "2");
                bundle.putString("jobId", listdata.get(position).JobId);
                bundle.putString("JobComName", listdata.get(position).JobComName);
                bundle.putString("JobName", listdata.get(position).JobName);
                bundle.putString("start", listdata.get(position).JobEntry);
                bundle.putString("end", listdata.get(position).JobGraduaction);
                bundle.putString("content", listdata.get(position).JobContent);
                // Only the extras built by AddWorkExperienceActivity.putData from the tapped bean,
                // with true as the second argument, are attached to the intent.
                intent.putExtras(AddWorkExperienceActivity.putData(listdata.get(position), true));
                startActivity(intent);
            }
        });
    }

    /**
     * Reads dictionary types 9, 2, 7 and 8 off the main thread. The profile request is posted back
     * to the UI thread only after all four reads finish, so the lists are filled before any
     * profile data is shown.
     */
    private void initIntentData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);
                mDictionaryTypeBeans_Nationality = DictionaryDataManager.getInstance().getDictionaryDateByType(2);

                mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);

                mDictionaryTypeBeans_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, "");
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // The first switch handles the navigation and picker buttons; the skill-description row is
        // handled by the second switch below.
        switch (v.getId()) {
            case R.id.btn_work_status:
                // Fills the picker with the work-state names loaded earlier.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_WokeStates);
                // Preselects the entry whose name equals the worker's current isduty text. If the
                // profile or the list is still null, the exception is caught and the picker opens
                // with its default selection.
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_WokeStates.size(); i++) {
                        if (mPersoninfo.isduty.equals(mDictionaryTypeBeans_WokeStates.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.isduty = mDictionaryTypeBeans_WokeStates.get(options1).getId().intValue();
                        showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
                    }
                });
                break;
            case R.id.user_addwork:
                Intent intent = new Intent(PersonInfo.this, AddWorkExperienceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flage", "1");
                startActivity(intent);

                break;
            // This education row and user_educationInfo open the same screen with the same four
            // extras, and only once the profile has loaded.
            case R.id.user_btn_education_intent:
                if (mPersoninfo != null) {
                    Intent intent1 = new Intent(PersonInfo.this, UserEducationActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("name", mPersoninfo.educationExperience.EduSchool);
                    bundle1.putString("start", mPersoninfo.educationExperience.EduEnter);
                    bundle1.putString("end", mPersoninfo.educationExperience.EduGraduaction);
                    bundle1.putString("EduProfessional",mPersoninfo.educationExperience.EduProfessional);
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }
                break;
            case R.id.user_edit:
                Intent intent2 = new Intent(this,PersonalInfoActivityVer2.class);
                startActivity(intent2);
                break;
            case R.id.user_educationInfo:
                if (mPersoninfo != null) {
                    Intent intent3 = new Intent(PersonInfo.this, UserEducationActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", mPersoninfo.educationExperience.EduSchool);
                    bundle3.putString("start", mPersoninfo.educationExperience.EduEnter);
                    bundle3.putString("end", mPersoninfo.educationExperience.EduGraduaction);
                    bundle3.putString("EduProfessional",mPersoninfo.educationExperience.EduProfessional);
                    intent3.putExtras(bundle3);
                    startActivity(intent3);
                }
                break;
            case R.id.user_work_intent:
                if (mPersoninfo != null) {

                    // Each null string field is replaced by an empty string, so the property
                    // screen always receives these extras.
                    Intent intent4 = new Intent(this, ResumePropertyActivity.class);
                    intent4.putExtra("salaryValue", mPersoninfo.salaryId == null ? "" : mPersoninfo.salaryId);
                    intent4.putExtra("salaryName", mPersoninfo.salary == null ? "" : mPersoninfo.salary);
                    intent4.putExtra("worktypeValue", mPersoninfo.workTypeId == null ? "" : mPersoninfo.workTypeId);
                    intent4.putExtra("worktypeName", mPersoninfo.workType == null ? "" : mPersoninfo.workType);
                    intent4.putExtra("positionName",mPersoninfo.industryId == null ? "" : mPersoninfo.industryId);
                    // Only the first industry entry is passed, and the extra is left out entirely
                    // when the list is null or empty.
                    if(mPersoninfo.industry != null && mPersoninfo.industry.size() > 0) {
                        intent4.putExtra("positionValue", mPersoninfo.industry.get(0));
                    }
                    intent4.putExtra("newPositionName", mPersoninfo.PositionName == null ? "" : mPersoninfo.PositionName);
                    intent4.putExtra("cityValue", mPersoninfo.workAddressId == null ? "" : mPersoninfo.workAddressId);
                    intent4.putExtra("cityName", mPersoninfo.workAddress == null ? "" : mPersoninfo.workAddress);
                    startActivity(intent4);
                }
                break;
        }

        String title = "";
        String hint = "";
        String content = "";
        int code = 0;
        int lines = 10;
        // A second switch on the same id; it matches only the skill-description row and shares the
        // title, hint, content, code and lines locals.
        switch (v.getId()) {
            case R.id.user_work_strong:
                if (mPersoninfo == null) {
                    break;
                }
                Intent intent4 = new Intent(PersonInfo.this, PersonModifyActivity.class);

                // 202 is both the request code for startActivityForResult and the "code" extra
                // passed to the editor.
                code = 202;
                title = "技能描述";
                hint = mPersoninfo.MyEvaluation;
                // The current self-evaluation becomes the hint. For example, a null or empty
                // MyEvaluation becomes "", and the emptiness check below then leaves modify_hint
                // off the intent.
                if (StringUtil.isEmpty(hint)) {
                    hint = "";
                }

                if (!TextUtils.isEmpty(title)) {
                    intent4.putExtra("modify_title", title);
                }
                if (!TextUtils.isEmpty(hint)) {
                    intent4.putExtra("modify_hint", hint);
                }
                // content stays "" on this path, so modify_content is not added here.
                if (!TextUtils.isEmpty(content)) {
                    intent4.putExtra("modify_content", content);
                }
                intent4.putExtra("code", code);
                intent4.putExtra("lines", lines);

                startActivityForResult(intent4, code);
                break;
        }
    }

    /**
     * Runs on the main thread for each PersonInfoResponse2 posted to EventBus. It dismisses any
     * progress dialog, replaces mPersoninfo and refreshes every field. It reads data.customer,
     * educationExperience and workExperience without null checks.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        dismissProgressDialog();
        mPersoninfo =  infoResponse.data.customer;
        username.setText(mPersoninfo.name);
        ImageLoader.getInstance().displayImage(mPersoninfo.peoplePhoto, usericon, avatarImageoptions);
        user_sex.setText(mPersoninfo.sex);
        user_education.setText(mPersoninfo.education);
        user_work.setText(mPersoninfo.workYear + "工作经验");
        user_number.setText("电话:" + mPersoninfo.phone);
        user_address.setText(" 家乡:" + mPersoninfo.household);
        user_work_status.setText(mPersoninfo.isduty);
        user_schoolName.setText(mPersoninfo.educationExperience.EduSchool);
        user_schoolTime.setText(mPersoninfo.educationExperience.EduDuration);
        // The text_content view is shown only when there are no work entries and is hidden
        // otherwise.
        if (mPersoninfo.workExperience.size() > 0) {
            text_content.setVisibility(View.GONE);
        } else {
            text_content.setVisibility(View.VISIBLE);
        }
        // listdata and the adapter share one list so row clicks resolve to the bean shown at that
        // row.
        listdata = mPersoninfo.workExperience;
        worksAdapter.setDatas(mPersoninfo.workExperience);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
