/*
 * Shows interview notices, one row per person, with a head photo, name, age badge coloured by sex,
 * position and a time text. In edit mode each row shows a checkbox. Checked rows are tracked by
 * notice id in a set instead of in the views, so recycled rows show the right state. setCompile,
 * setCheackBoxCheacked and clearSetData change that state and then call notifyDataSetChanged.
 * getSetData returns the selected ids joined with commas.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.http.api.bean.NoticeModel;
import com.renrivan.bluecollar.utils.StringUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InterviewInformAdapter extends MyBaseAdapter<NoticeModel> {
    private Context mContext;
    private boolean isCompile = false;
    /**
     * Holds the ids of the checked notices; membership here is the only source of each row's
     * checkbox state.
     */
    private Set<String> checkData = new HashSet<String>();
    /**
     * Keeps the same list reference given to the parent adapter, so setCheackBoxCheacked looks up
     * ids by the positions the list shows.
     */
    private List<NoticeModel> data;
    /**
     * Counts toggles in and out of checkData, so it matches the set size as long as every id in
     * the list is distinct.
     */
    private int selectedCounts;
    public InterviewInformAdapter(Context context, List<NoticeModel> data, int xmlId) {
        super(context, data, xmlId);
        mContext = context;
        this.data = data;
    }

    @Override
    protected void setData(int pos, View convertView, NoticeModel itemData) {

        CheckBox cb = getViewFromHolder(convertView, R.id.cb);
        ImageView ivHead = getViewFromHolder(convertView, R.id.iv_head);
        TextView tvName = getViewFromHolder(convertView, R.id.tv_name);
        TextView tvAge = getViewFromHolder(convertView, R.id.tv_age);
        TextView tvTime = getViewFromHolder(convertView, R.id.tv_time);
        TextView tvPositionName=getViewFromHolder(convertView,R.id.tv_position_Name);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // A fresh options object is built on each bind; the default head image is shown while
        // loading, for an empty URI and on failure, and results are cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.head_default) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.head_default) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build(); // 构建完成
        imageLoader.displayImage(itemData.photo, ivHead, options);
        tvName.setText(itemData.name);
        // mutate gives this view its own copy of the background before recolouring it, so other
        // rows that share the drawable are not changed. The background must be a GradientDrawable,
        // or the cast throws.
        GradientDrawable myGrad = (GradientDrawable) tvAge.getBackground().mutate();
        // Only the exact string "38" picks the pink badge and girl icon. Any other value,
        // including null, falls through to the blue badge and boy icon.
        if ("38".equals(itemData.sexId)) {
            myGrad.setColor(Color.parseColor("#FF87A5"));
            Drawable img_girl = mContext.getResources().getDrawable(R.drawable.gril_icon);
            // setCompoundDrawables needs explicit bounds, so the icon is given its own minimum
            // size.
            img_girl.setBounds(0, 0, img_girl.getMinimumWidth(), img_girl.getMinimumHeight());
            tvAge.setCompoundDrawables(null, null, img_girl, null);
            tvAge.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.common_space_half));
        } else {

            myGrad.setColor(Color.parseColor("#74BDFD"));
            Drawable img_girl = mContext.getResources().getDrawable(R.drawable.boy_icon);
            img_girl.setBounds(0, 0, img_girl.getMinimumWidth(), img_girl.getMinimumHeight());
            tvAge.setCompoundDrawables(null, null, img_girl, null);
            tvAge.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelSize(R.dimen.common_space_half));
        }

        // An age that StringUtil.isEmpty reports as empty shows as "0" instead of a blank badge.
        if (StringUtil.isEmpty(itemData.age)) {
            tvAge.setText("0");
        } else {
            tvAge.setText(itemData.age);
        }
        // Hides the position text when it is empty and also clears it, so a recycled row carries
        // no old text.
        if (StringUtil.isEmpty(itemData.positionName)) {
            tvPositionName.setVisibility(View.GONE);
            tvPositionName.setText("");
        } else {
            tvPositionName.setVisibility(View.VISIBLE);
            tvPositionName.setText(itemData.positionName);
        }
        //初始化时间
        if (StringUtil.isEmpty(itemData.acontent)) {
            tvTime.setVisibility(View.GONE);
            tvTime.setText("");
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(itemData.acontent);
        }
        // Checkboxes appear only in edit mode, which setCompile switches.
        if (isCompile){
            cb.setVisibility(View.VISIBLE);
        }else{
            cb.setVisibility(View.GONE);
        }
        // The checked state comes from set membership. Example: after row 2 is toggled on, its id
        // is in checkData and the box shows checked wherever that notice is drawn.
        if (checkData.contains(itemData.id)){
            cb.setChecked(true);
        }else{
            cb.setChecked(false);
        }
    }

    public boolean isCompile() {
        return isCompile;
    }

    /**
     * Redraws every visible row so their checkboxes show or hide at once.
     */
    public void setCompile(boolean isCompile) {
        this.isCompile = isCompile;
        notifyDataSetChanged();
    }

    /**
     * Clears the selection and the counter together so the two stay in step.
     */
    public void clearSetData(){
        checkData.clear();
        selectedCounts=0;
        notifyDataSetChanged();
    }
    /**
     * pos must be a valid index in data. The call toggles that notice's id in the set, moves the
     * count up or down by one, and redraws.
     */
    public void setCheackBoxCheacked(int pos){
        if (checkData.contains(data.get(pos).id)){
            checkData.remove(data.get(pos).id);
            selectedCounts--;
        }else{
            checkData.add(data.get(pos).id);
            selectedCounts++;
        }
        notifyDataSetChanged();
    }

    /**
     * Joins the selected ids with commas. HashSet iteration order is unspecified, so {"a","b"} may
     * give "a,b" or "b,a". An empty selection gives "".
     */
    public String getSetData(){
        StringBuffer buffer = new StringBuffer();
        for (String str:checkData) {
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(str);
        }
        return buffer.toString();
    }

    public int getSelectedCounts() {
        return selectedCounts;
    }
}
