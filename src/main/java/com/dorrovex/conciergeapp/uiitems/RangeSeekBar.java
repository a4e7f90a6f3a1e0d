/*
 * Keeps the range as two values with mLeft ≤ mRight inside [mMin, mMax]. toX maps a value to x and
 * toValue maps x back, over the padded width less one thumb radius at each end, so a thumb at
 * either end is drawn fully inside the view. onMeasure sizes the height from one line of label
 * text, a gap and a thumb diameter. onDraw puts the track and thumbs at the bottom with the labels
 * above them. A touch picks a thumb on down and moves it through moveTo until up or cancel.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range between a minimum and a maximum. A label is drawn above
 * each thumb: the text given with set*ProgressDescription, or the rounded value until one is
 * given. A touch moves the thumb nearer to it, and the left thumb never passes the right one.
 * Only moves by the user reach the listener.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    }

    private float mMin = 0;
    private float mMax = 100;
    private float mLeft = 0;
    private float mRight = 100;
    private String mLeftDesc;
    private String mRightDesc;
    private OnRangeChangedListener mListener;

    /**
     * 0 none, 1 left, 2 right: the thumb being dragged.
     */
    private int mDragging = 0;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The constructor sets these from dp values: 10 dp for the radius and 4 dp for the gap between
     * label and thumb.
     */
    private float mThumbRadius;
    private float mGap;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        mGap = 4 * density;

        // This fallback blue is used unless the theme's colorAccent resolves to a plain color int.
        int accent = 0xFF2196F3;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true)
                && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
            accent = tv.data;

        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(3 * density);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mRangePaint.setColor(accent);
        mRangePaint.setStrokeWidth(3 * density);
        mRangePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Sets the ends of the bar; the thumbs are kept inside it. A max not above min is raised to
     * min + 1.
     */
    public void setRange(float min, float max) {
        mMin = min;
        // For example, setRange(50, 20) gives min 50 and max 51. setValue then clamps both thumbs
        // into that span and drops any label texts.
        mMax = max > min ? max : min + 1;
        setValue(mLeft, mRight);
    }

    /**
     * Places the thumbs without calling the listener and drops the label texts, so the labels
     * show the values.
     */
    public void setValue(float leftValue, float rightValue) {
        // Arguments given in the wrong order are sorted before clamping, so setValue(80, 20) gives
        // left 20 and right 80.
        mLeft = clamp(Math.min(leftValue, rightValue));
        mRight = clamp(Math.max(leftValue, rightValue));
        mLeftDesc = null;
        mRightDesc = null;
        invalidate();
    }

    public void setLeftProgressDescription(String text) {
        mLeftDesc = text;
        invalidate();
    }

    public void setRightProgressDescription(String text) {
        mRightDesc = text;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    private float clamp(float v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    private float left() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float width() {
        // The width is at least 1, so toValue never divides by zero before the view is laid out.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius);
    }

    private float toX(float value) {
        // Example: with min 0, max 100, no padding, a 30px radius and a 660px view, the span is
        // 600, so the value 25 maps to 30 + 150 = 180.
        return left() + (value - mMin) / (mMax - mMin) * width();
    }

    private float toValue(float x) {
        // The result is clamped, so a touch beyond either end of the track gives min or max.
        return clamp(mMin + (x - left()) / width() * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The height is one text line plus the gap, the thumb diameter and the vertical padding.
        // resolveSize lets an exact spec, or a smaller at-most spec, override it.
        int h = (int) Math.ceil(fm.descent - fm.ascent + mGap + 2 * mThumbRadius)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb centres sit one radius above the bottom padding, so the circles reach the
        // bottom of the content area.
        float y = getHeight() - getPaddingBottom() - mThumbRadius;
        float xl = toX(mLeft);
        float xr = toX(mRight);
        canvas.drawLine(left(), y, left() + width(), y, mTrackPaint);
        canvas.drawLine(xl, y, xr, y, mRangePaint);
        canvas.drawCircle(xl, y, mThumbRadius, mRangePaint);
        canvas.drawCircle(xr, y, mThumbRadius, mRangePaint);

        // The baseline is placed so the text's descent ends one gap above the top of the thumbs.
        float textY = y - mThumbRadius - mGap - mTextPaint.getFontMetrics().descent;
        // Each label is centred on its thumb and, without a description, shows Math.round of the
        // value, so 49.5 shows as 50.
        canvas.drawText(mLeftDesc != null ? mLeftDesc : String.valueOf(Math.round(mLeft)), xl, textY, mTextPaint);
        canvas.drawText(mRightDesc != null ? mRightDesc : String.valueOf(Math.round(mRight)), xr, textY, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The nearer thumb is picked. With the left thumb at x 100 and the right at 300, a
                // touch at 180 gives dl 80 and dr 120, so the left thumb moves.
                float dl = Math.abs(x - toX(mLeft));
                float dr = Math.abs(x - toX(mRight));
                // With both thumbs at one place, the side of the touch decides.
                if (dl == dr)
                    mDragging = x < toX(mLeft) ? 1 : 2;
                else
                    mDragging = dl < dr ? 1 : 2;
                // This keeps a scrolling parent from taking the gesture while a thumb is dragged.
                // The flag is released again on up or cancel.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                // The thumb jumps to the touch at once, so a tap alone moves it.
                moveTo(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mDragging != 0)
                    moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
                // performClick runs only when a thumb was being dragged, which sends the click to
                // accessibility services.
                if (mDragging != 0)
                    performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        // Other actions, such as a second pointer going down, get View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(float x) {
        float v = toValue(x);
        // The moved thumb stops at the other one, so left never passes right, though the two can
        // meet.
        if (mDragging == 1)
            v = Math.min(v, mRight);
        else
            v = Math.max(v, mLeft);
        // When the value is unchanged there is no redraw and no listener call, so repeated moves
        // at one value stay quiet.
        if ((mDragging == 1 && v == mLeft) || (mDragging == 2 && v == mRight))
            return;
        if (mDragging == 1)
            mLeft = v;
        else
            mRight = v;
        invalidate();
        // isFromUser is always true here, because setValue and setRange never call the listener.
        if (mListener != null)
            mListener.onRangeChanged(this, mLeft, mRight, true);
    }
}
