/*
 * Single no-argument callback fired after admin status has been fetched.
 */
package com.dorvorio.playerocity.listener;

public interface OnGetAdminStatusListener {
    void onGetAdminStatus();
}
