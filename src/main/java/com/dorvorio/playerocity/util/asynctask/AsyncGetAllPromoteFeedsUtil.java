/*
 * Fetches one page of the signed-in user's own feeds on a worker thread, turns the JSON "details"
 * array into Feeds objects and hands the list, with its page number, to an
 * OnGetAllPromoteFeedsListener on the UI thread. The constructor stores the query values.
 * onPreExecute shows a blocking dialog only for the first page. doInBackground keeps the raw reply
 * in the response field, and onPostExecute parses that field. When there is no reply or parsing
 * fails, a server-connect error toast is shown and the listener is not called.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetAllPromoteFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllPromoteFeedsUtil extends AsyncTask<Void, Void, Void> {

    private Context context;
    private ProgressDialog pDialog;
    private OnGetAllPromoteFeedsListener listener;
    /**
     * The constructor overwrites the empty defaults of search_str and uid with the caller's
     * values; uid becomes a path segment of the request.
     */
    private String response, sort, data, search_str = "", uid = "";
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;
    /**
     * page is sent to the server and passed back to the listener unchanged; page 0 is also the
     * only case that shows the progress dialog.
     */
    private int page, flag = -1;
    private String feed_type;

    public AsyncGetAllPromoteFeedsUtil(Context context, OnGetAllPromoteFeedsListener listener, String sort, String data, int page, String search_str, String uid, String feed_type) {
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
        // Later pages load without a dialog, and onPostExecute cancels the dialog under the same
        // page == 0 test, so the two checks must stay in step.
        if (page == 0) {
            pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // URLEncoder turns a space into '+', and the replace turns that into %20, so "hot dog"
            // becomes "hot+dog" and then "hot%20dog"; a typed '+' is already "%2B" and is not
            // touched.
            if (search_str.length() > 0) {
                response = new ServerConnectUtil("http://app-server.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort + "&data=" + data + "&search=" + URLEncoder.encode(search_str, "UTF-8").replace("+", "%20") + "&self=1&feed_type=" + feed_type, null, ServerConnectUtil.GET).getResponse();
            } else {
                // With no search text the search parameter is still sent, but empty; sort, data,
                // uid and feed_type are appended as given in both branches.
                response = new ServerConnectUtil("http://app-server.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort + "&data=" + data + "&search=&self=1&feed_type=" + feed_type, null, ServerConnectUtil.GET).getResponse();
            }
        } catch (Exception e) {
            // A failed request leaves response null, which onPostExecute reports as a connection
            // error.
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
        System.out.println("get feeds response    " + response);
        if (response != null) {
            System.out.println("1");
            try {
                System.out.println("2");
                JSONObject object = new JSONObject(response);

                ArrayList<Feeds> feeds_list = new ArrayList<Feeds>();

                // getJSONArray throws if "details" is missing, null or not an array, so that case
                // ends in the error toast rather than an empty list.
                JSONArray feeds_ar = object.getJSONArray("details");

                System.out.println("Size of details is " + feeds_ar.length());

                for (int i = 0; i < feeds_ar.length(); i++) {
                    JSONObject ob = new JSONObject();
                    ob = feeds_ar.getJSONObject(i);
                    Feeds feed = new Feeds();

                    // Every read below throws on a missing key, so one incomplete item discards
                    // the whole page and shows the error toast.
                    feed.setId(ob.getString("id"));

                    feed.setUnix_timestamp(ob.getString("unix_timestamp"));

                    // The type string chooses where the link comes from: "1" prefers a non-null,
                    // non-empty alt_link over link, "2" and "3" use link, and any other type
                    // leaves the link unset.
                    if (ob.getString("type").equals("1")) {
                        //IF ALTERNATE LINK IS PRESENT THAN USE IT ELSE USE NORMAL LINKS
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
                    // The type must be a numeric string; "abc" would throw NumberFormatException
                    // and drop the page, like visible_to_all and user_follow_status below.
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

                    //ADD FEEDS DATA
                    feed.setFeed_type(ob.getInt("feed_type"));
                    // These five values are read with getInt, while the earlier numeric fields are
                    // parsed from strings.
                    feed.setFeedviewcounts(ob.getInt("feedviewcounts"));
                    feed.setStatus_by_admin(ob.getInt("status_by_admin"));
                    feed.setStatus_by_user(ob.getInt("status_by_user"));
                    feed.setUrl_count(ob.getInt("url_click_count"));
                    feed.setTarget_url(ob.getString("product_target_url"));
                    feed.setKeywords(ob.getString("keyword"));

                    feeds_list.add(feed);
                }

                System.out.println("LIST SIZE:" + feeds_list.size());
                // The list is empty when "details" is an empty array; the listener is still called
                // with it.
                listener.onGetAllPromoteFeeds(feeds_list, page);

            } catch (Exception e) {
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
