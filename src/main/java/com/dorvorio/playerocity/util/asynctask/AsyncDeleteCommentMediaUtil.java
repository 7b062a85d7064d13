/*
 * Removes one media item from a comment by posting the comment id and the media url as JSON to the
 * comment deletemedia endpoint from a background task. A progress dialog spans the request.
 * onPostExecute parses the reply and calls onDeleteComment only when it reports status "200" and
 * success true. It shows the server-error toast when there is no reply or the reply cannot be
 * parsed.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnDeleteCommentListener;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncDeleteCommentMediaUtil extends AsyncTask<Void, Void, Void> {

    private String response, comment_id, url;
    private Context context;
    private ProgressDialog pDialog;
    private OnDeleteCommentListener listener;
    private ServerConnectUtil webHelper;
    private FoodHooplaVariableData defaultData;

    public AsyncDeleteCommentMediaUtil(Context context, OnDeleteCommentListener listener, String comment_id, String url) {
        this.comment_id = comment_id;
        this.context = context;
        this.listener = listener;
        this.url = url;
        defaultData = new FoodHooplaVariableData(context);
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
            // The media key carries the url passed in, which identifies the item to remove from
            // that comment.
            job.put("id", comment_id);
            job.put("media", url);

            parameters.add(new BasicNameValuePair("data", job.toString()));
            response = new ServerConnectUtil("http://api.example/api/comment/deletemedia", parameters, ServerConnectUtil.POST).getResponse();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        pDialog.cancel();
        System.out.println("delete comment response is  " + response);
        Log.i("del_res", "delete comment response is  " + response);

        if (response != null) {
            try {
                JSONObject job = new JSONObject(response);
                // A reply that parses but has another status, or success false, does nothing: the
                // dialog closes with neither a callback nor a toast.
                if (job.getString("status").equals("200")) {
                    // getBoolean also accepts the strings "true" and "false". A missing success or
                    // status key throws and goes to the catch below.
                    if (job.getBoolean("success")) {
                        listener.onDeleteComment();
                    }
                }

            } catch (Exception e) {
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
