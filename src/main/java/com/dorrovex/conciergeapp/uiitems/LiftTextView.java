/*
 * TextView whose typeface comes from LiftFonts: each constructor calls init, which maps the font
 * attribute to a face.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrovex.LiftReminder.R;

public class LiftTextView extends AppCompatTextView {
    public LiftTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public LiftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LiftTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.font, defStyle, 0);

        // Reads index 0 of R.styleable.font with default 0, so 7 gives regular and an absent
        // attribute gives bold. The array is recycled right after, and LiftFonts.load must already
        // have run.
        int fontIndex = a.getInt(0, 0);
        a.recycle();

        Typeface mTypeface = LiftFonts.getFontByType(fontIndex);
        this.setTypeface(mTypeface);
    }

}
