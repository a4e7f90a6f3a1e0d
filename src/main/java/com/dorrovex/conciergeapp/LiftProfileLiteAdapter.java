/*
 * Shows a fixed four-row profile editor for birth date, height, weight and gender, all backed by
 * the single LiftUserInfo passed to the constructor. Every row uses the same layout, and
 * ViewHolderName's own onBindViewHolder reconfigures the row from the type code that getValueType
 * returns. The birth date, height and gender rows make the text field a tap target that opens a
 * picker dialog, and its callback updates both the field and mUserInfo. The weight row stays a
 * numeric text field whose watcher writes each change back. The date and height callbacks, the
 * gender choice and the weight watcher set setbChange(true) after writing.
 */
package com.dorrovex.conciergeapp;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.uiitems.GenderDialog;
import com.dorrovex.conciergeapp.uiitems.GenderDialogBuilder;
import com.dorrovex.conciergeapp.uiitems.HeightPickerDialog;
import com.dorrovex.conciergeapp.uiitems.SpinnerHeightPickerDialogBuilder;
import com.dorrovex.conciergeapp.utils.TimeToString;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.Date;

public class LiftProfileLiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every view holder reads from and writes into this one object, so it is the adapter's whole
     * model.
     */
    final LiftUserInfo mUserInfo;
    /**
     * Used for formatting, dialogs, button colours and the input-method service; inflation uses
     * the parent's context instead.
     */
    Context mContext;

    LiftProfileLiteAdapter(Context context, LiftUserInfo userInfo) {
        mContext = context;
        mUserInfo = userInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_liftlife_cprof_i_edit, parent, false);
        // Every position gets this one holder class, which matches getItemViewType returning 0.
        return new ViewHolderName(view);
    }

    /**
     * The cast holds because onCreateViewHolder creates only ViewHolderName.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolderName)holder).onBindViewHolder(position);
    }

    @Override
    public int getItemCount() {
        // Four rows, matching cases 0 to 3 in getItemName, getValue and getValueType.
        return 4;
    }

    /**
     * Serves as its own date-picker listener, which is why the date builder passes callback(this).
     */
    public class ViewHolderName extends RecyclerView.ViewHolder implements DatePickerDialog.OnDateSetListener {
        /**
         * Holds the date the picker opens on: the stored birth date, the default, or the last date
         * picked on this holder.
         */
        final Calendar myCalendar;
        public final View mView;
        final TextView mNameView;
        final TextView mLabelNameView;
        int mPos;
        /**
         * Kept so that a rebind can detach it before this holder shows another row.
         */
        TextWatcher mWeightWatcher;

        ViewHolderName(View view) {
            super(view);
            myCalendar = Calendar.getInstance();
            mView = view;
            mNameView = mView.findViewById(R.id.name);
            mLabelNameView = mView.findViewById(R.id.label_name);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based here, the same convention Calendar.set uses.
            myCalendar.set(year, monthOfYear, dayOfMonth);
            mNameView.setText(TimeToString.getStringFromCalendar(mContext,myCalendar));
            // The field shows the getStringFromCalendar form, but the getStringFromDate form is
            // stored, and onBindViewHolder parses that stored form with getDateFromString.
            mUserInfo.setDateOfBirth(TimeToString.getStringFromDate(myCalendar.getTime()));
            mUserInfo.setbChange(true);
        }

        public void onBindViewHolder(int position) {
            mPos = position;
            // The watcher must be removed first: a recycled holder that last showed weight would
            // otherwise treat the setText below as a weight edit and store another row's text as
            // the weight.
            if (mWeightWatcher != null) {
                mNameView.removeTextChangedListener(mWeightWatcher);
                mWeightWatcher = null;
            }
            mLabelNameView.setText(getItemName(position));
            // For the birth date row this is the raw stored string; the date branch below replaces
            // it.
            mNameView.setText(getValue(position));
            int type = getValueType(position);
            // Picker rows reset this to TYPE_NULL below, so no soft keyboard opens for them.
            mNameView.setInputType(type);
            if (type == 7) {
                // A null result leaves the field empty, and the picker then opens on the default
                // date.
                Date date = TimeToString.getDateFromString(mUserInfo.getDateOfBirth());
                mNameView.setInputType(InputType.TYPE_NULL);
                // Without a stored birth date, default to roughly 25 years ago
                myCalendar.setTime(date != null ? date : new Date(new Date().getTime() -788400000000L) );
                if ( date != null ) {
                    mNameView.setText(TimeToString.getStringFromCalendar(mContext, myCalendar));
                } else {
                    mNameView.setText("");
                }
                // With touch focus disabled, a tap fires the click listener instead of placing a
                // cursor.
                mNameView.setFocusableInTouchMode(false);
                mNameView.setOnClickListener(v -> {
                    // date picker dialog
                    Calendar cal = Calendar.getInstance();
                    // Today becomes maxDate below, so no future birth date can be picked.
                    cal.setTime(new Date());

                    final DatePickerDialog spinnerDatePickerDialogBuilder = new SpinnerDatePickerDialogBuilder()
                            .context(mContext)
                            .callback(this)
                            .spinnerTheme(R.style.NumberPickerStyle)
                            .showTitle(true)
                            .showDaySpinner(true)
                            .defaultDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),myCalendar.get(Calendar.DAY_OF_MONTH))
                            .maxDate(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH))
                            .build();
                    // The dialog's buttons exist only once it is shown, hence this listener and
                    // the null checks.
                    spinnerDatePickerDialogBuilder.setOnShowListener(dialog -> {
                        Button negativeButton = spinnerDatePickerDialogBuilder.getButton(DatePickerDialog.BUTTON_NEGATIVE);
                        if (negativeButton != null)
                            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        Button positiveButton = spinnerDatePickerDialogBuilder.getButton(DatePickerDialog.BUTTON_POSITIVE);
                        if (positiveButton != null)
                            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    });
                    spinnerDatePickerDialogBuilder.show();
                });

            } else if (type == 6) {
                // Height row: the picker is limited to 12 through 120 inches and opens on the
                // stored height.
                mNameView.setText(HeightPickerDialog.formatHeight(mUserInfo.getHeightInInches()));
                mNameView.setInputType(InputType.TYPE_NULL);
                mNameView.setFocusableInTouchMode(false);
                mNameView.setOnClickListener(v -> {
                    HeightPickerDialog settingsFragment = new SpinnerHeightPickerDialogBuilder()
                            .context(mContext)
                            .callback((view, heightInInches) -> {
                                // The height is stored first and then read back through the getter
                                // for display, so the field shows what mUserInfo holds.
                                mUserInfo.setHeightInInches(heightInInches);

                                mNameView.setText(HeightPickerDialog.formatHeight(mUserInfo.getHeightInInches()));
                                mUserInfo.setbChange(true);
                            })
                            .spinnerTheme(R.style.NumberPickerStyle)
                            .defaultHeight(mUserInfo.getHeightInInches())
                            .minHeight(12)
                            .maxHeight(120)
                            .build();
                    settingsFragment.setOnShowListener(dialog -> {
                        Button negativeButton = settingsFragment.getButton(DatePickerDialog.BUTTON_NEGATIVE);
                        if (negativeButton != null)
                            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        Button positiveButton = settingsFragment.getButton(DatePickerDialog.BUTTON_POSITIVE);
                        if (positiveButton != null)
                            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    });
                    settingsFragment.show();
                });
            } else if ( type == 8 ) {
                // Gender row: the dialog opens with the stored gender and self-description filled
                // in.
                mNameView.setInputType(InputType.TYPE_NULL);
                mNameView.setText(getValue(position));
                mNameView.setFocusableInTouchMode(false);
                mNameView.setOnClickListener(v -> {
                    GenderDialog dialog = new GenderDialogBuilder()
                            .context(mContext)
                            .callback(new GenderDialog.OnGenderSetListener() {
                                @Override
                                public void onGendreSet(String gender) {
                                    // The field is filled by formatGender from the whole user
                                    // info, not from the raw gender string.
                                    mUserInfo.setGender(gender);
                                    mUserInfo.setbChange(true);
                                    mNameView.setText( GenderDialog.formatGender(mContext,mUserInfo));
                                }

                                @Override
                                public void onGendreSelfDescription(String description) {
                                    // The free-text description is stored and shown exactly as
                                    // typed.
                                    mUserInfo.setGenderSelfDescription(description);
                                    mNameView.setText(description);
                                }
                            })
                            .value(mUserInfo.getGender())
                            .desc(mUserInfo.getGenderSelfDescription())
                            .build();
                    dialog.setOnShowListener(dialog1 -> {
                        Button negativeButton = dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
                        if (negativeButton != null)
                            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        Button positiveButton = dialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
                        if (positiveButton != null)
                            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    });
                    dialog.show();
                });
            } else {

                // The weight row takes digits only.
                mNameView.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Touch focus and the cleared click listener undo what a picker row set earlier on
                // a recycled holder.
                mNameView.setFocusableInTouchMode(true);
                mNameView.setOnClickListener(null);
                mWeightWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs on every keystroke and stores the whole field text, which may be an
                        // empty string.
                        mUserInfo.setCurrentWeightInPoundsString(mNameView.getText().toString());
                        mUserInfo.setbChange(true);
                    }
                };
                mNameView.addTextChangedListener(mWeightWatcher);
                // Any editor action hides the keyboard, and returning true consumes the action.
                mNameView.setOnEditorActionListener((v, actionId, event) -> {
                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(mNameView.getWindowToken(), 0);
                    }
                    return true;
                });

            }
        }

        /**
         * A weight of 0 is replaced by 150 inside mUserInfo itself, so displaying it also changes
         * the model: 0 gives "150", while 180 gives "180".
         */
        private String formatWeight(int ct) {
            if ( ct == 0 ) {
                mUserInfo.setCurrentWeightInPounds(150);
            }
            return Integer.toString(mUserInfo.getCurrentWeightInPounds());
        }

        /**
         * Maps each row to its display string; positions outside 0 to 3 get "".
         */
        private String getValue(int position) {
            switch(position) {
                case 0:
                    return mUserInfo.getDateOfBirth();
                case 1:
                    return HeightPickerDialog.formatHeight(mUserInfo.getHeightInInches());
                case 2:
                    return formatWeight(mUserInfo.getCurrentWeightInPounds());
                case 3:
                    return GenderDialog.formatGender(mContext, mUserInfo);
            }
            return "";
        }

        // Row type codes: 7 = birth date, 6 = height, 5 = weight, 8 = gender
        int getValueType(int position) {
            switch(position) {
                case 0:
                    return 7;
                case 1:
                    return 6;
                case 2:
                    return 5;
                case 3:
                    return 8;
            }
            // An unknown position returns 12, which onBindViewHolder handles like the weight row
            // because only 6, 7 and 8 have branches of their own.
            return 12;
        }
    }

    /**
     * Returns a string resource id for the row label, with n_a for any position outside 0 to 3.
     */
    private int getItemName(int position) {
        switch(position) {
            case 0:
                return R.string.life_prof_birthdate;
            case 1:
                return R.string.life_prof_height;
            case 2:
                return R.string.life_prof_weight;
            case 3:
                return R.string.life_prof_gender;

        }
        return R.string.n_a;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
