package com.dorrovex.conciergeapp.api.items;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Registration details for a push device token, sent as a URL query string.
 */
public class LApiUpdateGToken {
	public String clientid; // The client ID of the authenticated user.
	public String appname;  // The name of the app that this device is to be registered for.
	public String appversion;       // The version of the app that this token is to be registered for.
	public String devicetoken;      // The GCM device token (registration ID) to be registered.
	public String deviceuid;        // A unique ID for the device to be registered.
	public String devicename;       // The name of the device on which the app is running (ie. Phone's name) .
	public String devicemodel;      // The model of the device (ie. iPhone or LG Nexus).
	public String deviceversion;    // The version of the device (ie. iOS 8.4.1).
	public String pushbadge;        // Set if push for badge is enabled.
	public String pushalert;        // Set if push for alert is enabled.
	public String pushsound;        // Set if push for sound is enabled.
	public String environment;

	/**
	 * Returns null unless all twelve fields are set. A single null field means no query at all,
	 * never a partial one.
	 */
	public String getQuery() throws UnsupportedEncodingException {
		if (clientid != null && appname != null && appversion != null && devicetoken != null && deviceuid != null &&
				devicename != null && devicemodel != null && deviceversion != null && pushbadge != null &&
				pushalert != null && pushsound != null && environment != null)
		{
			// The string starts with "?", so it is appended to a path that has no query yet. Each
			// value is form-encoded as UTF-8, so "My Phone" becomes "My+Phone".
			return "?clientid=" + URLEncoder.encode(clientid, "utf-8") +
					"&appname=" + URLEncoder.encode(  appname, "utf-8") +
					"&appversion=" + URLEncoder.encode(  appversion, "utf-8") +
					"&devicetoken=" + URLEncoder.encode(devicetoken, "utf-8") +
					"&deviceuid=" + URLEncoder.encode(deviceuid, "utf-8") +
					"&devicename=" + URLEncoder.encode(devicename, "utf-8") +
					"&devicemodel=" + URLEncoder.encode(devicemodel, "utf-8") +
					"&deviceversion=" + URLEncoder.encode(deviceversion, "utf-8") +
					"&pushbadge=" + URLEncoder.encode(pushbadge, "utf-8") +
					"&pushalert=" + URLEncoder.encode(pushalert, "utf-8") +
					"&pushsound=" + URLEncoder.encode(pushsound, "utf-8") +
					"&environment=" + URLEncoder.encode(environment, "utf-8");
		}
		return null;
	}

	public void setDevicetoken(String devicetoken) {
		this.devicetoken = devicetoken;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public void setDevicemodel(String devicemodel) {
		this.devicemodel = devicemodel;
	}

	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	public void setDeviceuid(String deviceuid) {
		this.deviceuid = deviceuid;
	}

	public void setDeviceversion(String deviceversion) {
		this.deviceversion = deviceversion;
	}

	public void setPushalert(String pushalert) {
		this.pushalert = pushalert;
	}

	public void setPushbadge(String pushbadge) {
		this.pushbadge = pushbadge;
	}

	public void setPushsound(String pushsound) {
		this.pushsound = pushsound;
	}

	public void setEnvironment(String environment) {
		this.environment = environment;
	}
}
