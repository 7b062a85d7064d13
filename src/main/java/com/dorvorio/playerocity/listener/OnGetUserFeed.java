/*
 * Callback delivering a user's Feeds list, without any total count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Feeds;

import java.util.List;

public interface OnGetUserFeed {

    void onGetAllFeeds(List<Feeds> allFeedsList);

}
