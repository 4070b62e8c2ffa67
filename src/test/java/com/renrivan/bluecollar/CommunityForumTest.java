package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.friends.CommonLabelActivity;
import com.renrivan.bluecollar.friends.CommonUserInfoActivity;
import com.renrivan.bluecollar.friends.DatingCommunityActivity;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.friends.HometownGroupActivity;
import com.renrivan.bluecollar.friends.MyParticipatesActivity;
import com.renrivan.bluecollar.friends.ReportActivity;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.EnterMyStateActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.UserChatInfoActivity;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
import com.renrivan.bluecollar.ui.fragment.HotFragment;
import com.renrivan.bluecollar.ui.fragment.NewestFragment;
import com.renrivan.bluecollar.ui.fragment.SelectorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The forum (论坛互动): its tabs, hot topics, the hometown group, posting, a post's details, my pages, other users. */
@RunWith(RobolectricTestRunner.class)
public class CommunityForumTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void settle() {
        ResumeHost.settle();
    }

    @Test
    public void theForumTabsListTheTopics() throws Exception {
        // Three other users each vote once for this post, so it has the most votes of the three;
        // the viewer logs in as a fourth phone.
        String liked = topic("13900010101", "老乡一起拼车回家", "mold", "3");
        for (String phone : new String[]{"13900010103", "13900010104", "13900010105"}) {
            ResumeHost.post("Topics/vote.ashx", "peopleId", AppHost.backend().addUser(phone, ResumeHost.PASSWORD), "topicId", liked);
        }
        // Only this post carries ischosen 1, the one the 精选 tab is expected to show.
        topic("13900010101", "园区这家厂包吃住", "mold", "3", "ischosen", "1");
        Thread.sleep(2); // the stand-in orders posts by the millisecond they were made
        topic("13900010101", "进厂第一天好累", "mold", "3");
        Activity forum = forum("13900010102");
        // 热门 puts the most liked post first, 最新 the newest, 精选 the featured ones only
        tabShows(forum, HotFragment.class, "老乡一起拼车回家");
        // The hot and newest checks run without selecting their tabs; tabShows finds a fragment
        // among those the activity already holds.
        tabShows(forum, NewestFragment.class, "进厂第一天好累");
        // 精选 is selected before its check, since tabShows throws AssertionError when no fragment
        // of the type is held.
        MiscSteps.select((TabLayout) forum.findViewById(R.id.tab_layout), "精选");
        tabShows(forum, SelectorFragment.class, "园区这家厂包吃住");
    }

    @Test
    public void aHotTopicListsItsPosts() {
        // Both posts have one author and differ only in hottopicid; the test expects the tag
        // #进厂经验分享# to list the hottopicid 1 post and leave out the hottopicid 3 one.
        topic("13900010201", "第一个月就发了四千", "mold", "2", "hottopicid", "1");
        topic("13900010201", "工资条晒一晒", "mold", "2", "hottopicid", "3");
        Activity forum = forum("13900010202");
        ResumeHost.shows(forum, "#进厂经验分享#");
        // AppHost.tap throws AssertionError when the text isn't shown, so the tag is checked with
        // shows first.
        AppHost.tap(forum, "#进厂经验分享#");

        Activity label = AppHost.follow(forum);
        assertEquals(CommonLabelActivity.class, label.getClass());
        ResumeHost.shows(label, "第一个月就发了四千");
        assertFalse(AppHost.texts(label.getWindow().getDecorView()).contains("工资条晒一晒"));
    }

    @Test
    public void joiningTheHometownGroupOpensIt() throws Exception {
        String phone = "13900010301";
        // Created directly instead of through topic: this user posts nothing, but the profile edit
        // needs its peopleId.
        AppHost.backend().addUser(phone, ResumeHost.PASSWORD);
        // the profile says the user comes from 江苏 苏州
        ResumeHost.post("NewPersion/editNewPersionInfo.ashx", "peopleId", ResumeHost.peopleId(phone), "household", "320000-320500");
        // Householdid 320000 is the province half of the viewer's household 320000-320500; the
        // post comes from a second user, and the group screen is expected to list it.
        topic("13900010302", "苏州老乡周末聚一聚", "mold", "1", "Householdid", "320000");
        Activity forum = forum(phone);
        AppHost.tap(forum, "立即加入");
        // Confirms the dialog that 立即加入 opens; only then does the app start the group screen.
        JobsHost.answer(DialogInterface.BUTTON_POSITIVE);

        Activity group = AppHost.follow(forum);
        assertEquals(HometownGroupActivity.class, group.getClass());
        // 群成员：1人 counts the joining user alone, since the poster never joined.
        ResumeHost.shows(group, "江苏老乡群", "群成员：1人", "苏州老乡周末聚一聚");
    }

    @Test
    public void aPostWithAPictureIsListed() throws Exception {
        String phone = "13900010401";
        Activity forum = forum(phone);
        ResumeHost.click(forum, R.id.fab_comment);
        Activity add = AppHost.follow(forum);
        assertEquals(ChatAddActivity.class, add.getClass());
        AccountFlows.type(add, R.id.chat_add_edit, "今天发工资啦");
        // the add cell of the picture grid opens the album; the user picks one picture
        ResumeHost.first(add.findViewById(R.id.chat_add_grid), ImageView.class).performClick();
        // Takes the request the add screen started with code 1; receiveResult answers that request
        // as the album would.
        Intent pick = ResumeHost.requested(add, 1).intent;
        File picture = ResumeHost.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pay.png"), 64, 48);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.tap(add, "发布");

        // After 发布, the chain of started screens ends at the forum list again.
        Activity back = AppHost.follow(add);
        assertEquals(DatingCommunityActivity.class, back.getClass());
        ResumeHost.shows(back, "今天发工资啦");
        // inRow limits the lookup to this post's row, so another post's grid can't be counted.
        assertEquals(1, ((GridView) inRow(back, "今天发工资啦", R.id.grid_view_photo)).getAdapter().getCount());
        // The stored post must name the author's peopleId as UserId and hold exactly one image.
        Map<String, Object> topic = stored("今天发工资啦");
        assertEquals(ResumeHost.peopleId(phone), topic.get("UserId"));
        assertEquals(1, ((List<?>) topic.get("images")).size());
    }

    @Test
    public void aPostsDetailsTakeACommentAndALike() {
        String id = topic("13900010501", "求推荐苏州的电子厂", "mold", "3");
        // addUser returns the id that the stored comment and vote are expected to carry.
        String me = AppHost.backend().addUser("13900010502", ResumeHost.PASSWORD);
        Activity details = details(forum("13900010502"), "求推荐苏州的电子厂");
        AccountFlows.type(details, R.id.edit_comment, "可以去园区看看");
        ResumeHost.click(details, R.id.btn_send);
        // tv_comment shows the comment count; the wait ends when it reads exactly 1.
        ResumeHost.waitFor(shown(details, R.id.tv_comment, "1"));
        assertTrue(MiscSteps.holds("comments", "_target", id, "CommentsById", me, "CommentsDetail", "可以去园区看看"));

        ResumeHost.click(details, R.id.ll_good);
        ResumeHost.waitFor(shown(details, R.id.tv_good, "1"));
        // The like is stored as a votes row with the same post and user.
        assertTrue(MiscSteps.holds("votes", "_target", id, "VoteUserId", me));
    }

    @Test
    public void aPostIsReported() {
        String id = topic("13900010601", "加微信领红包", "mold", "3");
        Activity details = details(forum("13900010602"), "加微信领红包");
        ((ViewGroup) details.findViewById(R.id.base_title_ll_right)).getChildAt(0).performClick();
        // The first child of the title bar's right area opens the report screen here.
        Activity report = AppHost.follow(details);
        assertEquals(ReportActivity.class, report.getClass());
        // The second option is expected to be stored as lawType 2.
        ResumeHost.click(report, R.id.rb_second);
        ResumeHost.click(report, R.id.btn_submit);

        // The report row is checked only once the report screen is finishing.
        ResumeHost.waitFor(ResumeTest.finishing(report));
        assertTrue(MiscSteps.holds("reports", "targetId", id, "peopleId", ResumeHost.peopleId("13900010602"), "lawType", "2"));
    }

    @Test
    public void myHomepageListsMyPostsAndDeletesOne() {
        String phone = "13900010701";
        topic(phone, "我的第一条说说", "mold", "3");
        Activity forum = forum(phone);
        // rl_enter opens the user's own homepage.
        ResumeHost.click(forum, R.id.rl_enter);
        final Activity mine = AppHost.follow(forum);
        assertEquals(EnterMyStateActivity.class, mine.getClass());
        ResumeHost.shows(mine, "我的第一条说说");

        ResumeHost.click(mine, R.id.img_delete);
        // The delete asks for confirmation; the positive button confirms it.
        JobsHost.answer(DialogInterface.BUTTON_POSITIVE);
        // Waits until no shown text under the homepage matches the post.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !AppHost.texts(mine.getWindow().getDecorView()).contains("我的第一条说说");
            }
        });
        assertNull(stored("我的第一条说说"));
    }

    @Test
    public void postsITookPartInAreListed() throws Exception {
        String phone = "13900010802";
        // Kept for the vote below; the second post gets no vote and so must not be listed.
        String topicId = topic("13900010801", "周末加班吗", "mold", "3");
        topic("13900010801", "食堂好吃吗", "mold", "3");
        AppHost.backend().addUser(phone, ResumeHost.PASSWORD);
        // the user liked the first post earlier
        ResumeHost.post("Topics/vote.ashx", "peopleId", ResumeHost.peopleId(phone), "topicId", topicId);
        Activity forum = forum(phone);
        ((ViewGroup) forum.findViewById(R.id.base_title_ll_right)).getChildAt(0).performClick();

        // The same title bar button as on the details screen, but here it opens the posts the user
        // took part in.
        Activity took = AppHost.follow(forum);
        assertEquals(MyParticipatesActivity.class, took.getClass());
        ResumeHost.shows(took, "周末加班吗");
        assertFalse(AppHost.texts(took.getWindow().getDecorView()).contains("食堂好吃吗"));
    }

    @Test
    public void anotherUsersProfileShowsTheirPosts() {
        topic("13900010901", "找个一起上夜班的", "mold", "3");
        Activity forum = forum("13900010902");
        ResumeHost.shows(forum, "找个一起上夜班的");
        // The author's portrait within this post's row opens their profile.
        inRow(forum, "找个一起上夜班的", R.id.img_head_portrait).performClick();

        Activity profile = AppHost.follow(forum);
        assertEquals(CommonUserInfoActivity.class, profile.getClass());
        ResumeHost.shows(profile, "蓝领0901", "找个一起上夜班的");
        // another user's posts can't be deleted
        assertEquals(View.GONE, profile.findViewById(R.id.img_delete).getVisibility());
    }

    @Test
    public void theCommunityTabListsThePosts() {
        // Type 1 in place of mold, for the post the nearby page is expected to list.
        topic("13900011001", "附近有招普工的吗", "Type", "1");
        // EventsTest.nearby gets the viewer's phone and the post text expected on the nearby page,
        // and returns MainActivity.
        MainActivity main = EventsTest.nearby("13900011002", "附近有招普工的吗");
        // the user has no hometown: 老乡 asks for one
        AppHost.tap(main, "老乡");
        // The message of the dialog that JobsHost.dialog returns is compared exactly.
        assertEquals("请填写家乡地址！", shadowOf(JobsHost.dialog()).getMessage().toString());
    }

    @Test
    public void theNearbyPageLoadsItsNextPageAtTheEndOfTheList() {
        final List<String> posts = new ArrayList<>();
        // Seven posts by one author, named 附近帖1 to 附近帖7.
        for (int i = 1; i <= 7; i++) {
            posts.add("附近帖" + i);
            topic("13900011201", "附近帖" + i, "Type", "1");
        }
        MainActivity main = EventsTest.nearby("13900011202", "附近帖7");
        final ListView list = (ListView) EventsRulesTest.nearbyPage(main).findViewById(R.id.chat_list);
        // five posts a page: a finger's drag at the end brings the other two
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Swipes again on every poll until all seven are in the adapter.
                JobsHost.swipeUp(list);
                List<String> shown = new ArrayList<>();
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    Object row = list.getAdapter().getItem(i);
                    // Rows of any other type are skipped; only ChatBean rows count as posts.
                    if (row instanceof ChatBean) {
                        shown.add(((ChatBean) row).TopicDetail);
                    }
                }
                // Order isn't checked; every post must just be present.
                return shown.containsAll(posts);
            }
        });
    }

    @Test
    public void anotherUsersChatProfileShowsWhereTheyLiveAndAMessageGoesOutInMyName() throws Exception {
        String other = "13900011102";
        topic(other, "有人一起去昆山吗", "Type", "1");
        // residence 320000-320500 and age 28 are expected to show as a line containing 来自江苏 and
        // ending with 28岁.
        ResumeHost.post("NewPersion/editNewPersionInfo.ashx", "peopleId", ResumeHost.peopleId(other), "residence", "320000-320500", "age", "28");
        MainActivity main = EventsTest.nearby("13900011101", "有人一起去昆山吗");
        inRow(main, "有人一起去昆山吗", R.id.chat_list_item_portrait).performClick();

        final Activity profile = AppHost.follow(main);
        assertEquals(UserChatInfoActivity.class, profile.getClass());
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String line = AppHost.text(profile, R.id.user_chat_info);
                // The wait ends only once both parts are on the line.
                return line.contains("来自江苏") && line.endsWith("28岁");
            }
        });
        ResumeHost.click(profile, R.id.user_chat_info_private_msg);
        Activity chat = AppHost.follow(profile);
        assertEquals(ChatActivity.class, chat.getClass());
        AccountFlows.type(chat, R.id.huanxin_chat_input, "明天一起去吧");
        ResumeHost.click(chat, R.id.huanxin_chat_send);
        // The sent message is expected in the videopush table addressed to the other user's id,
        // with the sender's display name.
        assertTrue(MiscSteps.holds("videopush", "recId", ResumeHost.peopleId(other), "text", "明天一起去吧", "sendName", "蓝领1101"));
    }

    /** Home tab, 论坛互动, as the user with the phone (created in the stand-in if new). */
    static Activity forum(String phone) {
        MainActivity main = ResumeHost.login(phone);
        AppHost.tap(main, "论坛互动");
        Activity forum = AppHost.follow(main);
        assertEquals(DatingCommunityActivity.class, forum.getClass());
        return forum;
    }

    /** A post by the user with the phone (created if new), sent as the app's post screen sends it; returns its TopicId. */
    static String topic(String phone, String text, String... fields) {
        // Repeated calls for one phone reuse its account.
        if (AppHost.backend().user(phone) == null) {
            AppHost.backend().addUser(phone, ResumeHost.PASSWORD);
        }
        // Four leading slots for peopleId and topicDetail; topic(p, "x", "mold", "3") gives
        // peopleId, id, topicDetail, x, mold, 3.
        String[] form = new String[fields.length + 4];
        form[0] = "peopleId";
        form[1] = ResumeHost.peopleId(phone);
        form[2] = "topicDetail";
        form[3] = text;
        // fields must come as name, value pairs, appended after the fixed ones.
        System.arraycopy(fields, 0, form, 4, fields.length);
        try {
            // Checked exceptions are wrapped, so callers need no throws clause.
            ResumeHost.post("Topics/createTopic.ashx", form);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The TopicId is read back by text; if no post was stored, stored returns null and this
        // throws NullPointerException.
        return String.valueOf(stored(text).get("TopicId"));
    }

    /** The stand-in's post with the text, or null. */
    static Map<String, Object> stored(String text) {
        for (Map<String, Object> t : AppHost.backend().rows("topics")) {
            if (text.equals(t.get("TopicDetail"))) {
                return t;
            }
        }
        return null;
    }

    /** Taps a listed post: its details. */
    static Activity details(Activity list, String text) {
        ResumeHost.shows(list, text);
        AppHost.tap(list, text);
        // The tapped post's text must open DynamicDetailsActivity and show there too.
        Activity details = AppHost.follow(list);
        assertEquals(DynamicDetailsActivity.class, details.getClass());
        ResumeHost.shows(details, text);
        return details;
    }

    /** The view with the id in the list row that shows the text. */
    static View inRow(Activity list, String text, int id) {
        View view = AppHost.withText(list.getWindow().getDecorView(), text);
        // Climbs from the text's view to the first ancestor whose subtree holds the id, which is
        // the row; the text must be shown, or the view is null and this throws.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** Waits until the forum page of the type shows the text first (the first row of its list). */
    static void tabShows(Activity forum, Class<? extends Fragment> type, final String text) {
        for (final Fragment f : ((FragmentActivity) forum).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                ResumeHost.waitFor(new Callable<Boolean>() {
                    public Boolean call() {
                        // An exact index: the text must be the third non-empty shown text in
                        // layout order, so a post further down keeps the wait going.
                        return AppHost.texts(f.getView()).indexOf(text) == 2;
                    }
                });
                return;
            }
        }
        // Reached when the activity holds no fragment of the type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * A wait condition: true once the view with the id shows exactly the text.
     */
    static Callable<Boolean> shown(final Activity activity, final int id, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((android.widget.TextView) activity.findViewById(id)).getText().toString());
            }
        };
    }
}
