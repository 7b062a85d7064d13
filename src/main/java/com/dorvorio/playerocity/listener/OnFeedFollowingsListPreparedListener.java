/*
 * Callback delivering the prepared list of feed following strings.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

public interface OnFeedFollowingsListPreparedListener {
    void onFeedFollowingsListPrepared(ArrayList<String> followingsList);
}
