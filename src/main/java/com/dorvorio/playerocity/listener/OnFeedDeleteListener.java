/*
 * Single no-argument callback for a feed deletion, carrying no feed data.
 */
package com.dorvorio.playerocity.listener;

public interface OnFeedDeleteListener {
    void onFeedDelete();
}
