/*
 * Shows a profile as a list of section titles and editable rows. Section items become title rows;
 * every other item is cast to EditItemAction and bound to an edit row. The row's control type
 * picks which LiftUserInfo field is shown and which dialog a tap opens: a text dialog, or a
 * gender, date or height picker. Each dialog writes its result back into the shared LiftUserInfo,
 * sets its change flag, and refreshes the row text. The list is kept by reference, so changes the
 * owner makes to it need the usual notify calls.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.uiitems.GenderDialog;
import com.dorrovex.conciergeapp.uiitems.GenderDialogBuilder;
import com.dorrovex.conciergeapp.uiitems.HeightPickerDialog;
import com.dorrovex.conciergeapp.uiitems.SpinnerHeightPickerDialogBuilder;
import com.dorrovex.conciergeapp.utils.TimeToString;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Uses the base ViewHolder type because two unrelated holder classes are created, chosen by view
 * type.
 */
public class EditProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list: items must be EditItemSection or EditItemAction, since any other EditItem
     * subclass reaching an edit row fails the cast in the binder.
     */
    private final List<EditItem> mItems;

    public EditProfileAdapter(List<EditItem> items) {
        super();

        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        EditItem item = mItems.get(position);

        // Only two view types are ever returned here, TITLE_TYPE for sections and EDIT_TYPE for
        // everything else.
        if( item instanceof EditItemSection) return TITLE_TYPE;
        return EDIT_TYPE;
    }

    private static final int TITLE_TYPE = 0;
    private static final int EDIT_TYPE = 1;
    private static final int YES_NO_TYPE = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private static final int CHECK_TYPE = 4;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        switch( viewType ) {
            // The default label falls through into TITLE_TYPE, so an unknown view type still gets
            // the section layout instead of leaving view unassigned.
            default:
            case TITLE_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_profile_section_item, parent, false);
                return new SectionViewHolder(view);
            case EDIT_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_profile_edit_item, parent, false);
                return new EditViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's own view type, which matches the type getItemViewType gave
        // for this position when the holder was created.
        int nItemType = holder.getItemViewType();
        switch( nItemType ){
            case TITLE_TYPE:
                ((SectionViewHolder) holder).onBindViewHolder(position);
                break;
            case EDIT_TYPE:
                ((EditViewHolder) holder).onBindViewHolder(holder,position);
                break;

        }
    }

    private void onClickItem(View finalView) {
    }

    /**
     * Inner, non-static class so it can read the adapter's mItems directly.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView mName;

        public SectionViewHolder(View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.name);

        }

        public void onBindViewHolder(int position) {

            EditItem item = mItems.get(position);

            // getName returns a resource id, so this calls the setText overload that takes a
            // string resource.
            mName.setText( item.getName() );

        }

    }

    /**
     * Holders are recycled across rows, so each bind must reset listeners and focus settings left
     * over from whichever row used it before.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder {

        private final TextView mName;
        private final TextView mValue;

        private boolean mBind;

        /**
         * Per-holder date state shared by bind and the date picker: bind seeds it from the stored
         * birth date, the picker opens on it and writes the picked date back into it.
         */
        final Calendar myCalendar = Calendar.getInstance();


        public EditViewHolder(View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.name);
            mValue = itemView.findViewById(R.id.value);

        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            mBind = true;

            // Cast is safe only because getItemViewType sends just non-section items to this
            // holder.
            EditItemAction item = (EditItemAction) mItems.get(position);
            LiftUserInfo info = item.getInfo();

            mName.setText( item.getName() );
            // The item's own value is shown first; the switch below replaces it with the live
            // LiftUserInfo field for every known control type, and the default case keeps it.
            mValue.setText( item.getValue() );

            if( info != null ) {

                // Resets inline editing and drops any click listener from a previous bind; the
                // cases that open a dialog then turn touch focus off and attach their own
                // listener.
                mValue.setFocusableInTouchMode(true);
                mValue.setSelectAllOnFocus(true);
                mValue.setOnClickListener(null);

                Context context = mValue.getContext();

                // Keyboard type comes from the item, so the same input type is used here and in
                // the edit dialog.
                mValue.setInputType(item.getTypeInput());

                String sValue;

                switch (item.getTypeInputControl()) {
                    default:
                        break;
                    case 3: // last name
                        mValue.setText( (sValue = info.getLastName() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view,item, info));
                        break;
                    case 2: // first name

                        mValue.setText( (sValue = info.getFirstName() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view,item, info));
                        break;
                    case 8: // gender

                        sValue = GenderDialog.formatGender(context,info);
                        mValue.setText( sValue );
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptGenderDialog(view,info));
                        break;
                    // Email has no dialog: it keeps the touch focus set above and can be edited in
                    // place, with its text selected on focus.
                    case 1: // email

                        mValue.setText( (sValue = info.getEmail() ));
                        break;
                    case 4: // mobile phone

                        mValue.setText( (sValue = info.getMobilePhone() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view, item, info));
                        break;
                    case 9: // emergency first name

                        mValue.setText( (sValue = info.getEmergencyFirstName() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view, item, info));
                        break;
                    case 10: // emergency last name

                        mValue.setText( (sValue = info.getEmergencyLastName() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view, item, info));
                        break;
                    case 11: // emergency phone

                        mValue.setText( (sValue = info.getEmergencyPhone() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view, item, info));
                        break;
                    case 7: // date of birth

                        // A null date leaves the row blank; the calendar is still seeded so the
                        // picker has a starting point.
                        Date dob = TimeToString.getDateFromString( info.getDateOfBirth() );
                        // without a stored date, the picker starts 25 years back
                        myCalendar.setTime((dob!=null) ? dob : new Date(new Date().getTime() - 788400000000L) );

                        if( dob != null ) {
                            sValue = TimeToString.getStringFromCalendar(context, myCalendar);
                            mValue.setText(sValue);
                        } else {
                            mValue.setText("");
                        }

                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptDatePickerDialog(view,info));
                        break;
                    case 6: // height

                        // Height is kept in inches and formatted for display here and again after
                        // each pick.
                        mValue.setText( HeightPickerDialog.formatHeight(info.getHeightInInches()) );
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptHeightPickerDialog(view,info));
                        break;
                    case 5: // weight

                        mValue.setText( (sValue = info.getCurrentWeightInPoundsString() ));
                        mValue.setFocusableInTouchMode(false);
                        mValue.setOnClickListener(view -> PromptEditItemDialog(view, item, info));
                        break;

                }

                // Only IME_ACTION_NEXT is handled: focus moves to the next focusable view. True,
                // which consumes the action, is returned only when that view refuses focus;
                // otherwise false lets default handling run as well.
                mValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        boolean bRet = false;
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {

                            View nextView = mValue.focusSearch(View.FOCUS_FORWARD);
                            if (nextView != null) {
                                bRet = !nextView.requestFocus(View.FOCUS_FORWARD);
                            }
                        }
                        return bRet;
                    }
                });
            }

            mBind = false;
        }

        /**
         * Opens the gender dialog preset with the current gender and self-description.
         */
        private void PromptGenderDialog(View view, LiftUserInfo userInfo) {


            final Context context = view.getContext();
            if( context == null)  return;

            // Clearing focus first keeps the row from holding focus behind the dialog.
            view.clearFocus();

            GenderDialog dialog = new GenderDialogBuilder()
                    .context(context)
                    .callback(new GenderDialog.OnGenderSetListener() {
                        @Override
                        public void onGendreSet(String gender) {

                            // Setting a gender marks the record changed and rebuilds the row text
                            // through the same formatter bind uses.
                            userInfo.setGender(gender);
                            userInfo.setbChange(true);

                            mValue.setText(GenderDialog.formatGender(context,userInfo));
                        }

                        @Override
                        public void onGendreSelfDescription(String desc) {
                            // A self-description is stored and shown exactly as typed, without the
                            // formatter.
                            userInfo.setGenderSelfDescription( desc );
                            mValue.setText(desc);
                        }
                    })
                    .value(userInfo.getGender())
                    .desc(userInfo.getGenderSelfDescription())
                    .build();

            // AlertDialog buttons exist only once the dialog is shown, so the recolouring runs in
            // the show listener, and the null checks cover a dialog without one of the buttons.
            dialog.setOnShowListener(dialogInterface -> {
                Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
                b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
            });

            dialog.show();

        }


        private void PromptDatePickerDialog(View view, LiftUserInfo info){


            final Context context = view.getContext();
            if( context == null)  return;

            view.clearFocus();

            // Today's date, used as the picker's upper limit so a birth date cannot be in the
            // future.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            DatePickerDialog pickerDialog = new SpinnerDatePickerDialogBuilder()
                    .context(context)
                    .callback((picker, year, monthOfYear, dayOfMonth) ->
                    {
                        // monthOfYear is zero-based like Calendar.MONTH, so it is passed on
                        // unchanged; for example, March arrives as 2.
                        myCalendar.set(year, monthOfYear, dayOfMonth);

                        // Two formatters are in use: the row shows the context-aware display
                        // string, while the record stores the format produced by
                        // getStringFromDate.
                        mValue.setText( TimeToString.getStringFromCalendar(context,myCalendar) );

                        String sValue = TimeToString.getStringFromDate( myCalendar.getTime() );

                        info.setDateOfBirth( sValue );
                        info.setbChange(true);


                    })
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
                    .maxDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
                    .build();

            pickerDialog.setOnShowListener(dialogInterface -> {
                Button b = pickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
                b = pickerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
            });

            pickerDialog.show();

        }

        private void PromptHeightPickerDialog(View view, LiftUserInfo info) {

            final Context context = view.getContext();
            if( context == null)  return;

            view.clearFocus();

            HeightPickerDialog pickerDialog = new SpinnerHeightPickerDialogBuilder()
                    .context(context)
                    .callback((picker, height) -> {
                        // The picked height is stored first, and the row is then formatted from
                        // the record, so the display always matches the stored value.
                        info.setHeightInInches(height);

                        mValue.setText( HeightPickerDialog.formatHeight(info.getHeightInInches()) );
                        info.setbChange(true);
                    })
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .defaultHeight(info.getHeightInInches())
                    .minHeight(12)
                    .maxHeight(120)
                    .build();

            pickerDialog.setOnShowListener(dialogInterface -> {
                Button b = pickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
                b = pickerDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(context,R.color.black));
            });

            pickerDialog.show();

        }

        private void PromptEditItemDialog(View view, EditItemAction item, LiftUserInfo info ) {

            View editItemView;

            // Inflated with no parent because the AlertDialog supplies the container once setView
            // is called.
            editItemView = LayoutInflater.from(view.getContext()).inflate(R.layout.dlg_edit_item, null);

            TextView tvTitle = editItemView.findViewById(R.id.dialogTitle);
            if( tvTitle != null ) {
                int titleId = item.getName();
                tvTitle.setText(titleId);
            }

            EditText etItem = editItemView.findViewById(R.id.edit_value);
            // Without the edit field the method returns before building any dialog, so the tap
            // does nothing.
            if( etItem == null ) return;

            etItem.setInputType(item.getTypeInput());
            // The field starts from the row's current text, not from the record.
            etItem.setText(mValue.getText());

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setView(editItemView);
            builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());

            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        // Each case writes the entered text to the matching record field, then
                        // shows it again by reading it back from the record. Control types with no
                        // case, such as email, write nothing here.
                        switch( item.getTypeInputControl() ) {
                            default:
                                break;
                            case 2: // first name
                                info.setFirstName(etItem.getText().toString());
                                mValue.setText(info.getFirstName());
                                break;
                            case 3: // last name
                                info.setLastName(etItem.getText().toString());
                                mValue.setText(info.getLastName());
                                break;
                            case 5: // weight
                                info.setCurrentWeightInPoundsString(etItem.getText().toString());
                                mValue.setText(info.getCurrentWeightInPoundsString());
                                break;
                            case 4: // mobile phone
                                info.setMobilePhone(etItem.getText().toString());
                                mValue.setText(info.getMobilePhone());
                                break;
                            case 9: // emergency first name
                                info.setEmergencyFirstName(etItem.getText().toString());
                                mValue.setText(info.getEmergencyFirstName());
                                break;
                            case 10: // emergency last name
                                info.setEmergencyLastName(etItem.getText().toString());
                                mValue.setText(info.getEmergencyLastName());
                                break;
                            case 11: // emergency phone
                                info.setEmergencyPhone(etItem.getText().toString());
                                mValue.setText(info.getEmergencyPhone());
                                break;
                        }

                        // Runs for every OK press, including unchanged text and control types with
                        // no case above.
                        info.setbChange(true);
                        dialogInterface.dismiss();

                    }
            );

            // Cancelable, so back or a tap outside closes the dialog without touching the record;
            // only the OK button writes changes.
            builder.setCancelable(true);

            AlertDialog dialog = builder.create();

            dialog.setOnShowListener(dialogInterface -> {
                Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(view.getContext(),R.color.black));
                b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if( b!= null ) b.setTextColor(ContextCompat.getColor(view.getContext(),R.color.black));
            });

            dialog.setCancelable(true);

            dialog.show();

        }

    } // Edit Item View Holder
}
