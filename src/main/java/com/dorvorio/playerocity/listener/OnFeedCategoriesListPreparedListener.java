/*
 * Callback delivering the prepared list of feed category strings.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

public interface OnFeedCategoriesListPreparedListener {
    void onFeedCategoriesListPrepared(ArrayList<String> categoriesList);
}
