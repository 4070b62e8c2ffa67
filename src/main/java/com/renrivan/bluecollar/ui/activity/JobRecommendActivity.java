/*
 * Hosts JobRecommendFragment under the title "职位推荐"; the fragment does all the work.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.ui.fragment.JobRecommendFragment;

/**
 * 职位推荐：承载 JobRecommendFragment
 */
public class JobRecommendActivity extends BaseSecondActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_recommend);
        setTitle("职位推荐");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier instance, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.job_recommend_content, new JobRecommendFragment()).commit();
        }
    }
}
