/*
 * Callback delivering member history entries as an ArrayList of JSONObjects.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

import org.json.JSONObject;

public interface OnGetMemberHistoryListener {
    void onData(ArrayList<JSONObject> arr);
}
