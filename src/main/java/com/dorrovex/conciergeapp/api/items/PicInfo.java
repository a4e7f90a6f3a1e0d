/*
 * Extends LiftBaseRet with a session id and two image URL strings.
 */
package com.dorrovex.conciergeapp.api.items;

public class PicInfo extends LiftBaseRet {
	public int sessionId;
	public String fileURL;
	public String thumbnailImageUrl;
}
