package com.dorrovex.conciergeapp.ui.onboarding;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.openStarted;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.LiftLifeCompProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import liftserver.State;

/** The last onboarding step: the eleven-page fitness assessment and the journey it picks. */
@RunWith(RobolectricTestRunner.class)
public class FitnessAssessmentTest extends AppHost.WithServer {

    private static View page(LiftLifeCompProfileActivity screen, int position) {
        ViewPager2 pager = screen.findViewById(R.id.container);
        waitFor("page " + position, () -> pager.getCurrentItem() == position
                && screen.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        return shown.getView();
    }

    /** Answers the eleven pages and finishes; returns the dialog of the journey they suggest. */
    public static Dialog answerAll(LiftLifeCompProfileActivity assessment) {
        for (int i = 0; i < 11; i++) {
            // every answer but the goal (page 9: "get fit") is the first option
            page(assessment, i).findViewById(i == 9 ? R.id.bt_sell_2 : R.id.bt_sell_1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        page(assessment, 10).findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void assessmentAnsweredStartsTheSuggestedJourneyAndOpensTheMainScreen() {
        // PAR-Q answered all "no": straight on to the assessment's start
        LiftLifeCompProfileActivity parq = OnboardingTest.toParq();
        click(parq, R.id.bt_update);
        LiftLifeCompProfileActivity start = OnboardingTest.next(parq);
        click(start, R.id.bt_letsgo);
        LiftLifeCompProfileActivity assessment = OnboardingTest.next(start);
        ViewPager2 pager = assessment.findViewById(R.id.container);

        // swiping to the last page and finishing there goes back to the first unanswered page
        pager.setCurrentItem(10, false);
        View last = page(assessment, 10);
        assertEquals("What is your second fitness goal?", ((TextView) last.findViewById(R.id.txtSubTitle)).getText().toString());
        last.findViewById(R.id.bt_next).performClick();
        // each page asks its question, with the answers the app stores for its options
        View first = page(assessment, 0);
        assertEquals("How many times a week do you exercise?", ((TextView) first.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals("Once or less", ((TextView) first.findViewById(R.id.bt_sell_1)).getText().toString());
        // an answer moves on to the second page, whose Up arrow goes back to the first
        first.findViewById(R.id.bt_sell_1).performClick();
        page(assessment, 1);
        shadowOf(assessment).clickMenuItem(android.R.id.home);
        page(assessment, 0);

        Dialog journey = answerAll(assessment);
        assertEquals("Get fit", ((TextView) journey.findViewById(R.id.goal_value)).getText().toString());
        assertEquals("Intermediate", ((TextView) journey.findViewById(R.id.level_value)).getText().toString());
        journey.findViewById(android.R.id.button1).performClick();   // Start journey
        openStarted(LiftActivity.class);

        State state = server.getState();
        State.Member sam = state.userByEmail("sam@liftclub.test");
        assertTrue(sam.fitnessCompleted);
        JsonObject answers = sam.fitnessAnswers.getAsJsonObject().getAsJsonObject("userAnswers");
        assertEquals(11, answers.size());
        assertEquals("FITNESS_GOAL_BUILD_ENDURANCE", answers.get("FITNESS_PRIMARY_GOAL").getAsString());
        waitFor("the journey start", () -> state.journeyUsers.stream().anyMatch(j -> j.userId == sam.id && j.active));
        // "Get Fit Intermediate"
        assertEquals(12, state.journeyUsers.stream().filter(j -> j.userId == sam.id).findFirst().get().journeyId);
    }
}
