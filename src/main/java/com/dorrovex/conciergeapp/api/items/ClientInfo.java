/*
 * Carries a client's sign-up details, filled field by field after the no-argument constructor or
 * seeded from a FaceBookInfo profile.
 */
package com.dorrovex.conciergeapp.api.items;

public class ClientInfo {

	public String firstName, lastName;
	public String email;
	public String mobilePhone;
	public String password;
	public String country;
	public String timeZone;
	public String referralCode;

	public String signupPlan;
	public String notes;

	public Boolean isGroupTraining;

	public Integer numberOfClients;
	public Integer groupTrainingTypeId;
	public String recaptchaResponse;
	public Boolean isOpenToPublic;

	public FacebookValidationTransport facebookInfo;

	public ClientInfo () {};

	/**
	 * Copies email, names and promo code from fb and wraps its token and ids in a
	 * FacebookValidationTransport; fb must be non-null.
	 */
	public ClientInfo(FaceBookInfo fb){
		this.facebookInfo = new FacebookValidationTransport(fb);
		this.email = fb.email;
		this.password = "password";
		this.firstName = fb.firstname;
		this.lastName = fb.lastname;
		this.referralCode = fb.promocode;

	}
}
