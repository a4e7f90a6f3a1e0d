/*
 * Centers a child title container across the whole toolbar. After the standard measure pass, the
 * first RelativeLayout child found gets a layout width of 80% of the toolbar's measured width.
 * After the standard layout pass, that same first RelativeLayout is moved horizontally so it sits
 * in the middle, keeping the top and bottom the toolbar gave it. Other children, and any later
 * RelativeLayout, are left as the base Toolbar placed them.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

public class CenteredToolbar extends Toolbar {

    private static final double WIDTH_PERCENTAGE = 0.8;

    public CenteredToolbar(Context context) {
        super(context);
    }

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof RelativeLayout) {
                int parentWidth = this.getMeasuredWidth();
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // The width is taken from the toolbar's own measured width, for example 1000 px *
                // 0.8 = 800 px, cast down to an int.
                lp.width = (int) (parentWidth * WIDTH_PERCENTAGE);
                child.setLayoutParams(lp);
                break;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof RelativeLayout) {
                forceTitleCenter(child);
                break;
            }
        }
    }

    private void forceTitleCenter(View child) {
        int parentWidth = this.getMeasuredWidth();
        int childWidth = child.getMeasuredWidth();
        int startingPoint = (parentWidth - childWidth) / 2;
        // The child is re-laid out on its measured width. For a 1000 px toolbar and an 800 px
        // child, the start is (1000 - 800) / 2 = 100 and it spans 100 to 900. Integer division
        // drops any odd pixel.
        child.layout(startingPoint, child.getTop(), startingPoint + childWidth, child.getBottom());
    }
}
