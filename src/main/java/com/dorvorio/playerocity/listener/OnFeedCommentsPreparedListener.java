/*
 * Single no-argument callback signalling that feed comments are prepared.
 */
package com.dorvorio.playerocity.listener;

public interface OnFeedCommentsPreparedListener {
    void onFeedCommentsPrepared();
}
