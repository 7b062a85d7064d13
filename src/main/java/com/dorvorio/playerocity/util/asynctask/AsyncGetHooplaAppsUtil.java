/*
 * Requests the list of apps for this platform, passing the package name as app_id, and turns each
 * "details" entry into a HooplaApps for the listener's OnGetGalleryList. A null response or a
 * status other than "200" shows the server-error toast. A JSON error is only logged.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetHooplaAppsListListener;
import com.dorvorio.playerocity.model.HooplaApps;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncGetHooplaAppsUtil extends AsyncTask<Void, Void, Void> {
    private Context context;
    private OnGetHooplaAppsListListener listener;
    private String response;
    private ProgressDialog pDialog;
    private FoodHooplaVariableData defaultData;

    /**
     * defaultData is not built here but in onPreExecute, so the task must be started through
     * execute() before onPostExecute can use it.
     */
    public AsyncGetHooplaAppsUtil(Context context, OnGetHooplaAppsListListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = ProgressDialog.show(context,"","Please wait...");

        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // The query string marks the OS and puts the package name in app_id.
            ServerConnectUtil server = new ServerConnectUtil("http://backend.example/api/apps?app_os=an&app_id="+context.getPackageName(), null, ServerConnectUtil.GET);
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
        try {
            if (response != null){
                JSONObject object = new JSONObject(response);
                // The status is compared as a string, so a numeric 200 also matches because
                // getString converts it.
                if (object.getString("status").equals("200")){

                    JSONArray array = object.getJSONArray("details");
                    ArrayList<HooplaApps> gallery_list = new ArrayList<HooplaApps>();

                    for (int i = 0; i < array.length(); i++){
                        // The variable is reused for each array element, so the top-level response
                        // object is no longer reachable after the first pass.
                        object = array.getJSONObject(i);
                        HooplaApps gallery = new HooplaApps();
                        // Each of these six fields must exist; one missing field throws
                        // JSONException, which is only logged, so the listener gets nothing for
                        // the whole response.
                        gallery.setRow_id(object.getInt("row_id"));
                        gallery.setApp_id(object.getString("app_id"));
                        gallery.setApp_name(object.getString("app_name"));
                        gallery.setApp_icon(object.getString("app_icon"));
                        gallery.setApp_url(object.getString("app_url"));
                        gallery.setApp_os(object.getString("app_os"));

                        gallery_list.add(gallery);

                    }
                    listener.OnGetGalleryList(gallery_list);

                }else{
                    Toast.makeText(context,defaultData.error_server_connect,Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(context,defaultData.error_server_connect,Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
