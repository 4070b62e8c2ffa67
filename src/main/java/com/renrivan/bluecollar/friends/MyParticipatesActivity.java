/*
 * A screen that sets its layout and title, then places a new MyParticipatesFragment in
 * R.id.container.
 */
package com.renrivan.bluecollar.friends;

import android.os.Bundle;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.ui.fragment.MyParticipatesFragment;

/**
 * 我参与的
 */

public class MyParticipatesActivity extends BaseSecondActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_participates);
        setTitle("我参与的");
        // replace swaps out any fragment already in the container, including one restored by
        // super.onCreate. commitAllowingStateLoss lets the commit run even after state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new MyParticipatesFragment()).commitAllowingStateLoss();
    }
}
