package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.ui.fragment.AllCommentFragment;

/**
 * 全部评论：企业视频的评论列表，列表在 AllCommentFragment 中，它通过 getCompanyId() 取企业id
 */
public class AllCommentActivity extends BaseSecondActivty {

    private String companyId;

    public static Bundle putData(String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANYID", companyId);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        setTitle("全部评论");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyId = bundle.getString("COMPANYID");
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.all_comment_container, new AllCommentFragment()).commitAllowingStateLoss();
    }

    public String getCompanyId() {
        return companyId;
    }
}
