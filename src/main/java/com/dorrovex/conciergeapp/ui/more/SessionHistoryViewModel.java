/*
 * Empty view model with no state, used by the session history screen.
 */
package com.dorrovex.conciergeapp.ui.more;

import androidx.lifecycle.ViewModel;

public class SessionHistoryViewModel extends ViewModel {
}
