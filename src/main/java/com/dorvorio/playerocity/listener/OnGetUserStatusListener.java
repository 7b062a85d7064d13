/*
 * Single no-argument callback fired after user status has been fetched.
 */
package com.dorvorio.playerocity.listener;

public interface OnGetUserStatusListener {
    void onGetUserStatus();
}
