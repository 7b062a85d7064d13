/*
 * Search callback with two outcomes: a JSONArray of results, or failure without details.
 */
package com.dorvorio.playerocity.listener;

import org.json.JSONArray;

public interface OnICDSearchListener {
    void onSuccess(JSONArray array);
    void OnFailed();
}
