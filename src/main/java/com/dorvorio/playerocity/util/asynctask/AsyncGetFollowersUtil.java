/*
 * Loads one page of the signed-in user's followers, optionally narrowed by search text, and passes
 * the Followers list and page number to an OnGetFollowersListListener. The user id comes from
 * FoodHooplaPrefs at request time, not from the caller. The three-argument constructor leaves the
 * search text empty, so no search parameter is sent. A progress dialog is shown only for page 0. A
 * JSON null "details" gives the no-follower toast and an empty list to the listener. A missing
 * reply or a parse error shows the connection-error toast and skips the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetFollowersListListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetFollowersUtil extends AsyncTask<Void, Void, Void> {

    private Context context;
    private ProgressDialog pDialog;
    private OnGetFollowersListListener listener;
    private String response;
    /**
     * The empty default is what the constructor without search relies on; empty text means no
     * search parameter.
     */
    private String search_str = "";
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;
    private int page;

    public AsyncGetFollowersUtil(Context context, OnGetFollowersListListener listener, int page) {
        this.context = context;
        this.listener = listener;
        this.page = page;
        prefs = FoodHooplaPrefs.getInstance(context);
        defaultData = new FoodHooplaVariableData(context);
    }

    /**
     * A search string of length zero behaves exactly like the three-argument constructor.
     */
    public AsyncGetFollowersUtil(Context context, OnGetFollowersListListener listener, int page, String search_str) {
        this.context = context;
        this.listener = listener;
        this.page = page;
        this.search_str = search_str;
        prefs = FoodHooplaPrefs.getInstance(context);
        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only the first page blocks the screen; onPostExecute cancels under the same test, so
        // both checks must change together.
        if (page == 0) {
            pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Spaces are sent as %20: URLEncoder turns "al bo" into "al+bo", and the replace makes
            // it "al%20bo".
            if (search_str.length() > 0)
                response = new ServerConnectUtil("http://app-server.example/api/followers?page=" + page + "&user_id=" + prefs.getId() + "&search=" + URLEncoder.encode(search_str, "UTF-8").replace("+", "%20"), null, ServerConnectUtil.GET).getResponse();
            else
                response = new ServerConnectUtil("http://app-server.example/api/followers?page=" + page + "&user_id=" + prefs.getId(), null, ServerConnectUtil.GET).getResponse();
        } catch (Exception e) {
            // On failure response stays null and the UI thread shows the connection error.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (page == 0) {
            pDialog.cancel();
        }
        System.out.println("get followers response    " + response);
        if (response != null) {
            try {
                JSONObject object = new JSONObject(response);

                String details = object.getString("details");
                System.out.println("value of details is    " + details);

                ArrayList<Followers> followers_list = new ArrayList<Followers>();

                // A JSON null arrives from getString as the text "null", meaning the user has no
                // followers.
                if (details.equals("null")) {
                    Toast.makeText(context, defaultData.getError_message_no_follower(), Toast.LENGTH_LONG).show();
                } else {

                    JSONArray followers_obj = object.getJSONArray("details");

                    for (int i = 0; i < followers_obj.length(); i++) {

                        JSONObject obj = new JSONObject();
                        obj = followers_obj.getJSONObject(i);

                        Followers follower = new Followers();
                        follower.setFollower_id(obj.getString("follower_id"));
                        follower.setFollower_f_name(obj.getString("follower_f_name"));
                        follower.setFollower_l_name(obj.getString("follower_l_name"));
                        follower.setFollower_thumb(obj.getString("follower_thumb"));
                        // status must be a numeric string; anything else throws and discards the
                        // whole page.
                        follower.setStatus(Integer.parseInt(obj.getString("status")));
                        // Every follower is marked checked when loaded.
                        follower.setChecked(true);
                        followers_list.add(follower);
                    }
                }

                System.out.println("LIST SIZE:" + followers_list.size());
                // The page number goes back as given.
                listener.onGetFollowersList(followers_list, page);

            } catch (Exception e) {
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
