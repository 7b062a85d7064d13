/*
 * Callback for a history deletion, with a boolean saying whether it was deleted.
 */
package com.dorvorio.playerocity.listener;

public interface OnDeleteHistoryListener {
    void OnDeleteHistory(boolean isDeleted);
}
