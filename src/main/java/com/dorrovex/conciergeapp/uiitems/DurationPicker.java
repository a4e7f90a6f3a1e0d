/*
 * Lets the user pick a duration, held as a whole number of minutes, using two NumberPickers: the
 * first shows hours and the second shows minutes. The constructor inflates a container under the
 * given dialog theme, creates both pickers, puts them in order and adds the view to the parent.
 * Both pickers share one value-change listener. It turns each step into a change in minutes,
 * clamps the new total to the bounds, rebuilds both pickers from that total and reports it. Set
 * the bounds before init: both start at zero and init clamps against them, so a duration passed
 * earlier becomes zero.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;
import com.tsongkha.spinnerdatepicker.NumberPickers;

/**
 * A view for selecting a duration in hours and minutes.
 * User can set the range of values (min and max).
 */
public class DurationPicker extends FrameLayout {

    /**
     * Hours picker and its text field; the field is the picker's first EditText child and is null
     * if the picker has none.
     */
    private NumberPicker mFtSpinner;
    private EditText mFtSpinnerInput;
    /**
     * Minutes picker and its text field, found the same way as for the hours picker.
     */
    private NumberPicker mInSpinner;
    private EditText mInSpinnerInput;

    private LinearLayout mPickerContainer;


    /**
     * Lower and upper bounds in minutes, set through setMinHeight and setMaxHeight; both start at
     * zero.
     */
    private int mMinDuration;

    private int mMaxDuration;

    /**
     * Selected duration in minutes; the values the pickers show are always derived from it in
     * updateSpinners.
     */
    private int mCurrentDuration;

    private OnDurationChangedListener mOnDurationChangedListener;

    /**
     * Scratch total the change listener uses to apply a step before the result is clamped.
     */
    private int mTempDuration;


