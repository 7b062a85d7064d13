/*
 * Callback delivering following entries as Followers objects, plus a separate total following
 * count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Followers;

import java.util.ArrayList;

public interface OnGetFeedsFollowingsListListener {
    void onGetFeedsFollowingsList(ArrayList<Followers> arrFollowingsList, int totalFollowingCount);
}
