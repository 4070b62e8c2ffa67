/*
 * Tests a job's details screen and the features reached from it, against the backend from
 * AppHost.backend(). JobsHost.firstRun starts the app with its seeded jobs. open taps a job on the
 * home list and waits for its details. Each test then uses one feature and checks dialogs, toasts,
 * screen text and backend rows. Replies arrive asynchronously, so they are awaited with
 * ResumeHost.waitFor and small Callable conditions such as toast and noticeSays. positions filters
 * backend rows by peopleId, so one user's rows never count for another.
 */
package com.renrivan.bluecollar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.ui.activity.CompanyProfileActivity;
import com.renrivan.bluecollar.ui.activity.DefaultResumeActivity;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.JobRecommendActivity;
import com.renrivan.bluecollar.ui.activity.KeepJobActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.PersonInfoActivity;
import com.renrivan.bluecollar.ui.activity.RefereeApplyActivity;
import com.renrivan.bluecollar.ui.activity.ReturnFeeActivity;
import com.renrivan.bluecollar.ui.activity.SowingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One job and what a user does with it: details, call, apply, collect, recommend a friend, the company. */
@RunWith(RobolectricTestRunner.class)
public class JobsDetailTest {

    @Test
    public void aJobsDetailsShowTheJob() {
        // No login, so a visitor can open a job's details.
        Activity details = open(JobsHost.firstRun(), "SMT操作工");
        // The first text in the view tree is the title bar's company name.
        assertEquals("华创电子", AppHost.texts(JobsHost.root(details)).get(0));
        assertEquals("苏州华创电子科技有限公司", AppHost.text(details, R.id.tv_company_name));
        assertEquals("5000-6000元/月", AppHost.text(details, R.id.tv_job_wage));
        assertEquals("0512-62880001", AppHost.text(details, R.id.job_detail_text_phoneNum));
        assertTrue(AppHost.texts(JobsHost.root(details)).contains("年底双薪"));
    }

    @Test
    public void callingTheCompanyDialsTheJobsPhone() {
        // Granting CALL_PHONE beforehand lets the tap lead straight to an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity details = open(JobsHost.firstRun(), "SMT操作工");
        AppHost.tap(details, "拨打电话");
        // The dialog names 13913500001, not the 0512 number shown on the screen.
        assertEquals("即将拨打\n13913500001", shadowOf(JobsHost.dialog()).getMessage().toString());
        // The negative button places the call, as the started intent below shows.
        JobsHost.answer(DialogInterface.BUTTON_NEGATIVE);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13913500001", call.getDataString());
    }

