/*
 * Single no-argument callback named for an adv price update, carrying no data.
 */
package com.dorvorio.playerocity.listener;

public interface OnAdvPriceUpdateListener {
    void onAdvPriceUpdate();
}
