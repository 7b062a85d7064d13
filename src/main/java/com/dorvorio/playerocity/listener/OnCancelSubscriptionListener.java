/*
 * Single no-argument callback for a cancelled subscription; it passes no details.
 */
package com.dorvorio.playerocity.listener;

public interface OnCancelSubscriptionListener {
    void onCancel();
}
