/*
 * Plain holder for profile fields (names, picture Uri, email, birthday, gender, ids, promo code)
 * plus the token, app id and user id.
 */
package com.dorrovex.conciergeapp.api.items;

import android.net.Uri;

public class FaceBookInfo {
	public String firstname;
	public String lastname;
	public Uri profilePic;
	public String email;
	public String birthday;
	public String gender;
	public String id;
	public String promocode;

	public String token;
	public String appID;
	public String userID;
}
