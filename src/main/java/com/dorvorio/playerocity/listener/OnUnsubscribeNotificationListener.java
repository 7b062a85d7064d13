/*
 * Single no-argument callback fired after unsubscribing from notifications.
 */
package com.dorvorio.playerocity.listener;

public interface OnUnsubscribeNotificationListener {
    void onUnsubscribeNotification();
}
