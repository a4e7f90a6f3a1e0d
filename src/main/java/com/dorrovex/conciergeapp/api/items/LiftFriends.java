/*
 * Wraps friends in a list; the constructor always starts that list with exactly the one given
 * friend.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.List;

public class LiftFriends {
    public List<LiftFriend> friends;

    public LiftFriends(LiftFriend liftFriend) {
        friends = new ArrayList<>();
        friends.add(liftFriend);
    }
}
