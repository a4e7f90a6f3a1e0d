/*
 * Builds a form, one RecyclerView row per field, for entering an activity's type, date, time and
 * either a duration or a step count. mList holds the visible rows, and setUI rebuilds it from the
 * chosen type and track-by mode. Each row's binder opens a picker or editor whose callback writes
 * to the adapter's fields and then calls checkIfCompletData. That method tells the registered
 * listener whether the form is complete, and the getters expose the entered values.
 * checkIfCompletData calls mListener without a null check, so setUIListener must be called before
 * the user can change any value.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.ActivityTypeList;
import com.dorrovex.conciergeapp.api.items.LiftActivityItem;
import com.dorrovex.conciergeapp.uiitems.DurationDialog;
import com.dorrovex.conciergeapp.uiitems.DurationDialogBuilder;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddOtherActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types, also stored as ActivityItem.type. Only TRACK_BY_TYPE gets its own layout and
     * holder.
     */
    private static final int ACTIVITY_TYPE = 0;
    private static final int DATE_TYPE = 1;
    private static final int TIME_TYPE = 2;
    private static final int TRACK_BY_TYPE = 3;
    private static final int DURATION_TYPE = 4;
    private static final int TOTALSTEPS_TYPE = 5;

    final private Context mContext;

    //Steps vs Duration
    private List<ActivityItem> mList = new ArrayList<>();
    /**
     * Row descriptors are created once and reused each time setUI rebuilds mList, so their data
     * survives rebuilds. trackByItem.data is 0 for tracking by duration and 1 for tracking by
     * steps.
     */
    ActivityItem activityItem = new ActivityItem(ACTIVITY_TYPE, R.string.add_active_type);
    ActivityItem dateItem = new ActivityItem(DATE_TYPE, R.string.add_date);
    ActivityItem trackByItem = new ActivityItem(TRACK_BY_TYPE, R.string.add_trackbytime, 0);

    ActivityItem timeItem = new ActivityItem(TIME_TYPE, R.string.add_time);
    ActivityItem durationItem = new ActivityItem(DURATION_TYPE, R.string.add_duration);

    ActivityItem stepsItem = new ActivityItem(TOTALSTEPS_TYPE, R.string.add_steps);


    private LiftActivityItem mActivityType = null;

    /**
     * Holds both the date and the time of day. The date and time rows both write it through the
     * shared myCalendar.
     */
    private Date mAddDate;
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Stored in seconds, while the duration dialog works in minutes.
     */
    private int mAddDuration;
    private int mAddSteps;

    private int blackColor;

    private ActivityUIListener mListener;

    public interface ActivityUIListener {
        void enableButton(boolean enabled);
    }

    AddOtherActivityAdapter(Context context) {
        this.mContext = context;
        mAddDate = new Date();
        blackColor = this.mContext.getResources()
                .getColor(R.color.black);
        setUI();
    }

    LiftActivityItem getActivityType() {
        return mActivityType;
    }

    Date getAddDate() {
        return mAddDate;
    }

    int getDuration() {
        return mAddDuration;
    }
    int getSteps() {
        return mAddSteps;
    }

    /**
     * True when tracking by steps.
     */
    public boolean getMode() {
        return trackByItem.data == 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of mList falls back to ACTIVITY_TYPE.
        if(mList.size() > position)
            return mList.get(position).type;
        return ACTIVITY_TYPE;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // Every type except the track-by row shares the label-plus-text-field layout.
        if(viewType != TRACK_BY_TYPE) {   //TODO custom class for each type
            view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_other_a_item, parent, false);
            return new ViewHolderAddItem(view);
        }
        else {
            view = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_other_a2_item, parent, false);
            return new ViewHolder2AddItem(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        if(getItemViewType(position) != TRACK_BY_TYPE)
            ((ViewHolderAddItem) holder).onBindViewHolder(holder, position);
        else
            ((ViewHolder2AddItem) holder).onBindViewHolder( position);
    }

    void setUIListener(ActivityUIListener listener) {
        mListener = listener;
    }

    /**
     * With no type chosen the form is incomplete. Walking needs a positive duration in duration
     * mode or positive steps in steps mode, and every other type needs a positive duration. For
     * example, walking in steps mode with 0 steps disables the button. The date does not count
     * because mAddDate is set in the constructor.
     */
    private void checkIfCompletData() {

        boolean enabled = false;

        if(mActivityType != null) {
            if(mActivityType.getItem().getId() == ActivityTypeList.Walking.getId()) {
                if (trackByItem.data == 0) { //duration walking
                    if (mAddDuration > 0)
                        enabled = true;
                } else {//steps walking
                    if (mAddSteps > 0)
                        enabled = true;
                }
            }
            else {
                if (mAddDuration > 0)
                    enabled = true;
            }
        }

        mListener.enableButton(enabled);
    }

    /**
     * The type and date rows always come first. Walking adds the track-by row, then either time
     * and duration or steps. Any other type, or no type yet, adds time and duration.
     */
    private void setUI() {

        mList.clear();
        mList.add(activityItem);
        mList.add(dateItem);

        if(mActivityType != null) {
            if (mActivityType.getItem().getId() == ActivityTypeList.Walking.getId()) {
                mList.add(trackByItem);
                if (trackByItem.data == 0) {//Duration
                    mList.add(timeItem);
                    mList.add(durationItem);
                } else {
                    mList.add(stepsItem);
                }
            }
            else {
                mList.add(timeItem);
                mList.add(durationItem);
            }
        }
        else {
            mList.add(timeItem);
            mList.add(durationItem);
        }
    }

    private class ViewHolderAddItem extends RecyclerView.ViewHolder {
        private final TextView itemName;
        private final AutoCompleteTextView itemValue;
        TimePickerDialog timePicker;

        ViewHolderAddItem(View view) {
            super(view);
            itemName = view.findViewById(R.id.label_name); //reuse
            itemValue = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            ActivityItem item = mList.get(position);
            // rc is a string resource id for the row label.
            itemName.setText(item.rc);

            switch (item.type) {
                case ACTIVITY_TYPE:
                    setAddActiveType();
                    break;
                case DATE_TYPE:
                    setAddDate();
                    break;
                case TIME_TYPE:
                    setAddTime();
                    break;
                case TRACK_BY_TYPE:
                    setTrackBy();
                    break;
                case DURATION_TYPE:
                    setAddDuration();
                    break;
                case TOTALSTEPS_TYPE:
                    setAddSteps();
                    break;
            }
        }

        private void setAddActiveType() {
            // Input type TYPE_NULL, no touch focus and a click listener make the field act like a
            // button that opens a dialog, with no keyboard.
            itemValue.setInputType(InputType.TYPE_NULL);

            List<LiftActivityItem> lst = ActivityTypeList.getOrderedItems(mContext.getResources()
                    .getStringArray(R.array.activity_arrays));

            ArrayAdapter<LiftActivityItem> adapter =
                    new ArrayAdapter<LiftActivityItem>(mContext, R.layout.liftseldlg_singlechoice, lst);

            setActivityTypeValue();

            itemValue.setFocusableInTouchMode(false);
            itemValue.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(R.string.dlg_choose_activity_title);

                builder.setNegativeButton("cancel", (dialog, which) -> dialog.dismiss());

                // Preselects the current type by matching ids. The value -1 leaves nothing
                // checked.
                int checked = -1;
                for (int i = 0; i < lst.size(); i++)
                    if (mActivityType != null && lst.get(i).getItem().getId() == mActivityType.getItem().getId())
                        checked = i;

                // setUI rebuilds the rows before notifyDataSetChanged, so a switch to or from
                // walking shows the right fields.
                builder.setSingleChoiceItems(adapter, checked, (dialog, which) -> {
                    mActivityType = adapter.getItem(which);
                    setActivityTypeValue();
                    setUI();
                    checkIfCompletData();
                    notifyDataSetChanged();
                    dialog.dismiss();
                });
                builder.show();
            });
        }

        private void setActivityTypeValue() {
            if(mActivityType != null)
                itemValue.setText(mActivityType.toString());
            else
                itemValue.setText("");
        }

        private void setAddDate() {

            Date date = mAddDate;

            itemValue.setInputType(InputType.TYPE_NULL);
            // Loads mAddDate into the shared calendar so the picker opens on the current value.
            myCalendar.setTime(date != null ? date : new Date(new Date().getTime() - 25 * 365 * 24 * 60 * 60 * 1000L));

            if(date != null) {
                itemValue.setText(TimeToString.getStringFromCalendar(mContext, myCalendar));
            }
            else
                itemValue.setText("");

            itemValue.setFocusableInTouchMode(false);
            itemValue.setOnClickListener(v -> {

                int targetYear, targetMonth, targetDay;

                targetYear = myCalendar.get(Calendar.YEAR);
                targetMonth = myCalendar.get(Calendar.MONTH);
                targetDay = myCalendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(mContext, R.style.LiftDialogTheme, (view1, selectedyear, selectedmonth, selectedday) -> {

                    // Only year, month and day change, so the hour and minute already in the
                    // calendar are kept.
                    myCalendar.set(selectedyear,selectedmonth,selectedday);
                    itemValue.setText(TimeToString.getStringFromCalendar(mContext, myCalendar));
                    mAddDate = myCalendar.getTime();
                    checkIfCompletData();

                }, targetYear, targetMonth, targetDay);
                // Future days cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(new Date().getTime());
                mDatePicker.show();

                // Not usual method to change color
                mDatePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(blackColor);
                mDatePicker.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(blackColor);


            });
        }

        private void setAddTime() {
            itemValue.setInputType(InputType.TYPE_NULL);

            Date date = mAddDate;
            myCalendar.setTime(date != null ? date : new Date(new Date().getTime() - 25 * 365 * 24 * 60 * 60 * 1000L));
            if(date != null) {
                int hours = myCalendar.get(Calendar.HOUR_OF_DAY);
                int minutes = myCalendar.get(Calendar.MINUTE);

                itemValue.setText(TimeToString.houresAndMinutes12PMToString(hours, minutes));
            }
            else
                itemValue.setText("");

            itemValue.setFocusableInTouchMode(false);
            itemValue.setOnClickListener(v -> {

                int targethour, targetminute;

                targethour = myCalendar.get(Calendar.HOUR_OF_DAY);
                targetminute = myCalendar.get(Calendar.MINUTE);

                // A 12-hour picker, matching the 12-hour text shown in the field.
                boolean is24HView = false;
                timePicker = new TimePickerDialog(mContext, R.style.LiftTimePickerWidgetStyle, (view, hourOfDay, minute1) -> {
                    itemValue.setText(TimeToString.houresAndMinutes12PMToString(hourOfDay, minute1));

                    // Only hour and minute change, keeping the selected day.
                    myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalendar.set(Calendar.MINUTE, minute1);
                    mAddDate = myCalendar.getTime();
                    checkIfCompletData();
                }, targethour, targetminute, is24HView);

                timePicker.show();

                // Not usual method to change color
                timePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(blackColor);
                timePicker.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(blackColor);
            });
        }

        private void setTrackBy() {
        }

        private void setAddDuration() {
            itemValue.setInputType(InputType.TYPE_NULL);

            setDurationValue();

            itemValue.setFocusableInTouchMode(false);

            itemValue.setOnClickListener(view -> {
                DurationDialog dialog = new DurationDialogBuilder()
                        .context(mContext)
                        .minDuration(1)
                        .maxHeight(60*24)
                        .callback((duration, minutes) -> {
                            // Example: 90 minutes are stored as 5400 seconds, and defaultDuration
                            // turns that back into 5400 / 60 = 90.
                            mAddDuration = minutes * 60; //minutes * 60 = seconds
                            setDurationValue();
                            checkIfCompletData();
                        }).defaultDuration(mAddDuration / 60)
                        .build();

                // Recoloured in the show listener because the buttons are only available once the
                // dialog is shown.
                dialog.setOnShowListener(di -> {
                    Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    if (b != null) {
                        b.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }
                    Button b2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (b2 != null) {
                        b2.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    }
                });

                dialog.show();
            });
        }

        private void setDurationValue() {
            if(mAddDuration > 0)
                itemValue.setText(TimeToString.secondsToHoursMinutesString(mAddDuration));
            else
                itemValue.setText("");
        }

        private void setAddSteps() {
            // Unlike the other rows, this one is typed directly, with a numeric keyboard.
            itemValue.setInputType(InputType.TYPE_CLASS_NUMBER);

            setStepsValue();

            itemValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Empty or unparsable text, such as "" or a number too large for an int,
                        // counts as 0 steps, which leaves the form incomplete.
                        mAddSteps = Integer.parseInt(charSequence.toString());
                    }
                    catch (Exception e) {
                        mAddSteps = 0;
                    }

                    checkIfCompletData();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        private void setStepsValue() {
            // Zero is shown as empty text so the field does not show "0".
            if (mAddSteps > 0)
                itemValue.setText(Integer.toString(mAddSteps));
            else
                itemValue.setText("");
        }
    }

    /**
     * One form row. rc is the label resource, type is the view type, and data is read only for the
     * track-by row, as its mode.
     */
    class ActivityItem {
        public int rc;
        public int type;
        public int data;

        public ActivityItem(int type, int textRes) {
            this.type = type;
            rc = textRes;
            data = 0;
        }

        public ActivityItem(int type, int textRes, int data) {
            this.type = type;
            rc = textRes;
            this.data = data;
        }
    }

    private class ViewHolder2AddItem extends RecyclerView.ViewHolder {
        AppCompatRadioButton itemDuration;
        AppCompatRadioButton itemSteps;

        public ViewHolder2AddItem(View itemView) {
            super(itemView);
            itemDuration = itemView.findViewById(R.id.radio_duration);
            itemSteps = itemView.findViewById(R.id.radio_steps);
        }

        public void onBindViewHolder(int position) {

            // The row at this position is the track-by descriptor that setUI placed in mList.
            trackByItem = mList.get(position);

            if(trackByItem.data == 0)
                itemDuration.setChecked(true);
            else
                itemSteps.setChecked(true);

            // Selecting a mode rebuilds the rows, so time and duration swap with steps.
            // Completeness is then re-evaluated before the list redraws.
            itemDuration.setOnClickListener(view -> {
                if(((AppCompatRadioButton)view).isChecked()) {
                    trackByItem.data = 0;
                    setUI();
                    checkIfCompletData();
                    notifyDataSetChanged();
                }
            });

            itemSteps.setOnClickListener(view -> {
                if(((AppCompatRadioButton)view).isChecked()) {
                    trackByItem.data = 1;
                    setUI();
                    checkIfCompletData();
                    notifyDataSetChanged();
                }
            });

        }
    }
}
