/*
 * Shows the images of a hot topic in a GridView and opens PicturePreviewActivity at the tapped
 * image. getView inflates a row once and reuses the ViewHolder kept in the view's tag. Each new
 * holder's constructor calls getResize, which writes the adapter-level resizeW/resizeH fields,
 * then checks them to decide whether to fix the image size. bindData picks the thumbnail URL, or
 * the full URL when the thumbnail is empty, and loads it with Glide.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.friends.PicturePreviewActivity;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
import com.renrivan.bluecollar.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSecondAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The single constructor replaces this default, so the list is whatever the caller passes in.
     */
    private List<HotTopicBean.ResultBean.TopicImagesBean> imagUrls = new ArrayList<>();


    public ImageSecondAdapter(List<HotTopicBean.ResultBean.TopicImagesBean> imagUrls, Context context, LayoutInflater mInflater) {
        this.imagUrls = imagUrls;
        mContext = context;
        this.mInflater = mInflater;
    }

    /**
     * Only replaces the reference; nothing redraws until the caller calls notifyDataSetChanged.
     */
    public void setData(List<HotTopicBean.ResultBean.TopicImagesBean> imagUrls) {
        this.imagUrls = imagUrls;
    }

    @Override
    public int getCount() {
        return imagUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return imagUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With no recycled row, one is inflated and a holder is attached; a recycled row already
        // carries its holder in the tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chat_list_image, viewGroup, false);
            holder = new ViewHolder(view, viewGroup);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rebinds every time, because a recycled row still shows another position's image and
        // listener.
        holder.bindData(imagUrls.get(i), i);
        return view;
    }

    //获取当前的图片集合
    public ArrayList<String> getUrlList() {
        ArrayList<String> bigImags = new ArrayList<>();
        for (int i = 0; i < imagUrls.size(); i++) {
            // Keeps list order, so the position passed to the preview points at the same image in
            // this list.
            bigImags.add(i, imagUrls.get(i).getUrl());
        }
        return bigImags;
    }
    /**
     * Adapter-wide values written by each holder's getResize and read right after in that holder's
     * constructor.
     */
    int resizeW = 0;
    int resizeH = 0;
    int iterV = 5;//相邻item的间隔
    /**
     * One holder per inflated row, saved with setTag so recycled rows skip the view lookup.
     */
    private class ViewHolder {
        private ImageView civUserAvater;
        private ViewGroup viewGroup;

        public ViewHolder(View view, ViewGroup viewGroup) {
            this.viewGroup=viewGroup;
            civUserAvater = (ImageView) view.findViewById(R.id.chat_image_item);

            //调整图片显示大小
            getResize();
            // Any non-zero computed size leads to a fixed 300 by 300 pixel image view.
            if (resizeW != 0 && resizeH != 0) {
                ViewGroup.LayoutParams para = civUserAvater.getLayoutParams();
                para.height = 300;
                para.width = 300;
                civUserAvater.setLayoutParams(para);
            }
            // Lets getView get this holder back from a recycled row.
            view.setTag(this);
        }

        /**
         * getThumbUrl must not return null, because isEmpty is called on it; when it is empty the
         * full-size URL loads instead.
         */
        public void bindData(HotTopicBean.ResultBean.TopicImagesBean imageUrl, final int pos) {
            String showImageUrl ;
            //如果缩放后的图片为空，显示原始大小的图片
            if (imageUrl.getThumbUrl().isEmpty()) {
                showImageUrl = imageUrl.getUrl();
            } else {
                showImageUrl = imageUrl.getThumbUrl();

            }

            // Crossfades over 500 ms and shows the launcher icon as a placeholder while loading.
            Glide.with(mContext)
                    .load(showImageUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))//占位图
                    .into(civUserAvater);
            // A new listener replaces the previous one on each bind, so a recycled row opens at
            // its current position.
            civUserAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSeePicPage(pos);
                }
            });

        }

        private void toSeePicPage(final int pos) {
            // The URL list is built at tap time from the adapter's current list.
            IntentUtils.intent(mContext, PicturePreviewActivity.class, PicturePreviewActivity.putData(getUrlList(), pos), false);
        }

        //调整图片显示大小
        private void getResize(){
            //WindowManager顾名思义，就是窗口的管理类，实现了ViewManager(View的管理)接口
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            //通过WindowManager来获取手机的宽和高
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            // The parent must be a GridView for this cast to succeed, and the divisor is its item
            // count. Example: 720 pixels wide and 4 items gives (720 - 3 * 5) / 4 = 176.
            final int columnNum = ((GridView) viewGroup).getCount();
            //适当减少
            resizeW = (width - (columnNum - 1) * iterV) / columnNum;
            resizeH=resizeW;
        }
    }
}
