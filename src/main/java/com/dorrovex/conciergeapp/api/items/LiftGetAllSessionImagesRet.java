/*
 * Holds one page of PicInfo items with the page number, page size and session count.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetAllSessionImagesRet {
    public int currentPage;
    public int pageSize;
    public int sessionCount;
    public List<PicInfo> transports;
}
