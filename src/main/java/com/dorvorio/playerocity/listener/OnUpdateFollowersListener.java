/*
 * Single no-argument callback signalling that followers were updated.
 */
package com.dorvorio.playerocity.listener;

public interface OnUpdateFollowersListener {
    void onUpdateFollowers();
}
