/*
 * A LinearLayout subclass whose constructors pass straight to the superclass and whose onMeasure
 * only calls the superclass, so it measures and lays out exactly like a LinearLayout.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HalfSquareLayout extends LinearLayout {

    public HalfSquareLayout(Context context){
        super(context);
    }

    public HalfSquareLayout(Context context, AttributeSet attr){
        super(context, attr, 0);
    }

    public HalfSquareLayout(Context context, AttributeSet attr,int defStyleAttr){
        super(context, attr,defStyleAttr, 0);
    }

    /**
     * The four-argument superclass constructor exists only from API level 21.
     */
    public HalfSquareLayout(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes){
        super(context, attr, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
