/*
 * A full-screen image preview. The caller passes a list of URLs and a start index through putData;
 * onCreate builds one Glide-loaded ImageView per URL, and a ViewPager shows them starting at that
 * index.
 */
package com.renrivan.bluecollar.friends;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MyViewPagerAdapter;
import com.renrivan.bluecollar.base.BaseActivty;

import java.util.ArrayList;
import java.util.List;

/*
*
* 图片预览界面
* */
public class PicturePreviewActivity extends BaseActivty {


    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Unbinder unbinder;

    private List<String> picUrlList;
    private int position;

    private List<ImageView> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        unbinder = ButterKnife.bind(this);
        setTitle("图片预览");
        mList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Without extras no pages are built and the pager gets no adapter.
        if (bundle!=null){
            picUrlList = bundle.getStringArrayList("PICURLS");
            // getInt returns 0 when the key is absent, so the preview then opens on the first
            // image.
            position = bundle.getInt("POSITION");
            initViews();
        }

    }

    /**
     * The keys here must match the ones read in onCreate.
     */
    public static Bundle putData(ArrayList<String> picUrls , int position){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("PICURLS",picUrls);
        bundle.putInt("POSITION",position);
        return bundle;
    }

    private void initViews() {
        // Every image view is created and its load started up front, one per URL, before the pager
        // is set up.
        for (int i = 0 ; i < picUrlList.size() ; i ++){
            ImageView imageView = new ImageView(this);
            // CENTER shows each image at its own size, centred and not scaled.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // 普通ImageView
            Glide.with(this).load(picUrlList.get(i)).transition(
                    new DrawableTransitionOptions().crossFade(500)).apply(
                    new RequestOptions().placeholder(R.drawable.head_default)).into(imageView);
            mList.add(imageView);
        }
        initBanner();
    }

    private void initBanner() {
        viewPager.setAdapter(new MyViewPagerAdapter(mList));
        // Must run after setAdapter so the pager has pages to move to.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
