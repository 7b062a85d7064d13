/*
 * Callback receiving an email address together with the matching name.
 */
package com.dorvorio.playerocity.listener;

public interface OnGetEmailListener {
    void onGetEmail(String email, String name);
}
