/*
 * Callback delivering the prepared list of follower strings.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

public interface OnFollowersListPreparedListener {
    void onFollowersListPrepared(ArrayList<String> followersList);
}
