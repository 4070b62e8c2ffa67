/*
 * Drives the app's events screens under Robolectric. Events are first seeded by posting forms
 * straight to the backend's WebAPI. A user then logs in, opens the community tab's 附近 page and
 * goes on to the strip, the 更多活动 list, search, details, the sign-up list, report and create
 * screens. The helpers build on each other: published seeds an event and finds its id, nearby
 * waits for its title on the strip, and details and more start from nearby and follow the screen a
 * tap opened. The static eventPage is shared between details and the @After method, which takes an
 * opened detail page down after each test. Assertions read backend tables directly through
 * AppHost.backend() and MiscSteps counts.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.ui.activity.ActionDetailActivity;
import com.renrivan.bluecollar.ui.activity.ActionPeople;
import com.renrivan.bluecollar.ui.activity.ChatReportActivity;
import com.renrivan.bluecollar.ui.activity.FindActionActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.MoreActionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The events (活动) jobs, from the community tab's 附近 page and its strip of events. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** An event another user (or the user) published earlier, through the stand-in; returns its ActivityId. */
    static String published(String phone, String title) throws Exception {
        // A user is added only when the backend has none with that phone, so several events from
        // one phone share one account instead of failing on a duplicate.
        if (AppHost.backend().user(phone) == null) {
            AppHost.backend().addUser(phone, ResumeHost.PASSWORD);
        }
        // The detail text is built from the title, which is why detailsShowTheEvent can expect the
        // title followed by ，欢迎大家一起来参加.
        ResumeHost.post("Activetity/CreateActivtity.ashx", "peopleId", ResumeHost.peopleId(phone), "Title", title,
                "ActivityDetail", title + "，欢迎大家一起来参加", "StartDate", "2026/12/20 09:00", "EndDate", "2026/12/20 17:00",
                "position", "江苏苏州吴中区", "Type", "4");
        // Stays null if no row matches, and the callers then pass null on as the event id.
        String id = null;
        // Every activities row is scanned and the last one with this exact title wins, so reusing
        // a title across tests would return whichever is listed last.
        for (Map<String, Object> row : AppHost.backend().rows("activities")) {
            if (title.equals(row.get("Title"))) {
                id = String.valueOf(row.get("ActivityId"));
            }
        }
        return id;
    }

    /** Logged in with the phone, the community tab's 附近 page, its strip showing the event. */
    static MainActivity nearby(String phone, String title) {
        // Each call logs in afresh, so every caller of nearby starts from a new MainActivity.
        MainActivity main = MiscSteps.login(phone);
        MiscSteps.tab(main, "社区", "附近");
        AppHost.tap(main, "附近");
        // Blocks until the strip lists the title; ResumeHost.shows fails the test through
        // assertTrue once AppHost.await gives up.
        ResumeHost.shows(main, title);
        return main;
    }

    /** The event page a test opened: every open one answers the app's broadcast replies, so each test leaves its own. */
    private static Activity eventPage;

    @After
    public void leaveTheEventPage() {
        if (eventPage != null) {
            // ShadowActivity keeps the controller that built the activity in a private field;
            // reading it by reflection lets the remaining lifecycle steps be run by hand.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(eventPage), "controller");
            controller.pause().stop().destroy();
            // Cleared so a later test that opens no page does not try to destroy this one again.
            eventPage = null;
        }
    }

    /** The event's page, opened from the strip. */
    static Activity details(String phone, String title) {
        MainActivity main = nearby(phone, title);
        AppHost.tap(main, title);
        // Stored before the class check, so even a page of the wrong class is still torn down by
        // the @After method.
        eventPage = AppHost.follow(main);
        assertEquals(ActionDetailActivity.class, eventPage.getClass());
        ResumeHost.shows(eventPage, title);
        return eventPage;
    }

    /** The nearby page's 更多活动, as the user with the phone, once the page shows the title: all events. */
    static Activity more(String phone, String title) {
        // The strip must show the title first, so the list opened next already has the event
        // loaded.
        MainActivity main = nearby(phone, title);
        AppHost.tap(main, "更多活动");
        Activity more = AppHost.follow(main);
        assertEquals(MoreActionActivity.class, more.getClass());
        return more;
    }

    @Test
    public void eventsShowOnTheStripAndAllUnderMore() throws Exception {
        // Both events come from one phone and are viewed from another; more waits for the later
        // title before tapping 更多活动.
        published("13800071001", "周末爬山");
        published("13800071001", "篮球友谊赛");
        Activity more = more("13800071002", "篮球友谊赛");
        // The expected rows keep their leading spaces, because shows compares whole texts and a
        // trimmed string would never match.
        ResumeHost.shows(more, "                  篮球友谊赛", "                  周末爬山");
    }

    @Test
    public void searchFindsEventsByWord() throws Exception {
        published("13800071011", "读书分享会");
        published("13800071011", "夜跑打卡");
        Activity more = more("13800071012", "夜跑打卡");
        ResumeHost.click(more, R.id.more_find);
        Activity find = AppHost.follow(more);
        assertEquals(FindActionActivity.class, find.getClass());
        EditText box = (EditText) find.findViewById(R.id.action_find);
        box.setText("读书");
        // Sends the keyboard's send action to the search box directly, as pressing send on the
        // soft keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ResumeHost.shows(find, "                  读书分享会");
        // Checks the list itself, so the search must have filtered out the other event rather than
        // only adding the match.
        assertFalse(AppHost.texts(find.findViewById(R.id.action_list)).contains("                  夜跑打卡"));

        // an event opened from the results and left: the screen searches again
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(find), "controller");
        // Stopping and restarting the screen matches coming back from an opened event; the second
        // word must still bring its own result.
        controller.pause().stop().restart().start().resume();
        box.setText("夜跑");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ResumeHost.shows(find, "                  夜跑打卡");
    }

    @Test
    public void detailsShowTheEvent() throws Exception {
        String id = published("13800071021", "周日骑行");
        Activity detail = details("13800071022", "周日骑行");
        // Dates are joined by ——, the poster's name ends in the last four digits of the poster's
        // phone 13800071021, and the count is zero because nobody has signed up.
        ResumeHost.shows(detail, "周日骑行，欢迎大家一起来参加", "2026/12/20 09:00——2026/12/20 17:00", "江苏苏州吴中区",
                "蓝领1021", "0人已报名");

        // sharing it shares the link to this event
        ResumeHost.click(detail, R.id.chat_list_share);
        // Sharing logs its target URL under the MoblinktargetUrl tag; the last entry is read so
        // that earlier log lines in the run do not count.
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("MoblinktargetUrl");
        assertEquals(BaseApi.SHEQU_URL + id, shared.get(shared.size() - 1).msg);
    }

    @Test
    public void signUpThenCancel() throws Exception {
        String id = published("13800071031", "羽毛球双打");
        Activity detail = details("13800071032", "羽毛球双打");
        // The same button toggles: the first tap adds one signs row for this user and shows 1人已报名.
        AppHost.tap(detail, "我要报名");
        ResumeHost.shows(detail, "1人已报名");
        assertEquals(1, MiscSteps.count("signs", "ActivityId", id, "peopleId", ResumeHost.peopleId("13800071032")));
        AppHost.tap(detail, "我要报名");
        ResumeHost.shows(detail, "0人已报名");
        // Counted by ActivityId alone, so the second tap must leave no sign-up from anyone.
        assertEquals(0, MiscSteps.count("signs", "ActivityId", id));
    }

    @Test
    public void whoSignedUpIsListed() throws Exception {
        String id = published("13800071041", "烧烤聚会");
        // The second user signs up through SetSignInfo directly, and a third phone views the
        // event, so the list holds exactly one person who is not the viewer.
        AppHost.backend().addUser("13800071042", ResumeHost.PASSWORD);
        ResumeHost.post("Activetity/SetSignInfo.ashx", "Action", "Sign", "peopleId", ResumeHost.peopleId("13800071042"), "ActivityId", id);
        MainActivity main = nearby("13800071043", "烧烤聚会");
        // The sign-up count on the strip is itself the link to the list of who signed up.
        AppHost.tap(main, "1人已报名");
        Activity people = AppHost.follow(main);
        assertEquals(ActionPeople.class, people.getClass());
        ResumeHost.shows(people, "已报名1 人", "13800071042");
        // the list stopping at its end (its one row) asks for the next page, which is empty: the row stays one
        ListView list = (ListView) people.findViewById(R.id.actionlist);
        // The list's scroll listener is private to AbsListView, so it is read by reflection and
        // called by hand.
        AbsListView.OnScrollListener scrolling = ReflectionHelpers.getField(list, "mOnScrollListener");
        // First visible 0, 1 visible, 1 in total: the last row is on screen, which is what makes
        // going idle ask for the next page.
        scrolling.onScroll(list, 0, 1, 1);
        scrolling.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Waits out the next-page request, so the count below is read after its empty answer has
        // arrived.
        ResumeHost.settle();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void likeAnEvent() throws Exception {
        String id = published("13800071051", "象棋比赛");
        Activity detail = details("13800071052", "象棋比赛");
        AppHost.tap(detail, "点赞");
        // The vote row links to the event through _on set to activities and _target set to its id,
        // and names this viewer as VoteUserId.
        assertTrue(MiscSteps.holds("votes", "_on", "activities", "_target", id, "VoteUserId", ResumeHost.peopleId("13800071052")));
        ResumeHost.shows(detail, "1");
    }

    @Test
    public void deleteMyEvent() throws Exception {
        String id = published("13800071061", "旧物交换");
        // Opened by the same phone that published it, so the detail page belongs to its own
        // poster.
        Activity detail = details("13800071061", "旧物交换");
        ResumeHost.click(detail, R.id.chat_detail_dele);
        // The page finishes right away, but the backend row is removed later, hence the await on
        // the count.
        assertTrue(detail.isFinishing());
        assertTrue(AppHost.await(() -> MiscSteps.count("activities", "ActivityId", id) == 0));
    }

    @Test
    public void reportAnEvent() throws Exception {
        String id = published("13800071071", "免费领奖品");
        Activity detail = details("13800071072", "免费领奖品");
        AppHost.tap(detail, "举报");
        Activity report = AppHost.follow(detail);
        assertEquals(ChatReportActivity.class, report.getClass());
        AppHost.tap(report, "提交举报");
        // Submitting with no topic chosen only toasts; the screen stays open and nothing is
        // stored.
        assertEquals("请选择一个举报主题", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        AppHost.tap(report, "欺诈骗钱");
        AppHost.tap(report, "提交举报");
        // The report row must carry the event id, this user's peopleId and the lawType value
        // stored for the topic tapped.
        assertTrue(MiscSteps.holds("reports", "_on", "activities", "targetId", id, "lawType", "4",
                "peopleId", ResumeHost.peopleId("13800071072")));
        // The success toast may only appear after the backend write, so it is polled for before
        // the screen is expected to be finishing.
        ResumeHost.waitFor(JobsDetailTest.toast("成功举报该话题"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void createAnEventThenItIsListed() throws Exception {
        MainActivity main = ResumeHost.login("13800071081");
        Activity add = EventsRulesTest.openCreate(main);
        // Lets the create screen's startup requests arrive before anything is typed.
        ResumeHost.settle();
        AccountFlows.type(add, R.id.action_add_input_title, "周六钓鱼");
        AccountFlows.type(add, R.id.chat_add_input_text, "周六一起去太湖边钓鱼");
        AppHost.tap(add, "开始时间");
        // The columns are set left to right: month 12, day 26, hour 6, minute 0, which is stored
        // as 12/26 06:00 after the current year.
        ResumeHost.pickValues(12, 26, 6, 0);
        AppHost.tap(add, "结束时间");
        ResumeHost.pickValues(12, 26, 12, 0);

        // the add cell of the pictures opens the gallery, which answers with the picture chosen
        ((ViewGroup) add.findViewById(R.id.chat_add_images)).getChildAt(0).findViewById(R.id.chat_image_item).performClick();
        ShadowActivity.IntentForResult gallery = ResumeHost.requested(add, 1);
        File chosen = ResumeHost.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.png"), 320, 240);
        // Answers the gallery request with a file Uri of a 320 by 240 PNG written into the app's
        // cache directory.
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

        AppHost.tap(add, "选择地址");
        Activity address = AppHost.follow(add);
        ResumeHost.settle();
        AppHost.tap(address, "选择地址");
        ResumeHost.pick("江苏", "苏州", "吴中区");
        AccountFlows.type(address, R.id.edit_address, "太湖大道1号");
        AppHost.tap(address, "保存");
        // The address screen returns province, city, district and street joined with no
        // separators.
        ResumeHost.shows(add, "江苏苏州吴中区太湖大道1号");

        AppHost.tap(add, "发布");
        // No year is picked, so the stored dates take the year from Calendar at the time the test
        // runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(MiscSteps.holds("activities", "Title", "周六钓鱼", "UserId", ResumeHost.peopleId("13800071081"),
                "position", "江苏苏州吴中区太湖大道1号", "StartDate", year + "/12/26 06:00", "EndDate", year + "/12/26 12:00", "Type", "4"));
        // The last activities row with this title is kept; if none matches, row stays null and the
        // next line throws.
        Map<String, Object> row = null;
        for (Map<String, Object> r : AppHost.backend().rows("activities")) {
            row = "周六钓鱼".equals(r.get("Title")) ? r : row;
        }
        assertEquals(1, ((List<?>) row.get("images")).size());
        // One picture uploaded, and the row's Activitylongitude read as text must equal this exact
        // value.
        assertEquals("120.632308", String.valueOf(row.get("Activitylongitude")));
        ResumeHost.waitFor(add::isFinishing);

        // back on the 附近 page, opened again, its strip shows the new event
        AppHost.tap(main, "全部");
        AppHost.tap(main, "附近");
        ResumeHost.shows(main, "周六钓鱼");
    }
}
