/*
 * Callback delivering a list of Feeds together with a separate total feed count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Feeds;

import java.util.List;

public interface OnGetAllFeedsListener {
    void onGetAllFeeds(List<Feeds> allFeedsList, int totalFeedCount);
}
