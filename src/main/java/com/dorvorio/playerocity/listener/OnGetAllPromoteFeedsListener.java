/*
 * Callback delivering a list of promoted Feeds and a separate total feed count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Feeds;

import java.util.List;

public interface OnGetAllPromoteFeedsListener {
    void onGetAllPromoteFeeds(List<Feeds> allPromoteFeedsList, int totalFeedCount);
}
