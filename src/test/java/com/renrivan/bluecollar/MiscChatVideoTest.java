/*
 * Drives the app end to end through chat and live-video screens: each test logs in through
 * MiscSteps, taps shown texts with AppHost, follows the activity each tap starts and then asserts
 * on the screen and on the rows the backend stored. Chat screens start from implicit intents, so
 * they are built with MiscSteps.startResolved instead of AppHost.follow. Stored rows are checked
 * with MiscSteps.holds and count, which compare values as text.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renrivan.bluecollar.rongyun.ConversationActivity;
import com.renrivan.bluecollar.ui.activity.AllCommentActivity;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.SowingActivity;
import com.renrivan.bluecollar.ui.activity.SowingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a company from a job, and the companies' live job videos. */
@RunWith(RobolectricTestRunner.class)
public class MiscChatVideoTest {

    @Test
    public void chatWithTheCompanyFromAJobIsKeptAndListed() {
        MainActivity main = MiscSteps.login("13800090601");
        assertTrue(MiscSteps.shows(main, "电子厂普工"));
        AppHost.tap(main, "电子厂普工");
        Activity job = AppHost.follow(main);
        assertEquals(JobDetailsActivity.class, job.getClass());
        assertTrue(MiscSteps.shows(job, "在线沟通"));

        AppHost.tap(job, "在线沟通");
        // The chat button starts an implicit intent; nextStarted waits for it, and startResolved
        // builds whatever activity the manifest's filters map it to, which must be
        // ConversationActivity.
        Activity chat = MiscSteps.startResolved(MiscSteps.nextStarted());
        assertEquals(ConversationActivity.class, chat.getClass());
        assertTrue(MiscSteps.shows(chat, "苏州华创电子科技有限公司"));
        // The message field is taken as the first child of the extension bar, so a change in that
        // bar's child order breaks the cast below.
        ViewGroup inputBar = (ViewGroup) chat.findViewById(R.id.rc_extension);
        ((EditText) inputBar.getChildAt(0)).setText("你好，请问还招人吗");
        AppHost.tap(chat, "发送");
        assertTrue(MiscSteps.shows(chat, "你好，请问还招人吗"));

        // The sent message must also reach the private-message list, which is shown once the 私信
        // tab of the messages page is selected.
        MiscSteps.tab(main, "消息", "私信");
        MiscSteps.select((TabLayout) main.findViewById(R.id.tab_layout), "私信");
        assertTrue(MiscSteps.shows(main, "你好，请问还招人吗"));
    }

    @Test
    public void theUnreadBadgeCountsPrivateMessagesUntilTheyAreRead() {
        String from = AppHost.backend().addUser("13800090802", ResumeHost.PASSWORD);
        String to = AppHost.backend().addUser("13800090801", ResumeHost.PASSWORD);
        // another user wrote twice while this one was away
        for (String text : new String[]{"在吗", "明天一起去面试吧"}) {
            // The messages are inserted before login, so both unread messages already exist when
            // the main screen first counts them; two inserts must give the badge text "2".
            RongIMClient.getInstance().insertMessage(new Message(Conversation.ConversationType.PRIVATE, from, to, TextMessage.obtain(text)));
        }
        MainActivity main = MiscSteps.login("13800090801");
        View badge = main.findViewById(R.id.tv_main_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", AppHost.text(main, R.id.tv_main_unread));

        MiscSteps.tab(main, "消息", "私信");
        MiscSteps.select((TabLayout) main.findViewById(R.id.tab_layout), "私信");
        assertTrue(MiscSteps.shows(main, "明天一起去面试吧"));
        // Robolectric's controller of the main activity is read from its shadow by reflection, so
        // the test can pause and resume it the way an activity stack does around the chat screen.
        ActivityController<?> mainScreen = ReflectionHelpers.getField(shadowOf(main), "controller");
        mainScreen.pause();
        JobsHost.tapRow(main.getWindow().getDecorView(), "明天一起去面试吧");
        Activity chat = MiscSteps.startResolved(MiscSteps.nextStarted());
        assertEquals(ConversationActivity.class, chat.getClass());
        // The back button finishes the chat; resuming the main screen afterwards is what must hide
        // the badge, now that the conversation has been read.
        chat.findViewById(R.id.im_back).performClick();
        assertTrue(chat.isFinishing());
        mainScreen.resume();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void liveJobVideosAreListedLikedCommentedAndAnnounced() {
        String phone = "13800090701";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        AppHost.tap(main, "职播在线");
        Activity sowing = AppHost.follow(main);
        assertEquals(SowingActivity.class, sowing.getClass());
        assertTrue(MiscSteps.shows(sowing, "苏州华创电子科技有限公司"));

        AppHost.tap(sowing, "评论");
        Activity details = AppHost.follow(sowing);
        assertEquals(SowingDetailsActivity.class, details.getClass());
        assertTrue(MiscSteps.shows(details, "苏州华创电子科技有限公司"));

        AppHost.tap(details, "点赞");
        // holds polls, so the vote row may be stored some time after the tap returns.
        assertTrue(MiscSteps.holds("videovotes", "CompanyId", "20001", "PeopleId", id));
        // Half a second lets the list reload after the like before votes are counted; the shown
        // count must equal the table's, e.g. one stored vote must appear as the text "1".
        MiscSteps.pass(500);
        String votes = String.valueOf(MiscSteps.count("videovotes", "CompanyId", "20001"));
        assertTrue(AppHost.texts(details.findViewById(R.id.recycler_view)).contains(votes));

        ((EditText) details.findViewById(R.id.edit_comment)).setText("宿舍几个人一间？");
        AppHost.tap(details, "发送");
        assertTrue(MiscSteps.holds("videocomments", "CompanyId", "20001", "PeopleId", id, "CommentsDetail", "宿舍几个人一间？"));
        assertTrue(MiscSteps.shows(details, "宿舍几个人一间？"));

        AppHost.tap(details, "查看更多");
        Activity all = AppHost.follow(details);
        assertEquals(AllCommentActivity.class, all.getClass());
        assertTrue(MiscSteps.shows(all, "宿舍几个人一间？"));

        // The sowing screen stays open under the details and all-comments screens, so its preview
        // tab can still be selected directly.
        MiscSteps.select((TabLayout) sowing.findViewById(R.id.tab_layout_sowing), "职播预告");
        assertTrue(MiscSteps.shows(sowing, "华创电子春季大招工直播"));
    }
}
