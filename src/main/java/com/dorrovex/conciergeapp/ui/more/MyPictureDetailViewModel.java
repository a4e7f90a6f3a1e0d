/*
 * View model for the picture detail screen; it holds no state or behaviour.
 */
package com.dorrovex.conciergeapp.ui.more;

import androidx.lifecycle.ViewModel;

public class MyPictureDetailViewModel extends ViewModel {

    public MyPictureDetailViewModel() {
    }
}
