/*
 * LinearLayout that measures its height with the width's constraint, so it comes out square.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {
   public SquareLayout(Context context) {
      super(context);
   }

   public SquareLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr, 0);
   }

   public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // A width spec of exactly 300px also serves as the height spec, giving 300×300; with an
      // at-most width, the height gets the same bound.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
   }

}
