// Small working replacement of the spinner date picker's NumberPickers helper
// (com.tsongkha.spinnerdatepicker, not served here): finds the text field inside a NumberPicker.
package com.tsongkha.spinnerdatepicker;

import android.widget.EditText;
import android.widget.NumberPicker;

public final class NumberPickers {

    private NumberPickers() {
    }

    /**
     * @return the first EditText child of the picker, or null if there is none
     */
    public static EditText findEditText(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText)
                return (EditText) picker.getChildAt(i);
        }
        return null;
    }
}
