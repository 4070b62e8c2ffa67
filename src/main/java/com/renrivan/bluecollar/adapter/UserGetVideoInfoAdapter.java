/*
 * Fills a RecyclerView of company video posts. Each row shows a logo, name and contact, a cover
 * image that can swap to inline playback, the upload time, and comment and vote counts. It also
 * offers taps to open the company profile, share, open details and vote. Items are added with
 * setDatas and removed with clear, and neither call notifies the RecyclerView, so the caller must
 * do that. A bind with a Bundle payload under "vote" redraws the row from a vote response bean
 * instead of the list item, while a bind without a payload redraws it from datas. One
 * MediaController serves every row, and vote results are read from static fields on HttpMainApi
 * after a fixed delay.
 */
package com.renrivan.bluecollar.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.http.api.bean.VideoVoteBean;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.CompanyProfileActivity;
import com.renrivan.bluecollar.ui.activity.SowingDetailsActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserGetVideoInfoAdapter extends RecyclerView.Adapter<UserGetVideoInfoAdapter.UserGetVideoInfoHolder> {

    /**
     * Created once in the constructor and handed to whichever row starts playing. The next row to
     * play takes it over.
     */
    private MediaController mController;
    private Context context;
    private UserGetVideoInfoAdapter.VideoVoteCallBack videoVoteCallBack;
    /**
     * Public and shared by all rows. Each successful MobLink result overwrites it with the link
     * prefix plus the returned ID, so it holds the link from the last share that completed,
     * whichever row that was.
     */
    public  String shareUrl="";
    /**
     * The flag is read when the comment area or logo is tapped, not when the row is bound. A
     * change therefore applies to rows already on screen without rebinding them.
     */
    public void setCommentJump(boolean commentJump) {
        isCommentJump = commentJump;
    }

    /**
     * While this is false, taps on the comment area and the logo do nothing.
     */
    private boolean isCommentJump=false;

    /**
     * Empties the list without notifying the RecyclerView. Call notifyDataSetChanged afterwards,
     * or the view may ask for positions that no longer exist.
     */
    public void clear() {
        datas.clear();
    }

    public void setVideoVoteCallBack(VideoVoteCallBack videoVoteCallBack) {
        this.videoVoteCallBack = videoVoteCallBack;
    }

    private List<UserGetVideoInfoBean.DataBean> datas = new ArrayList<>();

    /**
     * Appends and never clears, so loading the same page twice shows its rows twice. Reset with
     * clear first when replacing. A null list makes addAll throw.
     */
    public void setDatas(List<UserGetVideoInfoBean.DataBean> data) {
        this.datas.addAll(data);
    }

    /**
     * The context is used for Glide, inflation, resources, navigation and the share call. The
     * share call casts it to Activity, so it must be an Activity.
     */
    public UserGetVideoInfoAdapter(Context context) {
        this.context = context;
        mController=new MediaController(context);

    }

    @Override
    public UserGetVideoInfoAdapter.UserGetVideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_get_video_info, parent, false);
        UserGetVideoInfoAdapter.UserGetVideoInfoHolder viewHolder = new UserGetVideoInfoAdapter.UserGetVideoInfoHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserGetVideoInfoAdapter.UserGetVideoInfoHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, which is delegated to the two-argument overload
        // below.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is examined, and it must be a Bundle or the cast throws. Keys
            // other than "vote" are skipped.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "vote":
                        // The row is drawn from the vote response stored in the bundle, not from
                        // datas. The list item keeps its old counts, so a later full rebind of
                        // this position shows the older values again.
                        VideoVoteBean.DataBean dataBean = (VideoVoteBean.DataBean) bundle.get(key);
                        Glide.with(context).load(dataBean.getLogo())
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                                .into(holder.imgLogo);
                        holder.tvCompanyName.setText(dataBean.getCompanyName());
                        holder.tvCommpanyContact.setText(dataBean.getCommpanyContact());
                        Glide.with(context).load(dataBean.getCompanyVideoPic())
                                .transition(new DrawableTransitionOptions().crossFade(500))
                                .apply(new RequestOptions().placeholder(R.drawable.video_wrong_pic))
                                .into(holder.image);
                        // The cover state is restored on every bind because a recycled holder may
                        // still be showing the video of the item it held before.
                        final String companyVideo = dataBean.getCompanyVideo();
                        holder.imgStartVideo.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.videoView.setVisibility(View.GONE);
                        //视频播放状态
                        holder.imgStartVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty video URL shows a short toast and leaves the row on its
                                // cover image.
                                if (EmptyUtils.isEmpty(companyVideo)) {
                                    ToastUtils.showShort(context, "暂无预告视频");
                                    return;
                                }
                                holder.imgStartVideo.setVisibility(View.GONE);
                                holder.image.setVisibility(View.GONE);
                                holder.videoView.setVisibility(View.VISIBLE);
                                // The shared controller is attached in both directions so its
                                // controls drive this row's VideoView. Any row that played earlier
                                // loses the controller.
                                holder.videoView.setMediaController(mController);
                                mController.setMediaPlayer(holder.videoView);
                                // When playback ends, the cover image and play button come back
                                // and the VideoView is hidden again.
                                holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        holder.imgStartVideo.setVisibility(View.VISIBLE);
                                        holder.image.setVisibility(View.VISIBLE);
                                        holder.videoView.setVisibility(View.GONE);
                                    }
                                });
                                holder.videoView.requestFocus();
                                // The URI is set just before start, and the video is fetched only
                                // once the play button is tapped.
                                holder.videoView.setVideoURI(Uri.parse(companyVideo));
                                holder.videoView.start();
                            }
                        });
                        holder.tvUploadTime.setText(dataBean.getUploadTime());
                        holder.btnDeliveryResume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The company ID is read at tap time. An empty ID makes the tap do
                                // nothing.
                                final String companyId = dataBean.getCompanyId();
                                if (!EmptyUtils.isEmpty(companyId)) {
                                    IntentUtils.intent(context, CompanyProfileActivity.class, CompanyProfileActivity.putData(companyId), false);
                                }

                            }
                        });
                        holder.tvComment.setText(dataBean.getCommentsTotalRecords());
                        holder.tvGood.setText(dataBean.getVoteTotalRecords());
                        holder.llShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The scene carries a fixed path and three fixed key/value pairs,
                                // the same for every row. Only the shared link built later depends
                                // on the company.
                                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                                senceParams.put("key1", "value1");
                                senceParams.put("key2", "value2");
                                senceParams.put("key3", "value3");
                                Scene scene = new Scene();
                                scene.path = "/bluecollar/jobdetailsactivity";
                                scene.params = senceParams;
                                // getMobID answers asynchronously. On success it builds the link,
                                // opens the share panel and sends a score request. On error it
                                // only logs, and nothing is shared.
                                MobLink.getMobID(scene, new ActionListener<String>(){
                                    @Override
                                    public void onResult(String mobID) {
                                        //成功；
                                        //inspectorUrl、mobID即Moblink生成的唯一链接
                                        String inspectorUrl = "https://a9zu.ulml.mob.cnm/";
                                        shareUrl =inspectorUrl + mobID;
                                        Log.i("Moblink","MoblinkmobID: " + shareUrl);
                                        // The shared URL joins the community base URL, this
                                        // company's ID and "&mobID=" followed by the full link
                                        // built above. The context cast fails if the adapter was
                                        // built from a non-Activity context.
                                        ShareManager.getInstance().share((Activity) context, "", "找工作的小伙伴们都在这，来看看吧...", "萝卜招聘", BaseApi.SHEQU_SOWING_URL + dataBean.getCompanyId()+"&mobID="+shareUrl);
                                        Log.i("分享友盟分享显示实现----", "ShareManager01");
                                        // The score request goes out right after the share panel
                                        // is asked to open, without waiting for the share to
                                        // finish.
                                        HttpMainModuleMgr.getInstance().addScoreToNet("14","earn");
                                    }
                                    @Override
                                    public void onError(Throwable throwable) {
                                        Log.i("Moblink","MoblinkThrowable: " +throwable.getMessage());
                                        Log.i("Moblink","MoblinkThrowable: " +throwable.toString());
                                    }

                                });

                            }
                        });

                        holder.llComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the details screen for this company only when
                                // setCommentJump(true) has been called. The logo tap below follows
                                // the same rule.
                                if (isCommentJump) {
                                    IntentUtils.intent(context, SowingDetailsActivity.class, SowingDetailsActivity.putData(dataBean.getCompanyId()), false);
                                }


                            }
                        });
                        holder.imgLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isCommentJump) {
                                    IntentUtils.intent(context, SowingDetailsActivity.class, SowingDetailsActivity.putData(dataBean.getCompanyId()), false);
                                }
                            }
                        });
                        // IsVoted "0" draws the plain icon with grey text, and "1" draws the
                        // filled icon with the highlight color. Any other value, including null,
                        // changes neither, so the icon and color left from the holder's previous
                        // item remain.
                        if ("0".equals(dataBean.getIsVoted())) {
                            holder.imgGood.setImageResource(R.mipmap.praiseicon);
                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
                        } else if ("1".equals(dataBean.getIsVoted())) {
                            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
                        }
                        holder.llGood.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The vote result is not delivered here; the request is expected
                                // to write it into the static fields HttpMainApi.IsVoted and
                                // VoteTotalRecords. IsVoted is cleared first so an earlier vote's
                                // answer is not taken for this one.
                                HttpMainApi.IsVoted = null;
                                // The request is sent with the "videovote" action, the signed-in
                                // user's ID and this company's ID.
                                HttpMainModuleMgr.getInstance().videoVote("videovote", UserManager.getInstance().getCurrentUserId(), dataBean.getCompanyId());
                                // After 500 ms the row shows whatever those static fields hold. If
                                // the response has not arrived yet, the row is left as it was.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // For example, if the reply has set IsVoted to "1" and
                                        // VoteTotalRecords to "12" within 500 ms, the row shows
                                        // the filled icon, the highlight color and 12. The Handler
                                        // is created in the click, so this runs on the UI thread.
                                        if ("0".equals(HttpMainApi.IsVoted)) {
                                            holder.imgGood.setImageResource(R.mipmap.praiseicon);
                                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
                                            holder.tvGood.setText(HttpMainApi.VoteTotalRecords);
                                        } else if ("1".equals(HttpMainApi.IsVoted)) {
                                            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
                                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
                                            holder.tvGood.setText(HttpMainApi.VoteTotalRecords);
                                        }
                                    }
                                }, 500);
                            }
                        });
                        break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(UserGetVideoInfoAdapter.UserGetVideoInfoHolder holder, int position) {
        // The position must be below datas.size(), or get throws. The steps match the vote payload
        // branch above, but the values come from the list item.
        final UserGetVideoInfoBean.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getLogo())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.imgLogo);
        holder.tvCompanyName.setText(dataBean.getCompanyName());
        holder.tvCommpanyContact.setText(dataBean.getCommpanyContact());
        Glide.with(context).load(dataBean.getCompanyVideoPic())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.video_wrong_pic))
                .into(holder.image);
        // The URL is captured once per bind, so the play listener uses the item bound here even if
        // datas changes later.
        final String companyVideo = dataBean.getCompanyVideo();
        holder.imgStartVideo.setVisibility(View.VISIBLE);
        holder.image.setVisibility(View.VISIBLE);
        // The row starts on its cover image every time, whatever the recycled holder was doing
        // before.
        holder.videoView.setVisibility(View.GONE);
        //视频播放状态
        holder.imgStartVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(companyVideo)) {
                    ToastUtils.showShort(context, "暂无预告视频");
                    return;
                }
                holder.imgStartVideo.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
                holder.videoView.setVisibility(View.VISIBLE);
                holder.videoView.setMediaController(mController);
                mController.setMediaPlayer(holder.videoView);
                holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        holder.imgStartVideo.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.videoView.setVisibility(View.GONE);
                    }
                });
                holder.videoView.requestFocus();
                holder.videoView.setVideoURI(Uri.parse(companyVideo));
                holder.videoView.start();
            }
        });
        holder.tvUploadTime.setText(dataBean.getUploadTime());
        holder.btnDeliveryResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String companyId = dataBean.getCompanyId();
                // An empty or null company ID leaves the tap without effect. Otherwise it opens
                // the profile screen for that ID.
                if (!EmptyUtils.isEmpty(companyId)) {
                    IntentUtils.intent(context, CompanyProfileActivity.class, CompanyProfileActivity.putData(companyId), false);
                }

            }
        });
        holder.tvComment.setText(dataBean.getCommentsTotalRecords());
        holder.tvGood.setText(dataBean.getVoteTotalRecords());
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share flow is the same as in the vote payload branch. The company ID comes
                // from the list item captured at bind time.
                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");
                Scene scene = new Scene();
                scene.path = "/bluecollar/jobdetailsactivity";
                scene.params = senceParams;
                MobLink.getMobID(scene, new ActionListener<String>(){
                      @Override
                      public void onResult(String mobID) {
                          //成功；
                          //inspectorUrl、mobID即Moblink生成的唯一链接
                          String inspectorUrl = "https://a9zu.ulml.mob.cnm/";
                          shareUrl =inspectorUrl + mobID;
                          Log.i("Moblink","MoblinkmobID: " + shareUrl);
                          // The context cast requires an Activity, and shareUrl is overwritten
                          // here for every row.
                          ShareManager.getInstance().share((Activity) context, "", "找工作的小伙伴们都在这，来看看吧...", "萝卜招聘", BaseApi.SHEQU_SOWING_URL + dataBean.getCompanyId()+"&mobID="+shareUrl);
                          Log.i("分享友盟分享显示实现----", "ShareManager01");
                          HttpMainModuleMgr.getInstance().addScoreToNet("14","earn");
                      }
                      @Override
                      public void onError(Throwable throwable) {
                          Log.i("Moblink","MoblinkThrowable: " +throwable.getMessage());
                          Log.i("Moblink","MoblinkThrowable: " +throwable.toString());
                      }

                 });

            }
        });

        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read when the tap happens, so setCommentJump takes effect at once
                // for every row already bound.
                if (isCommentJump) {
                    IntentUtils.intent(context, SowingDetailsActivity.class, SowingDetailsActivity.putData(dataBean.getCompanyId()), false);
                }


            }
        });
        holder.imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCommentJump) {
                    IntentUtils.intent(context, SowingDetailsActivity.class, SowingDetailsActivity.putData(dataBean.getCompanyId()), false);
                }
            }
        });
        // A vote flag other than "0" or "1" leaves the icon and text color from whatever the
        // holder showed last.
        if ("0".equals(dataBean.getIsVoted())) {
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        } else if ("1".equals(dataBean.getIsVoted())) {
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        }
        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // videoVote returns nothing here; the outcome is read from HttpMainApi's static
                // fields after a fixed delay. IsVoted is cleared first so an earlier vote's answer
                // is not taken for this one.
                HttpMainApi.IsVoted = null;
                // IsVoted was cleared just before, so a reply that has not arrived within the
                // delay leaves both branches of the runnable false.
                HttpMainModuleMgr.getInstance().videoVote("videovote", UserManager.getInstance().getCurrentUserId(), dataBean.getCompanyId());
                // The 500 ms wait does not follow the response. A late reply leaves the row as it
                // was until the next tap or rebind.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The count text changes only when one of the two known flag values
                        // arrived. In that case it takes the total from the same reply.
                        if ("0".equals(HttpMainApi.IsVoted)) {
                            holder.imgGood.setImageResource(R.mipmap.praiseicon);
                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
                            holder.tvGood.setText(HttpMainApi.VoteTotalRecords);
                        } else if ("1".equals(HttpMainApi.IsVoted)) {
                            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
                            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
                            holder.tvGood.setText(HttpMainApi.VoteTotalRecords);
                        }
                    }
                }, 500);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count is the number of items appended since the last clear.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Each field is looked up once in the constructor and reused for every item this holder shows.
     */
    public static class UserGetVideoInfoHolder extends RecyclerView.ViewHolder {
        CircleImageView imgLogo = null;
        TextView tvCompanyName = null;
        TextView tvCommpanyContact = null;
        Button btnDeliveryResume = null;
        VideoView videoView = null;
        ImageView imgStartVideo = null;
        ImageView image = null;
        TextView tvUploadTime = null;
        LinearLayout llShare = null;
        TextView tvShare = null;
        LinearLayout llComment = null;
        TextView tvComment = null;
        LinearLayout llGood = null;
        TextView tvGood = null;
        ImageView imgGood = null;

        public UserGetVideoInfoHolder(View itemView) {
            super(itemView);
            imgLogo = (CircleImageView) itemView.findViewById(R.id.img_logo);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvCommpanyContact = (TextView) itemView.findViewById(R.id.tv_commpany_contact);
            btnDeliveryResume = (Button) itemView.findViewById(R.id.btn_delivery_resume);
            videoView = (VideoView) itemView.findViewById(R.id.video_view);
            imgStartVideo = (ImageView) itemView.findViewById(R.id.img_start_video);
            image = (ImageView) itemView.findViewById(R.id.image);
            tvUploadTime = (TextView) itemView.findViewById(R.id.tv_upload_time);
            llShare = (LinearLayout) itemView.findViewById(R.id.ll_share);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
            llComment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
            tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
            llGood = (LinearLayout) itemView.findViewById(R.id.ll_good);
            tvGood = (TextView) itemView.findViewById(R.id.tv_good);
            imgGood = (ImageView) itemView.findViewById(R.id.img_good);
        }
    }


    /**
     * Takes a company ID and a row position. An implementation is stored through
     * setVideoVoteCallBack.
     */
    public interface VideoVoteCallBack {
        void call(String companyId, int position);
    }
}
