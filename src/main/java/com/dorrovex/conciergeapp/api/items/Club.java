/*
 * Plain data holder for a club's id, name, subscription flag, images, bio and email.
 */
package com.dorrovex.conciergeapp.api.items;

public class Club {
    public long id;
    public String name;
    public boolean subscriptionActive;
    public String clubImage;
    public String avatar;
    public String bio;
    public String email;
}
