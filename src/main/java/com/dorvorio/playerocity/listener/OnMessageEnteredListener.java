/*
 * Callback receiving the message string that the user entered.
 */
package com.dorvorio.playerocity.listener;

public interface OnMessageEnteredListener {
    void onMessageEntered(String  message);
}
