/*
 * Callback receiving the hashtag string that the user entered.
 */
package com.dorvorio.playerocity.listener;

public interface OnHashtagEnteredListener {

    void onHashtagEntered(String hashtag);

}
