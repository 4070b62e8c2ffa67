/*
 * A single-line, transparent tab title that shares the bar's width equally with the others, with
 * an arrow drawable on its right. On each draw it cuts text longer than four characters and shifts
 * the canvas so the text and arrow are centred together. MenuFilterView swaps the arrow through
 * setCompoundDrawable as popups open and close.
 */
package com.renrivan.bluecollar.widget.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.utils.UnitConversionUtil;

public class MenuText extends AppCompatTextView {

    public MenuText(Context context) {
        this(context, null);
    }

    public MenuText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //设置右侧下拉箭头
        Drawable drawable = getResources().getDrawable(R.drawable.arrow_filter_down_rest);
        // Compound drawables need explicit bounds, or they are not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
        setCompoundDrawablePadding(UnitConversionUtil.dpToPx(getContext(), 8));
        this.setEllipsize(TextUtils.TruncateAt.END);//  "ccc...."
        this.setGravity(Gravity.CENTER);
        this.setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(getResources().getColor(R.color.color_4c4c4c));
        setBackgroundResource(R.color.transparent);
        // Zero width with weight 1 makes every title take an equal share of a horizontal
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        setLayoutParams(layoutParams);
    }

    /**
     * 根据下拉框是否弹出 切换上/下箭头
     *
     * @param up 是否显示向上箭头
     */
    public void setCompoundDrawable(boolean up) {
        // Same sizing as init but with 10dp padding instead of 8dp, so the spacing changes after
        // the first swap.
        Drawable drawable = up ? getResources().getDrawable(R.drawable.arrow_filter_up_rest) : getResources().getDrawable(R.drawable.arrow_filter_down_rest);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
        setCompoundDrawablePadding(UnitConversionUtil.dpToPx(getContext(), 10));
    }

    /**
     * 设置下拉箭头状态
     *
     * @param mSelected 是否选中
     */
    public void setArrowDownSelected(boolean mSelected) {
        // Always installs the same choosemore drawable, whatever the flag.
        Drawable drawable = getResources().getDrawable(R.mipmap.choosemore);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, drawable, null);
        setCompoundDrawablePadding(UnitConversionUtil.dpToPx(getContext(), 10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //调整按钮图片位置
        setTranslate(canvas);
        // Runs before super.onDraw, so the shortened text is what gets measured from the next pass
        // on.
        setViewText();
        super.onDraw(canvas);
    }

    /**
     * 调整控件内部 位置
     */
    private void setTranslate(Canvas canvas) {
        Drawable[] drawables = MenuText.this.getCompoundDrawables();
        if (drawables != null) {
            String text = getText().toString();
            float textWidth = getPaint().measureText(text);
            int drawablePadding = getCompoundDrawablePadding();
            //左侧图片
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;
                // Centres the block of left icon, padding and text, using the full view width
                // minus the block width, halved.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            //右侧图片
            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                float bodyWidth = textWidth + drawableRight.getIntrinsicWidth() + drawablePadding;
                // The right padding narrows the text area to the block width, and the translate
                // then centres it; e.g. width 200, text 60, icon 12, padding 10 gives a body of
                // 82, a right padding of 118 and a shift of 59.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
    }

    /**
     * 文本超过4个字时 截取前3个字并加省略号
     */
    private void setViewText() {
        String text = getText().toString().trim();

        // The endsWith check keeps an already cut label such as "Sha..." (6 characters) from being
        // cut again on every redraw; e.g. "Shanghai" becomes "Sha...".
        if (text.length() > 4 && !text.endsWith("...")) {
            setText(text.substring(0, 3) + "...");
        }
    }
}
