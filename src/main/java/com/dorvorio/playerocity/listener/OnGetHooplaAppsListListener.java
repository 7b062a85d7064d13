/*
 * Callback, named OnGetGalleryList, that delivers an ArrayList of HooplaApps entries.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.HooplaApps;

import java.util.ArrayList;

public interface OnGetHooplaAppsListListener {
    void OnGetGalleryList(ArrayList<HooplaApps> arrHooplaAppsList);
}
