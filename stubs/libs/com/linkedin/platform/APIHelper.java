package com.linkedin.platform;

import android.content.Context;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

import org.json.JSONObject;

/**
 * Stand-in for APIHelper of the LinkedIn mobile SDK: LinkedIn is not reached, so postRequest
 * answers at once, by default with onApiError.
 *
 * Test-only hook: setTestApiSuccess(true) makes postRequest answer onApiSuccess (status 201, the
 * posted body echoed); setTestApiSuccess(false) brings back the default.
 */
public class APIHelper {

    private static final APIHelper instance = new APIHelper();
    private static boolean testApiSuccess;

    public static APIHelper getInstance(Context context) {
        return instance;
    }

    /** Test-only hook: whether API requests succeed (default false). */
    public static void setTestApiSuccess(boolean success) {
        testApiSuccess = success;
    }

    public void postRequest(Context context, String url, JSONObject body, ApiListener listener) {
        // The listener runs before postRequest returns, unlike the SDK, which answers after the
        // network request.
        if (testApiSuccess) listener.onApiSuccess(new ApiResponse(201, body.toString()));
        else listener.onApiError(new LIApiError("LinkedIn API is not available: " + url));
    }
}
