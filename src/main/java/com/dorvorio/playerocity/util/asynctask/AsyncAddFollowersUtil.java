/*
 * Toggles whether the signed-in user follows another user by posting to the followers endpoint in
 * the background, behind a modal progress dialog. doInBackground builds the JSON payload from the
 * constructor's status and id plus the user id from prefs. onPostExecute passes the target id back
 * to the listener when any response arrived, or shows the server-error toast when none did.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncAddFollowersUtil extends AsyncTask<Void, Void, Void> {

    private String response, follower_id;
    private int status;
    private Context context;
    private ProgressDialog pDialog;
    private OnAddFollowersListener listener;
    private FoodHooplaPrefs prefs;
    private ServerConnectUtil webHelper;
    private FoodHooplaVariableData defaultData;

    public AsyncAddFollowersUtil(Context context, OnAddFollowersListener listener, String follower_id, int status) {
        this.context = context;
        this.listener = listener;
        this.follower_id = follower_id;
        this.status = status;
        System.out.println(follower_id);
        System.out.println(status);
        defaultData = new FoodHooplaVariableData(context);
        prefs = FoodHooplaPrefs.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... strings) {
        ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
        try {
            JSONObject job = new JSONObject();
            // send the opposite of the current follow status
            if(status == 0){
                job.put("status", 1);
            }else{
                job.put("status", 0);
            }
            // The roles are crossed: the constructor's follower_id is the user being followed and
            // goes under user_id, while the signed-in user from prefs is sent as follower_id.
            job.put("user_id", follower_id);
            job.put("follower_id", prefs.getId());
            parameters.add(new BasicNameValuePair("data", job.toString()));
            webHelper = new ServerConnectUtil("http://api.example/api/followers", parameters, ServerConnectUtil.POST);
            response = webHelper.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        pDialog.cancel();
        System.out.println("add follower response is   " + response);

        // response stays null if the request threw before it was assigned. Any non-null body,
        // error or not, is treated as success.
        if (response == null) {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        } else {
            listener.onAddFollowers(follower_id);
        }
    }
}
