/*
 * Single no-argument callback for reacting after a comment is added.
 */
package com.dorvorio.playerocity.listener;

public interface OnAddCommentsListener {
    void onAddComment();
}
