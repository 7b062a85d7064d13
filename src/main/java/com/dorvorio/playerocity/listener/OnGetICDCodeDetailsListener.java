/*
 * Callback delivering details for one ICD code as a JSONObject.
 */
package com.dorvorio.playerocity.listener;

import org.json.JSONObject;

public interface OnGetICDCodeDetailsListener {
    void onGetDetails(JSONObject codeDetails);
}
