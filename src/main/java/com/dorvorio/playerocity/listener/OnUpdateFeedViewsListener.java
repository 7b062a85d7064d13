/*
 * Callback passing a feed's id and its new view count, both as strings.
 */
package com.dorvorio.playerocity.listener;

public interface OnUpdateFeedViewsListener {
    void onUpdateFeedView(String viewCount, String feedId);
}
