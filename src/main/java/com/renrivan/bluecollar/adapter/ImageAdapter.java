/*
 * Shows a list of topic images as thumbnails in a GridView and opens a full-screen preview when
 * one is tapped. getView inflates a row once, and a ViewHolder stored in the view's tag is reused
 * when the row is recycled. Each new holder runs getResize, which fills the adapter-wide
 * resizeW/resizeH fields that its constructor then checks. bindData loads the thumbnail, or the
 * full image if there is none, with Glide. A tap sends the full-size URLs of every item and the
 * tapped index to PicturePreviewActivity.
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
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.friends.PicturePreviewActivity;
import com.renrivan.bluecollar.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Starts as an empty list, so a view built with the context-only constructor reports zero
     * items until setData is called.
     */
    private List<TopicImageBean> imagUrls = new ArrayList<>();


    public ImageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public ImageAdapter(List<TopicImageBean> imagUrls, Context context) {
        this.imagUrls = imagUrls;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Uses the inflater the caller passes in instead of creating one from the context.
     */
    public ImageAdapter(List<TopicImageBean> imagUrls, Context context, LayoutInflater mInflater) {
        this.imagUrls = imagUrls;
        mContext = context;
        this.mInflater = mInflater;
    }

    /**
     * Swaps the list reference only; the caller must call notifyDataSetChanged for the grid to
     * show the new items.
     */
    public void setData(List<TopicImageBean> imagUrls) {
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
        // A null view means the grid has no row to recycle, so a new one is inflated and gets a
        // holder; otherwise the holder saved in the tag by the ViewHolder constructor is reused.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chat_list_image, viewGroup, false);
            holder = new ViewHolder(view, viewGroup);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding runs on both paths, because a recycled row still shows the image and click
        // target of its previous position.
        holder.bindData(imagUrls.get(i), i);
        return view;
    }

    //获取当前的图片集合
    public ArrayList<String> getUrlList() {
        // Collects the full-size Url of every item in list order, so index i here matches grid
        // position i when the list is passed to the preview.
        ArrayList<String> bigImags = new ArrayList<>();
        for (int i = 0; i < imagUrls.size(); i++) {
            bigImags.add(i, imagUrls.get(i).Url);
        }
        return bigImags;
    }

    /**
     * These fields belong to the adapter, not the holder, so every holder's getResize overwrites
     * the same values.
     */
    int resizeW = 0;
    int resizeH = 0;
    int iterV = 5;//相邻item的间隔

    /**
     * Created once per inflated row and stored in the view's tag so later getView calls skip
     * findViewById.
     */
    private class ViewHolder {
        private ImageView civUserAvater;
        private ViewGroup viewGroup;

        public ViewHolder(View view, ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            civUserAvater = (ImageView) view.findViewById(R.id.chat_image_item);

            //调整图片显示大小
            getResize();
            // When the computed size is non-zero, the image view is fixed at 300 by 300 pixels
            // rather than at resizeW by resizeH.
            if (resizeW != 0 && resizeH != 0) {
                ViewGroup.LayoutParams para = civUserAvater.getLayoutParams();
                para.height = 300;
                para.width = 300;
                civUserAvater.setLayoutParams(para);
            }
            // Stores the holder so getView can get it back from a recycled view.
            view.setTag(this);
        }

        /**
         * ThumbUrl must be non-null, since isEmpty is called on it; an empty ThumbUrl makes the
         * full-size Url load instead.
         */
        public void bindData(TopicImageBean imageUrl, final int pos) {
            String showImageUrl ;
            //如果缩放后的图片为空，显示原始大小的图片
            if (imageUrl.ThumbUrl.isEmpty()) {
                showImageUrl = imageUrl.Url;
            } else {
                showImageUrl = imageUrl.ThumbUrl;
            }

            // Fades the image in over 500 ms and shows the launcher icon until loading finishes.
            Glide.with(mContext)
                    .load(showImageUrl)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))//占位图
                    .into(civUserAvater);
            // Sets a new listener on every bind, which replaces the old one, so a recycled row
            // opens the preview at its current position.
            civUserAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toSeePicPage(pos);
                }
            });
        }

        /**
         * Builds the URL list when the tap happens, so the preview gets the list the adapter holds
         * at that moment.
         */
        private void toSeePicPage(int pos) {
            IntentUtils.intent(mContext, PicturePreviewActivity.class, PicturePreviewActivity.putData(getUrlList(), pos), false);
        }

        //调整图片显示大小
        private void getResize() {
            //WindowManager顾名思义，就是窗口的管理类，实现了ViewManager(View的管理)接口
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            //通过WindowManager来获取手机的宽和高
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();

            // The parent must be a GridView or this cast throws. The divisor is the grid's item
            // count. Example: a 1080-pixel-wide screen with 3 items gives (1080 - 2 * 5) / 3 =
            // 356.
            final int columnNum = ((GridView) viewGroup).getCount();
            //适当减少
            resizeW = (width - (columnNum - 1) * iterV) / columnNum;
            resizeH = resizeW;
        }
    }
}
