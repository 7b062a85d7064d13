/*
 * Cancels a payment subscription by posting the subscription id and the customer's Stripe id to
 * the cancelSubscription endpoint on a background thread. The constructor stores both ids and
 * onPreExecute shows the wait dialog. doInBackground sends the ids as a JSON "data" field, and
 * onPostExecute closes the dialog before calling onCancel or showing the connection-error toast.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnCancelSubscriptionListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncCancelSubscriptionUtil extends AsyncTask<Void, Void, Void> {
    private String response, subscriptionId,customerStripeID;
    private Context context;
    private ProgressDialog pDialog;
    private OnCancelSubscriptionListener listener;
    private FoodHooplaPrefs prefs;
    private ServerConnectUtil webHelper;
    private FoodHooplaVariableData defaultData;

    /**
     * Both ids are sent exactly as given; nothing here checks that they are non-empty or belong to
     * the signed-in user.
     */
    public AsyncCancelSubscriptionUtil(Context context, OnCancelSubscriptionListener listener, String subscriptionId, String customerStripeID) {
        this.context = context;
        this.listener = listener;
        this.subscriptionId = subscriptionId;
        this.customerStripeID = customerStripeID;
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
            job.put("subscriptionId", subscriptionId);
            job.put("customerStripeID", customerStripeID);
            parameters.add(new BasicNameValuePair("data", job.toString()));

            webHelper = new ServerConnectUtil("http://api.example/api/payment/cancelSubscription/", parameters, ServerConnectUtil.POST);
            // response is written on the worker thread and read in onPostExecute, which AsyncTask
            // runs on the UI thread after this method returns.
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


        // Only a missing response counts as failure, so any non-null reply reports the cancel as
        // done whatever its content.
        if (response == null) {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
        else {
            listener.onCancel();
        }
    }
}
