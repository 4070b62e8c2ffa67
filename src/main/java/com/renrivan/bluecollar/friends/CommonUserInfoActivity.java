/*
 * Shows the profile of the user carried in the launch extras as a ChatBean: avatar, name, comment
 * and vote counts, and that user's posts in an embedded MyPublishFragment. onCreate must fill the
 * header before adding the fragment, because filling it sets peopleId, which the fragment
 * receives. The private-letter button, debounced by NoDoubleClickListener, fetches a Rong token,
 * connects, then opens a Rong private chat with this user. A GetDisturbBean event arriving over
 * EventBus instead stores the user in the local database and opens ChatActivity. Back navigates to
 * DatingCommunityActivity with the saved tab.
 */
package com.renrivan.bluecollar.friends;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DisturbBean;
import com.renrivan.bluecollar.http.api.bean.GetDisturbBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.GetToken;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
import com.renrivan.bluecollar.ui.fragment.MyPublishFragment;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.Logg;
import com.renrivan.bluecollar.widget.CircleImageView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommonUserInfoActivity extends BaseSecondActivty {
    @BindView(R.id.btn_private_letter)
    Button btnPrivateLetter;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_good_count)
    TextView tvGoodCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.view_03)
    View view03;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.btn_resume)
    Button btnResume;

    private Unbinder unbinder;
    /**
     * The profile's user, read from the extras.
     */
    private ChatBean mChatBean;
    /**
     * Avatar URLs for the preview screen; empty when the user has no avatar.
     */
    private ArrayList<String> lstUrl;
    /**
     * Tab handed back to DatingCommunityActivity on back; 0 when absent.
     */
    private int tabPosition = 0;
    /**
     * Set by initItemPersonMsg; stays null when the intent has no extras, and the fragment then
     * receives null.
     */
    private String peopleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_user_info);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        unbinder = ButterKnife.bind(this);
        // EventBus refuses to register the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mChatBean = (ChatBean) bundle.getSerializable("CHATBEAN");
                tabPosition = bundle.getInt("TABPOSITION");
                // The header is filled only when extras exist.
                initItemPersonMsg();
            }
        }
        addFragment();
    }

    /**
     * Builds the extras onCreate reads; the keys must match.
     */
    public static Bundle putData(ChatBean chatBean, int int_position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CHATBEAN", chatBean);
        bundle.putInt("TABPOSITION", int_position);
        return bundle;
    }

    /**
     * For a chat partner known only by id, portrait and name (avatar tap in the Rong conversation).
     */
    public static Bundle putData1(String userId, Uri portraitUri, String name) {
        ChatBean chatBean = new ChatBean();
        chatBean.UserId = userId;
        // A null portrait becomes an empty string, and the tab position is always 0.
        chatBean.UserAvatar = portraitUri == null ? "" : portraitUri.toString();
        chatBean.UserName = name;
        return putData(chatBean, 0);
    }

    private void addFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("peopleId", peopleId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, Fragment.instantiate(this, MyPublishFragment.class.getName(), bundle))
                .commitAllowingStateLoss();
    }

    private void initItemPersonMsg() {
        setTitle(mChatBean.UserName);
        Glide.with(this)
                .load(EmptyUtils.isEmpty(mChatBean.UserAvatar) ? R.drawable.head_default : mChatBean.UserAvatar)
                .transition(new DrawableTransitionOptions().crossFade(500))//设置过度时期动画
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(imgHeadPortrait);
        lstUrl = new ArrayList<>();
        if (!EmptyUtils.isEmpty(mChatBean.UserAvatar)) {
            lstUrl.add(mChatBean.UserAvatar);
        }
        imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview opens at index 0 of lstUrl.
                IntentUtils.intent(CommonUserInfoActivity.this, PicturePreviewActivity.class, PicturePreviewActivity.putData(lstUrl, 0), false);
            }
        });
        imgBg.setAlpha(0.4f);
        if (EmptyUtils.isEmpty(mChatBean.UserName)) {
            // Placeholder name shown when the name is empty; the same fallback is used for the
            // database and the chat screen.
            tvName.setText("###");
        } else {
            tvName.setText(mChatBean.UserName);
        }
        tvCommentCount.setText(mChatBean.CommentsTotalRecords + "");
        tvGoodCount.setText(mChatBean.VoteTotalRecords + "");
        peopleId = mChatBean.UserId;
        // On the current user's own profile the button is hidden; for anyone else it and view03
        // are shown.
        if (mChatBean.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
            btnPrivateLetter.setVisibility(View.GONE);
        } else {
            btnPrivateLetter.setVisibility(View.VISIBLE);
            view03.setVisibility(View.VISIBLE);
        }
        btnPrivateLetter.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Requests the current user's own info before connecting.
                HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext
                        , UserManager.getInstance().getCurrentUserId()
                );
                // The token is fetched in the click handler itself and kept in UserData before
                // connecting.
                UserData.token = GetToken.GetRongCloudToken();
                RongIM.connect(UserData.token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("登录成功当前", s + "     ----" + UserData.YHname + "     ----" + UserData.YHpeoplePhoto);
                        // On connect, this user's own name and photo become the current Rong user
                        // info and are attached to messages, then a private chat with peopleId
                        // opens.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(s,
                                UserData.YHname,
                                Uri.parse(UserData.YHpeoplePhoto)));
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        RongIM.getInstance().startPrivateChat(CommonUserInfoActivity.this, peopleId, mChatBean.UserName);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // A connect failure is only logged.
                        Log.e("登录失败", errorCode + "");
                    }
                });
            }
        });
    }

    /**
     * Accepts a click only if more than 1000 ms have passed since the last accepted one. Example:
     * accepted at T, a click at T+500 is dropped, one at T+1000 is also dropped since the test is
     * strict, and one at T+1200 passes. The first click passes because lastClickTime starts at 0
     * and the clock reads far more than 1000.
     */
    public abstract class NoDoubleClickListener implements View.OnClickListener {

        public static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        protected abstract void onNoDoubleClick(View v);
    }

    /**
     * 收到免打扰状态，进入聊天界面
     */
    public void onEventMainThread(GetDisturbBean distrubinfo) {
        // On success this goes to the chat page; on failure it only logs the message.
        if (distrubinfo.isSucceed()) {
            DisturbBean disturbBean = distrubinfo.result;
            toChatPage();
        } else {
            Logg.e(distrubinfo.msg);
        }
    }

    /**
     * 将对方的信息保存进数据库，并进入聊天界面
     */
    private void toChatPage() {
        // Collects every stored id so a known user is updated rather than inserted again.
        List<String> peopleid = new ArrayList<>();
        UserService userservice = new UserService(getApplicationContext());
        List<Users> data = userservice.findAll();
        for (Users u : data) {
            peopleid.add(u.getPeopleid());
        }
        if (peopleid.contains(peopleId)) {
            userservice.update_people(peopleId,
                    mChatBean.UserAvatar,
                    EmptyUtils.isEmpty(mChatBean.UserName) ? "###" : mChatBean.UserName,
                    "",
                    1,
                    "0");
        } else {
            userservice.addpeopleid(peopleId,
                    mChatBean.UserAvatar,
                    EmptyUtils.isEmpty(mChatBean.UserName) ? "###" : mChatBean.UserName,
                    "",
                    1);
        }
        // ChatActivity receives the id, the name with the same fallback, and the avatar.
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("peopleId", peopleId);
        bundle.putString("username", EmptyUtils.isEmpty(mChatBean.UserName) ? "###" : mChatBean.UserName);
        bundle.putString("usericon", mChatBean.UserAvatar);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.btn_private_letter, R.id.btn_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_private_letter:
                break;
            case R.id.btn_resume:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, DatingCommunityActivity is opened with the saved tab.
        IntentUtils.intent(this, DatingCommunityActivity.class, DatingCommunityActivity.putData(tabPosition), true);
    }

    @Override
    protected void onDestroy() {
        // Releases the bindings and EventBus registration from onCreate.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
