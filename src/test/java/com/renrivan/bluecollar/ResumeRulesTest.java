/*
 * Checks that the resume and me-tab screens refuse invalid input and save only what was changed.
 * Each test logs in with its own phone through ResumeHost.login and opens a resume sub-screen from
 * the resume page. It then reads the user's record back from the backend through ResumeTest's
 * user, works and stored helpers. Some state is seeded first by posting straight to the WebAPI, so
 * the screens open onto data that already exists. The @After method waits out late replies so they
 * cannot redraw these screens while the next test sets up.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.renrivan.bluecollar.ResumeHost.click;
import static com.renrivan.bluecollar.ResumeHost.login;
import static com.renrivan.bluecollar.ResumeHost.peopleId;
import static com.renrivan.bluecollar.ResumeHost.pickValues;
import static com.renrivan.bluecollar.ResumeHost.picture;
import static com.renrivan.bluecollar.ResumeHost.post;
import static com.renrivan.bluecollar.ResumeHost.requested;
import static com.renrivan.bluecollar.ResumeHost.shows;
import static com.renrivan.bluecollar.ResumeHost.tab;
import static com.renrivan.bluecollar.ResumeHost.waitFor;
import static com.renrivan.bluecollar.ResumeTest.finishing;
import static com.renrivan.bluecollar.ResumeTest.resume;
import static com.renrivan.bluecollar.ResumeTest.stored;
import static com.renrivan.bluecollar.ResumeTest.user;
import static com.renrivan.bluecollar.ResumeTest.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the resume screens and the me tab rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResumeRulesTest {

    @After
    public void settle() {
        // Lets replies still on their way arrive now, before the next test creates its
        // application.
        ResumeHost.settle();
    }

    @Test
    public void personalInfoWithoutANameOrWithABadEmailIsNotSaved() {
        String phone = "13800051301";
        Activity resume = resume(login(phone));
        AppHost.tap(resume, "个人信息");
        Activity info = AppHost.follow(resume);
        shows(info, phone);

        // The name is checked first; only once 李四 is filled in does the email lisi@ reach the
        // format check.
        AppHost.tap(info, "保存");
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.edit_name)).setText("李四");
        ((TextView) info.findViewById(R.id.edit_email)).setText("lisi@");
        AppHost.tap(info, "保存");
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        // Gives a wrong save a second to close the screen before checking that the screen stayed
        // open.
        AppHost.await(finishing(info), 1000);
        assertFalse(info.isFinishing());
        // An empty name and an unset updateTime show that the personal-info record was never
        // written.
        assertEquals("", user(phone).get("name"));
        assertNull(user(phone).get("updateTime"));
    }

    @Test
    public void educationNeedsASchoolAndAnEntryBeforeGraduation() {
        String phone = "13800051302";
        Activity resume = resume(login(phone));
        AppHost.tap(resume, "教育背景");
        Activity education = AppHost.follow(resume);
        click(education, R.id.rl_edu_enter);
        pickValues(2016, 9);
        click(education, R.id.rl_edu_graduaction);
        // Entry 2016-09 against graduation 2015-06 puts entry after graduation.
        pickValues(2015, 6);

        AppHost.tap(education, "保存");
        assertEquals("请填写学校名称!", ShadowToast.getTextOfLatestToast());
        ((TextView) education.findViewById(R.id.edit_school_name)).setText("苏州技师学院");
        // The school check comes first, so the date message appears only once a school name has
        // been typed.
        AppHost.tap(education, "保存");
        assertEquals("入学时间不能大于毕业时间!", ShadowToast.getTextOfLatestToast());

        AppHost.await(finishing(education), 1000);
        assertFalse(education.isFinishing());
        // No _edu entry means no education record reached the backend.
        assertNull(user(phone).get("_edu"));
    }

    @Test
    public void editingAWorkExperienceUpdatesThatEntry() throws Exception {
        String phone = "13800051303";
        MainActivity main = login(phone);
        // Seeded with full dates, which the edit screen shows as year and month only, such as
        // 2015-07 from 2015-07-01.
        post("NewPersion/editNewPersionInfo.ashx", "peopleId", peopleId(phone), "action", "addjob", "JobComName", "苏州精工机械",
                "JobName", "焊工", "JobEntry", "2015-07-01", "JobGraduaction", "2019-12-01", "JobContent", "二氧化碳保护焊");
        // The seeded entry's JobId is kept to prove that the edit changes this entry rather than
        // adding another.
        String jobId = (String) works(phone).get(0).get("JobId");
        Activity resume = resume(main);
        AppHost.tap(resume, "工作经验");
        Activity work = AppHost.follow(resume);
        shows(work, "苏州精工机械", "焊工");
        AppHost.tap(work, "苏州精工机械");
        Activity edit = AppHost.follow(work);
        shows(edit, "苏州精工机械", "2015-07", "2019-12", "焊工", "二氧化碳保护焊");
        ((TextView) edit.findViewById(R.id.edit_company_position)).setText("焊工班长");
        AppHost.tap(edit, "保存");

        // The list joins entry and graduation as 2015-07~2019-12 next to the new position.
        shows(work, "苏州精工机械", "2015-07~2019-12", "焊工班长");
        List<Map<String, Object>> works = works(phone);
        // One entry with the same JobId and the original dates, where only JobName has changed: an
        // update, not a second add.
        assertEquals(1, works.size());
        assertEquals(jobId, works.get(0).get("JobId"));
        assertEquals("焊工班长", works.get(0).get("JobName"));
        assertEquals("2015-07-01", works.get(0).get("JobEntry"));
        assertEquals("2019-12-01", works.get(0).get("JobGraduaction"));
    }

    @Test
    public void switchingRecommendationPushOffIsRecorded() throws Exception {
        String phone = "13800051304";
        MainActivity main = login(phone);
        // Seeded with postPushType 1 and postPushCount 20, so the screen opens showing 20.
        post("setUpService.ashx", "peopleId", peopleId(phone), "action", "setpostpush", "postPushType", "1", "postPushCount", "20");
        Activity resume = resume(main);
        AppHost.tap(resume, "求职意向");
        Activity intent = AppHost.follow(resume);
        shows(intent, "20");

        // The switch acts on touches rather than clicks, so a down and up pair is sent at its
        // centre.
        ResumeHost.touch(intent.findViewById(R.id.switch_button));
        waitFor(stored(phone, "postPushType", "0"));
        // Only the type changes; the stored count must stay 20.
        assertEquals("20", user(phone).get("postPushCount"));
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        String phone = "13800051305";
        MainActivity main = ResumeHost.avatarFrom(phone, "拍照");

        // the camera writes the photo where it was asked to and answers without data
        ShadowActivity.IntentForResult camera = requested(main, 1010);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // a content:// Uri: from Android 7.0 a file:// one handed to another app throws
        assertEquals("content", photo.getScheme());
        // An 800 by 600 PNG is written through that Uri, then RESULT_OK is returned with null data
        // because the photo is already at the output.
        picture(photo, 800, 600);
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The crop request (code 1011) must carry the same photo Uri; its 350 by 350 result is
        // what gets uploaded.
        ResumeHost.crop(main, photo);

        final String id = peopleId(phone);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The upload is done once the stored path starts with /files/; String.valueOf
                // turns a missing value into the text null, so the poll stays false instead of
                // throwing.
                return String.valueOf(user(id).get("peoplePhoto")).startsWith("/files/");
            }
        });
    }
}
