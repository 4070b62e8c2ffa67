/*
 * Checks that the community forum refuses incomplete actions. Each test reaches a screen through
 * the shared helpers and taps the control. It then reads the latest toast and uses MiscSteps.count
 * to check that the matching backend table gained no row. Each test uses its own phone numbers, so
 * rows seeded by one test cannot satisfy another test's count.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.view.ViewGroup;

import com.renrivan.bluecollar.friends.ReportActivity;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.PersonInfoActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The forum's rules: a visitor logs in first, nothing empty is sent, a report needs a reason, a hometown is needed to join. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    /**
     * Runs after every test so that work a test queued but did not wait for finishes before the
     * next test starts.
     */
    @After
    public void settle() {
        ResumeHost.settle();
    }

    @Test
    public void aVisitorIsSentToLogIn() {
        // No login happens here, so the user is a visitor.
        MainActivity main = AccountFlows.start();
        AppHost.tap(main, "论坛互动");
        // follow returns the screen the tap started; a login screen means the forum itself was not
        // opened.
        assertEquals(UserLoginActivity.class, AppHost.follow(main).getClass());
    }

    @Test
    public void anEmptyPostIsNotSent() {
        Activity forum = CommunityForumTest.forum("13900020201");
        ResumeHost.click(forum, R.id.fab_comment);
        Activity add = AppHost.follow(forum);
        assertEquals(ChatAddActivity.class, add.getClass());
        // The post is sent with nothing typed.
        AppHost.tap(add, "发布");
        // Lets the app's check run before the toast is read.
        ResumeHost.settle();
        assertEquals("您输入的内容为空，请从新输入...", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Zero topics under this user's id shows the empty post never reached the backend.
        assertEquals(0, MiscSteps.count("topics", "UserId", ResumeHost.peopleId("13900020201")));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // One user writes the topic and another user opens it; the topic's id scopes the comment
        // count below.
        String id = CommunityForumTest.topic("13900020301", "有人在昆山吗", "mold", "3");
        Activity details = CommunityForumTest.details(CommunityForumTest.forum("13900020302"), "有人在昆山吗");
        ResumeHost.click(details, R.id.btn_send);
        ResumeHost.settle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MiscSteps.count("comments", "_target", id));
    }

    @Test
    public void aSecondLikeTakesTheLikeBack() {
        String id = CommunityForumTest.topic("13900020401", "夜班补贴多少", "mold", "3");
        Activity details = CommunityForumTest.details(CommunityForumTest.forum("13900020402"), "夜班补贴多少");
        ResumeHost.click(details, R.id.ll_good);
        // waitFor polls until the count reads 1, so the second tap is made only after the first
        // reply has arrived.
        ResumeHost.waitFor(CommunityForumTest.shown(details, R.id.tv_good, "1"));
        ResumeHost.click(details, R.id.ll_good);
        ResumeHost.waitFor(CommunityForumTest.shown(details, R.id.tv_good, "0"));
        // No vote row is left for the topic, so the second tap removed the like instead of adding
        // another.
        assertEquals(0, MiscSteps.count("votes", "_target", id));
    }

    @Test
    public void aReportNeedsAReason() {
        String id = CommunityForumTest.topic("13900020501", "高薪日结", "mold", "3");
        Activity details = CommunityForumTest.details(CommunityForumTest.forum("13900020502"), "高薪日结");
        ((ViewGroup) details.findViewById(R.id.base_title_ll_right)).getChildAt(0).performClick();
        Activity report = AppHost.follow(details);
        assertEquals(ReportActivity.class, report.getClass());
        // Submitted without choosing a subject.
        ResumeHost.click(report, R.id.btn_submit);
        ResumeHost.settle();
        assertEquals("请选择一个举报主题", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(0, MiscSteps.count("reports", "targetId", id));
    }

    @Test
    public void joiningWithoutAHometownAsksForIt() {
        Activity forum = CommunityForumTest.forum("13900020601");
        AppHost.tap(forum, "立即加入");
        assertEquals(PersonInfoActivity.class, AppHost.follow(forum).getClass());
        assertEquals("请填写你的家乡", ShadowToast.getTextOfLatestToast());
        // No membership row was written for the user, who was sent to fill in the profile instead.
        assertEquals(0, MiscSteps.count("members", "PeopleId", ResumeHost.peopleId("13900020601")));
    }
}
