/*
 * Loads the hashtag list for the stored user id on a background thread under a progress dialog,
 * then delivers it to a listener as strings. doInBackground only stores the raw body.
 * onPostExecute closes the dialog, reads "details" and calls onGetAllHashTagList, or shows a
 * connection-error toast when the body is missing or unparseable.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetAllHashTagListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllHashUtil extends AsyncTask<Void, Void, Void> {

    private FoodHooplaPrefs prefs;
    private Activity activity;
    private OnGetAllHashTagListener listener;
    private ProgressDialog pDialog;
    private String response;
    private FoodHooplaVariableData defaultData;

    private String email;
    private String password;


    public AsyncGetAllHashUtil(Activity activity, OnGetAllHashTagListener listener) {
        this.activity = activity;
        this.listener = listener;
        prefs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown on every run, and cancelled unconditionally in onPostExecute.
        pDialog = ProgressDialog.show(activity, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... arg0) {

        try {
            // Stays null if the request throws, which selects the error toast later.
            response = new ServerConnectUtil("http://service.example/api/hashtags/all/" + prefs.getId(), null,
                    ServerConnectUtil.GET).getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        pDialog.cancel();

        System.out.println("get all hash response    " + this.response);

        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);
                // details is first read as text so that a JSON null, which reads as "null", can be
                // told apart from an array without throwing.
                String details = object.getString("details");
                System.out.println("value of details is    " + details);

                String hash;
                ArrayList<String> hash_list = new ArrayList<String>();

                // On null details a no-category toast is shown, but the listener still receives an
                // empty list.
                if (details.equals("null")) {
                    Toast.makeText(activity, defaultData.getError_message_no_category(), Toast.LENGTH_LONG).show();
                } else {

                    JSONArray categories_obj = object.getJSONArray("details");
                    for (int i = 0; i < categories_obj.length(); i++) {

                        // Each array element is taken as a string, in server order.
                        hash = categories_obj.getString(i);
                        hash_list.add(hash);
                    }
                }

                System.out.println("All Hash LIST SIZE:" + hash_list.size());
                listener.onGetAllHashTagList(hash_list);
            } catch (Exception e) {
                // Also reached if details is neither null nor an array, since getJSONArray then
                // throws.
                Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }

}
