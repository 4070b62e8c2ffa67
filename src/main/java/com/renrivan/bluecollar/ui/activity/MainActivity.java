/*
 * Runs the five bottom tabs of the main screen. Each tab TextView carries its key as a tag, and a
 * click passes that key to switchTab. switchTab hides every other tab fragment, shows or lazily
 * creates the one for the key, then recolours the tab labels. onResume reads the private-chat
 * unread count from RongIM into UserData.Unread and shows it on the badge. The activity also holds
 * a city ID that other pages read and write, and forwards some activity results to the EventBus as
 * UploadImageEvent.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.chat.utils.HomePageFragment6;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.constant.MainTabConstant;
import com.renrivan.bluecollar.event.UploadImageEvent;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.fragment.ChatSquareFragment2;
import com.renrivan.bluecollar.ui.fragment.HomePageNewFragment;
import com.renrivan.bluecollar.ui.fragment.MyCopyFragment;
import com.renrivan.bluecollar.ui.fragment.NewsFragment;

import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 主页面：首页、职位、社区、消息、我的 五个标签
 */
public class MainActivity extends BaseActivty implements View.OnClickListener {

    /**
     * 消息标签上的私信未读数
     */
    public static TextView Unread;

    /**
     * The order matches mTvTabs: entry i is the key tagged on the i-th tab view, and the same key
     * is used as the fragment tag in the container.
     */
    private static final String[] TAB_KEYS = new String[]{MainTabConstant.TAB_KEY_1, MainTabConstant.TAB_KEY_2,
            MainTabConstant.TAB_KEY_3, MainTabConstant.TAB_KEY_4, MainTabConstant.TAB_KEY_5};

    private TextView[] mTvTabs = new TextView[5];
    /**
     * Null until the first switchTab, so the opening call with TAB_KEY_1 is never skipped.
     */
    private String mCurrentTab;
    /**
     * 首页选择的城市ID，职位页读取
     */
    private String mCityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(ACTIVITY_TYPE_NORMAL);
        setContentView(R.layout.activity_main);

        mTvTabs[0] = (TextView) findViewById(R.id.tv_main_tab_1);
        mTvTabs[1] = (TextView) findViewById(R.id.tv_main_tab_2);
        mTvTabs[2] = (TextView) findViewById(R.id.tv_main_tab_3);
        mTvTabs[3] = (TextView) findViewById(R.id.tv_main_tab_4);
        mTvTabs[4] = (TextView) findViewById(R.id.tv_main_tab_5);
        for (int i = 0; i < mTvTabs.length; i++) {
            mTvTabs[i].setTag(TAB_KEYS[i]);
            mTvTabs[i].setOnClickListener(this);
        }
        // The field is static, so it points to the badge view of whichever MainActivity ran
        // onCreate most recently; onResume relies on it being set here first.
        Unread = (TextView) findViewById(R.id.tv_main_unread);

        switchTab(MainTabConstant.TAB_KEY_1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 所有单聊的未读消息数，与注册后、退出会话时的读法相同
        UserData.Unread = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);
        // A count of 0 hides the badge; 3 unread messages show the text "3".
        if (UserData.Unread >= 1) {
            Unread.setVisibility(View.VISIBLE);
            Unread.setText(UserData.Unread + "");
        } else {
            Unread.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switchTab((String) v.getTag());
    }

    /**
     * 切换标签：每个标签的 Fragment 只添加一次，之后显示/隐藏
     */
    private void switchTab(String tabKey) {
        // Clicking the tab already shown returns early, so no empty transaction runs and the
        // labels are not recoloured.
        if (tabKey.equals(mCurrentTab)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every tab except the target is hidden, so at most one tab fragment is visible after the
        // commit.
        for (String key : TAB_KEYS) {
            Fragment fragment = fm.findFragmentByTag(key);
            if (fragment != null && !key.equals(tabKey)) {
                ft.hide(fragment);
            }
        }
        Fragment fragment = fm.findFragmentByTag(tabKey);
        if (fragment == null) {
            // New fragments are tagged with the tab key, which is how later calls find them again
            // instead of creating a second one.
            ft.add(R.id.fl_main_content, createTab(tabKey), tabKey);
        } else {
            ft.show(fragment);
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        ft.commit();
        mCurrentTab = tabKey;

        for (int i = 0; i < mTvTabs.length; i++) {
            mTvTabs[i].setTextColor(getResources().getColor(TAB_KEYS[i].equals(tabKey) ? R.color.color_ff790d : R.color.color_7f7f7f));
        }
    }

    private Fragment createTab(String tabKey) {
        // TAB_KEY_1 and any key not listed fall to the default and get HomePageNewFragment.
        switch (tabKey) {
            case MainTabConstant.TAB_KEY_2:
                return new HomePageFragment6();
            case MainTabConstant.TAB_KEY_3:
                return new ChatSquareFragment2();
            case MainTabConstant.TAB_KEY_4:
                return new NewsFragment();
            case MainTabConstant.TAB_KEY_5:
                return new MyCopyFragment();
            default:
                return new HomePageNewFragment();
        }
    }

    /**
     * An empty string until setCityId is called; the value lives only in this field and is not
     * saved across recreation.
     */
    public String getCityId() {
        return mCityId;
    }

    public void setCityId(String cityId) {
        mCityId = cityId;
    }

    /**
     * “我的”页面从本页面发起拍照(1010)、裁剪(1011)、相册(1012)，结果转发给它
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these three codes are forwarded. Subscribers get the raw result code and data,
        // which include RESULT_CANCELED with null data.
        if (requestCode == 1010 || requestCode == 1011 || requestCode == 1012) {
            UploadImageEvent event = new UploadImageEvent();
            event.requestCode = requestCode;
            event.resultCode = resultCode;
            event.data = data;
            EventBus.getDefault().post(event);
        }
    }
}
