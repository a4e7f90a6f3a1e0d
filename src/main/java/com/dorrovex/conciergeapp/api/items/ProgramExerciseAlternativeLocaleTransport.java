package com.dorrovex.conciergeapp.api.items;

/**
 * One localized exercise note (alternative or side); text is HTML.
 */
public class ProgramExerciseAlternativeLocaleTransport {
    private String text;

    public String getText() {
        return text;
    }
}
