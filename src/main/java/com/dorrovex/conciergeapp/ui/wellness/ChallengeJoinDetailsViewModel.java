/*
 * Fragment-scoped view model for ChallengeJoinDetailsFragment; it holds no state.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

public class ChallengeJoinDetailsViewModel extends ViewModel {

}
