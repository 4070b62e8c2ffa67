/*
 * Shows the detail of one company's video posting: a top list with the video info, which supports
 * voting, and a second list with its latest comments, plus a comment box and a button leading to
 * all comments. The company id arrives in the launch extras, and onCreate sends the info request
 * only after both lists are set up. Replies come back through EventBus. The info reply fills both
 * lists. A successful comment post clears the box and fetches the info again, so new comments
 * appear by reloading rather than by local insertion.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.SowingDetailsAdapter;
import com.renrivan.bluecollar.adapter.UserGetVideoInfoAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.RecyclerViewDivider;

import de.greenrobot.event.EventBus;

import java.util.List;

//播种的详情
public class SowingDetailsActivity extends BaseSecondActivty {
    /**
     * FIRST and SECOND are the flags initRecyclerView uses to choose an adapter: FIRST gets the
     * video info list with voting, and SECOND gets the comment list.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.recycler_view_second)
    RecyclerView recyclerViewSecond;

    private UserGetVideoInfoAdapter userGetVideoInfoAdapter;
    private SowingDetailsAdapter sowingDetailsAdapter;
    private Unbinder unbinder;

    /**
     * Read once from the launch bundle and reused for the first fetch, the refetch after a
     * comment, posting a comment and opening the full comment screen.
     */
    private String companyId;//视频公司ID
    /**
     * Set by the vote callback to the adapter position of the item the user voted on.
     */
    private int mPosition;//点赞位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sowing_details);
        unbinder = ButterKnife.bind(this);
        // The guard avoids registering the same subscriber twice with EventBus; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("职播详情");

        // Both adapters must exist before the request goes out, because the reply handler writes
        // straight into both of them.
        initRecyclerView(recyclerView, FIRST);
        initRecyclerView(recyclerViewSecond, SECOND);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                companyId = bundle.getString("COMPANYID");
                Log.e("评论033-----------", companyId + "/");
                // Requests page 1 with 10 items for this company and the current user; the answer
                // arrives as a UserGetVideoInfoBean event.
                HttpMainModuleMgr.getInstance().userGetVideoInfo("getvideoinfo", 1, 10, companyId, UserManager.getInstance().getCurrentUserId());
            }
        }
    }

    /**
     * Builds the extras this screen expects, under the same key that onCreate reads; callers pass
     * the result when starting the activity.
     */
    public static Bundle putData(String companyIds) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANYID", companyIds);
        return bundle;
    }


    /**
     * Shared setup for both lists: the default animator, a vertical layout with its own scrolling
     * turned off, and a divider. The flag decides the adapter and whether the vote callback is
     * attached.
     */
    private void initRecyclerView(RecyclerView recyclerView, int flag) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());//添加默认动画
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }//禁止RecyclerView 的滑动事件
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        if (flag == FIRST) {
            userGetVideoInfoAdapter = new UserGetVideoInfoAdapter(this);
            recyclerView.setAdapter(userGetVideoInfoAdapter);
            userGetVideoInfoAdapter.setVideoVoteCallBack(new UserGetVideoInfoAdapter.VideoVoteCallBack()
            {
                @Override
                public void call(String companyId, int position) {
                    mPosition = position;
                    HttpMainModuleMgr.getInstance().videoVote("videovote", UserManager.getInstance().getCurrentUserId(), companyId);
                }
            });
        } else if (flag == SECOND) {
            sowingDetailsAdapter = new SowingDetailsAdapter(this);
            recyclerView.setAdapter(sowingDetailsAdapter);
        }

        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * On success with data, the first list gets every item, and the comments of the first item
     * feed the second list and show the more button. On failure, the server message is shown as a
     * toast.
     */
    public void onEventMainThread(UserGetVideoInfoBean userGetVideoInfoBean) {
        if (userGetVideoInfoBean.isSucceed()) {
            // An empty result leaves both lists and the more button as they were.
            if (!EmptyUtils.isEmpty(userGetVideoInfoBean.getData())) {
                notifyDataSetChanged(userGetVideoInfoBean.getData());
                //最新评论的显示
                if (userGetVideoInfoBean.getData().get(0).getComments() != null && !userGetVideoInfoBean.getData().get(0).getComments().equals("")) {
                    btnMore.setVisibility(View.VISIBLE);
                    notifyDataSetChanged2(userGetVideoInfoBean.getData().get(0).getComments());
                } else {
                    btnMore.setVisibility(View.GONE);
                }

            }


        } else {
            ToastUtils.showShort(this, userGetVideoInfoBean.msg);
        }

    }

    /**
     * Clears before setting, so a refetch after posting replaces the rows instead of adding
     * duplicates.
     */
    public void notifyDataSetChanged(List<UserGetVideoInfoBean.DataBean> data) {
        userGetVideoInfoAdapter.clear();
        userGetVideoInfoAdapter.setDatas(data);
        userGetVideoInfoAdapter.setCommentJump(false);
        userGetVideoInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same clear, set and notify steps for the comment list; the more-button check
     * repeats the caller's null test.
     */
    public void notifyDataSetChanged2(List<UserGetVideoInfoBean.DataBean.CommentsBean> lstChat) {
        sowingDetailsAdapter.clear();
        sowingDetailsAdapter.setDatas(lstChat);
        sowingDetailsAdapter.notifyDataSetChanged();
        if (lstChat == null || lstChat.equals("")) {
            btnMore.setVisibility(View.GONE);
        } else {
            btnMore.setVisibility(View.VISIBLE);
        }
    }

    //发表评论后台返回数据
    public void onEventMainThread(postCommentResponse info) {
        // After a successful post, the whole detail is fetched again, and the comment list is
        // reloaded through the video info handler.
        if (info.isSucceed()) {
            //最新评论的显示
            editComment.setText("");
            HttpMainModuleMgr.getInstance().userGetVideoInfo("getvideoinfo", 1, 10, companyId, UserManager.getInstance().getCurrentUserId());
        } else {
            ToastUtils.showShort(this, "评论发表失败:" + info.msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding and unregistering pair with the bind and register in onCreate, so no later
        // event touches views of a destroyed screen.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.btn_send, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send://发表评论接口
                // Posts the trimmed text for this company; the outcome comes back as a
                // postCommentResponse event.
                HttpMainModuleMgr.getInstance().postVideoComment(this, "videoform", UserManager.getInstance().getCurrentUserId(), companyId, editComment.getText().toString().trim());

                break;
            case R.id.btn_more://查看更多按钮
                // Opens the full comment list for the same company, building its extras with that
                // activity's own putData.
                IntentUtils.intent(this, AllCommentActivity.class, AllCommentActivity.putData(companyId), false);
                break;
        }
    }
}
