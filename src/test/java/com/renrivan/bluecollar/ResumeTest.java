/*
 * Robolectric tests drive the resume screens reached from the me tab through the app's own UI.
 * They check both what those screens show and what the backend ends up holding for the user. The
 * ResumeHost and AppHost helpers log in, tap by text, pick values and poll conditions. Each test
 * uses its own phone number, so users stored in the shared backend do not collide. Server state is
 * seeded either by posting straight to an endpoint or by filling fields and tapping 保存, and slower
 * saves are awaited through the Callables built by finishing and stored.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.renrivan.bluecollar.ResumeHost.click;
import static com.renrivan.bluecollar.ResumeHost.login;
import static com.renrivan.bluecollar.ResumeHost.peopleId;
import static com.renrivan.bluecollar.ResumeHost.pick;
import static com.renrivan.bluecollar.ResumeHost.pickValues;
import static com.renrivan.bluecollar.ResumeHost.picture;
import static com.renrivan.bluecollar.ResumeHost.post;
import static com.renrivan.bluecollar.ResumeHost.requested;
import static com.renrivan.bluecollar.ResumeHost.shows;
import static com.renrivan.bluecollar.ResumeHost.tab;
import static com.renrivan.bluecollar.ResumeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resume and the me tab: overview, personal info, job intention, education, work, avatar, nickname. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    /**
     * Cleanup after every test is handed to ResumeHost.settle, so each test starts from whatever
     * state that method leaves.
     */
    @After
    public void settle() {
        ResumeHost.settle();
    }

    /** Me tab, 我的简历: the overview of the resume as the server holds it. */
    static Activity resume(MainActivity main) {
        // The me tab must be selected first because the 我的简历 entry is found by its text, and
        // follow then returns the activity that the tap started.
        tab(main, "我的");
        AppHost.tap(main, "我的简历");
        return AppHost.follow(main);
    }

    /**
     * The lookup returns the backend's field map for one user; the avatar test calls it with a
     * peopleId rather than a phone.
     */
    static Map<String, Object> user(String phone) {
        return AppHost.backend().user(phone);
    }

    @Test
    public void overviewShowsTheResumeTheServerHolds() throws Exception {
        String phone = "13800051101";
        MainActivity main = login(phone);
        String id = peopleId(phone);
        // The server is seeded directly, so the overview is checked against data the UI never
        // entered; the fields carry coded values that shows below expects to see rendered as
        // labels.
        post("NewPersion/editNewPersionInfo.ashx", "peopleId", id, "name", "赵六", "sex", "38", "education", "45",
                "workYear", "54", "household", "440000-440300-440306", "PositionName", "质检员", "salary", "63");
        // Action eduorindro writes the education block and addjob appends one work entry, both
        // keyed by the same peopleId.
        post("NewPersion/editNewPersionInfo.ashx", "peopleId", id, "action", "eduorindro", "EduSchool", "深圳职业技术学院",
                "EduEnter", "2010-09-01", "EduGraduaction", "2013-06-01", "EduProfessional", "电子");
        post("NewPersion/editNewPersionInfo.ashx", "peopleId", id, "action", "addjob", "JobComName", "华创电子",
                "JobName", "检验员", "JobEntry", "2013-07-01", "JobGraduaction", "2018-05-01", "JobContent", "来料检验");

        Activity resume = resume(main);
        // Stored dates come back trimmed to year-month, and the work period is joined with a
        // tilde.
        shows(resume, "赵六", "女", "大专", "3-5年", "广东深圳宝安区", phone, "质检员", "4000-5000元",
                "深圳职业技术学院", "2010-09", "2013-06", "电子", "华创电子", "2013-07~2018-05", "检验员");
    }

    @Test
    public void personalInfoIsSavedAndTheOverviewShowsIt() {
        String phone = "13800051102";
        Activity resume = resume(login(phone));
        AppHost.tap(resume, "个人信息");
        Activity info = AppHost.follow(resume);
        shows(info, phone);

        ((TextView) info.findViewById(R.id.edit_name)).setText("李四");
        // Each row click opens a picker, and pick selects by label; the household picker takes
        // three levels: province, city and district.
        click(info, R.id.rl_sex);
        pick("男");
        click(info, R.id.rl_highest_education);
        pick("高中");
        click(info, R.id.rl_work_year);
        pick("1-3年");
        click(info, R.id.rl_house_hold);
        pick("江苏", "苏州", "吴中区");
        AppHost.tap(info, "自我评价");
        Activity evaluation = AppHost.follow(info);
        // no captcha row here; a fast tag, tapped on the default screen, then the user's own words
        assertFalse(evaluation.findViewById(R.id.userfindpwd_btn_vcode).isShown());
        shows(evaluation, "会开叉车");
        // The tag is tapped inside the choose list before the free text is appended, so the saved
        // text starts with the tag.
        JobsHost.tapRow(evaluation.findViewById(R.id.choose), "会开叉车");
        ((TextView) evaluation.findViewById(R.id.et_modify)).append("踏实肯干，能吃苦");
        AppHost.tap(evaluation, "保存");
        waitFor(finishing(evaluation));
        // After the evaluation screen closes, the info screen shows the tag and the typed words
        // joined by a semicolon.
        shows(info, "会开叉车;踏实肯干，能吃苦");
        AppHost.tap(info, "保存");
        waitFor(finishing(info));

        // Picked fields are stored as codes under underscore-prefixed keys, and the household
        // value is three codes joined by hyphens; the name and the evaluation are stored as plain
        // text.
        Map<String, Object> user = user(phone);
        assertEquals("李四", user.get("name"));
        assertEquals("37", user.get("_sex"));
        assertEquals("43", user.get("_education"));
        assertEquals("53", user.get("_workYear"));
        assertEquals("320000-320500-320506", user.get("_household"));
        assertEquals("会开叉车;踏实肯干，能吃苦", user.get("MyEvaluation"));
        // The overview is checked without being reopened, so it must refresh when the edit screens
        // close.
        shows(resume, "李四", "男", "高中", "1-3年", "江苏苏州吴中区", "会开叉车;踏实肯干，能吃苦");
    }

    @Test
    public void jobIntentionAndDailyRecommendationsAreSaved() throws Exception {
        String phone = "13800051103";
        MainActivity main = login(phone);
        // The push settings are seeded with a count of 15, so the intention screen opens in a
        // known state.
        post("setUpService.ashx", "peopleId", peopleId(phone), "action", "setpostpush", "postPushType", "0", "postPushCount", "15");
        Activity resume = resume(main);
        AppHost.tap(resume, "求职意向");
        final Activity intent = AppHost.follow(resume);
        shows(intent, "15");

        // The switch saves immediately, with no 保存 tap, and the next check confirms that toggling
        // it leaves the count untouched.
        ResumeHost.touch(intent.findViewById(R.id.switch_button));
        waitFor(stored(phone, "postPushType", "1"));
        assertEquals("15", user(phone).get("postPushCount"));
        AppHost.tap(intent, "每日推荐数量");
        // Picking a new daily count also saves immediately, which is why the test waits on the
        // stored value.
        pick("10");
        waitFor(stored(phone, "postPushCount", "10"));

        ((TextView) intent.findViewById(R.id.edit_position_name)).setText("焊工");
        click(intent, R.id.rl_work_type);
        pick("全职");
        click(intent, R.id.rl_work_address);
        pick("广东", "深圳", "宝安区");
        click(intent, R.id.rl_industry);
        pick("技工", "焊工");
        click(intent, R.id.rl_salary);
        pick("5000-6000元");
        click(intent, R.id.rl_isduty);
        pick("离职，随时到岗");
        AppHost.tap(intent, "保存");
        waitFor(finishing(intent));

        Map<String, Object> user = user(phone);
        assertEquals("焊工", user.get("PositionName"));
        assertEquals("33", user.get("_workType"));
        assertEquals("440000-440300-440306", user.get("_workAddress"));
        // The industry is picked in two levels but stored as a single code.
        assertEquals("202", user.get("_industry"));
        assertEquals("64", user.get("_salary"));
        assertEquals("70", user.get("_isduty"));
        shows(resume, "焊工", "全职", "广东深圳宝安区", "5000-6000元", "离职，随时到岗");
    }

    @Test
    public void educationIsSavedAndTheOverviewShowsIt() {
        String phone = "13800051104";
        Activity resume = resume(login(phone));
        AppHost.tap(resume, "教育背景");
        Activity education = AppHost.follow(resume);
        ((TextView) education.findViewById(R.id.edit_school_name)).setText("苏州技师学院");
        ((TextView) education.findViewById(R.id.edit_edu_professional)).setText("焊接");
        click(education, R.id.rl_edu_enter);
        // pickValues sets the picker's year and month; the stored date gets the first day of that
        // month.
        pickValues(2012, 9);
        click(education, R.id.rl_edu_graduaction);
        pickValues(2015, 6);
        AppHost.tap(education, "保存");
        waitFor(finishing(education));

        // The whole _edu map is compared through its string form, so the key order and the derived
        // EduDuration value, entry and graduation joined by a hyphen, must match exactly.
        assertEquals("{EduSchool=苏州技师学院, EduEnter=2012-09-01, EduGraduaction=2015-06-01, EduProfessional=焊接, "
                + "EduDuration=2012-09-01-2015-06-01}", String.valueOf(user(phone).get("_edu")));
        shows(resume, "苏州技师学院", "2012-09", "2015-06", "焊接");
    }

    @Test
    public void workExperienceIsAddedListedAndDeleted() {
        String phone = "13800051105";
        Activity resume = resume(login(phone));
        AppHost.tap(resume, "工作经验");
        final Activity work = AppHost.follow(resume);
        AppHost.tap(work, "添加工作经验");
        Activity add = AppHost.follow(work);
        ((TextView) add.findViewById(R.id.edit_company_name)).setText("苏州精工机械");
        ((TextView) add.findViewById(R.id.edit_company_position)).setText("焊工");
        ((TextView) add.findViewById(R.id.edit_content)).setText("二氧化碳保护焊");
        click(add, R.id.rl_start_time);
        pickValues(2015, 7);
        click(add, R.id.rl_end_time);
        pickValues(2019, 12);
        AppHost.tap(add, "保存");
        // The add screen must already be finishing right after 保存, with no waitFor.
        assertTrue(add.isFinishing());

        shows(work, "苏州精工机械", "2015-07~2019-12", "焊工");
        // Exactly one entry is expected, because this user starts with no work history.
        List<Map<String, Object>> works = works(phone);
        assertEquals(1, works.size());
        assertEquals("二氧化碳保护焊", works.get(0).get("JobContent"));
        shows(resume, "苏州精工机械", "2015-07~2019-12");

        AppHost.tap(work, "删除");
        // Deletion is awaited until the company text disappears from the list window, and only
        // then is the backend list checked for emptiness.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(work.getWindow().getDecorView(), "苏州精工机械") == null;
            }
        });
        assertTrue(works(phone).isEmpty());
    }

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndKept() throws Exception {
        String phone = "13800051106";
        // avatarFrom logs in and picks the album option from the avatar chooser.
        MainActivity main = ResumeHost.avatarFrom(phone, "从相册选择");

        // the gallery answers MainActivity with the picture chosen; the crop screen writes its output file
        ShadowActivity.IntentForResult album = requested(main, 1012);
        // The started request must be a plain pick intent.
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // A 640 by 480 image is written to the cache directory to act as the chosen picture.
        File chosen = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png"), 640, 480);
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // crop produces the crop screen's result for the same Uri, and that result triggers the
        // upload.
        ResumeHost.crop(main, Uri.fromFile(chosen));

        final String id = peopleId(phone);
        // The check polls until the backend records a photo for the user.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !"".equals(user(id).get("peoplePhoto"));
            }
        });
        Map<String, Object> upload = null;
        // The last upload row for this user wins if several exist; if none exists, upload stays
        // null and the assertions below throw.
        for (Map<String, Object> row : AppHost.backend().rows("uploads")) {
            if (id.equals(row.get("peopleId"))) {
                upload = row;
            }
        }
        // The stored photo path is /files/ followed by the upload's stored name.
        assertEquals("/files/" + upload.get("name"), user(id).get("peoplePhoto"));
        assertTrue(((byte[]) upload.get("bytes")).length > 0);
    }

    @Test
    public void nicknameIsChangedOnTheMeTab() {
        String phone = "13800051107";
        MainActivity main = login(phone);
        tab(main, "我的");
        // The default nickname is shown before any change.
        shows(main, "蓝领1107");
        AppHost.tap(main, "蓝领1107");
        // Tapping the nickname opens an AlertDialog, which is found through the shadow as the most
        // recent one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ResumeHost.first(dialog.getWindow().getDecorView(), EditText.class)).setText("小焊工");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(stored(phone, "NickName", "小焊工"));
        shows(main, "小焊工");
        // The old nickname must disappear from every text in the main window, not merely be joined
        // by the new one.
        assertFalse(AppHost.texts(main.getWindow().getDecorView()).contains("蓝领1107"));
    }

    /**
     * The unchecked cast is needed because the user map holds Object values; _works is a list of
     * per-job maps.
     */
    static List<Map<String, Object>> works(String phone) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> works = (List<Map<String, Object>>) user(phone).get("_works");
        return works;
    }

    /**
     * The condition is re-evaluated on every poll, so waitFor sees the activity start finishing
     * after an asynchronous save.
     */
    static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /**
     * value.equals is the receiver, so a missing key reads as false instead of throwing while the
     * save is still in flight.
     */
    static Callable<Boolean> stored(final String phone, final String key, final String value) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(user(phone).get(key));
            }
        };
    }
}
