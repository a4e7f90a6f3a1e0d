package com.dorrovex.conciergeapp.api.items;

/**
 * A participant (trainee, trainer or health club) of a session. The app reads none of its fields.
 */
public class UserInfoLite {
}
