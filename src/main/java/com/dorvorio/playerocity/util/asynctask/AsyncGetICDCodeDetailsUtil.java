/*
 * Posts an ICD code id and the stored user id to the code-details endpoint behind a progress
 * dialog, then hands the response's "details" object to the listener's onGetDetails. A null
 * response or a parse error shows the server-error toast. A status other than "200" shows the
 * no-data toast instead.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetICDCodeDetailsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncGetICDCodeDetailsUtil extends AsyncTask<Void, Void, Void> {

    private String response;
    private Context context;
    private ProgressDialog pDialog;
    private FoodHooplaVariableData defaultData;
    private OnGetICDCodeDetailsListener listener;
    private String code_id, user_id;
    private FoodHooplaPrefs prefs;
    /**
     * user_id is read from prefs once here, so a later change in prefs is not seen by this task.
     */
    public AsyncGetICDCodeDetailsUtil(Context context, OnGetICDCodeDetailsListener listener, String code_id) {
        this.context =  context;
        this.listener = listener;
        this.code_id = code_id;
        prefs = FoodHooplaPrefs.getInstance(context);
        this.user_id = prefs.getId();

        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(context);
        // ProgressDialog.show builds and shows its own dialog, replacing the one made on the line
        // before.
        pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The request body is one form field, "data", holding this JSON with a fixed empty
            // search and page "1".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code_id",code_id);
            jsonObject.put("user_id",user_id);
            jsonObject.put("search","");
            jsonObject.put("page","1");

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("data", jsonObject.toString()));

            ServerConnectUtil server = new ServerConnectUtil("http://backend.example/api/icd/codeDetails/", nameValuePairs, ServerConnectUtil.POST);
            // An exception leaves response null, which becomes the server-error toast.
            response = server.getResponse();

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        pDialog.cancel();

        System.out.println("get feeds response    " +response);

        if (response != null){
            try {
                JSONObject object = new JSONObject(response);
                // Only a "200" status reaches the listener; "details" must then be an object, and
                // an array or a missing key falls into the catch.
                if (object.getString("status").equals("200")){
                    JSONObject details = object.getJSONObject("details");
                    listener.onGetDetails(details);
                }else{
                    Toast.makeText(context, defaultData.getError_message_no_data(), Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }



        }else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }


    }
}
