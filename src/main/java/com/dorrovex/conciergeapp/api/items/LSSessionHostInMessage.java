/*
 * Holds the avatar, display name and user id carried by a host-in message.
 */
package com.dorrovex.conciergeapp.api.items;

public class LSSessionHostInMessage {
	public String avatar;
	public String name;
	public String userId;
}
