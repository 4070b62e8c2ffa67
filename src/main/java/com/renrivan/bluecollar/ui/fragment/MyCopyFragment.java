/*
 * Shows the signed-in user's profile page and routes its taps to other screens. onCreateView binds
 * the views, registers the fragment on EventBus, builds the avatar popup and photo helper, and
 * requests the score-mission list. onResume requests the profile every time the page comes back.
 * Network replies and photo results arrive as EventBus events, which the onEventMainThread
 * overloads handle on the main thread, filling the header from the static UserData fields. The
 * avatar flow runs capture or album pick, then crop, then upload, and a successful upload triggers
 * a fresh profile fetch that repaints the header.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.event.UploadImageEvent;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionBean;
import com.renrivan.bluecollar.http.api.bean.ScoreMissionResponse;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.ChouJiang;
import com.renrivan.bluecollar.ui.activity.DefaultResumeActivity;
import com.renrivan.bluecollar.ui.activity.JobRecommendActivity;
import com.renrivan.bluecollar.ui.activity.KeepJobActivity;
import com.renrivan.bluecollar.ui.activity.MoneyCountActivity;
import com.renrivan.bluecollar.ui.activity.PromotionActivity;
import com.renrivan.bluecollar.ui.activity.PlatformDescibeActivity;
import com.renrivan.bluecollar.ui.activity.ScoreDetailActivity;
import com.renrivan.bluecollar.ui.activity.SettingActivity;
import com.renrivan.bluecollar.utils.DialogUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * EventBus finds the handlers below by the onEventMainThread method name and its parameter type,
 * so renaming one or changing its parameter stops that event from being delivered.
 */
