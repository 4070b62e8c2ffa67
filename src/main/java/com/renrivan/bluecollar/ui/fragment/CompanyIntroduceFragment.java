/*
 * Fills the company profile tab with data read from the hosting CompanyProfileActivity: an
 * auto-scrolling image carousel, a text description and a video preview. All setup happens once in
 * onCreateView through initCompanyIntroduce. The video area switches between two states: a cover
 * image with a play button, and a VideoView that is shown on tap and hidden again when playback
 * completes.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.JobDetailsAdapter;
import com.renrivan.bluecollar.ui.activity.CompanyProfileActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.autoviewpager.AutoScrollViewPager;

import java.util.List;

public class CompanyIntroduceFragment extends Fragment {

    @BindView(R.id.asv_company_icon)
    AutoScrollViewPager asvCompanyIcon;
    @BindView(R.id.tv_company_descript)
    TextView tvCompanyDescript;
    @BindView(R.id.video_view)
    VideoView videoView;
    Unbinder unbinder;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.img_start_video)
    ImageView imgStartVideo;
    /**
     * One controller is created per view, and every play tap reuses it.
     */
    private MediaController mController;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_company_introduce, container, false);
        unbinder = ButterKnife.bind(this, view);
        mController = new MediaController(getActivity());
        initCompanyIntroduce();
        return view;
    }

    private void initCompanyIntroduce() {
        // The host must be CompanyProfileActivity, or this cast throws.
        CompanyProfileActivity activity = (CompanyProfileActivity) getActivity();
        List<String> imageList = activity.getImageList();
        // The carousel shows only when the list is non-empty and its first entry is non-empty. For
        // example, a list holding just an empty string hides it.
        if (!EmptyUtils.isEmpty(imageList)) {
            if (!EmptyUtils.isEmpty(imageList.get(0))) {
                asvCompanyIcon.setVisibility(View.VISIBLE);
                asvCompanyIcon.setAdapter(new JobDetailsAdapter(getActivity(), imageList));
                asvCompanyIcon.startAutoScroll();
            } else {
                asvCompanyIcon.setVisibility(View.GONE);
            }
        } else {
            asvCompanyIcon.setVisibility(View.GONE);
        }
        // Placeholder text is shown when the activity provides no description.
        if (EmptyUtils.isEmpty(activity.getCompanyDescript())) {
            tvCompanyDescript.setText("暂无公司介绍");
        } else {
            tvCompanyDescript.setText(activity.getCompanyDescript());
        }
        // The cover fades in over 500 ms, with a placeholder drawable shown until it loads.
        Glide.with(getActivity())
                .load(activity.getCompanyVideoPic())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.video_wrong_pic))
                .into(image);
        // The URL is read once during setup and kept final so the click handler can capture it.
        final String companyVideo = activity.getCompanyVideo();
        // Starting state: the cover and play button are visible, and the video is hidden.
        imgStartVideo.setVisibility(View.VISIBLE);
        image.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        imgStartVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgStartVideo.setVisibility(View.GONE);
                image.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // The controller and the VideoView are linked in both directions, so the on-screen
                // controls drive this player.
                videoView.setMediaController(mController);
                mController.setMediaPlayer(videoView);
                // On completion the view returns to the cover state, so the play button can start
                // the video again.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        imgStartVideo.setVisibility(View.VISIBLE);
                        image.setVisibility(View.VISIBLE);
                        videoView.setVisibility(View.GONE);
                    }
                });
                videoView.requestFocus();
                // With no URL, a toast appears instead of playback; by this point the cover and
                // button have already been hidden.
                if (EmptyUtils.isEmpty(companyVideo)) {
                    ToastUtils.showShort(getActivity(), "暂无预告视频");
                } else {
                    videoView.setVideoURI(Uri.parse(companyVideo));
                    videoView.start();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views belong to this view hierarchy, so they are released when the view is
        // destroyed.
        unbinder.unbind();
    }
}
