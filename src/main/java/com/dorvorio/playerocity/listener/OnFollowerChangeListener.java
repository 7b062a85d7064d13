/*
 * Callback handing over the Followers object whose state changed.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Followers;

public interface OnFollowerChangeListener {
    void onFollowerChange(Followers followerObject);
}
