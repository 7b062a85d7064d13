/*
 * Posts a comment on a referenced item to the server's "comment" endpoint as an AsyncTask, with an
 * optional media file and thumbnail. The constructor stores the comment fields and loads prefs and
 * display strings. onPreExecute shows a blocking progress dialog on the UI thread, and
 * doInBackground builds one JSON "data" payload and sends it on a worker thread. onPostExecute
 * dismisses the dialog and either notifies the listener or shows the server-error toast. The
 * response field is the only state passed from the background step to the UI step.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnAddCommentsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.MediaServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncAddCommentsUtil extends AsyncTask<Void, Void, Void> {

    private String comment, response, path = "", thumb = "";
    private Context context;
    private ProgressDialog pDialog;
    private String ref_id;
    private OnAddCommentsListener listener;
    private FoodHooplaPrefs prefs;
    private String visiblememberships;
    private MediaServerConnectUtil webHelper;
    private String type;
    private FoodHooplaVariableData defaultData;

    /**
     * path and thumb replace the empty defaults, so a caller with no media should pass empty
     * strings. A null here makes the length checks throw, and the catch turns that into a null
     * response and the error toast.
     */
    public AsyncAddCommentsUtil(Context context, OnAddCommentsListener listener, String comment, String ref_id, String path, String thumb, String type, String visiblememberships) {
        this.context = context;
        this.comment = comment;
        this.ref_id = ref_id;
        this.listener = listener;
        this.visiblememberships = visiblememberships;
        this.path = path;
        this.type = type;
        this.thumb = thumb;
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
        // The same JSON goes into both containers because the multipart helper takes a map and the
        // plain form helper takes a name-value list.
        HashMap<String, String> paramhash = new HashMap<>();
        ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
        try {
            JSONObject job = new JSONObject();
            job.put("comment", comment);
            job.put("ref_id", ref_id);
            job.put("user_id", prefs.getId());
            job.put("locale", prefs.getLangType());
            job.put("visiblememberships", visiblememberships);
            job.put("type", type);

            paramhash.put("data", job.toString());

            parameters.add(new BasicNameValuePair("data", job.toString()));

            // upload with media only when both a file and its thumbnail are given
            if (this.path.length() > 0 && this.thumb.length() > 0) {
                webHelper = new MediaServerConnectUtil("comment", paramhash, new File(path), new File(thumb));
                response = webHelper.connect();
            } else {
                webHelper = new MediaServerConnectUtil("comment", parameters);
                response = webHelper.connect();
            }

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


        // Any non-null response counts as success here. Its content is not parsed, so a
        // server-side error body still reaches onAddComment.
        if (response == null) {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
        else {
            listener.onAddComment();
        }
    }
}
