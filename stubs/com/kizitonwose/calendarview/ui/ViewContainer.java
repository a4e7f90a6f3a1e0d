// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// holds the views of one day cell; callers subclass it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
