/*
 * Robolectric tests that drive a new member from login through the two-page welcome carousel, the
 * basic profile form and the health questionnaire, checking both the screens and what the
 * in-process server stored. The helpers chain those steps: row lays a list out so its rows exist,
 * ok confirms the dialog shown last, next swaps the finished profile screen for the one it
 * started, and toParq combines login, the carousel's start button and an unchanged profile save.
 * The fitness assessment tests reuse toParq and next to reach their own first screen.
 */
package com.dorrovex.conciergeapp.ui.onboarding;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.openStarted;
import static com.dorrovex.conciergeapp.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftLifeCompProfileActivity;
import com.dorrovex.conciergeapp.LiftLifeSplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After login, a new member's way in: the welcome carousel, the basic profile and the PAR-Q. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends AppHost.WithServer {

    /** The profile screen relaunches itself: the finished one goes away as on a device. */
    public static LiftLifeCompProfileActivity next(Activity finished) {
        // Picks up the relaunched screen before the finished one is ended, so each later step
        // works on the live instance.
        LiftLifeCompProfileActivity started = openStarted(LiftLifeCompProfileActivity.class);
        AppHost.end(finished);
        return started;
    }

    static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Measuring and laying the list out at a fixed 1080x1920 makes the RecyclerView bind the
        // rows that fit. A position outside those bound rows has no view holder, so the lookup
        // returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void ok() {
        // Idling first lets the dialog opened by the last click actually show before its positive
        // button (android.R.id.button1) is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Idling again runs whatever the confirm click posted, such as refreshing the row the
        // dialog changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Login, carousel button and the profile saved as it comes: the PAR-Q screen. */
    static LiftLifeCompProfileActivity toParq() {
        LiftLifeSplashActivity splash = AppHost.logIn("sam@liftclub.test", "liftpass2");
        click(splash, R.id.bt_start);
        LiftLifeCompProfileActivity profile = openStarted(LiftLifeCompProfileActivity.class);
        // The profile is saved exactly as pre-filled, with no field touched.
        click(profile, R.id.bt_update);
        return next(profile);
    }

    @Test
    public void carouselShowsItsPagesAndItsLastPageButtonLeadsToTheProfile() {
        LiftLifeSplashActivity splash = AppHost.logIn("sam@liftclub.test", "liftpass2");
        ViewPager pager = splash.findViewById(R.id.container);
        // The carousel holds exactly two pages, so position 1 is its last page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Welcome", text(splash, R.id.txtSplashMessageTitle));
        pager.setCurrentItem(1);   // swipe to the last page
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the pager's last child as the page just swiped to.
        View last = pager.getChildAt(pager.getChildCount() - 1);
        assertEquals("Second title", ((TextView) last.findViewById(R.id.txtSplashMessageTitle)).getText().toString());
        View start = last.findViewById(R.id.bt_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        LiftLifeCompProfileActivity profile = openStarted(LiftLifeCompProfileActivity.class);
        assertEquals("Profile", text(profile, R.id.txtSubTitle));
    }

    @Test
    public void carouselSkipItemLeadsToTheProfile() {
        LiftLifeSplashActivity splash = AppHost.logIn("sam@liftclub.test", "liftpass2");
        Toolbar toolbar = splash.findViewById(R.id.toolbar);
        MenuItem skip = toolbar.getMenu().findItem(R.id.menu_item_skip);
        assertEquals("Skip", skip.getTitle().toString());
        assertTrue(skip.isVisible());
        // Runs the Skip item's action the way a toolbar tap would, without needing a laid-out menu
        // view.
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_skip, 0);
        openStarted(LiftLifeCompProfileActivity.class);
    }

    @Test
    public void basicProfileIsSavedAndLeadsToTheHealthQuestions() {
        LiftLifeSplashActivity splash = AppHost.logIn("sam@liftclub.test", "liftpass2");
        click(splash, R.id.bt_start);
        LiftLifeCompProfileActivity profile = openStarted(LiftLifeCompProfileActivity.class);
        assertEquals("Profile", text(profile, R.id.txtSubTitle));

        row(profile, 0).findViewById(R.id.name).performClick();   // birth date: the picker's date
        ok();
        row(profile, 1).findViewById(R.id.name).performClick();   // height picker
        ok();
        ((TextView) row(profile, 2).findViewById(R.id.name)).setText("165");
        row(profile, 3).findViewById(R.id.name).performClick();   // gender
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radio_female)).setChecked(true);
        ok();
        assertEquals("Female", ((TextView) row(profile, 3).findViewById(R.id.name)).getText().toString());
        click(profile, R.id.bt_update);

        LiftLifeCompProfileActivity parq = next(profile);
        assertEquals("Health profile", text(parq, R.id.txtSubTitle));
        JsonObject details = server.getState().userByEmail("sam@liftclub.test").details;
        assertEquals("FEMALE", details.get("gender").getAsString());
        // The 165 typed into row 2.
        assertEquals(165, details.get("currentWeightInPounds").getAsInt());
        // The height picker, confirmed untouched, is stored as 12 inches.
        assertEquals(12, details.get("heightInInches").getAsInt());
        assertTrue(details.has("dateOfBirth"));
        assertTrue(server.getState().userByEmail("sam@liftclub.test").profileCompleted);
    }

    @Test
    public void parqYesShowsTheCoachDialogWhoseContinueLeadsToTheAssessment() {
        LiftLifeCompProfileActivity parq = toParq();
        // Row 5 is the chest-pain question, which starts answered "no".
        View answer = row(parq, 5);
        assertEquals("In the past month, have you had chest pain when you were not physically active?",
                ((TextView) answer.findViewById(R.id.name)).getText().toString());
        assertTrue(((RadioButton) answer.findViewById(R.id.radio_no)).isChecked());
        answer.findViewById(R.id.radio_yes).performClick();
        // Choosing yes clears no, so each question's two answers behave as one radio pair.
        assertFalse(((RadioButton) answer.findViewById(R.id.radio_no)).isChecked());
        // Saving with a yes answer shows the coach dialog rather than moving straight on.
        click(parq, R.id.bt_update);

        Dialog coach = ShadowDialog.getLatestDialog();
        assertTrue(coach.isShowing());
        assertEquals("Talk to a coach first",
                ((TextView) coach.findViewById(R.id.dialogTitle)).getText().toString());
        coach.findViewById(R.id.bt_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(coach.isShowing());
        // Continue still leads on to the assessment's start screen, with its start button visible.
        LiftLifeCompProfileActivity assessment = next(parq);
        assertEquals(View.VISIBLE, assessment.findViewById(R.id.bt_letsgo).getVisibility());
    }
}
