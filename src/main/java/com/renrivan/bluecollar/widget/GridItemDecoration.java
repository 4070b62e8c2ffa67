/*
 * Draws a thin line on the right and below each grid item. getItemOffsets reserves one line width
 * on those two sides of every item, and onDraw fills exactly that reserved space in the shared
 * line colour. Because the offsets and the drawn strips use the same width, the lines sit in the
 * gaps without covering any item.
 */
package com.renrivan.bluecollar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrivan.bluecollar.R;

/**
 * 网格布局条目的分割线：每个条目的右侧和下方各一条细线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mDividerWidth;

    public GridItemDecoration(Context context) {
        // The width is at least 1 pixel, so a dimension that rounds to 0 still gives a visible
        // line.
        mDividerWidth = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.line_width));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.common_line));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including those in the last row and column, reserves space on the right and
        // at the bottom.
        outRect.set(0, 0, mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The bottom strip is extended by one divider width so it also covers the corner where
            // it meets this item's right-hand line.
            int right = child.getRight() + params.rightMargin + mDividerWidth;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 下方的线
            c.drawRect(left, bottom, right, bottom + mDividerWidth, mPaint);
            // 右侧的线
            c.drawRect(child.getRight() + params.rightMargin, top, child.getRight() + params.rightMargin + mDividerWidth,
                    bottom, mPaint);
        }
    }
}
