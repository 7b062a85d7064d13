/*
 * Deletes one feed item on the server in the background while a progress dialog covers the screen.
 * The constructor stores the feed id and the listener. doInBackground posts the id and keeps the
 * raw reply in response. onPostExecute then runs on the UI thread, closes the dialog, and either
 * notifies the listener or shows an error toast.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncDeleteFeedUtil extends AsyncTask<Void, Void, Void> {

    private Context context;
    private ProgressDialog pDialog;
    private ServerConnectUtil webHelper;
    private String feed_id;
    /**
     * Raw reply text, written on the background thread and read in onPostExecute; it stays null
     * when the request throws.
     */
    private String response;
    private OnDeleteFeedListener listener;
    private FoodHooplaVariableData defaultData;

    public AsyncDeleteFeedUtil(Context context, OnDeleteFeedListener listener,
                           String id) {
        feed_id = id;
        this.context = context;
        this.listener = listener;
        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());

    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", feed_id);
            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // The server gets a single form field named data whose value is the JSON text, e.g.
            // data={"id":"42"} for feed id 42.
            nameValuePairs.add(new BasicNameValuePair("data", jsonObject.toString()));
            String url = "http://app.backend.example/api/feed/delete";
            webHelper = new ServerConnectUtil(url, nameValuePairs, ServerConnectUtil.POST);
            response = webHelper.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);

        pDialog.cancel();

        System.out.println("delete feed response is  " + response);
        Log.i("del_res", "delete feed response is  " + response);

        if (response != null) {

            try {
                JSONObject json = new JSONObject(response);
                String status = json.getString("status");
                // The listener fires only when status is "200" and success is true; any other
                // status, or a false success, ends silently with no toast.
                if (status.equals("200")) {
                	if(json.getBoolean("success")){
                    listener.onDeleteFeed();	
                	}
                }

            } catch (Exception e) {
                // A reply that is not JSON, or that lacks status or success, lands here and is
                // shown as a connection error.
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG)
                        .show();
                e.printStackTrace();

            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }

    }

}
