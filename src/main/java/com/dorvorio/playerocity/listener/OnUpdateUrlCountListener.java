/*
 * Single no-argument callback signalling that a URL count was updated.
 */
package com.dorvorio.playerocity.listener;

public interface OnUpdateUrlCountListener {
    void onUpdateUrlCount();
}
