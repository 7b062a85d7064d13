/*
 * Single no-argument callback for a deleted feed, carrying no feed data.
 */
package com.dorvorio.playerocity.listener;

public interface OnDeleteFeedListener {
    void onDeleteFeed();
}
