/*
 * Declares a view model with no fields or methods, holding no state.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

public class ChallengeChatViewModel extends ViewModel {

}
