/*
 * Shows a height, stored as total inches, as two NumberPickers for feet (1 to 10) and inches (0 to
 * 11), inflated into a container that attaches itself to the given parent. Both spinners share one
 * change listener that turns a spinner step into a change of total inches, clamps it to the
 * min/max range, resets both spinners from the result and reports it to an
 * OnHeightChangedListener. setMinHeight and setMaxHeight should be called before init, because
 * both bounds start at 0 and setHeight clamps the initial height against them. Min, max and
 * current height are kept across instance-state save and restore through SavedState.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorrovex.LiftReminder.R;
import com.tsongkha.spinnerdatepicker.NumberPickers;

public class HeightPicker extends FrameLayout {

    private NumberPicker mFtSpinner;
    private NumberPicker mInSpinner;
    private LinearLayout mPickerContainer;
    private EditText mFtSpinnerInput;
    private EditText mInSpinnerInput;

    /**
     * Scratch total used inside the change listener before clamping; the listener reloads it from
     * mCurrentHeight before each use.
     */
    private int mTempHeight;
    private int mMinHeight;
    private int mMaxHeight;
    /**
     * Height in total inches after clamping to the bounds; updateSpinners sets both spinners from
     * this value.
     */
    private int mCurrentHeight;
    private OnHeightChangedListener mOnHeightChangedListener;


    /**
     * Inches part of a total, e.g. 70 gives 10.
     */
    private int getIn(int inches) {
        return inches%12;
    }

    /**
     * Whole feet of a total, e.g. 70 gives 5, so 70 inches shows as 5 ft 10 in.
     */
    private int getFt(int inches) {
        return  inches/12;
    }


    /**
     * @param parent
     *            The parent that this view will be attached to.
     * @param dialogTheme
     *            Theme resource used to inflate the spinners.
     */
    public HeightPicker(ViewGroup parent, int dialogTheme) {
        super(parent.getContext());
        Context context = parent.getContext();
        // The spinners are inflated through this themed wrapper so that dialogTheme styles them.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, dialogTheme);
        LayoutInflater inflater = (LayoutInflater)contextWrapper
                .getSystemService (Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null)
            inflater.inflate(R.layout.height_picker_container, this, true);

        mPickerContainer = this.findViewById(io.intercom.android.R.id.parent);

        // shared by the ft and in spinners; wrapping a spinner carries over into the total height
        NumberPicker.OnValueChangeListener onChangeListener = (spinner, oldVal, newVal) -> {
            // Dismisses any open soft keyboard on either spinner input before the new value is
            // applied.
            updateInputState();
            mTempHeight = mCurrentHeight;
            if(spinner == mFtSpinner) {
                // A feet wrap from 10 to 1 counts as one foot up rather than nine down; setHeight
                // then clamps it, e.g. 120 with max 125 becomes 132 and then 125.
                if(oldVal == 10 && newVal == 1) {
                    mTempHeight += 12;
                } else if(oldVal == 1 && newVal == 10) {
                    mTempHeight += -12;
                } else {
                    mTempHeight += (newVal - oldVal)*12;
                }
            } else if (spinner == mInSpinner) {
                // An inches wrap from 11 to 0 carries one inch into the total, so 71 (5 ft 11 in)
                // becomes 72, and the feet spinner shows 6 once updateSpinners runs.
                if(oldVal == 11 && newVal == 0) {
                    mTempHeight += 1;
                } else if(oldVal == 0 && newVal == 11) {
                    mTempHeight += -1;
                } else {
                    // An ordinary step changes the total by the raw difference, e.g. inches 3 to 5
                    // adds 2.
                    mTempHeight += (newVal - oldVal);
                }
            } else {
                // The listener is attached only to the two spinners, so any other picker is
                // rejected.
                throw new IllegalArgumentException();
            }
            // Clamping and then setting both spinners again keeps them matched to the total, even
            // when a step went past a bound.
            setHeight(mTempHeight);
            updateSpinners();
            notifyHeightChanged();
        };

        // ft spinner
        if (inflater != null)
            mFtSpinner = (NumberPicker)inflater.inflate(R.layout.number_picker_height, mPickerContainer, false);
        mFtSpinner.setId(R.id.pi_height);
        mFtSpinner.setMinValue(1);
        mFtSpinner.setMaxValue(10);
        // An interval of 1 ms makes long-press stepping as fast as the picker allows.
        mFtSpinner.setOnLongPressUpdateInterval(1);
        mFtSpinner.setOnValueChangedListener(onChangeListener);
        // The input field is kept so that updateInputState can check whether the keyboard is
        // active on it.
        mFtSpinnerInput = findEditText(mFtSpinner);

        // in spinner
        if (inflater != null)
            mInSpinner = (NumberPicker)inflater.inflate(R.layout.number_picker_height, mPickerContainer, false);
        mInSpinner.setId(R.id.in_height);
        mInSpinner.setMinValue(0);
        mInSpinner.setMaxValue(11);
        mInSpinner.setOnLongPressUpdateInterval(1);
        mInSpinner.setOnValueChangedListener(onChangeListener);
        mInSpinnerInput = findEditText(mInSpinner);

        // add the spinners to the container in ft, in order
        reorderSpinners();

        // If not explicitly specified this view is important for accessibility.
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // The picker adds itself to parent, so callers must not add it again.
        parent.addView(this);
    }

    /**
     * @return the first EditText child of the picker, or null if there is none
     */
    public static EditText findEditText(NumberPicker parent) {
        // Scans direct children only, and the first EditText found is returned.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof EditText)
                return (EditText)parent.getChildAt(i);
        }
        return null;
    }

    private void reorderSpinners() {
        // Clearing first means a repeated call does not add the spinners twice; feet come first
        // and get Next, inches come last and get Done.
        mPickerContainer.removeAllViews();
        mPickerContainer.addView(mFtSpinner);
        setImeOptions(mFtSpinner, 2, 0);
        mPickerContainer.addView(mInSpinner);
        setImeOptions(mInSpinner, 2, 1);
    }

    /**
     * Sets the IME options for a spinner based on its ordering.
     *
     * @param spinner The spinner.
     * @param spinnerCount The total spinner count.
     * @param spinnerIndex The index of the given spinner.
     */
    private void setImeOptions(NumberPicker spinner, int spinnerCount, int spinnerIndex) {
        final int imeOptions;
        // Every spinner except the last gets Next: with count 2, index 0 gets Next and index 1
        // gets Done.
        if(spinnerIndex < spinnerCount - 1) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        EditText input = NumberPickers.findEditText(spinner);
        input.setImeOptions(imeOptions);
    }

    /**
     * Raises the current height to the new minimum if it is below it, then refreshes the spinners
     * without notifying the listener.
     */
    public void setMinHeight(int minHeight){
        mTempHeight=minHeight;
        mMinHeight=minHeight;
        if(mCurrentHeight < minHeight)
            mCurrentHeight=minHeight;

        updateSpinners();
    }

    /**
     * Lowers the current height to the new maximum if it is above it; no listener is notified.
     */
    public void setMaxHeight(int maxHeight){
        mTempHeight=maxHeight;
        mMaxHeight=maxHeight;
        if(mCurrentHeight > maxHeight)
            mCurrentHeight = maxHeight;

        updateSpinners();
    }

    /**
     * Initialize Height Picker.
     *
     * @param initialHeight The initial height in inches.
     * @param onHeightChangedListener How user is notified the height is changed, can be null.
     */
    public void init(int initialHeight,
                     OnHeightChangedListener onHeightChangedListener) {
        // Clamps initialHeight to the current bounds, e.g. with the bounds still at 0 any height
        // becomes 0.
        setHeight(initialHeight);
        updateSpinners();
        mOnHeightChangedListener = onHeightChangedListener;
        // Reports the clamped starting height once, so the listener can show it straight away.
        notifyHeightChanged();
    }

    private void notifyHeightChanged() {
        // The accessibility event is sent even when no listener is set.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (mOnHeightChangedListener != null) {
            mOnHeightChangedListener.onHeightChanged(this, mCurrentHeight);
        }
    }

    private void updateSpinners() {
        // no wrapping at the max and min heights
        if (mCurrentHeight == mMinHeight) {
            mFtSpinner.setMinValue(1);
            mFtSpinner.setMaxValue(10);
            mFtSpinner.setWrapSelectorWheel(false);
            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(11);
            mInSpinner.setWrapSelectorWheel(false);
        } else if (mCurrentHeight == mMaxHeight) {
            mFtSpinner.setMinValue(1);
            mFtSpinner.setMaxValue(10);
            mFtSpinner.setWrapSelectorWheel(false);
            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(11);
            mInSpinner.setWrapSelectorWheel(false);
        } else {
            mFtSpinner.setMinValue(1);
            mFtSpinner.setMaxValue(10);
            mFtSpinner.setWrapSelectorWheel(true);
            mInSpinner.setDisplayedValues(null);
            mInSpinner.setMinValue(0);
            mInSpinner.setMaxValue(11);
            mInSpinner.setWrapSelectorWheel(true);
        }

        // The spinner values are taken from the total, e.g. 70 gives feet 5 and inches 10.
        mFtSpinner.setValue(getFt(mCurrentHeight));
        mInSpinner.setValue(getIn(mCurrentHeight));
    }

    public int getCurrentHeight() {
        return mCurrentHeight;
    }

    /**
     * Clamps to the bounds, e.g. with bounds 48 to 96, 40 becomes 48 and 100 becomes 96.
     */
    private void setHeight(int height) {
        mCurrentHeight = height;
        if (height < mMinHeight) {
            mCurrentHeight = mMinHeight;
        } else if (height > mMaxHeight) {
            mCurrentHeight = mMaxHeight;
        }
    }

    private void updateInputState() {
        // Make sure that if the user changes the value and the
        // IME is active for one of the inputs, that it is hidden
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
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
        // Fills the event from this view alone and returns true without calling super, so child
        // views add nothing to it.
        onPopulateAccessibilityEvent(event);
        return true;
    }


    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mMinHeight, mMaxHeight, mCurrentHeight);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState; the spinners are refreshed but the
        // listener is not called.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mMinHeight = ss.minHeight;
        mMaxHeight = ss.maxHeight;
        mCurrentHeight = ss.currentHeight;
        updateSpinners();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends BaseSavedState {

        private final int minHeight;

        private final int maxHeight;

        private final int currentHeight;

        /**
         * Constructor called from {@link HeightPicker#onSaveInstanceState()}
         */
        SavedState(Parcelable superState, int minHeight, int maxHeight, int currentHeight) {
            super(superState);
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.currentHeight = currentHeight;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            // Reads min, max and current in the same order that writeToParcel writes them, and the
            // two orders must stay matched.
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

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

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
