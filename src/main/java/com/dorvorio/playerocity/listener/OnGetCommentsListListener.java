/*
 * Callback delivering a list of Comment objects and, separately, the total comments count.
 */
package com.dorvorio.playerocity.listener;

import com.dorvorio.playerocity.model.Comment;

import java.util.ArrayList;

public interface OnGetCommentsListListener {
    void onGetCommentsList(ArrayList<Comment> arrCommentsList, int totalCommentsCount);
}
