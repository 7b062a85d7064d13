/*
 * Callback delivering a User object holding the fetched profile information.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.User;

public interface OnGetProfile {

    void OnGetProfileInfo(User userInfo);
}
