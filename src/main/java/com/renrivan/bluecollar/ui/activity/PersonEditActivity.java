/*
 * Edits one profile field, chosen by the "flage" extra, and sends it as an EditPeopleInfoRequest.
 * onCreate reads the title and hints from the extras, shows the second box only for height and
 * weight, and puts a "保存" text in the title bar. save validates the input, fills only the matching
 * request fields, sets isSaving and starts the request. The reply comes back as a
 * PersonInfoResponse2 on the EventBus, and isSaving makes the page react only to a save it started
 * itself.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 编辑单项个人资料（PersonalInfoActivityVer2 进入）："flage" 1 公司名称，2 身份证号码，3 身高/体重。
 * 保存后返回的 PersonInfoResponse2 也会送到 PersonalInfoActivityVer2，由它刷新显示
 */
public class PersonEditActivity extends BaseSecondActivty {
    private EditText mEtFirst, mEtSecond;
    private String flage = "";
    /**
     * True from sending the request until its reply is handled; replies that arrive with no save
     * pending are ignored.
     */
    private boolean isSaving = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_person_edit);
        mEtFirst = (EditText) findViewById(R.id.person_edit_first);
        mEtSecond = (EditText) findViewById(R.id.person_edit_second);

        Intent intent = getIntent();
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle != null) {
            // Missing keys fall back to empty strings, so an absent or unknown flage leaves only
            // the first box and makes save send nothing.
            flage = bundle.getString("flage", "");
            setTitle(bundle.getString("name", ""));
            mEtFirst.setHint(bundle.getString("hint", ""));
            mEtSecond.setHint(bundle.getString("hint2", ""));
        }
        // 只有身高/体重需要第二个输入框
        mEtSecond.setVisibility("3".equals(flage) ? View.VISIBLE : View.GONE);

        TextView textView = new TextView(mContext);
        textView.setText("保存");
        textView.setTextColor(getResources().getColor(R.color.color_ff790b));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void save() {
        String first = mEtFirst.getText().toString().trim();
        String second = mEtSecond.getText().toString().trim();
        if (TextUtils.isEmpty(first)) {
            // The box's hint doubles as the prompt, so an empty box toasts its own hint text, and
            // a box without a hint gets the default "请输入内容".
            ToastUtils.showShort(this, TextUtils.isEmpty(mEtFirst.getHint()) ? "请输入内容" : mEtFirst.getHint().toString());
            return;
        }
        EditPeopleInfoRequest req = new EditPeopleInfoRequest();
        if ("1".equals(flage)) {
            req.CompanyName = first;
        } else if ("2".equals(flage)) {
            req.cardID = first;
        } else if ("3".equals(flage)) {
            if (TextUtils.isEmpty(second)) {
                ToastUtils.showShort(this, TextUtils.isEmpty(mEtSecond.getHint()) ? "请输入内容" : mEtSecond.getHint().toString());
                return;
            }
            req.Height = first;
            req.Weight = second;
        } else {
            // Any other flage returns before isSaving is set, so no dialog appears and no request
            // is sent.
            return;
        }
        isSaving = true;
        showProgressDialog("正在为您修改请稍等...");
        HttpMainModuleMgr.getInstance().editPeopleInfo2(req, false);
    }

    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        // Ignored unless a save is pending, so a PersonInfoResponse2 posted for some other request
        // does not close this page.
        if (!isSaving) {
            return;
        }
        isSaving = false;
        dismissProgressDialog();
        if (infoResponse.isSucceed()) {
            ToastUtils.showShort(this, "修改成功");
            // The page closes only on success; on failure it stays open with the input kept, so
            // the user can try again.
            finish();
        } else {
            ToastUtils.showShort(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
