/*
 * Holds no state and exists so that ChallengeSuccessFragment can obtain a ViewModel of this class.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

public class ChallengeSuccessViewModel extends ViewModel {


    public ChallengeSuccessViewModel() {
    }



}
