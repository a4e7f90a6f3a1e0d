/*
 * Holds a list of PicInfo items under the field downloadPolicies.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetUserSessionImagesRet {

    public List<PicInfo> downloadPolicies;

}
