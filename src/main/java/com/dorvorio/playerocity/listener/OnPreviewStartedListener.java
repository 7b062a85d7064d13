/*
 * Single no-argument callback signalling that a preview has started.
 */
package com.dorvorio.playerocity.listener;

public interface OnPreviewStartedListener {
    void onPreviewStarted();
}
