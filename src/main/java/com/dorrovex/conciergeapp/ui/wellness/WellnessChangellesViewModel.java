/*
 * Relays the status of the ChallengeCommon singleton into this model's own status LiveData,
 * mapping 1 to 4 and 2 to ACTION_REFRESH_COMPLETED, and asks ChallengeCommon to load challenge
 * items.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class WellnessChangellesViewModel extends ViewModel {
       public final static int ACTION_REFRESH_COMPLETED = 1;
       public final static int ACTION_VIEW_BELL_SIGNIN_CHALLENGE = 2;
       public final static int ACTION_VIEW_BELL_CHALLENGE = 3;


       public final MutableLiveData<Integer> status = new MutableLiveData<>();

       private final ChallengeCommon mChallengeCommon =  ChallengeCommon.getInstance();

       /**
        * Any status other than 1 or 2 is ignored and leaves status unchanged.
        */
       private final Observer<Integer> mChallengeObserver = data -> {
           if(data == 1){
               status.setValue(4);
           }else if(data==2) {
               status.setValue(WellnessChangellesViewModel.ACTION_REFRESH_COMPLETED);
           }
       };

       public void loadItems(boolean refresh, LifecycleOwner lfecycleOwner){
           // Removing first keeps one registration per call; LiveData refuses the same observer
           // instance under a different owner, so a new view lifecycle would otherwise fail.
           mChallengeCommon.statusChallenge.removeObserver(mChallengeObserver);
           mChallengeCommon.statusChallenge.observe(lfecycleOwner, mChallengeObserver);
           mChallengeCommon.loadChallengeItems(refresh);

       }


}
