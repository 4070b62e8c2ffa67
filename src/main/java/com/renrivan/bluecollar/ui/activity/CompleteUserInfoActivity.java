/*
 * Shows four profile values (name, education, work experience, phone) and enables the confirm
 * button only when all four are non-blank. onCreate registers with EventBus and binds views, then
 * initView loads two dictionary lists on a background thread and afterwards asks HttpMainModuleMgr
 * for person info on the UI thread. The reply is handled by onEventMainThread, which fills the
 * text views. The education and work-experience rows share one picker popup, filled from the
 * matching list, and store the chosen dictionary id in mEditPeopleInfoRequest. The name and phone
 * rows start PersonModifyActivity for a result with request codes 2 and 9.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * One onClick handles the four rows and the confirm button, dispatching on view id.
 */
public class CompleteUserInfoActivity extends BaseActivty implements View.OnClickListener {

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tr_nick_name)
    TableRow trNickName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tr_education)
    TableRow trEducation;
    @BindView(R.id.tv_work_ex)
    TextView tvWorkEx;
    @BindView(R.id.tr_work_ex)
    TableRow trWorkEx;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tr_phone_num)
    TableRow trPhoneNum;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Customer record from the last successful PersonInfoResponse2; assigned only in
     * onEventMainThread.
     */
    private PersonInfoModel2 mPersoninfo;

    /**
     * Last request code passed to startActivityForResult: 2 for the name row, 9 for the phone row.
     */
    private int requestCode;

    /**
     * Trimmed copies of the four shown values, refreshed by initBtnStutus; the name and phone
     * copies are sent to PersonModifyActivity as the hint.
     */
    private String nickNameStr;
    private String educationStr;
    private String workExStr;
    private String phoneNumStr;

    /**
     * Holds picker choices as dictionary ids (education, workYear), not display names; created in
     * initView.
     */
    private EditPeopleInfoRequest mEditPeopleInfoRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception;
        // registration must precede initView so the info response can reach this activity.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setContentView(R.layout.activity_complete_user_info);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitle("完善信息");
        initView();
        initListener();

    }

    private void initListener() {
        trNickName.setOnClickListener(this);
        trEducation.setOnClickListener(this);
        trWorkEx.setOnClickListener(this);
        trPhoneNum.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * Picker data; both start as empty lists and are replaced by the background load.
     */
    private ArrayList<DictionaryTypeBean> educationDatas;
    private ArrayList<DictionaryTypeBean> workExDatas;

    private DictionaryOptionsPopupWindow mNormalPopupWindow;

    private void initView() {
        mEditPeopleInfoRequest = new EditPeopleInfoRequest();

        // Empty lists let the picker rows work before the background load finishes.
        educationDatas = new ArrayList<DictionaryTypeBean>();
        workExDatas = new ArrayList<DictionaryTypeBean>();

        // Dictionary lookups run off the UI thread, and the info request is posted back only after
        // both lists are assigned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                educationDatas = DictionaryDataManager.getInstance().getDictionaryDateByType(6);
                workExDatas = DictionaryDataManager.getInstance().getDictionaryDateByType(9);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //填充UI
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, null);
                    }
                });

            }
        }).start();

        initPopupWindow();
    }

    private void initPopupWindow() {
        // A single popup is reused by both picker rows, and each click resets its data, selection
        // and listener.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Name and phone rows pass the current trimmed value as the hint, and the request code
            // both as the "code" extra and to startActivityForResult.
            case R.id.tr_nick_name:
                requestCode = 2;
                Intent nickNameIntent = new Intent(CompleteUserInfoActivity.this, PersonModifyActivity.class);
                nickNameIntent.putExtra("modify_title", "修改姓名");
                nickNameIntent.putExtra("modify_hint", nickNameStr);
                nickNameIntent.putExtra("modify_content", "姓名");
                nickNameIntent.putExtra("code", requestCode);
                startActivityForResult(nickNameIntent, requestCode);

                break;
            case R.id.tr_education:
                // setPicker comes before setSelectOptions so that the preselected index refers to
                // the list just set.
                mNormalPopupWindow.setPicker(educationDatas);

                //初始化控件当前选中状态
                try {
                    // Preselects the entry whose name equals the shown text, e.g. text matching
                    // the item at index 2 opens the picker on index 2. If nothing matches or the
                    // list is empty, no index is set.
                    for (int x = 0; x < educationDatas.size(); x++) {
                        if (tvEducation.getText().toString().equals(educationDatas.get(x).getName())) {
                            mNormalPopupWindow.setSelectOptions(x);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();

                // The listener is replaced on every click, so a selection writes to the field of
                // the row that was tapped last.
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    // options1 indexes educationDatas: its id goes into the request, its name into
                    // the view, and then the button state is recomputed.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        //返回的分别是三个级别的选中位置
                        mEditPeopleInfoRequest.education = educationDatas.get(options1).getId().intValue();
                        tvEducation.setText(educationDatas.get(options1).getName());

                        initBtnStutus();
                    }
                });
                break;
            case R.id.tr_work_ex:
                // Same flow as the education row, using workExDatas and the workYear field.
                mNormalPopupWindow.setPicker(workExDatas);

                //初始化控件当前选中状态
                try {
                    for (int x = 0; x < workExDatas.size(); x++) {
                        if (tvWorkEx.getText().toString().equals(workExDatas.get(x).getName())) {
                            mNormalPopupWindow.setSelectOptions(x);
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
                        //返回的分别是三个级别的选中位置
                        mEditPeopleInfoRequest.workYear = workExDatas.get(options1).getId().intValue();
                        tvWorkEx.setText(workExDatas.get(options1).getName());

                        initBtnStutus();
                    }
                });
                break;
            case R.id.tr_phone_num:
                requestCode = 9;
                Intent phoneNumIntent = new Intent(CompleteUserInfoActivity.this, PersonModifyActivity.class);
                phoneNumIntent.putExtra("modify_title", "修改联系电话");
                phoneNumIntent.putExtra("modify_hint", phoneNumStr);
                phoneNumIntent.putExtra("modify_content", "联系电话");
                phoneNumIntent.putExtra("code", requestCode);
                startActivityForResult(phoneNumIntent, requestCode);

                break;
            default:
                break;
        }

    }

    /**
     * 管理保存按钮状态
     */
    private void initBtnStutus() {

        // Re-reads all four views, not just the changed one, so the cached strings match what is
        // shown. The button is enabled only if none is empty, e.g. a blank phone disables it even
        // when the other three are set.
        nickNameStr = tvNickName.getText().toString().trim();
        educationStr = tvEducation.getText().toString().trim();
        workExStr = tvWorkEx.getText().toString().trim();
        phoneNumStr = tvPhoneNum.getText().toString().trim();

        btnSure.setEnabled(!(StringUtil.isEmpty(nickNameStr) ||
                StringUtil.isEmpty(educationStr) ||
                StringUtil.isEmpty(workExStr) ||
                StringUtil.isEmpty(phoneNumStr)));

    }

    /**
     * EventBus calls this on the main thread for each PersonInfoResponse2. The progress dialog is
     * dismissed first, so it closes on both success and failure, and a null response is ignored.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        dismissProgressDialog();
        if (infoResponse != null) {
            if (infoResponse.isSucceed() && infoResponse.data != null) {
                // The education and workYear values are shown as text here, and the pickers later
                // preselect by matching this text against entry names.
                mPersoninfo = infoResponse.data.customer;
                // 更新界面
                tvNickName.setText(mPersoninfo.name);
                tvEducation.setText(mPersoninfo.education);
                tvWorkEx.setText(mPersoninfo.workYear);
                tvPhoneNum.setText(mPersoninfo.phone);

                //更新按钮状态
                initBtnStutus();

            } else {
                // isModify selects between a short toast and a blocking dialog; it is reset after
                // the toast so that later failures use the dialog.
                if (isModify) {
                    Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg, Toast.LENGTH_SHORT).show();
                    isModify = false;
                } else {
                    // The dialog is not cancelable, so the user can leave only through its button,
                    // which finishes the activity.
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取个人信息失败，请稍候再试" : infoResponse.msg)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).setCancelable(false).show();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Read only in the failure branch of onEventMainThread; starts false.
     */
    private boolean isModify = false;
}
