/*
 * Stateless ViewModel that GetReadyFragment obtains, scoped to that fragment.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class GetReadyViewModel extends ViewModel {
}
