/*
 * Holds an editable copy of the signed-in user's profile for the edit screen and turns it into the
 * rows of that screen's list. Avatar upload and reload calls pass through to ImageManager and
 * LifeProfileManager, and saving hands the copy back to LifeProfileManager.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LifeProfileManager;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.uiitems.GenderDialog;
import com.dorrovex.conciergeapp.uiitems.HeightPickerDialog;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditProfileViewModel extends ViewModel {

    LifeProfileManager profileManager = LifeProfileManager.Instance();
    ContactsContract.Profile profile;
    ImageManager mImageManager = new ImageManager();

    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Built in the constructor from the manager's current info. Every row receives this same
     * object, so edits made through the rows collect here until saveProfile.
     */
    private final LiftUserInfo mUserInfo;

    public EditProfileViewModel() {
        mUserInfo = new LiftUserInfo(profileManager.getUserInfo());
    }

    /**
     * Each row carries an integer tag from 1 to 11 that does not follow list order, since height
     * has 6 and weight has 5. Username, height, birthday and gender use TYPE_NULL input, while the
     * rest use text, phone or number types. A section header splits the user's own fields from the
     * emergency contact's.
     */
    public List<EditItem> getItems(Context context) {

        List<EditItem> ret = new ArrayList<>();
        ret.add(new EditItemAction(R.string.edit_item_username, mUserInfo.getEmail(), InputType.TYPE_NULL, 1, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_firstname, mUserInfo.getFirstName(), InputType.TYPE_CLASS_TEXT, 2, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_lastname, mUserInfo.getLastName(), InputType.TYPE_CLASS_TEXT, 3, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_phone, mUserInfo.getMobilePhone(), InputType.TYPE_CLASS_PHONE, 4, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_height, HeightPickerDialog.formatHeight(mUserInfo.getHeightInInches()), InputType.TYPE_NULL, 6, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_weight, mUserInfo.getCurrentWeightInPoundsString(), InputType.TYPE_CLASS_NUMBER, 5, mUserInfo));
        Date date =  TimeToString.getDateFromString(mUserInfo.getDateOfBirth());
        // Without a stored birthday the calendar starts 25 years back
        myCalendar.setTime(date != null ? date : new Date(new Date().getTime() - 788400000000l));
        String dobValue = "";
        // The calendar always gets a date for later use, but the row shows empty text when no
        // birthday is stored.
        if (date != null) {
            dobValue = TimeToString.getStringFromCalendar(context, myCalendar);
        }
        ret.add(new EditItemAction(R.string.edit_item_birthday, dobValue, InputType.TYPE_NULL, 7, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_gender, GenderDialog.formatGender(context, mUserInfo), InputType.TYPE_NULL, 8, mUserInfo));
        ret.add(new EditItemSection(R.string.edit_item_emergency_contact));
        ret.add(new EditItemAction(R.string.edit_item_firstname, mUserInfo.getEmergencyFirstName(), InputType.TYPE_CLASS_TEXT, 9, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_lastname, mUserInfo.getEmergencyLastName(), InputType.TYPE_CLASS_TEXT, 10, mUserInfo));
        ret.add(new EditItemAction(R.string.edit_item_phone, mUserInfo.getEmergencyPhone(), InputType.TYPE_CLASS_PHONE, 11, mUserInfo));
        return ret;
    }


    public boolean loadFullUserInfo(ImageManager.OnCompleteListner listner) {
        return profileManager.getUserInfo(listner);
    }

    public boolean isNeedToUploadPicture() { return profileManager.isNeedToUploadPicture(); }

    public String getAvatarThumbnail() {
        return profileManager.getAvatarThumbnail();
    }

    public void uploadPicture(final Context context, final String path, final ImageManager.OnCompleteListner listner) {
        mImageManager.uploadPicture(context, path, listner);
    }

    public void uploadPicture(final Context context, Uri uri, final ImageManager.OnCompleteListner listner) {
        mImageManager.uploadPicture(context, uri, listner);
    }

    public void saveProfile(LifeProfileManager.UpdateUserListener callback) {
        profileManager.saveUserInfo(mUserInfo, callback);
        // The change flag is cleared as soon as the save is handed off, whatever the callback
        // later reports.
        mUserInfo.setbChange(false);
    }

    public void hideKeyboard(Activity context) {

        if (context != null) {
            // Check if no view has focus:
            View view = context.getCurrentFocus();
            // Returns quietly when nothing has focus or the focused view is not attached to a
            // window.
            if (view == null || view.getWindowToken() == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
