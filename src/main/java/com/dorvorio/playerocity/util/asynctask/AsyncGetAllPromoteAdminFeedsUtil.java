/*
 * Fetches one page of feeds for an explicit uid, filtered by feed_type and optional search text,
 * and returns them to the listener as Feeds objects. The single constructor fixes every query
 * value. doInBackground always addresses the given uid and always sends search and feed_type, and
 * onPostExecute parses the "details" array. Besides the common feed fields, it reads keyword and,
 * where present, the admin and user status values. The progress dialog appears only for page 0,
 * and a null or unparseable response shows a connection-error toast instead of calling the
 * listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetAllPromoteAdminFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllPromoteAdminFeedsUtil extends AsyncTask<Void, Void, Void> {

    private String sort;
    private String data;
    private Context context;
    private OnGetAllPromoteAdminFeedsListener listener;
    private ProgressDialog pDialog;
    private String response;
    private int page;
    private String search_str = "";
    /**
     * Always placed in the request path; an empty uid yields a path ending in feeds/ right before
     * the query.
     */
    private String uid = "";
    private int flag = -1;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;
    /**
     * Sent as the feed_type query value without encoding.
     */
    private String feed_type;


    /**
     * All values are required; a null search_str throws inside doInBackground's try, leaving
     * response null and producing the error toast.
     */
    public AsyncGetAllPromoteAdminFeedsUtil(Context context, OnGetAllPromoteAdminFeedsListener listener, String
            sort, String data, int page, String search_str, String uid, String feed_type) {
        this.context = context;
        this.listener = listener;
        this.sort = sort;
        this.data = data;
        this.page = page;
        this.uid = uid;
        this.feed_type = feed_type;
        this.search_str = search_str;
        System.out.println("sort:" + sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        System.out.println("Search String:" + search_str);
        prefs = FoodHooplaPrefs.getInstance(context);
        defaultData = new FoodHooplaVariableData(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // pDialog exists only for page 0, so onPostExecute repeats this test before cancelling.
        if (page == 0) {
            pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // URLEncoder turns spaces into +, which are then swapped for %20; for "red wine" the
            // request sends search=red%20wine.
            if (search_str.length() > 0) {
                // The search text is percent-encoded as UTF-8, with spaces sent as %20.
                response = new ServerConnectUtil("http://service.example/api/feeds/" + uid + "?page=" + page
                        + "&sort=" + sort
                        + "&data=" + data + "&search=" + URLEncoder.encode(search_str, "UTF-8").replace("+", "%20") + "&feed_type=" + feed_type, null, ServerConnectUtil.GET)
                        .getResponse();
            } else {
                // With no search text the search parameter is still sent, with an empty value.
                response = new ServerConnectUtil("http://service.example/api/feeds/" + uid + "?page=" + page
                        + "&sort=" + sort
                        + "&data=" + data + "&search=&feed_type=" + feed_type, null, ServerConnectUtil.GET)
                        .getResponse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Same page test as onPreExecute, since pDialog is null on other pages.
        if (page == 0) {
            pDialog.cancel();
        }
        System.out.println("get feeds response    " + this.response);
        if (response != null) {
            System.out.println("1");
            try {
                System.out.println("2");
                JSONObject object = new JSONObject(response);
                ArrayList<Feeds> feeds_list = new ArrayList<Feeds>();
                JSONObject ob;
                Feeds feed;
                // A missing or non-array "details" throws and ends in the error toast; an empty
                // array delivers an empty list.
                JSONArray feeds_ar = object.getJSONArray("details");
                System.out.println("Size of details is " + feeds_ar.length());
                for (int i = 0; i < feeds_ar.length(); i++) {
                    ob = new JSONObject();
                    ob = feeds_ar.getJSONObject(i);
                    feed = new Feeds();
                    feed.setId(ob.getString("id"));
                    feed.setUnix_timestamp(ob.getString("unix_timestamp"));
                    // Type "1" prefers a non-empty alt_link, types "2" and "3" use link, and other
                    // types leave the link unset.
                    if (ob.getString("type").equals("1")) {
                        if (!ob.isNull("alt_link") && ob.getString("alt_link").length() > 0) {
                            System.out.println("Alternate Link");
                            feed.setLink(ob.getString("alt_link"));
                        } else {
                            System.out.println("Normal Link");
                            feed.setLink(ob.getString("link"));
                        }
                    } else if (ob.getString("type").equals("2")) {
                        feed.setLink(ob.getString("link"));
                    } else if (ob.getString("type").equals("3")) {
                        feed.setLink(ob.getString("link"));
                    }
                    feed.setThumb(ob.getString("thumb"));
                    // A non-numeric type, visible_to_all or user_follow_status, or any missing
                    // required key, throws and drops the whole page.
                    feed.setType(Integer.parseInt(ob.getString("type")));
                    feed.setHashtag(ob.getString("hashtag"));
                    feed.setMessage(ob.getString("message"));
                    feed.setCategory(ob.getString("category"));
                    feed.setVisible_to_all(Integer.parseInt(ob.getString("visible_to_all")));
                    feed.setUser_id(ob.getString("user_id"));
                    feed.setUser_f_name(ob.getString("user_f_name"));
                    feed.setUser_l_name(ob.getString("user_l_name"));
                    feed.setUser_follow_count(ob.getString("user_follow_count"));
                    feed.setView_count(ob.getString("view_count"));
                    feed.setComments_count(ob.getString("comments_count"));
                    feed.setUser_follow_status(Integer.parseInt(ob.getString("user_follow_status")));
                    feed.setFeed_type(ob.getInt("feed_type"));
                    feed.setTarget_url(ob.getString("product_target_url"));
                    // keyword is required like the fields above, unlike the two status values
                    // below.
                    feed.setKeywords(ob.getString("keyword"));

                    // Each status is optional: a missing or non-integer value is caught here, so
                    // the item is still added without that status set.
                    try{
                        feed.setStatus_by_admin(ob.getInt("status_by_admin"));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try{
                        feed.setStatus_by_user(ob.getInt("status_by_user"));
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    feeds_list.add(feed);
                }
                System.out.println("LIST SIZE:" + feeds_list.size());
                // The page is passed back unchanged with the list, which keeps server order.
                listener.onGetAllPromoteFeeds(feeds_list, page);
            } catch (Exception e) {
                // Reached on any exception from parsing or from the listener call, so a partial
                // list is never delivered.
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
