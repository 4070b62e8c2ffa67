/*
 * Shows an image with rounded corners. setUrl loads a network image into the view through Glide,
 * with a cross-fade and a placeholder. onSizeChanged rebuilds a rounded-rectangle clip path for
 * the current size, and onDraw clips to it around the normal ImageView drawing.
 */
package com.renrivan.bluecollar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;

/**
 * 圆角显示网络图片的ImageView
 */
public class RoundNetImageView extends ImageView {

    private Path mClipPath = new Path();

    public RoundNetImageView(Context context) {
        super(context);
    }

    public RoundNetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundNetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载网络图片
     */
    public void setUrl(String url) {
        // Glide is bound to the view's context. The placeholder shows until the image arrives, and
        // a 500 ms cross-fade then replaces it.
        Glide.with(getContext()).load(url)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 圆角半径取短边的十分之一
        float radius = Math.min(w, h) / 10f;
        mClipPath.reset();
        mClipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Clipping between save and restoreToCount confines the rounded shape to this view's own
        // drawing.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
