/*
 * Holds the avatar, display name and user id carried by a viewer-in message.
 */
package com.dorrovex.conciergeapp.api.items;

public class LSSessionViewerInMessage {
	public String avatar;
	public String name;
	public String userId;
}
