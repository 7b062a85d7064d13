/*
 * Saves advertising price settings, the price and the number of views bought for that price, by
 * posting them to the feed settings endpoint from a background AsyncTask. A progress dialog covers
 * the request from onPreExecute until onPostExecute. onPostExecute notifies the listener when any
 * response came back and shows the server-error toast otherwise.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnAdvPriceUpdateListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncAdvPriceUpdateUtil extends AsyncTask<Void, Void, Void> {

    private String response, price, number;
    private Context context;
    private ProgressDialog pDialog;
    private OnAdvPriceUpdateListener listener;
    private FoodHooplaVariableData defaultData;
    private FoodHooplaPrefs prefs;

    /**
     * price and number are kept as the caller's strings and sent unchanged, so any parsing or
     * range check has to happen before this task is created.
     */
    public AsyncAdvPriceUpdateUtil(Context context, OnAdvPriceUpdateListener listener, String price, String number) {
        this.context = context;
        this.price = price;
        this.number = number;
        this.listener = listener;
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
            // Both values are wrapped in one JSON object sent as the single "data" form field, the
            // same shape the other tasks in this package use.
            job.put("Price_for_Advertising", price);
            job.put("Number_of_Views_Per_Price", number);
            parameters.add(new BasicNameValuePair("data", job.toString()));
            ServerConnectUtil webHelper;
            webHelper = new ServerConnectUtil("http://api.example/api/feed/update/settings", parameters, ServerConnectUtil.POST);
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
        System.out.println("login response  " + response);


        // A null response means the call threw or returned nothing. The body of a non-null
        // response is not checked.
        if (response == null) {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        } else {
            listener.onAdvPriceUpdate();
        }
    }
}
