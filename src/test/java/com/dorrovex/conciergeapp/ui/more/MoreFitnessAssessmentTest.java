/*
 * Checks the labels of the More tab's rows in order, then retakes the fitness assessment from its
 * row. It opens the intro activity, moves on to the assessment, answers every question through
 * FitnessAssessmentTest's helper and confirms, then expects the main activity to be started again.
 * The save is checked in two places: as 11 answers stored on the server, and as the completed flag
 * in the app's local storage.
 */
package com.dorrovex.conciergeapp.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.LiftLifeCompProfileActivity;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.ui.onboarding.FitnessAssessmentTest;
import com.dorrovex.conciergeapp.ui.onboarding.OnboardingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * More's rows, and the fitness assessment taken again from its row (a class of its own: once it is
 * saved, the app's stored state sends a later login straight to the main screen).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFitnessAssessmentTest extends MoreScreens {

    @Test
    public void fitnessAssessmentIsTakenAgainFromItsIntroAndSaved() {
        // the More tab's rows
        AppHost.shownText(main, R.id.list, "Sign out");
        RecyclerView rows = main.findViewById(R.id.list);
        List<String> shown = new ArrayList<>();
        // Reads only the rows currently attached to the RecyclerView and skips any with an empty
        // name, so the expected list matches what is laid out.
        for (int i = 0; i < rows.getChildCount(); i++) {
            CharSequence name = ((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText();
            if (name.length() > 0)
                shown.add(name.toString());
        }
        // The order is fixed: Sign out comes last, after the five feature rows.
        assertEquals(List.of("Fitness assessment", "Health questionnaire", "Google Fit", "Reminders", "My pictures", "Sign out"), shown);

        AppHost.clickRow(main, R.id.list, "Fitness assessment");
        LiftLifeCompProfileActivity intro = AppHost.openStarted(LiftLifeCompProfileActivity.class);
        AppHost.click(intro, R.id.bt_letsgo);
        LiftLifeCompProfileActivity assessment = OnboardingTest.next(intro);
        FitnessAssessmentTest.answerAll(assessment).findViewById(android.R.id.button1).performClick();
        AppHost.openStarted(LiftActivity.class);
        // Exactly 11 keys must be present under userAnswers in the fitness answers the server
        // stored.
        assertEquals(11, server.getState().userByEmail("alex@liftclub.test").fitnessAnswers
                .getAsJsonObject().getAsJsonObject("userAnswers").size());
        // The local flag must also be set, since, as the class comment notes, later logins are
        // routed by it.
        assertTrue(LLStorage.Instance(main).getUserInfo().isFitnessCompleted());
    }
}