    public DurationPicker(ViewGroup parent, int dialogStyle) {
        super(parent.getContext());

        LayoutInflater inflater = null;
        Context context = parent.getContext();
        // Inflating through a wrapper themed with dialogStyle gives the inflated pickers that
        // style instead of the parent's.
        Context dialogContext = new ContextThemeWrapper(context, dialogStyle);
        inflater = (LayoutInflater) dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (null != inflater) {
            inflater.inflate(R.layout.height_picker_container, this, true);
        }
        mPickerContainer = findViewById(io.intercom.android.R.id.parent);
        // Each step becomes a change in minutes added to the current total, rather than a fresh
        // read of both pickers, so a wrap of the minutes carries into the hours. Example: at 119
        // (1:59) the minutes picker wraps from 59 to 0, the total becomes 120, and updateSpinners
        // then shows 2 and 0. A jump of the hours from 23 to 0 adds 60, and a jump from 0 to 23
        // takes 60 away.
        NumberPicker.OnValueChangeListener onValueChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateInputState();
                mTempDuration = mCurrentDuration;
                if (picker == mFtSpinner) {
                    if (oldVal == 23 && newVal == 0) {
                        mTempDuration = mTempDuration + 60;
                    } else if (oldVal == 0 && newVal == 23) {
                        mTempDuration = mTempDuration + -60;
                    } else {
                        mTempDuration = mTempDuration + (newVal - oldVal) * 60;
                    }
                } else if (picker == mInSpinner) {
                    if (oldVal == 59 && newVal == 0) {
                        mTempDuration = mTempDuration + 1;
                    } else if (oldVal == 0 && newVal == 59) {
                        mTempDuration = mTempDuration - 1;
                    } else {
                        mTempDuration = mTempDuration + newVal - oldVal;
                    }
                } else {
                    // Only the two pickers built here carry this listener, so a call from any
                    // other picker is rejected.
                    throw new IllegalArgumentException();
                }
                // Clamping happens here. With a max of 90, a step of the hours from 1:30 to 2:30
                // gives 150, which is clamped to 90, and updateSpinners moves the hours picker
                // back to 1.
                setDuration(mTempDuration);
                updateSpinners();
                notifyHeightChanged();
            }
        };

        if (null != inflater) {
            mFtSpinner = (NumberPicker) inflater.inflate(R.layout.number_picker_height, mPickerContainer, false);
        }

        // The hours picker accepts 0 to 24 at this point, but updateSpinners sets it to 0 to 23 on
        // every sync.
        mFtSpinner.setId(R.id.pi_height);
        mFtSpinner.setMinValue(0);
        mFtSpinner.setMaxValue(24);
        // While the picker is long-pressed, its value steps every 1 ms.
        mFtSpinner.setOnLongPressUpdateInterval(1);
        mFtSpinner.setOnValueChangedListener(onValueChangeListener);
        mFtSpinnerInput = findEditText(mFtSpinner);

        if (null != inflater) {
            mInSpinner = (NumberPicker) inflater.inflate(R.layout.number_picker_height, mPickerContainer, false);
        }
        mInSpinner.setId(R.id.in_height);
        mInSpinner.setMinValue(0);
        mInSpinner.setMaxValue(59);
        mInSpinner.setOnLongPressUpdateInterval(1);
        mInSpinner.setOnValueChangedListener(onValueChangeListener);
        mInSpinnerInput = findEditText(mInSpinner);
        // Must run after both pickers exist, because it adds them to the container and sets their
        // keyboard actions.
        reorderSpinners();
        // Only the automatic accessibility setting is raised, so a value already set in layout or
        // code is kept.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // The view attaches itself to the parent, so callers must not add it again; a second
        // addView would fail because the view already has a parent.
        parent.addView(this);
    }

    /**
     * Minutes within the hour; for example, 125 gives 5.
     */
    private int getMinute(int mins){
       return mins % 60;
    }

    /**
     * Whole hours; for example, 125 gives 2.
     */
    private int getHours(int mins){
        return mins / 60;
    }

    /**
     * Returns the first EditText child of the picker, or null when it has none.
     */
    public static EditText findEditText(NumberPicker picker) {
        for (int i = 0, count = picker.getChildCount(); i < count; i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                return (EditText) picker.getChildAt(i);
            }
        }

        return null;
    }

    /**
     * Left empty and does not call super, so configuration changes never reach FrameLayout's own
     * handling.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    // Re-order spinners

    private void reorderSpinners() {

        // Clearing first removes whatever the layout placed in the container. Then hours go first
        // with the Next keyboard action, and minutes go last with Done.
        mPickerContainer.removeAllViews();
        mPickerContainer.addView(mFtSpinner);
        setImeOptions(mFtSpinner, 2, 0);
        mPickerContainer.addView(mInSpinner);
        setImeOptions(mInSpinner, 2, 1);
    }

    /**
     * Each picker except the last gets the Next keyboard action, and the last gets Done; with a
     * count of 2, index 0 gets Next and index 1 gets Done.
     */
    private void setImeOptions(NumberPicker spinner, int spinnerCount, int spinnerIndex) {

        final int imeOptions;
        if (spinnerIndex < spinnerCount - 1) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        TextView input = NumberPickers.findEditText(spinner);
        input.setImeOptions(imeOptions);
    }

    /**
     * Sets the lower bound in minutes and raises the current value to it when below; the pickers
     * are resynced, but the listener is not called.
     */
    public void setMinHeight(int minHeight) {
        mTempDuration = minHeight;
        mMinDuration = minHeight;

        if (mCurrentDuration < minHeight){
            mCurrentDuration = minHeight;
        }
        updateSpinners();
    }

    /**
     * Sets the upper bound in minutes and lowers the current value to it when above; the pickers
     * are resynced, but the listener is not called.
     */
    public void setMaxHeight(int maxHeight) {
         mTempDuration = maxHeight;
        mMaxDuration = maxHeight;

        if (mCurrentDuration > maxHeight){
            mCurrentDuration = maxHeight;
        }
        updateSpinners();
    }

    /**
     * Clamps the given minutes to the bounds and syncs the pickers, then installs the listener and
     * calls it at once with the clamped value.
     */
    public void init(int durationInMin,
                     OnDurationChangedListener onHeightChangedListener) {
        setDuration(durationInMin);
        updateSpinners();
        mOnDurationChangedListener = onHeightChangedListener;
        notifyHeightChanged();
    }

    /**
     * Sends the selection accessibility event first, then calls the listener if one is set.
     */
    private void notifyHeightChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (mOnDurationChangedListener != null) {
            mOnDurationChangedListener.onDurationChanged(this, mCurrentDuration);
        }
    }

    /**
     * Only wrapping differs between the branches: at either bound the wheels stop at their ends,
     * and elsewhere they wrap. The ranges are always 0 to 23 and 0 to 59. The pickers then show
     * the hours and minutes split from the total; for example, 1439 shows 23 and 59.
     */
    private void updateSpinners() {
        // Update values of each spinner based on current selections
        if (mCurrentDuration == mMinDuration) {

            mFtSpinner.setMinValue(0);
            mFtSpinner.setMaxValue(23);
            mFtSpinner.setWrapSelectorWheel(false);

            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(59);
            mInSpinner.setWrapSelectorWheel(false);
        } else if (mCurrentDuration == mMaxDuration) {

            mFtSpinner.setMinValue(0);
            mFtSpinner.setMaxValue(23);
            mFtSpinner.setWrapSelectorWheel(false);

            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(59);
            mInSpinner.setWrapSelectorWheel(false);
        } else {

            mFtSpinner.setMinValue(0);
            mFtSpinner.setMaxValue(23);
            mFtSpinner.setWrapSelectorWheel(true);

            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(59);
            mInSpinner.setWrapSelectorWheel(true);
        }
        mFtSpinner.setValue(getHours(mCurrentDuration));
        mInSpinner.setValue(getMinute(mCurrentDuration));
    }

    /**
     * Clamps to the bounds; the lower bound is checked first, so if min exceeds max the result is
     * min.
     */
    private void setDuration(int dutationInMin) {
        mCurrentDuration = dutationInMin;
        if (dutationInMin < mMinDuration) {
            mCurrentDuration = mMinDuration;
        } else if (dutationInMin > mMaxDuration) {
            mCurrentDuration = mMaxDuration;
        }
    }

    private void updateInputState() {
        // Make sure that if the user changes the value and the IME is active
        // for one of the inputs if this widget, the IME is closed. If the user
        // changed the value via the IME and there is a next input the IME will
        // be shown, otherwise the user chose another means of changing the
        // value and having the IME up makes no sense.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the first active field is handled, and the keyboard is hidden through this view's
        // window token.
        if (null != inputMethodManager) {
            if (inputMethodManager.isActive(mFtSpinnerInput)) {
                mFtSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (inputMethodManager.isActive(mInSpinnerInput)) {
                mInSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Fills the event from this view alone and returns true, so the child pickers add nothing
        // to it.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Stores min, max and current minutes along with the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mMinDuration, mMaxDuration, mCurrentDuration);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state written by onSaveInstanceState. Values come back as saved, without
        // clamping, and the listener is not called.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mMinDuration = ss.minHeight;
        mMaxDuration = ss.maxHeight;
        mCurrentDuration = ss.currentHeight;
        updateSpinners();
    }

    public int getCurrentHeight() {
        return mCurrentDuration;
    }


    /**
     * Parcelable snapshot of the two bounds and the current value, all in minutes.
     */
    private static class SavedState extends BaseSavedState {

        private final int minHeight;

        private final int maxHeight;

        private final int currentHeight;

        /**
         * Constructor called from onSaveInstanceState()
         */
        SavedState(Parcelable superState, int minHeight, int maxHeight,
                   int currentHeight) {
            super(superState);
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.currentHeight = currentHeight;
        }

        /**
         * Constructor called from CREATOR
         */
        private SavedState(Parcel in) {
            // Reads in the same order writeToParcel writes, min, max then current; changing one
            // side means changing the other.
            super(in);
            minHeight = in.readInt();
            maxHeight = in.readInt();
            currentHeight = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(minHeight);
            dest.writeInt(maxHeight);
            dest.writeInt(currentHeight);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
