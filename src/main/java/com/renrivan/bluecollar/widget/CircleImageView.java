/*
 * Draws its image clipped to a circle. The circle is centred in the view and its diameter is the
 * shorter side. onSizeChanged rebuilds the clip path each time the size changes, and onDraw clips
 * the canvas to that path around the normal ImageView drawing.
 */
package com.renrivan.bluecollar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形显示图片的ImageView（头像）
 */
public class CircleImageView extends ImageView {

    private Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Centre-crop scales the image to cover the whole view, so the circle is filled with no
        // empty corners.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // For a 100×80 view the radius is 40, centred at (50, 40), so the circle touches the top
        // and bottom edges.
        float radius = Math.min(w, h) / 2f;
        mClipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 只在圆形区域内绘制图片
        int save = canvas.save();
        // The save/restore pair keeps the clip from leaking into drawing done after this view.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
