/*
 * Callback delivering all hashtags as a list of strings.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

public interface OnGetAllHashTagListener {
    void onGetAllHashTagList(ArrayList<String> hashTagsList);
}
