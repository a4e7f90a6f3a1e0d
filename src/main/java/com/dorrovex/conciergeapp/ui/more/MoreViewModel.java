/*
 * Supplies the More screen's data and actions. Profile state, sign-out and user-info loading are
 * delegated to the LifeProfileManager singleton, and picture uploads to this model's own
 * ImageManager. getItems fixes the row order the adapter renders, and signOut ends by starting the
 * login activity in a fresh task.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LifeProfileManager;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.dorrovex.conciergeapp.ui.common.MoreType;

import java.util.ArrayList;
import java.util.List;

public class MoreViewModel extends ViewModel {
    LifeProfileManager profileManager = LifeProfileManager.Instance();
    ImageManager mImageManager = new ImageManager();

    public MoreViewModel() {
    }

    public List<MoreItem> getItems() {
        // A new list is built on each call. The two blank section headers separate the options
        // from the sign-out row. The row class decides the layout in MoreAdapter, and the MoreType
        // decides what a tap does.
        List<MoreItem> items = new ArrayList<>();

        items.add(new MoreSectionItem(R.string.emptystring));
        items.add(new MoreItemItem(R.string.fitness_assessment, MoreType.FitnessAssessment));
        items.add(new MoreItemItem(R.string.health_questionnaire, MoreType.Privacy));
        items.add(new MoreItemItem(R.string.google_fit, MoreType.GoogleFit));
        items.add(new MoreItemItem(R.string.reminders, MoreType.Reminders));
        items.add(new MoreItemItem(R.string.my_pictures, MoreType.MyPictures));
        items.add(new MoreSectionItem(R.string.emptystring));
        items.add(new MoreSignOutItem(R.string.sign_out));

        return items;
    }

    public boolean IsRegister() {
        return profileManager.IsRegister();
    }

    public void signOut(Context context) {
        // Login opens in the completion callback, so it waits for the profile manager to finish
        // signing out; the callback's argument is ignored.
        profileManager.signOut(b -> {
            goToLogin(context);
        });

    }

    private void goToLogin(Context context) {
        Intent intent = new Intent(context, LiftLoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task before login starts, so Back cannot
        // return to signed-in screens. NEW_TASK also allows starting from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public String getName() {
        return profileManager.getName();
    }

    public String getAvatarThumbnail() {
        return profileManager.getAvatarThumbnail();
    }

    public void uploadPicture(Context context, String fileUrl, ImageManager.OnCompleteListner onCompleteListner) {
        mImageManager.uploadPicture(context, fileUrl, onCompleteListner);
    }
    public void uploadPicture(Context context, Uri fileUrl, ImageManager.OnCompleteListner onCompleteListner) {
        mImageManager.uploadPicture(context, fileUrl, onCompleteListner);
    }
    public boolean loadFullUserInfo(ImageManager.OnCompleteListner onCompleteListner) {
        // Passes on whatever getUserInfo returns; callers rely on the listener to refresh the UI.
        return profileManager.getUserInfo(onCompleteListner);
    }
    public boolean isNeedToUploadPicture(){
        return profileManager.isNeedToUploadPicture();
    }
}
