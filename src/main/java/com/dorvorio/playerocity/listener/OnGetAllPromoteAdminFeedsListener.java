/*
 * Callback delivering a list of promoted Feeds along with a separate total count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Feeds;

import java.util.List;

public interface OnGetAllPromoteAdminFeedsListener {
    void onGetAllPromoteFeeds(List<Feeds> allPromoteFeedsList, int totalFeedCount);
}
