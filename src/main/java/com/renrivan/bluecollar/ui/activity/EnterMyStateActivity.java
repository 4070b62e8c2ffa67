/*
 * Shows the current user's home page: a profile header plus MyPublishFragment listing that user's
 * posts. onCreate installs the fragment, registers for EventBus and requests "myinfolist" data for
 * the same user id. The reply arrives in onEventMainThread as an EnterMyStateBean and fills the
 * avatar, name and counters. A tap on the avatar opens a full-screen preview.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.friends.PicturePreviewActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterMyStateBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.fragment.MyPublishFragment;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class EnterMyStateActivity extends BaseSecondActivty {
    private Unbinder unbinder;
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    /**
     * Holds the avatar URL for the preview screen; the list is rebuilt on every reply and is empty
     * when the user has no photo.
     */
    private ArrayList<String> lstMyUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_my_state);

        unbinder = ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setTitle("我的主页");
        addFragment();
        // Sent after EventBus registration so the asynchronous reply has a receiver.
        HttpMainModuleMgr.getInstance().getTopic("myinfolist", UserManager.getInstance().getCurrentUserId());
    }

    private void addFragment() {
        Bundle bundle = new Bundle();
        // The fragment receives the user id under "peopleId", so it shows the same person as the
        // header.
        bundle.putString("peopleId", UserManager.getInstance().getCurrentUserId());
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                Fragment.instantiate(this, MyPublishFragment.class.getName(), bundle)).commitAllowingStateLoss();
    }

    public void onEventMainThread(EnterMyStateBean enterMyStateBean) {
        if (enterMyStateBean.isSucceed()) {
            EnterMyStateBean.PeopleinfoBean peopleinfo = enterMyStateBean.getPeopleinfo();
            if (!EmptyUtils.isEmpty(peopleinfo)) {
                // Loads the photo URL or the default head drawable, with the same drawable as
                // placeholder and a 500 ms cross-fade.
                Glide.with(this).load(EmptyUtils.isEmpty(peopleinfo.getPeoplePhoto()) ? R.drawable.head_default :
                        peopleinfo.getPeoplePhoto()).transition(new DrawableTransitionOptions().crossFade(500)).
                        apply(new RequestOptions().placeholder(R.drawable.head_default)).
                        into(imgHeadPortrait);
                imgBg.setAlpha(0.4f);

                lstMyUrl = new ArrayList<>();
                if (!EmptyUtils.isEmpty(peopleinfo.getPeoplePhoto())) {
                    lstMyUrl.add(peopleinfo.getPeoplePhoto());
                }
                imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens at index 0; with no photo it receives an empty list.
                        IntentUtils.intent(EnterMyStateActivity.this, PicturePreviewActivity.class,
                                PicturePreviewActivity.putData(lstMyUrl, 0), false);
                    }
                });
                // A blank name is replaced by a fixed placeholder so the header never shows an
                // empty label.
                if (EmptyUtils.isEmpty(peopleinfo.getName())) {
                    tvName.setText("###");
                } else {
                    tvName.setText(peopleinfo.getName());
                }
                tvCommentCount.setText(peopleinfo.getCommentsCount());
                tvGoodCount.setText(peopleinfo.getVoteCount());
            }
        } else {
            ToastUtils.showShort(this, enterMyStateBean.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregistering here matches the registration in onCreate, so no event reaches this
        // activity after destruction.
        EventBus.getDefault().unregister(this);
    }
}
