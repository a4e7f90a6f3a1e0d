package com.dorrovex.conciergeapp.api.items;

import java.util.Map;

/**
 * Fitness assessment body: answer key to answer value, and free-text answers.
 */
public class LiftUserFitnessAnswers {
    private Map<String, String> userAnswers;
    private Map<String, String> textAnswers;

    public LiftUserFitnessAnswers() {
    }

    public void setUserAnswers(Map<String, String> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public void setTextAnswers(Map<String, String> textAnswers) {
        this.textAnswers = textAnswers;
    }
}
