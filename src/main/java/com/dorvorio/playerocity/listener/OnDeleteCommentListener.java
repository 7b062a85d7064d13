/*
 * Single no-argument callback for a deleted comment, carrying no comment data.
 */
package com.dorvorio.playerocity.listener;

public interface OnDeleteCommentListener {
    void onDeleteComment();
}
