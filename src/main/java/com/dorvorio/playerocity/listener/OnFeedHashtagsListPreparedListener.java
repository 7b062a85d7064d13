/*
 * Callback delivering the prepared list of feed hashtag strings.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

public interface OnFeedHashtagsListPreparedListener {
    void onFeedHashtagsListPrepared(ArrayList<String> hashtagsList);
}
