/*
 * Holds a user's notification permissions and eleven health-questionnaire flags, plus next session
 * and appointment data. The eleven booleans share one fixed order, index 0 to 10, used alike by
 * setItemBool, getValue and the list built by getProp, so callers can walk them by position and
 * send them as name/value records for one club. A transient change flag sits outside that set, and
 * the copy constructor duplicates the flags, ids and session fields into a separate object.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiftUserProperties {

	/**
	 * Like the other non-boolean fields, this is outside the indexed set: getProp, setItemBool,
	 * getValue and isAnyChecked ignore it, and only the copy constructor carries it over.
	 */
	public Date nextSession;
	public int nextSessionDuration;
	private boolean iosPushRemindersPermission;
	public int nextAppointmentId;
	private boolean emailRemindersPermission;
	private boolean smsRemindersPermission;
	private boolean SocialMediaSharingPermission;
	public String groupDefaultVideoMode;
	public int freeTrialAppointmentId;
	private boolean parqChestPain;
	private boolean parqBoneJointProblem;
	private boolean parqOther;
	private boolean parqBalance;
	private boolean parqDrugs;
	private boolean parqChestPainLastMonth;
	private boolean parqHeartCondition;

	/**
	 * Returns a new list of eleven records in index order 0 to 10, each tagged with the parsed
	 * club id and named exactly as its field, including the capital S of
	 * SocialMediaSharingPermission.
	 */
	public List<PropertiesInfo> getProp(String clubId) {
		List<PropertiesInfo> ret = new ArrayList<PropertiesInfo>();
		// Integer.parseInt throws NumberFormatException for null or non-numeric input such as
		// "abc" before any record is built, so the caller gets no partial list.
		int cid = Integer.parseInt(clubId);

		ret.add(new PropertiesInfo(cid, "iosPushRemindersPermission", iosPushRemindersPermission));
		ret.add(new PropertiesInfo(cid, "emailRemindersPermission", emailRemindersPermission));
		ret.add(new PropertiesInfo(cid, "smsRemindersPermission", smsRemindersPermission));
		ret.add(new PropertiesInfo(cid, "SocialMediaSharingPermission", SocialMediaSharingPermission));
		ret.add(new PropertiesInfo(cid, "parqChestPain", parqChestPain));
		ret.add(new PropertiesInfo(cid, "parqBoneJointProblem", parqBoneJointProblem));
		ret.add(new PropertiesInfo(cid, "parqOther", parqOther));
		ret.add(new PropertiesInfo(cid, "parqBalance", parqBalance));
		ret.add(new PropertiesInfo(cid, "parqDrugs", parqDrugs));
		ret.add(new PropertiesInfo(cid, "parqChestPainLastMonth", parqChestPainLastMonth));
		ret.add(new PropertiesInfo(cid, "parqHeartCondition", parqHeartCondition));
		return ret;
	}

	/**
	 * Writes the flag at the given position; the case numbers must stay in step with getValue and
	 * the order in getProp. An index outside 0 to 10 matches no case and changes nothing.
	 */
	public void setItemBool(int index, boolean value) {
		switch (index) {
		case 0: {
			iosPushRemindersPermission = value;
			break;
		}
		case 1: {
			emailRemindersPermission = value;
			break;
		}
		case 2: {
			smsRemindersPermission = value;
			break;
		}
		case 3: {
			SocialMediaSharingPermission = value;
			break;
		}
		case 4: {
			parqChestPain = value;
			break;
		}
		case 5: {
			parqBoneJointProblem = value;
			break;
		}
		case 6: {
			parqOther = value;
			break;
		}
		case 7: {
			parqBalance = value;
			break;
		}
		case 8: {
			parqDrugs = value;
			break;
		}
		case 9: {
			parqChestPainLastMonth = value;
			break;
		}
		case 10: {
			parqHeartCondition = value;
			break;
		}
		}
	}

	/**
	 * Reads by the same positions as setItemBool, so getValue(3) returns
	 * SocialMediaSharingPermission, the fourth record from getProp.
	 */
	public boolean getValue(int index) {
		switch (index) {
		case 0:
			return iosPushRemindersPermission;
		case 1:
			return emailRemindersPermission;
		case 2:
			return smsRemindersPermission;
		case 3:
			return SocialMediaSharingPermission;
		case 4:
			return parqChestPain;
		case 5:
			return parqBoneJointProblem;
		case 6:
			return parqOther;
		case 7:
			return parqBalance;
		case 8:
			return parqDrugs;
		case 9:
			return parqChestPainLastMonth;
		case 10:
			return parqHeartCondition;
		}
		// Reached for any index outside 0 to 10, so an unknown position reads the same as an
		// unchecked flag.
		return false;
	}

	/**
	 * True when at least one of the eleven indexed flags is set; the session and appointment
	 * fields play no part.
	 */
	public boolean isAnyChecked() {
		return iosPushRemindersPermission || emailRemindersPermission || smsRemindersPermission || SocialMediaSharingPermission || parqChestPain || parqBoneJointProblem || parqOther || parqBalance || parqDrugs || parqChestPainLastMonth || parqHeartCondition;
	}

	/**
	 * Marked transient, so Java serialization skips it; the copy constructor does not copy it, so
	 * a copy starts with false.
	 */
	transient private boolean bChange;

	public boolean isbChange() {
		return bChange;
	}

	public void setbChange(boolean bChange) {
		this.bChange = bChange;
	}

	// copy
	public LiftUserProperties(LiftUserProperties other) {
		// A null source leaves every field at its default: null references, zero ids and duration,
		// all flags false.
		if (other != null) {
			// The Date reference is assigned, not cloned, so the copy and the source share one
			// Date object.
			nextSession = other.nextSession;
			nextSessionDuration = other.nextSessionDuration;
			iosPushRemindersPermission = other.iosPushRemindersPermission;
			nextAppointmentId = other.nextAppointmentId;
			emailRemindersPermission = other.emailRemindersPermission;
			smsRemindersPermission = other.smsRemindersPermission;
			SocialMediaSharingPermission = other.SocialMediaSharingPermission;
			groupDefaultVideoMode = other.groupDefaultVideoMode;
			freeTrialAppointmentId = other.freeTrialAppointmentId;
			parqChestPain = other.parqChestPain;
			parqBoneJointProblem = other.parqBoneJointProblem;
			parqOther = other.parqOther;
			parqBalance = other.parqBalance;
			parqDrugs = other.parqDrugs;
			parqChestPainLastMonth = other.parqChestPainLastMonth;
			parqHeartCondition = other.parqHeartCondition;
		}
	}

	/**
	 * Inner, non-static class, so each record keeps a reference to the LiftUserProperties that
	 * built it; the boolean is boxed to Boolean when stored in value.
	 */
	public class PropertiesInfo {
		public Object value;
		public String name;
		public int clubId;

		public PropertiesInfo(int clubId, String name, boolean value) {
			this.clubId = clubId;
			this.name = name;
			this.value = value;
		}
	}

	public void setParqHeartCondition(boolean parqHeartCondition) {
		this.parqHeartCondition = parqHeartCondition;
	}

	public boolean isParqHeartCondition() {
		return parqHeartCondition;
	}

	public void setParqOther(boolean parqOther) {
		this.parqOther = parqOther;
	}

	public boolean isParqOther() {
		return parqOther;
	}

	public boolean isParqBalance() {
		return parqBalance;
	}

	public void setParqBalance(boolean parqBalance) {
		this.parqBalance = parqBalance;
	}

	public void setParqDrugs(boolean parqDrugs) {
		this.parqDrugs = parqDrugs;
	}

	public boolean isParqDrugs() {
		return parqDrugs;
	}

	public void setParqChestPainLastMonth(boolean parqChestPainLastMonth) {
		this.parqChestPainLastMonth = parqChestPainLastMonth;
	}

	public boolean isParqChestPainLastMonth() {
		return parqChestPainLastMonth;
	}

	public void setParqChestPain(boolean parqChestPain) {
		this.parqChestPain = parqChestPain;
	}

	public boolean isParqChestPain() {
		return parqChestPain;
	}

	public void setParqBoneJointProblem(boolean parqBoneJointProblem) {
		this.parqBoneJointProblem = parqBoneJointProblem;
	}

	public boolean isParqBoneJointProblem() {
		return parqBoneJointProblem;
	}

	public void setSocialMediaSharingPermission(boolean socialMediaSharingPermission) {
		SocialMediaSharingPermission = socialMediaSharingPermission;
	}

	public boolean isSocialMediaSharingPermission() {
		return SocialMediaSharingPermission;
	}

	public void setEmailRemindersPermission(boolean emailRemindersPermission) {
		this.emailRemindersPermission = emailRemindersPermission;
	}

	public boolean isEmailRemindersPermission() {
		return emailRemindersPermission;
	}

	public void setSmsRemindersPermission(boolean smsRemindersPermission) {
		this.smsRemindersPermission = smsRemindersPermission;
	}

	public boolean isSmsRemindersPermission() {
		return smsRemindersPermission;
	}

	public void setIosPushRemindersPermission(boolean iosPushRemindersPermission) {
		this.iosPushRemindersPermission = iosPushRemindersPermission;
	}

	public boolean isIosPushRemindersPermission() {
		return iosPushRemindersPermission;
	}
}
