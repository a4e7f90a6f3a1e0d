/*
 * Passes picture-list requests to the shared PicturesManager, stores each successful page in it,
 * and then tells the caller to refresh.
 */
package com.dorrovex.conciergeapp.ui.more;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.items.ImageSharingItem;
import com.dorrovex.conciergeapp.api.items.LiftGetAllSessionImagesRet;

import java.util.List;

public class MyPicturesViewModel extends ViewModel {
    PicturesManager mManager = PicturesManager.Instance();

    public List<ImageSharingItem> getImageSharing() {
        return mManager.getImageSharing();
    }

    public boolean onListPictures(int page, ListPicturesListener listener) {
        // The callback stores the result only when the call succeeded and returned a non-null
        // body.
        LiftErrorCode ec = mManager.getAllSessionImages(page, (Boolean bSuccess, @Nullable LiftGetAllSessionImagesRet ret) -> {
            if(bSuccess) {
                if(ret != null) {
                    mManager.setImageSharing(ret);
                }
            }
            // Also called on failure, so the screen refreshes either way.
            listener.onUpdate();
        });

        // Returns true only when the server call reports INPROGRESS.
        return ec == LiftErrorCode.INPROGRESS;
    }

    public interface ListPicturesListener {
        void onUpdate();
    }
}
