/*
 * Callback that hands implementers the id string of a follower to add.
 */
package com.dorvorio.playerocity.listener;

public interface OnAddFollowersListener {
    void onAddFollowers(String followerId);
}
