/*
 * Callback delivering forums as an ArrayList of raw JSONObject entries.
 */
package com.dorvorio.playerocity.listener;

import java.util.ArrayList;

import org.json.JSONObject;

public interface OnGetFourmsListener
{
    public void onGetFourms(ArrayList<JSONObject> forums);

}
