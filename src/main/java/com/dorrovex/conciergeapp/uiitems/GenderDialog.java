/*
 * Shows a dialog with four radio choices for gender and a text field for a self description, and
 * turns the choice into a fixed code string. The constructor checks the radio that matches a
 * stored code and fills the field when that code is SELF_DESCRIPTION. Pressing OK sends the
 * checked code to the callback, followed by the field text for a self description. The static
 * formatGender maps a stored code to display text.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;

public class GenderDialog extends AlertDialog implements
        DialogInterface.OnClickListener,OnGenderChangedListener {

    /**
     * Receives the chosen code; for a self description it also receives the entered text, right
     * after the code.
     */
    public interface OnGenderSetListener {

        void onGendreSet(String gender);
        void onGendreSelfDescription(String description);
    }

    private final OnGenderSetListener mCallBack;

    private AppCompatRadioButton mRadioMale;
    private AppCompatRadioButton mRadioFemale;
    private AppCompatRadioButton mRadioOther;
    private AppCompatRadioButton mRadioSelfDesc;
    private EditText mEditSelfdesc;



    /**
     * Returns the not-specified string for a missing user, a missing gender or an unknown code.
     * For SELF_DESCRIPTION it returns the user's own description text instead of a resource.
     */
    public static String formatGender(Context context,LiftUserInfo userInfo){

        String genderText = context.getString(R.string.gen_not_specified);
        if (userInfo == null || userInfo.getGender() == null)
            return genderText;

        switch (userInfo.getGender()){
            case "FEMALE":
                genderText = context.getString(R.string.female);
                break;
            case "MALE":
                genderText = context.getString(R.string.male);
                break;
            case "PREFER_NOT_TO_SAY":
                genderText = context.getString(R.string.other);
                break;
            case "SELF_DESCRIPTION":
                genderText = userInfo.getGenderSelfDescription();
                break;
            case "NOT_AVAILABLE":
            default:
                genderText = context.getString(R.string.gen_not_specified);
        }

        return genderText;
    }

    GenderDialog(Context context, int themeResId, OnGenderSetListener callBack,
                 String initValue,String initSelfdesc) {
        super(context, themeResId);

        mCallBack = callBack;

        setTitle(R.string.dlg_choose_activity_title);
        setButton(AlertDialog.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        View radioview = View.inflate(context, R.layout.gender_dialog_container, null);
        RadioGroup radioGroup = radioview.findViewById(R.id.radio_group);

        // The text field is visible only while the self-description radio is checked; INVISIBLE
        // keeps the field's space in the layout.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if (i == R.id.radio_selfdesc){
                mEditSelfdesc.setVisibility(View.VISIBLE);
            } else {
                mEditSelfdesc.setVisibility(View.INVISIBLE);
            }
        });

        mRadioMale = radioview.findViewById(R.id.radio_male);
        mRadioFemale = radioview.findViewById(R.id.radio_female);
        mRadioOther = radioview.findViewById(R.id.radio_other);
        mRadioSelfDesc = radioview.findViewById(R.id.radio_selfdesc);
        mEditSelfdesc = radioview.findViewById(R.id.selfdesc);

        // initValue must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (initValue){
            case "FEMALE":
                mEditSelfdesc.setVisibility(View.INVISIBLE);
                mRadioFemale.setChecked(true);
                break;
            case "MALE":
                mEditSelfdesc.setVisibility(View.INVISIBLE);
                mRadioMale.setChecked(true);
                break;
            case "PREFER_NOT_TO_SAY":
                mEditSelfdesc.setVisibility(View.INVISIBLE);
                mRadioOther.setChecked(true);
                break;
            case "SELF_DESCRIPTION":
                mEditSelfdesc.setVisibility(View.VISIBLE);
                mRadioSelfDesc.setChecked(true);

                mEditSelfdesc.setText(initSelfdesc);
                break;
            // NOT_AVAILABLE and unknown codes leave every radio unchecked.
            case "NOT_AVAILABLE":
                mEditSelfdesc.setVisibility(View.INVISIBLE);
                break;
            default:
                mEditSelfdesc.setVisibility(View.INVISIBLE);
        }

        setView(radioview);
    }

    /**
     * Only the positive button is registered, so which is not checked. If no radio is checked, as
     * after opening with NOT_AVAILABLE and changing nothing, no callback fires. For a self
     * description the code is sent before the text.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (mCallBack != null) {

            if (mRadioMale.isChecked()){
                mCallBack.onGendreSet("MALE");
            } else if (mRadioFemale.isChecked()){
                mCallBack.onGendreSet("FEMALE");
            } else if (mRadioOther.isChecked()){
                mCallBack.onGendreSet("PREFER_NOT_TO_SAY");
            } else if (mRadioSelfDesc.isChecked()){
                mCallBack.onGendreSet("SELF_DESCRIPTION");
                mCallBack.onGendreSelfDescription(mEditSelfdesc.getText().toString());
            }
        }
    }
}
