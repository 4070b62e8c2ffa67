/*
 * Feeds a picture-picking grid whose first cell is an add button and whose other cells show the
 * chosen image urls. Adapter positions are offset by one from the list. Position 0 binds the
 * button, which opens the picker. Position p binds imagUrls[p - 1], which opens a one-image
 * preview when tapped. Each new cell makes itself square at a third of the screen width minus the
 * gaps, through getResize, which writes the adapter's shared resizeW and resizeH fields.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.friends.PicturePreviewActivity;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 添加图片九宫格布局的数据适配
 */
public class AddImageAdapter extends BaseAdapter {

    private List<String> imagUrls = new ArrayList<String>();
    private LayoutInflater mInflater;
    private Context mContext;
    int resizeW = 0;
    int resizeH = 0;
    /**
     * Total horizontal gap in pixels between neighbouring cells, used by getResize.
     */
    int iterV = 70;

    /**
     * Upper limit on how many pictures the picker may return. It is passed together with
     * REQUEST_IMAGE as the request code.
     */
    private int MaxSelected = 12;
    private int REQUEST_IMAGE = 1;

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

    public AddImageAdapter(List<String> imagUrls, Context context) {
        super();
        this.imagUrls = imagUrls;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public AddImageAdapter(List<String> imagUrls, Context context, LayoutInflater mInflater) {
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
    public void setData(List<String> imagUrls) {
        // Only swaps the list reference. Grid cells change once notifyDataSetChanged is called.
        this.imagUrls = imagUrls;
    }

    @Override
    public int getCount() {
        // Adds one cell for the add button, so an empty list still gives a count of 1.
        return imagUrls.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The button cell has no data item, so position 0 returns null. Position 2, for example,
        // returns imagUrls[1].
        return position == 0 ? null : imagUrls.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder uh;
        // A null convertView means a new cell. Its holder sizes it and stores itself in the tag
        // that is read on reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chat_list_image,
                    parent, false);
            uh = new ViewHolder(convertView, parent);
        } else {
            uh = (ViewHolder) convertView.getTag();
        }
        // Position 0 is always the button. A reused cell may have shown an image before, so
        // bindBtn redraws it and rebinds its click.
        if (position == 0) {
            uh.bindBtn();
        } else {
            uh.bindData(imagUrls.get(position - 1), position);
        }
        return convertView;
    }


    /**
     * @Description: 图片列表中的图片显示和跳转
     */
    private class ViewHolder {
        // 显示图片的图像框
        private ImageView civUserAvater;
        private ViewGroup viewGroup;

        public ViewHolder(View itemView, ViewGroup parent) {
            this.viewGroup = parent;
            civUserAvater = (ImageView) itemView
                    .findViewById(R.id.chat_image_item);
            // Runs for each new cell and overwrites the adapter-wide resizeW and resizeH.
            getResize();
            if (resizeW != 0 && resizeH != 0) {
                ViewGroup.LayoutParams para = civUserAvater.getLayoutParams();
                // Both sides take the same computed value, which makes the cell square.
                para.height = resizeW;
                para.width = resizeH;
                Log.i("重新设置图片格子大小 ", "123___" + resizeW + "   " + resizeH);
                civUserAvater.setLayoutParams(para);
            }
            itemView.setTag(this);
        }

        /**
         * 显示添加按钮
         */
        public void bindBtn() {
            // Loads the add-button drawable by its resource id.
            ImageLoader.getInstance().displayImage(
                    "drawable://" + R.drawable.chat_add_pics_add, civUserAvater, options);

            // 图像的显示、位置事件定义
            civUserAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the picker with a limit of MaxSelected (12) images and REQUEST_IMAGE
                    // (1) as the request code.
                    PhotoPickHelperUtil.pickPics(mContext, MaxSelected, REQUEST_IMAGE);
                }
            });
        }

        /**
         * 显示图片
         *
         * @param imageUrl
         */
        public void bindData(final String imageUrl, final int position) {
            // displayImage already targets civUserAvater with options and shows head_default while
            // loading. The listener then sets the same bitmap again.
            ImageLoader.getInstance().displayImage(imageUrl, civUserAvater, options,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri,
                                                      View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            civUserAvater.setImageBitmap(loadedImage);
                        }
                    });
            // 图像的显示、位置事件定义
            civUserAvater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // imageUrl and position are captured at each bind, so a reused cell previews
                    // its current image.
                    toSeePicPage(imageUrl, position);
                }
            });
        }

        /**
         * 进入显示大图页面
         */
        private void toSeePicPage(String pUrl, int position) {
            Intent intent = new Intent(mContext, PicturePreviewActivity.class);
            // position is offset by the add button (the first image is 1); the preview gets only
            // the tapped image, which is page 0 of its one-item list.
            ArrayList<String> picUrls = new ArrayList<String>();
            picUrls.add(pUrl);
            intent.putExtras(PicturePreviewActivity.putData(picUrls, 0));
            mContext.startActivity(intent);
        }

        /**
         * 根据屏幕宽度设置图片显示的最大长宽
         */
        @SuppressWarnings("deprecation")
        private void getResize() {
            int intPadding = iterV;
            WindowManager wm = (WindowManager) AddImageAdapter.this.mContext
                    .getSystemService(Context.WINDOW_SERVICE);
            // Width of the default display in pixels. The result of the height call is discarded.
            int width = wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            int columnNum = 3;
            // Uses a fixed three columns. Example: width 1080 gives (1080 - 70 * 2) / 3 = 313
            // pixels per side.
            resizeW = (width - (intPadding * (columnNum - 1)))
                    / columnNum;
            resizeH = resizeW;
        }

        /**
         * Makes the cell square at the image view's current width, which is 0 until the view has
         * been laid out. It also stores that value in the shared resizeW and resizeH.
         */
        protected void setCoincidenceHW(ImageView civUserAvater) {
            ViewGroup.LayoutParams para = civUserAvater.getLayoutParams();
            resizeW = civUserAvater.getWidth();
            resizeH = resizeW;
            para.height = resizeW;
            para.width = resizeH;
            Log.i("重新设置图片格子大小 ", "123___" + resizeW + "   " + resizeH);
            civUserAvater.setLayoutParams(para);
        }
    }
}
