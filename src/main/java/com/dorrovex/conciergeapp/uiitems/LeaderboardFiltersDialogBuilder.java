/*
 * Collects the arguments for a LeaderboardFiltersDialog through chained setters, and build passes
 * them to its constructor. Only context is required.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

public class LeaderboardFiltersDialogBuilder {
    private Context context;
    private LeaderboardFiltersDialog.OnLeaderboardFiltersSetListener callBack;
    /**
     * A value of -1 means no theme was chosen, and it is passed to the dialog unchanged.
     */
    private int theme = -1;
    private int value = 0;
    private int valueTime = 0;

    public LeaderboardFiltersDialogBuilder() {
    }

    public LeaderboardFiltersDialogBuilder context(Context val) {
        context = val;
        return this;
    }

    public LeaderboardFiltersDialogBuilder callback(LeaderboardFiltersDialog.OnLeaderboardFiltersSetListener val) {
        callBack = val;
        return this;
    }

    public LeaderboardFiltersDialogBuilder dialogTheme(int val) {
        theme = val;
        return this;
    }


    /**
     * Both filters are set together, and each defaults to 0.
     */
    public LeaderboardFiltersDialogBuilder value(int value, int valueTime) {
        this.value = value;
        this.valueTime = valueTime;
        return this;
    }

    public LeaderboardFiltersDialog build() {
        // Fails fast when no context was set; a null callback is passed through as it is.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        return new LeaderboardFiltersDialog(
                this.context,
                this.theme,
                this.callBack,
                this.value,
                this.valueTime
        );

    }
}
