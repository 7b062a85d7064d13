/*
 * Fetches one page of comments for a reference id on a worker thread, builds Comment objects and
 * passes them, with the page number, to an OnGetCommentsListListener. Unlike the feeds task, the
 * progress dialog is shown and cancelled for every page. The caller's feed_uid is not sent to the
 * server; it is only stamped onto each parsed comment. A JSON null "details" shows the no-comment
 * toast and still calls the listener with an empty list. A missing reply or a parse error shows
 * the connection-error toast and skips the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetCommentsListListener;
import com.dorvorio.playerocity.model.Comment;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetCommentsUtil extends AsyncTask<Void, Void, Void> {

    private Context context;
    private ProgressDialog pDialog;
    private OnGetCommentsListListener listener;
    /**
     * ref_id selects the comments on the server; feed_uid is only copied into the results.
     */
    private String response, ref_id, feed_uid;
    private int page;
    private FoodHooplaVariableData defaultData;
    private FoodHooplaPrefs prefs;

    public AsyncGetCommentsUtil(Context context, OnGetCommentsListListener listener, String ref_id, int page, String feed_uid) {
        this.context = context;
        this.listener = listener;
        this.ref_id = ref_id;
        this.page = page;
        this.feed_uid = feed_uid;
        this.defaultData = new FoodHooplaVariableData(context);
        this.prefs = FoodHooplaPrefs.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // ref_id and page are appended without encoding; an exception leaves response null for
            // onPostExecute to report.
            response = new ServerConnectUtil("http://app-server.example/api/comments?page=" + page + "&ref_id=" + ref_id, null, ServerConnectUtil.GET).getResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        pDialog.cancel();
        System.out.println("get comments response    " + response);
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);

                String details = object.getString("details");
                System.out.println("value of details is    " + details);

                ArrayList<Comment> feeds_comments_list = new ArrayList<Comment>();

                // getString gives the text "null" for a JSON null, which is how an empty result
                // arrives.
                if (details.equals("null")) {
                    Toast.makeText(context, defaultData.getError_message_no_comment(), Toast.LENGTH_LONG).show();
                } else {

                    JSONArray feeds_comments_obj = object.getJSONArray("details");

                    for (int i = 0; i < feeds_comments_obj.length(); i++) {

                        JSONObject obj = new JSONObject();
                        obj = feeds_comments_obj.getJSONObject(i);

                        Comment feeds_comment = new Comment();

                        // The id arrives as a string and must be numeric; a non-numeric id, or any
                        // missing key below, throws and loses the whole page.
                        feeds_comment.setId(Integer.parseInt(obj.getString("id")));
                        // First and last name are joined with one space, so "Ana" and "Ruiz" give
                        // "Ana Ruiz"; an empty last name leaves a trailing space.
                        feeds_comment.setAvtar_name(obj.getString("user_f_name") + " " + obj.getString("user_l_name"));
                        feeds_comment.setDateTime(obj.getString("unix_timestamp"));
                        feeds_comment.setAvtar_img(obj.getString("user_thumb"));
                        feeds_comment.setComment(obj.getString("comment"));
                        feeds_comment.setUser_id(obj.getString("user_id"));
                        // Every parsed comment starts in the checked state.
                        feeds_comment.setChecked(true);
                        feeds_comment.setFeed_uid(feed_uid);

                        feeds_comment.setVisiblememberships(obj.getString("visiblememberships"));
                        feeds_comment.setType(obj.getString("type"));
                        feeds_comment.setLink(obj.getString("link"));
                        feeds_comment.setThumb(obj.getString("thumb"));
                        feeds_comment.setForum(obj.getString("forum"));
                        feeds_comment.setAccess(obj.getString("access"));

                        feeds_comments_list.add(feeds_comment);
                    }
                }

                System.out.println("LIST SIZE:" + feeds_comments_list.size());
                listener.onGetCommentsList(feeds_comments_list, page);

            } catch (Exception e) {
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
