/*
 * Holds one picture list for the whole process. Instance creates the manager on its first call and
 * returns that same one afterwards, and both the view model and the adapter read from it. Page
 * requests go straight to the LiftApiServer singleton, and setImageSharing appends each returned
 * picture not already held.
 */
package com.dorrovex.conciergeapp.ui.more;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiGetAllSessionImages;
import com.dorrovex.conciergeapp.api.items.ImageSharingItem;
import com.dorrovex.conciergeapp.api.items.LiftGetAllSessionImagesRet;
import com.dorrovex.conciergeapp.api.items.PicInfo;

import java.util.ArrayList;
import java.util.List;

public class PicturesManager {
    LLStorage mStorage = LLStorage.Instance();

    private static PicturesManager _inst;
    public static PicturesManager Instance() {
        if(_inst == null) {
            _inst = new PicturesManager();
        }

        return _inst;
    }


    LiftApiServer mServer = LiftApiServer.Instance();

    PicturesManager() {
    }

    public LiftErrorCode getAllSessionImages(int page, LApiGetAllSessionImages.GetAllSessionImagesListner listner) {
        return mServer.getAllSessionImages(listner, page);
    }

    /**
     * getImageSharing returns this list itself, so items added later are seen by any caller still
     * holding it.
     */
    private List<ImageSharingItem> imageSharing = new ArrayList<>();

    public List<ImageSharingItem> getImageSharing() {
        return imageSharing;
    }

    /**
     * Wraps each PicInfo in newImages.transports as an ImageSharingItem and skips any item equal
     * to one already held, so loading page 1 again adds nothing new. A null argument changes
     * nothing.
     */
    public void setImageSharing(LiftGetAllSessionImagesRet newImages) {
        if(imageSharing == null) {
            imageSharing =  new ArrayList<>();
        }

        if(newImages != null) {
            for (PicInfo info: newImages.transports) {
                ImageSharingItem item = new ImageSharingItem(info);
                if(!imageSharing.contains(item)) {
                    imageSharing.add(item);
                }
            }
        }
    }
}
