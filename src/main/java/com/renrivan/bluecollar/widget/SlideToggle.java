/*
 * An on/off switch drawn from bitmaps that can be tapped, dragged or set from code. init decodes
 * the on, off and knob bitmaps and derives a fixed view size and the knob's x range from them.
 * onTouchEvent moves the knob during a drag and, on release, starts a ValueAnimator toward the end
 * that matches isChecked. onDraw reads the animator on each frame. Once the animator stops, onDraw
 * snaps the knob to its end, returns to NORMAL, and calls the listener only if the state differs
 * from mLastChecked.
 */
package com.renrivan.bluecollar.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.utils.UnitConversionUtil;

@SuppressLint("NewApi")
public class SlideToggle extends View {

    /**
     * Duration in milliseconds for a knob travel equal to mMaxX; doLeftAnimation gives shorter
     * travels a proportional share of it.
     */
    private static final int SINGLE_JOURNEY_DURATION = 200;
    private ValueAnimator positionXAnimator;// 当前滑动位置的属性动画
    private boolean isChecked = false;// 标识当前的开关状态，开：true 关：false
    private Status mStatus = Status.NORMAL; //开关状态状态标识
    private Paint bmpPaint;

    private Bitmap mBmpOn;
    private Bitmap mBmpOff;
    private Bitmap mBmpToggle;
    private int mBgOffSet; //背景位图移动的Y偏移值
    private int mToggleOffset; //TOGGLE位图偏移的Y偏移值
    private float mViewWidth; //自定义View的宽
    private float mViewHeight; //自定义View的高

    private float mMaxX; //TOGGLE位图最大X轴坐标
    private float mDownX; //手指按下X坐标
    private float mOffSet; //TOGGLE每次移动的X轴偏移值
    private float mLastTouchX; //上一次手指的X坐标
    private float mCurrentPositionX; //TOGGLE当前的X轴位置
    private Resources mResources;
    private OnCheckedChangeListener mListener;
    private float mMinX = 0; //TOGGLE最小X轴坐标
    /**
     * Holds the state from the start of a press or a setChecked call, so a drag that ends in the
     * state it began with fires no callback.
     */
    private boolean mLastChecked = false; //控制按钮开关状态回调是否执行的标识
    private int mTransCircleColor = 0x3303A8F1;
    private Paint mTransCirclePaint;
    private int mTransCircleRadius;

    /**
     * Starts at a value equal to neither ACTION_DOWN nor ACTION_MOVE, so no press circle is drawn
     * before the first touch.
     */
    private int mTouchAction = 10086;
    private ViewParent mParent;

    public SlideToggle(Context context) {
        super(context);
        init(context);
    }

