/*
 * Feeds a grid of activity images. Each cell loads the thumbnail, or the full url when there is no
 * thumbnail, and tapping it opens the picture preview on the list of full urls at that cell's
 * index. getView reuses a cell by reading its holder from the view tag, so a holder is created
 * only along with a fresh cell. Every holder sizes its cell when it is created, through getResize,
 * which writes the adapter's shared resizeW and resizeH fields.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.ActionImgBean;
import com.renrivan.bluecollar.friends.PicturePreviewActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 活动圈列表中的图片九宫格的适配
 */
public class ActionImageAdapter extends BaseAdapter {

    /**
     * Starts empty when only a context is given. The other constructors and setData replace it
     * with the caller's list, which the adapter then reads directly.
     */
    private List<ActionImgBean> imagUrls = new ArrayList<ActionImgBean>();
    private LayoutInflater mInflater;
    private Context mContext;
    int resizeW = 0;
    int resizeH = 0;
    /**
     * Gap in pixels between columns, subtracted once for each gap in getResize.
     */
    int iterV = 5;

    // ImageLoader的参数配置
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .delayBeforeLoading(0)
            .showImageOnLoading(R.drawable.head_default)
            .showImageForEmptyUri(R.drawable.head_default)
            .showImageOnFail(R.drawable.head_default).cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

    public ActionImageAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ActionImageAdapter(List<ActionImgBean> imagUrls, Context context) {
        super();
        this.imagUrls = imagUrls;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ActionImageAdapter(List<ActionImgBean> imagUrls, Context context, LayoutInflater mInflater) {
        super();
        this.imagUrls = imagUrls;
        mContext = context;
        this.mInflater = mInflater;
    }

    /**
     * 重新设置列表数据
     *
     * @param imagUrls
     */
    public void setData(List<ActionImgBean> imagUrls) {
        // Only swaps the list reference. Visible cells change when notifyDataSetChanged is called
        // on this adapter.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder uh;
        // A null convertView means a new cell, so it is inflated and given a holder, which stores
        // itself in the tag that is read on reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chat_list_image,
                    parent, false);
            uh = new ViewHolder(convertView, parent);
        } else {
            uh = (ViewHolder) convertView.getTag();
        }
        uh.bindData(imagUrls.get(position), position);
        return convertView;
    }

    /**
     * 获取显示图片地址列表
     *
     * @return
     */
    public ArrayList<String> getUrlList() {
        // Collects the full-size Url of each entry in list order, so index i here matches grid
        // position i used by the preview.
        ArrayList<String> bigImags = new ArrayList<String>();
        for (int i = 0; i < imagUrls.size(); i++) {
            bigImags.add(i, imagUrls.get(i).Url);
        }
        return bigImags;
    }


    /**
     * @Description: 图片列表中的图片显示和跳转
     */
    private class ViewHolder {
        // 显示图片的图像框
        private ImageView civUserAvater;
        private ViewGroup viewGroup;
        // 当前绑定的图片地址
        private String boundUrl;

        public ViewHolder(View itemView, ViewGroup parent) {
            this.viewGroup = parent;
            civUserAvater = (ImageView) itemView
                    .findViewById(R.id.chat_image_item);
            // getResize reads viewGroup, so it runs after that field is set.
            getResize();
            // The computed sizes only decide whether to resize. When both are non-zero, the cell
            // is set to 300 by 300 pixels.
            if (resizeW != 0 && resizeH != 0) {
                ViewGroup.LayoutParams para = civUserAvater.getLayoutParams();
                para.height = 300;// 不能直接使用setWidth
                para.width = 300;
                civUserAvater.setLayoutParams(para);
            }
            itemView.setTag(this);
        }

        /**
         * 显示图片
         *
         * @param i
         */
        public void bindData(ActionImgBean imageUrl, final int i) {
            String showImageUrl;
            // ThumbUrl must be non-null here. An empty one makes the cell load the full Url
            // instead.
            if (imageUrl.ThumbUrl.isEmpty()) {
                //当缩略图为空的时候
                showImageUrl = imageUrl.Url;
            } else {
                showImageUrl = imageUrl.ThumbUrl;
            }
            // loadImage is not tied to the ImageView, so a late bitmap is only shown if its url
            // still matches the one bound to this cell.
            boundUrl = showImageUrl;
            ImageLoader.getInstance().loadImage(showImageUrl,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            if (TextUtils.equals(showImageUrl, boundUrl)) {
                                civUserAvater.setImageBitmap(loadedImage);
                            }
                        }
                    });
            // 图像的显示、位置事件定义
            civUserAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is captured at each bind and the listener is replaced each time, so a
                    // reused cell opens the preview at its current position.
                    toSeePicPage(i);
                }
            });
        }

        /**
         * 进入显示大图页面
         */
        private void toSeePicPage(int position) {
            Intent intent = new Intent(mContext, PicturePreviewActivity.class);
            // Passes the whole url list with the tapped index, so the preview can page through
            // every image of the grid.
            intent.putExtras(PicturePreviewActivity.putData(getUrlList(), position));
            mContext.startActivity(intent);
        }

        /**
         * 根据屏幕宽度设置图片显示的最大长宽
         */
        private void getResize() {
            // Screen width comes from the default display in pixels. The result of the height call
            // is discarded.
            WindowManager wm = (WindowManager) ActionImageAdapter.this.mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            // The parent must be a GridView, and getCount is its adapter's item count. Example:
            // width 1080 with 3 items gives (1080 - 2 * 5) / 3 = 356.
            int columnNum = ((GridView) viewGroup).getCount();
            resizeW = (width - (columnNum - 1) * iterV)
                    / columnNum;
            resizeH = resizeW;
        }
    }
}
