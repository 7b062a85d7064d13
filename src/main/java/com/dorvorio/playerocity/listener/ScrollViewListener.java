/*
 * Callback receiving a ScrollViewExt along with its new and previous scroll positions.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.view.ScrollViewExt;

public interface ScrollViewListener {
    void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldY);
}
