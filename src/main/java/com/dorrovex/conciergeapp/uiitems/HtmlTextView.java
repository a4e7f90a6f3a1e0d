package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * {@link AppCompatTextView} that renders its initial text (for example from
 * <code>android:text</code> in <code>xml</code>) as <code>HTML</code>.
 */
public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(final Context context) {
        super(context);

        init();
    }


    public HtmlTextView(final Context context, final AttributeSet attrs) {
        // Passes the standard text view style so XML-inflated instances are styled like a plain
        // TextView.
        super(context, attrs, android.R.attr.textViewStyle);

        init();
    }


    public HtmlTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        init();
    }


    /**
     * Parse the current text of the view as <code>HTML</code>
     * and set the result.
     */
    private void init() {
        setText(Html.fromHtml(getText().toString()));
    }
}
