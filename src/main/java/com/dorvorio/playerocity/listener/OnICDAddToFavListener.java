package com.dorvorio.playerocity.listener;

import org.json.JSONObject;

/**
 * Called after a code has been added to favourites, with the server's answer.
 */
public interface OnICDAddToFavListener {
    void onICDAddToFav(JSONObject json);
}