    @Test
    public void applyingAsksForTheResumeFirstAndThenKeepsTheApplication() {
        String phone = "13800062001";
        JobsHost.firstRun();
        MainActivity main = AppHost.login(JobsHost.nextRun(), phone, "pw62001");
        // The user's peopleId from the backend scopes the applied and collected lookups.
        String peopleId = (String) AppHost.backend().user(phone).get("peopleId");
        final Activity details = open(main, "SMT操作工");

        // the stand-in answers 0002 while the resume lacks a name, education and work years
        details.findViewById(R.id.rl_apply).performClick();
        assertEquals("确定投递简历吗,请完善更多简历信息，会有更多好的机会推荐哦！", shadowOf(JobsHost.dialog()).getMessage().toString());
        assertTrue(applied(peopleId).isEmpty());
        // Declining leads to the default resume screen.
        JobsHost.answer(DialogInterface.BUTTON_NEGATIVE);
        Activity resume = AppHost.follow(details);
        assertEquals(DefaultResumeActivity.class, resume.getClass());

        AppHost.tap(resume, "个人信息");
        final Activity info = AppHost.follow(resume);
        assertEquals(PersonInfoActivity.class, info.getClass());
        ((TextView) info.findViewById(R.id.edit_name)).setText("王六二");
        AppHost.tap(info, "最高学历");
        JobsHost.choose("高中");
        AppHost.tap(info, "工作年限");
        JobsHost.choose("1-3年");
        AppHost.tap(info, "保存");
        // The info screen finishes once the save reply has arrived.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return info.isFinishing();
            }
        });

        // With the resume complete, the apply goes through; the wait ends when the screen shows
        // one applicant.
        details.findViewById(R.id.rl_apply).performClick();
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1人已应聘".equals(AppHost.text(details, R.id.tv_apply_number));
            }
        });
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, applied(peopleId).size());
        // The one application row holds this position id.
        assertEquals("30003", applied(peopleId).get(0));
    }

    @Test
    public void aCollectedJobIsListedUnderMyCollectionUntilUncollected() {
        String phone = "13800062002";
        final MainActivity main = AppHost.login(JobsHost.firstRun(), phone, "pw62002");
        final String peopleId = (String) AppHost.backend().user(phone).get("peopleId");
        keep(open(main, "小区保安"));
        ResumeHost.waitFor(toast("职位收藏成功"));
        assertTrue(collected(peopleId).contains("30008"));

        AppHost.tap(main, "我的");
        // The 我的 tab fills its entries asynchronously, so 我的收藏 is awaited before the tap.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(main), "我的收藏") != null;
            }
        });
        AppHost.tap(main, "我的收藏");
        final Activity keepList = AppHost.follow(main);
        assertEquals(KeepJobActivity.class, keepList.getClass());
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(keepList), "小区保安") != null;
            }
        });
        // Tapping the collected row opens the same job's details again.
        JobsHost.tapRow(JobsHost.root(keepList), "小区保安");
        final Activity again = AppHost.follow(keepList);
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "小区保安".equals(AppHost.text(again, R.id.tv_job_type));
            }
        });
        // Tapping the star on a collected job removes it from the collection.
        keep(again);
        // the app's answer, then the stand-in's record
        ResumeHost.waitFor(toast("取消收藏"));
        assertTrue(collected(peopleId).isEmpty());
    }

    @Test
    public void aRefereeRecommendsAFriendForACashbackJob() {
        String phone = "13800062003";
        MainActivity main = AppHost.login(JobsHost.firstRun(), phone, "pw62003");
        Activity details = open(main, "电子厂普工");
        AppHost.tap(details, "返费详情");
        Activity rules = AppHost.follow(details);
        assertEquals(ReturnFeeActivity.class, rules.getClass());

        // not a referee yet: the app offers the referee application
        details.findViewById(R.id.tv_apply1).performClick();
        assertEquals("推荐好友需要先成为推荐人，才能拿返费", shadowOf(JobsHost.dialog()).getMessage().toString());
        // The positive button opens the referee application screen.
        JobsHost.answer(DialogInterface.BUTTON_POSITIVE);
        Activity apply = AppHost.follow(details);
        assertEquals(RefereeApplyActivity.class, apply.getClass());
        assertEquals("您还不是推荐人", AppHost.text(apply, R.id.referee_apply_state));
        String peopleId = ResumeHost.peopleId(phone);
        ResumeHost.click(apply, R.id.referee_apply_btn);
        assertTrue(MiscSteps.holds("refereeapplies", "peopleId", peopleId, "phone", phone));
        ResumeHost.waitFor(noticeSays(apply, "申请已提交，请等待平台审核"));
        // sent twice: the platform refuses the second
        ResumeHost.click(apply, R.id.referee_apply_btn);
        ResumeHost.waitFor(noticeSays(apply, "您已提交过推荐人申请，请等待审核"));
        // Still one application row after two submissions.
        assertEquals(1, MiscSteps.count("refereeapplies", "peopleId", peopleId));

        // The backend approves the user directly, without going through the app.
        AppHost.backend().approveReferee(phone);
        // The job is opened again so its details reflect the approved state.
        Activity again = open(main, "电子厂普工");
        again.findViewById(R.id.tv_apply1).performClick();
        // The latest dialog is the referral form, which is filled in with a friend's name and
        // phone and then sent.
        Dialog referral = ShadowDialog.getLatestDialog();
        ((TextView) referral.findViewById(R.id.job_dialog01)).setText("李友");
        ((TextView) referral.findViewById(R.id.job_dialog02)).setText("13800062903");
        referral.findViewById(R.id.job_dialog03).performClick();
        ResumeHost.waitFor(toast("推荐成功，好友入职后即可获得返现"));
        boolean kept = false;
        for (Map<String, Object> r : AppHost.backend().rows("recommends")) {
            // OR-ed over all rows, so the check passes when any row has this position, name and
            // phone.
            kept |= "30001".equals(r.get("positionId")) && "李友".equals(r.get("name")) && "13800062903".equals(r.get("phone"));
        }
        assertTrue(kept);
    }

    /**
     * A waitFor condition that becomes true once the latest toast has this text; calling equals on
     * text keeps it false, not failing, while no toast exists.
     */
    static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /**
     * A waitFor condition on the referee screen's notice text, which changes after each reply.
     */
    static Callable<Boolean> noticeSays(final Activity apply, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(AppHost.text(apply, R.id.referee_apply_notice));
            }
        };
    }

    @Test
    public void theCompanyProfileOpensFromTheVideoList() {
        MainActivity main = AppHost.login(JobsHost.firstRun(), "13800062004", "pw62004");
        AppHost.tap(main, "职播在线");
        final Activity sowing = AppHost.follow(main);
        assertEquals(SowingActivity.class, sowing.getClass());
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(sowing), "投递简历") != null;
            }
        });
        // 投递简历 on a video entry opens the company profile, not an application.
        AppHost.tap(sowing, "投递简历");
        final Activity company = AppHost.follow(sowing);
        assertEquals(CompanyProfileActivity.class, company.getClass());
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "苏州华创电子科技有限公司".equals(AppHost.text(company, R.id.tv_company_name));
            }
        });
        assertEquals("电子/半导体 | 民营企业", AppHost.text(company, R.id.tv_make));
        ((ViewPager) company.findViewById(R.id.vp_pager)).setCurrentItem(1);
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.texts(JobsHost.root(company)).contains("电子厂普工");
            }
        });
    }

    @Test
    public void recommendedJobsComeTenAPageAndTheNextPageIsAppended() {
        final MainActivity main = JobsHost.firstRun();
        AppHost.tap(main, "我的");
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(main), "职位推荐") != null;
            }
        });
        AppHost.tap(main, "职位推荐");
        Activity recommend = AppHost.follow(main);
        assertEquals(JobRecommendActivity.class, recommend.getClass());
        final RecyclerView list = (RecyclerView) recommend.findViewById(R.id.recycler_view);
        // The first page holds 10 jobs.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == 10;
            }
        });
        // Each poll swipes up once more and passes when the adapter holds as many items as the
        // backend has jobs, so later pages are appended after the first.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                JobsHost.swipeUp(list);
                return list.getAdapter().getItemCount() == AppHost.backend().rows("jobs").size();
            }
        });
    }

    /** Taps a job on the home tab's list and waits for its details. */
    static Activity open(final MainActivity main, final String job) {
        // Waits until the job is on the home list, so the tap lands on a loaded row.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(main.findViewById(R.id.rv_homepage_positions), job) != null;
            }
        });
        AppHost.tap(main, job);
        final Activity details = AppHost.follow(main);
        assertEquals(JobDetailsActivity.class, details.getClass());
        // Details load asynchronously; the job type field is the sign that the load has finished.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return job.equals(AppHost.text(details, R.id.tv_job_type));
            }
        });
        return details;
    }

    /** Taps the collect star, the second icon at the right of the title. */
    private static void keep(Activity details) {
        ((ViewGroup) details.findViewById(R.id.base_title_ll_right)).getChildAt(1).performClick();
    }

    private static List<String> collected(String peopleId) {
        return positions("collections", peopleId);
    }

    private static List<String> applied(String peopleId) {
        return positions("applies", peopleId);
    }

    /**
     * Returns positionId for each row of the table whose peopleId matches, in the backend's row
     * order; empty when none match.
     */
    private static List<String> positions(String table, String peopleId) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> row : AppHost.backend().rows(table)) {
            if (peopleId.equals(row.get("peopleId"))) {
                out.add((String) row.get("positionId"));
            }
        }
        return out;
    }
}
