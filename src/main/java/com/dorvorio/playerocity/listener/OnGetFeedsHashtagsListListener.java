/*
 * Callback delivering fetched hashtags as an ArrayList of FeedsHashtags objects.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.FeedsHashtags;

import java.util.ArrayList;

public interface OnGetFeedsHashtagsListListener {
    void onGetFeedsHashtagsList(ArrayList<FeedsHashtags> arrHashtagsList);
}