public class MyCopyFragment extends Fragment {

    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_isduty)
    TextView tvIsduty;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_resume_perfect)
    TextView tvResumePerfect;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroy releases it, and after that
     * the bound view fields must not be used.
     */
    Unbinder unbinder;
    /**
     * Popup content for changing the avatar, inflated on the first avatar tap and reused on later
     * taps.
     */
    private View mViewChangeHead;
    private DarkBgPopupWindow mPopupWindow;
    /**
     * Created in onCreateView; it starts album pick, capture and crop, and supplies the crop
     * output file that is read back under request code 1011.
     */
    private PhotoPickHelperUtil mPhotoPick;
    /**
     * 得到的头像bitmap对象
     */
    private Bitmap mBitmapHeadTemp;
    private PersonInfoModel2 personInfo;

    /**
     * Number dialed when the rl_ninth row is tapped.
     */
    private String costumerServerPhone = "400-000-0000";

    /**
     * Sign-in state for today: zero means not yet signed in and any other value means signed in.
     * It is filled from the first score-mission entry, or from the saved preference when that
     * request fails, and it is decremented and saved on sign-in.
     */
    private int scoreSignFinite;
    /**
     * Score-mission entries from the last successful ScoreMissionResponse; only the first entry is
     * read.
     */
    private List<ScoreMissionBean> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and lets the window resize when the keyboard opens.
        // It is set on the host activity's window, so it affects the whole screen and not just
        // this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = inflater.inflate(R.layout.fragment_my_copy, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The guard skips a second register call when the view is recreated while the fragment is
        // still registered, because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initPopupWindow();
        mPhotoPick = new PhotoPickHelperUtil(getActivity());
        // Only the mission list is requested here; the profile is requested in onResume, which
        // also runs after the first creation.
        getData();
        return view;
    }

    private void getData() {
        HttpMainModuleMgr.getInstance().getScoreMissionData();//获取后台的赚取积分描述
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("完善页面088", "获取个人信息网络请求");
        // Runs on every return to the page, so changes made on other screens show up; the reply
        // arrives as PersonInfoResponse2.
        HttpMainModuleMgr.getInstance().getPeopleInfo2(getActivity(), null);
    }

    private void initPopupWindow() {
        // A full-screen popup, so its dark background covers the whole page; its content view is
        // set later, on each avatar tap.
        mPopupWindow = new DarkBgPopupWindow(getActivity());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        // 去除白色背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    /**
     * Reads the profile values from the static UserData fields, not from the response object; any
     * field that is empty leaves its view showing the previous text.
     */
    public void onEventMainThread(final PersonInfoResponse2 memberresponse2) {
        Log.i("-------用户注册后完善页面088", "个人信息接口回调01");
        if (memberresponse2.isSucceed()) {
            // Skips the image load when the photo URL is null or empty, keeping whatever image is
            // already shown.
            if (UserData.peoplePhoto != null && !UserData.peoplePhoto.equals("")) {
                Glide.with(this)
                        .load(UserData.peoplePhoto)
                        .transition((new DrawableTransitionOptions())
                                .crossFade(500)) //渐入
                        .apply(new RequestOptions().placeholder(R.drawable.head_default))
                        .into(imgHeadPortrait);
            }

            if (!EmptyUtils.isEmpty(UserData.NickName)) {
                tvName.setText(UserData.NickName);
            }
            if (!EmptyUtils.isEmpty(UserData.isduty)) {
                tvIsduty.setText(UserData.isduty);
            }
            if (!EmptyUtils.isEmpty(UserData.credit)) {
                // Credit gets the 分 suffix, for example "120" is shown as "120分".
                tvCredit.setText(UserData.credit + "分");
            }
            // An empty resume value shows 0%; otherwise the stored value is appended unchanged,
            // with no unit added.
            if (EmptyUtils.isEmpty(UserData.PersionResume)) {
                tvResumePerfect.setText("简历已完善  0%");
            } else {
                tvResumePerfect.setText("简历已完善  " + UserData.PersionResume);
            }

        } else {
            ToastUtils.showShort(getActivity(), memberresponse2.msg);
        }
        Log.e("---------首次上传头像01", "" + UserData.SourceType9);
        // Runs after success and failure alike: when SourceType9 is "1", score item "9" is
        // reported as earned.
        if (UserData.SourceType9.equals("1")) {
            HttpMainModuleMgr.getInstance().addScoreToNet("9", "earn");    //上传积分增长情况
        }
    }

    public void onEventMainThread(UploadResponse memberresponse) {
        // Reply to the avatar upload started in onActivityResultMy; on success the profile is
        // fetched again so the header shows the server's copy.
        if (memberresponse.isSucceed()) {
            HttpMainModuleMgr.getInstance().getPeopleInfo2(getActivity(), null);//得到最新的个人信息数据
        } else {
            ToastUtils.showShort(getActivity(), memberresponse.msg);
        }
    }

    /**
     * Sets the sign-in state. On success it comes from the first entry's Completed value, which
     * needs a non-empty result list; on failure it comes from the value last saved under
     * "scoreSignFinite".
     */
    public void onEventMainThread(ScoreMissionResponse smResponse) {
        if (smResponse.isSucceed()) {
            data = smResponse.result;
            scoreSignFinite = data.get(0).Completed;
        } else {
            scoreSignFinite = SPUtils.getInt(getActivity(), "scoreSignFinite");
        }
    }

    @OnClick({R.id.rl_second, R.id.tv_sign_in, R.id.img_head_portrait,
            R.id.rl_third, R.id.rl_fourth, R.id.rl_fifth, R.id.rl_sixth, R.id.rl_eighth, R.id.rl_ninth,
            R.id.rl_tenth, R.id.rl_eleventh, R.id.tv_name})
    public void onViewClicked(View view) {
        // Most cases open one screen with no extras; the phone row, sign-in, avatar and nickname
        // cases do more and are handled separately.
        switch (view.getId()) {
            case R.id.rl_tenth:
                IntentUtils.intent(getActivity(), JobRecommendActivity.class, null, false);
                break;
            case R.id.rl_eleventh:
                IntentUtils.intent(getActivity(), SettingActivity.class, null, false);
                break;
            case R.id.rl_eighth:
                IntentUtils.intent(getActivity(), PlatformDescibeActivity.class, null, false);
                break;
            case R.id.rl_ninth:
                Utility.doCalling(getActivity(), costumerServerPhone);
                break;
            case R.id.rl_second:
                IntentUtils.intent(getActivity(), DefaultResumeActivity.class, null, false);
                break;
            case R.id.rl_third://积分明细
                IntentUtils.intent(getActivity(), ScoreDetailActivity.class, null, false);
                break;
            case R.id.rl_fourth://我的推广
                IntentUtils.intent(getActivity(), PromotionActivity.class, null, false);
                break;
            case R.id.rl_fifth://我的收藏
                IntentUtils.intent(getActivity(), KeepJobActivity.class, null, false);
                break;
            case R.id.rl_sixth://我的收益
                IntentUtils.intent(getActivity(), MoneyCountActivity.class, null, false);
                break;
            case R.id.tv_sign_in://签到
                Log.i("签到后的积分", "每天的签到次数限制：" + scoreSignFinite);
                // A non-zero counter means today's sign-in is already done. No score is added, but
                // the lottery screen below still opens.
                if (scoreSignFinite != 0) {
                    Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
                } else {
                    // Adds the sign-in score through the ScoreBean singleton, then logs the new
                    // total.
                    ScoreBean.getInstance(getActivity()).scoreIncreament(30, 5, false);
                    Log.i("签到后的积分", "签后积分长为：" + ScoreBean.getInstance(getActivity()).getScore());
                    //免费次数减一
                    scoreSignFinite--;
                    SPUtils.putInt(getActivity(), "scoreSignFinite", scoreSignFinite);
                }
                // Opens the lottery screen whether or not the score was added, passing this
                // fragment's name as the source.
                IntentUtils.intent(getActivity(), ChouJiang.class, ChouJiang.putData("MyCopyFragment"), false);
                break;
            case R.id.img_head_portrait://修改头像
                if (mViewChangeHead == null) {
                    // Inflated without a parent because it becomes the popup's content view, not
                    // part of this fragment's layout.
                    mViewChangeHead = LayoutInflater.from(getActivity()).inflate(R.layout.view_usercenter_change_head, null);
                }
                // The listeners below are attached again on every tap. Each setOnClickListener
                // call replaces the previous listener, so handlers do not pile up.
                TextView tvChangeHeadCancel = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_cancel);
                TextView tvChangeHeadAlbum = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_album);
                TextView tvChangeHeadPhoto = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_photo);
                TextView tv_null = (TextView) mViewChangeHead.findViewById(R.id.tv_null);

                /* 点击空白处取消 */
                tv_null.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                });

                /* 点击取消 */
                tvChangeHeadCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                });

                /* 点击我的相册 */
                tvChangeHeadAlbum.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        // 调起系统相册
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            mPhotoPick.getPicFromContent();
                        } else {
                            ToastUtils.showShort(getActivity(), "未检测到SD卡，无法读取照片！");
                        }
                    }
                });

                /* 点击拍照 */
                tvChangeHeadPhoto.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }

                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            mPhotoPick.getPicFromCapture();
                        } else {
                            ToastUtils.showShort(getActivity(), "未检测到SD卡，无法进行拍照！");
                        }
                    }
                });
                mPopupWindow.setContentView(mViewChangeHead);
                // Shown at the bottom of the window; the avatar view only supplies the window
                // token.
                mPopupWindow.showAtLocation(imgHeadPortrait, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_name://修改昵称
                DialogUtil.EditMsg.tipDialog(getActivity(), "修改用户昵称", "确认", "取消", true);
                DialogUtil.EditMsg.setCallBack(new DialogUtil.EditMsg.CallBack() {
                    @Override
                    public void call(int position, String data) {
                        // Only position 0 sends the new nickname, and every other position does
                        // nothing. tvName is not changed here; it updates only when a later
                        // profile reply repaints it.
                        switch (position) {
                            case 0:
                                EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                                mEditPeopleInfoRequest.NickName = data;
                                HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
                                break;
                        }
                    }
                });
                break;
        }
    }


    /* 选取或拍摄照片后返回的结果 */
    public void onEventMainThread(UploadImageEvent uploadsingleresponse) {
        // Forwards the request code, result code and Intent carried by the event into the same
        // handling an onActivityResult override would do.
        onActivityResultMy(uploadsingleresponse.requestCode, uploadsingleresponse.resultCode, uploadsingleresponse.data);
    }

    /**
     * Handles the steps of the avatar flow by request code; any result other than RESULT_OK, such
     * as a cancel, is ignored.
     */
    public void onActivityResultMy(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1010:// 拍照
                    // After a capture, hands the photo to the helper's crop step.
                    mPhotoPick.doCropPhoto(1, 350, 350);
                    break;
                case 1011:// 裁剪图片
                    // Proceeds only when the helper's crop file exists, so a crop that wrote no
                    // file leaves the avatar unchanged.
                    if (mPhotoPick.getCropFIle() != null && mPhotoPick.getCropFIle().exists()) {
                        ImageLoader.getInstance().loadImage(
                                mPhotoPick.getCropFIle().getPath().startsWith("file://") ? mPhotoPick.getCropFIle().getPath() : "file://" + mPhotoPick.getCropFIle().getPath(),
                                new SimpleImageLoadingListener() {
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        super.onLoadingComplete(imageUri, view, loadedImage);
                                        // The decoded bitmap is shown at once and uploaded; the
                                        // upload reply arrives as UploadResponse.
                                        mBitmapHeadTemp = loadedImage;
                                        imgHeadPortrait.setImageBitmap(mBitmapHeadTemp);
                                        HttpMainModuleMgr.getInstance().uploadPicture(mBitmapHeadTemp, 3);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        // A failed decode only calls the base listener, so nothing
                                        // is shown or uploaded.
                                        super.onLoadingFailed(imageUri, view, failReason);
                                    }
                                });
                        // Sent right after the load starts, so it can return the profile from
                        // before the upload; the UploadResponse handler fetches the profile again
                        // afterwards.
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(getActivity(), UserManager.getInstance().getCurrentUserId());//得到用户的信息
                    }
                    break;
                case 1012:// 相册图片
                    // The album result must carry an Intent holding the picked image URI. The crop
                    // screen is then started with 1011, so its result comes back to the crop case
                    // above.
                    Uri uri = data.getData();
                    try {
                        Intent intent = mPhotoPick.getCropImageIntent(uri, 1, 350, 350);
                        // Started from the activity, so the result reaches the activity's
                        // onActivityResult rather than this fragment's.
                        activity.startActivityForResult(intent, 1011);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and stops event delivery only when the fragment itself is
        // destroyed, not when just its view is.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
