/*
 * Callback delivering Followers objects together with a separate total follower count value.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Followers;

import java.util.ArrayList;

public interface OnGetFollowersListListener {
    void onGetFollowersList(ArrayList<Followers> arrFollowersList, int totalFollowerCount);
}
