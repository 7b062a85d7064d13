/*
 * Posts the stored user id to the ICD favorites endpoint while a progress dialog is shown, then
 * passes each object of the response's "details" array to onGetFourms. It uses the same listener
 * type and handling as the forum task. A null response shows the server-error toast. A parse
 * failure is only logged, so the listener is not called.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetFourmsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetICDFavUtil extends AsyncTask<Void, Void, Void> {
    private Context context;

    private String response;
    private ProgressDialog pDialog;
    private OnGetFourmsListener listener;

    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    public AsyncGetICDFavUtil(Context context, OnGetFourmsListener listener) {
        this.context = context;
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
    protected Void doInBackground(Void... arg0) {

        try {
            ArrayList<NameValuePair> data = new ArrayList<>();

            JSONObject obj = new JSONObject();
            // The id is sent under "users_id", wrapped in a JSON object sent as the single form
            // field "data".
            obj.put("users_id", prefs.getId());
            data.add(new BasicNameValuePair("data", obj.toString()));
            ServerConnectUtil server = new ServerConnectUtil("http://backend.example/api/icd/listfavorite", data, ServerConnectUtil.POST);
            // An exception leaves response null, which onPostExecute turns into the server-error
            // toast.
            response = server.getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        pDialog.cancel();
        System.out.println("login response  " + response);
        if (response == null) {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }else {
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray jsonArray = obj.getJSONArray("details");
                ArrayList<JSONObject> data = new ArrayList<>();
                // Elements keep server order as raw JSONObjects; an empty array still calls the
                // listener with an empty list.
                for (int i = 0; i < jsonArray.length(); i++){
                    data.add(jsonArray.getJSONObject(i));
                }
                listener.onGetFourms(data);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }


}
