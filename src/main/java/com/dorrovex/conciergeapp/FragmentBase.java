/*
 * Base class for the app's tab fragments. It holds the tab type passed to the constructor and
 * declares hooks for titles, clicks, content updates, back handling, menus and the drawer. Here
 * the hooks are empty or return fixed defaults, so subclasses override the ones they use. It also
 * has helpers to hide the keyboard, check email and password input and add a list divider.
 */
package com.dorrovex.conciergeapp;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;
import com.dorrovex.conciergeapp.uiitems.LiftMenuType;
import com.dorrovex.conciergeapp.uiitems.LiftTabItem;

public abstract class FragmentBase extends Fragment {

    /**
     * Set once by the constructor and read through getType.
     */
    private LiftTabItem.TabItemType mType;

    public FragmentBase(LiftTabItem.TabItemType type) {
        mType = type;
    }

    protected LiftTabItem.TabItemType getType() {
        return mType;
    }

    public String getTitle() {
        // TODO: check why we need this as default
        return "TODO default title";
    }

    /**
     * Returns the empty string whatever the resources passed in.
     */
    public String getTitleWRes(Resources res) {
        return "";
    }

    public boolean onClicked() {
        return false;
    }

    public void onUpdateContent() {

    }

    public void UpdateTabItems() {

    }

    /**
     * Default reports success without storing the type; mType stays as given to the constructor.
     */
    public boolean setTabItem(LiftTabItem.TabItemType type) { return true;}

    public void onBindCompleted() {

    }

    public void onDownClicked() {

    }

    public void onUpClicked() {

    }

    public void onLeftClicked() {

    }

    public void onRightClicked() {

    }

    public void saveContent() {

    }

    public void onRemoveFragment() {

    }

    public void onUpdatePageContent(boolean jumpTo) {

    }

    public boolean AllowBack() {
        return false;
    }

    public boolean HasMenu() { return false; }

    public LiftMenuType getMenuType() {
        return LiftMenuType.None;
    }

    public LiftTabItem.TabItemType getDRMenuTypeIndex() {
        return LiftTabItem.TabItemType.Journey;
    }

    public boolean onOptionsItemSelected(int id) {
        return false;
    }


    public void resumeUI() {
    }

    /**
     * Does nothing when the fragment has no context or no view in the given activity has focus;
     * the keyboard is hidden using the window token of the focused view.
     */
    void HideKeyboard(Activity activity) {
        if(getContext() != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(im != null) {
                //Find the currently focused view, so we can grab the correct window token from it.
                View view = activity.getCurrentFocus();
                if (view != null && view.getWindowToken() != null) {
                    im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * The whole string must match the platform email pattern; a null email throws when the matcher
     * is built.
     */
    boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    boolean isPasswordValid(String password) {
        // Needs at least 8 characters: "abcdefgh" (8) passes, "abcdefg" (7) fails; a null password
        // throws.
        return password.length() > 7;
    }

    /**
     * Default leaves the drawer unlocked.
     */
    public int getDrawerMode() { return DrawerLayout.LOCK_MODE_UNLOCKED; }

    void addDividerItemDecoration(RecyclerView recyclerView){
        // Skipped when the fragment is detached, so no divider is added.
        if(getContext() != null)
            recyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.drawble_divider)));
    }

    public boolean LogoVisible() {
        return true;
    }

    public void onPermisionGranted() {

    }
}
