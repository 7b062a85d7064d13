package com.dorvorio.playerocity.listener;

/**
 * Called after a code has been added to favourites.
 */
public interface OnICDAddToFavListener {
    void onICDAddToFav();
}