    public SlideToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //初始化属性
    private void init(Context context) {
        bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG);
        mResources = getContext().getResources();
        // The bitmaps have to be decoded before the size math below, which reads their widths and
        // heights.
        setResources(R.drawable.slide_toggle_on, R.drawable.slide_toggle_off, R.drawable.slide_toggle);
        // Touch taps are handled in onTouchEvent, which does not pass events to the superclass.
        // This listener is therefore reached through performClick(), for example from key events.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = !isChecked;
                mStatus = Status.CHECKPROCESSING;
                doLeftAnimation();
            }
        });
        // Example: an 80 px wide on-bitmap and a 40x40 px knob give a 120 by 80 view, with mMinX
        // 20 and mMaxX 120-40-20 = 60, so the knob travels 40 px.
        mViewWidth = mBmpOn.getWidth() + mBmpToggle.getWidth();
        mViewHeight = mBmpToggle.getHeight() * 2;
        mMinX = mBmpToggle.getWidth() / 2;
        mMaxX = mViewWidth - mBmpToggle.getWidth() - mBmpToggle.getWidth()
                / 2;
        mTransCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG);
        mTransCirclePaint.setColor(mTransCircleColor);
        mToggleOffset = mBmpToggle.getWidth() / 2;
        mTransCircleRadius = mBmpToggle.getHeight();
        // Centres the background bitmap vertically. With the 80 px tall view and a 24 px tall
        // background, the background is drawn at y 28.
        mBgOffSet = (int) (mViewHeight / 2.0f - (float) mBmpOn.getHeight()
                / 2);
        mCurrentPositionX = mMinX;
    }

    //设置三张位图资源
    public void setResources(int resOn, int resOff, int resToggle) {
        // Only the images are replaced. The size and x range derived in init are not recomputed,
        // so later calls with bitmaps of other sizes keep the old geometry.
        mBmpOn = BitmapFactory.decodeResource(mResources, resOn);
        mBmpOff = BitmapFactory.decodeResource(mResources, resOff);
        mBmpToggle = BitmapFactory.decodeResource(mResources, resToggle);
    }

    //重绘
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        drawBackgroundState(canvas);
        if (mStatus == Status.CHECKPROCESSING) {
            // While the animator runs, the knob is drawn at the animated x and invalidate()
            // requests the next frame. This keeps onDraw looping until the animator finishes.
            if (positionXAnimator.isRunning()) {
                // 画toggle
                mCurrentPositionX = (Float) positionXAnimator.getAnimatedValue();
                canvas.drawBitmap(mBmpToggle, mCurrentPositionX,
                        0 + mToggleOffset, bmpPaint);
                invalidate();
            } else {
                // The first draw after the animator ends settles the state: the knob snaps to its
                // end, the status resets, and the change callback fires at most once per
                // animation.
                mCurrentPositionX = isChecked ? mMaxX : mMinX;
                mStatus = Status.NORMAL;
                if (mListener != null && mLastChecked != isChecked) {
                    mListener.onCheckedChange(isChecked);
                }
                mLastChecked = isChecked;
            }

        }
        // 按下或拖动时画透明圆圈
        if (mTouchAction == MotionEvent.ACTION_DOWN
                || mTouchAction == MotionEvent.ACTION_MOVE) {
            canvas.drawCircle(mCurrentPositionX + mToggleOffset,
                    mViewHeight / 2.0f, mTransCircleRadius,
                    mTransCirclePaint);
        }

        // 画toggle
        canvas.drawBitmap(mBmpToggle, mCurrentPositionX,
                0 + mToggleOffset, bmpPaint);
    }

    //绘制背景图片
    private void drawBackgroundState(Canvas canvas) {
        // The background starts at x = mMinX, the knob's own left limit. In the example geometry
        // it spans 20 to 100, so at mMaxX the knob's right edge (60 + 40) meets the background's
        // right edge.
        if (isChecked) {
            canvas.drawBitmap(mBmpOn, mMinX, mBgOffSet, bmpPaint);
        } else {
            canvas.drawBitmap(mBmpOff, mMinX, mBgOffSet,
                    bmpPaint);
        }
    }

    //监听手指点击事件，用以执行滑动动画
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Saved so that onDraw shows the press circle only during DOWN and MOVE; any other action
        // hides the circle at the next draw.
        mTouchAction = event.getActionMasked();
        switch (mTouchAction) {
            //按下时不切换状态
            case MotionEvent.ACTION_DOWN:
                attemptClaimDrag();
                mLastChecked = isChecked;
                mStatus = Status.PRESSED;
                mDownX = event.getX();
                mLastTouchX = mDownX;
                invalidate();
                break;
            //松开时，根据滑动距离
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                // A travel of 3 px or less between down and up counts as a tap and flips the
                // state. A longer drag keeps the state set by the last MOVE.
                if (Math.abs(upX - mDownX) <= 3) {
                    isChecked = isChecked ? false : true;
                }
                // The animation starts from the knob's current x, so a partial drag is finished
                // toward whichever end isChecked names.
                mStatus = Status.CHECKPROCESSING;
                doLeftAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                attemptClaimDrag();
                mStatus = Status.PRESSED;
                float currentX = event.getX();
                // The knob follows half of the finger's movement, so a 10 px move shifts it 5 px;
                // the result is then clamped to [mMinX, mMaxX].
                mOffSet = (currentX - mLastTouchX) / 2;
                mLastTouchX = currentX;
                float moveToX = mCurrentPositionX + mOffSet;
                moveToX = Math.max(mMinX, Math.min(moveToX, mMaxX));
                mCurrentPositionX = moveToX;

                // Crossing the midpoint during a drag flips the state at once, before the finger
                // is lifted.
                if (isCurrentPostionTurnOn()) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                invalidate();
                break;
        }
        return true;
    }

    //防止请求父容器不拦截事件，导致左右拖动无效
    private void attemptClaimDrag() {
        // The parent is looked up once and cached. The request stops scrolling parents from taking
        // over a sideways drag.
        if (mParent == null) {
            mParent = getParent();
        }
        mParent.requestDisallowInterceptTouchEvent(true);
    }

    //根据开关状态执行滑动动画
    private void doLeftAnimation() {
        float locationX = isChecked ? mMaxX
                : mMinX;
        // The duration scales with distance divided by mMaxX. In the example geometry, a full 40
        // px travel takes 200*40/60, about 133 ms, and a knob already at its target gets 0 ms.
        int duration = (int) (SINGLE_JOURNEY_DURATION * Math.abs(locationX
                - mCurrentPositionX) / mMaxX);
        // onDraw reads only the animator stored in this field.
        positionXAnimator = ValueAnimator.ofFloat(mCurrentPositionX, locationX);
        positionXAnimator.setDuration(duration);
        positionXAnimator.start();
        invalidate();
    }

    //将dp转换成px
    private int dp(int dp) {
        return UnitConversionUtil.dpToPx(getContext(), dp);
    }

    //判断当前位置是否处于开启一侧
    private boolean isCurrentPostionTurnOn() {
        // The on side means the knob's centre is at or past the view's horizontal middle. With the
        // example numbers this is x >= 40, halfway between 20 and 60.
        return mCurrentPositionX + mBmpToggle.getWidth() / 2 >= mViewWidth / 2.0F;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, so the view always takes the size derived from its
        // bitmaps.
        this.setMeasuredDimension((int) mViewWidth, (int) mViewHeight);
    }

    //供使用者控制开关状态
    public void setChecked(boolean isChecked) {
        // Setting the current value does nothing. Otherwise mLastChecked keeps the old value, so
        // the listener fires when the animation ends, just as it does for a change made by the
        // user.
        if (this.isChecked != isChecked) {
            mLastChecked = this.isChecked;
            this.isChecked = isChecked;
            mStatus = Status.CHECKPROCESSING;
            doLeftAnimation();
        }

    }

    //得到当前的开关状态
    public boolean isChecked() {
        return isChecked;
    }

    public void recyle() {
        if (mBmpOn != null) {
            // Recycled bitmaps cannot be drawn, so the view must not be drawn again after this
            // call.
            mBmpOn.recycle();
        }
        if (mBmpOff != null) {
            mBmpOff.recycle();
        }
        if (mBmpToggle != null) {
            mBmpToggle.recycle();
        }
    }

    //开关状态回调事件监听
    public interface OnCheckedChangeListener {
        public void onCheckedChange(boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mListener = listener;
    }

    //开关动画状态标识：按下、普通、正在执行
    private enum Status {
        PRESSED, NORMAL, CHECKPROCESSING
    }
}
