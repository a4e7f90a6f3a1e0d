/*
 * A view model with no state or behaviour.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

public class WellnessViewModel extends ViewModel {
}
