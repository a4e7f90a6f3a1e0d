/*
 * Plain record of one friend's email address and first name.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftFriend {
    public String email;
    public String firstName;
}
