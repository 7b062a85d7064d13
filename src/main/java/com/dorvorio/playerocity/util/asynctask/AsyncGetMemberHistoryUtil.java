/*
 * Requests the stored user's membership history with a GET while a progress dialog is shown, and
 * passes each object of the response's "membershipDetails" array to the listener's onData. A null
 * response and a parse failure both show the server-error toast, and in those cases the listener
 * is not called.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetMemberHistoryListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetMemberHistoryUtil extends AsyncTask<Void, Void, Void> {
    private Activity activity;
    private String password, email;

    private String response;
    private ProgressDialog pDialog;
    private OnGetMemberHistoryListener listener;

    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    public AsyncGetMemberHistoryUtil(Activity activity, OnGetMemberHistoryListener listener) {
        this.activity = activity;
        this.listener = listener;
        prefs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = ProgressDialog.show(activity, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... arg0) {

        try {
            // The user id from prefs is appended as the last path segment; it is read when the
            // background work runs, not at construction.
            ServerConnectUtil server = new ServerConnectUtil("http://backend.example/api/user/history/" + prefs.getId(), null, ServerConnectUtil.GET);
            response = server.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Dismissed before the response is examined, so the dialog closes on every path.
        pDialog.cancel();

        System.out.println("get all hash response    " + response);

        if (response != null){
            try {
                JSONObject object = new JSONObject(response);
                ArrayList<JSONObject> hash_list = new ArrayList<>();
                // A missing or non-array "membershipDetails" throws into the catch, which shows
                // the server-error toast rather than an empty list.
                JSONArray categories_obj = object.getJSONArray("membershipDetails");
                for (int i = 0; i < categories_obj.length(); i++){
                    JSONObject obj = categories_obj.getJSONObject(i);
                    hash_list.add(obj);
                }
                // Objects are passed on unchanged in server order; an empty array gives the
                // listener an empty list.
                listener.onData(hash_list);

            }catch (Exception e){
                Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }



        }else {
            Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }

    }
}
