/*
 * Fetches one page of feed items from the feeds endpoint on a background thread and hands them,
 * parsed into Feeds objects, to a listener on the UI thread. The constructors fix the query
 * values. doInBackground builds one of five URL shapes from them and keeps the raw body in
 * response. onPostExecute then parses that body's "details" array. A blocking progress dialog is
 * shown and dismissed only when page is 0, and a null response or any parse error shows a
 * connection-error toast instead of calling the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetAllFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllFeedsUtil extends AsyncTask<Void, Void, Void> {

    private String sort;
    private String data;
    private Context context;
    private OnGetAllFeedsListener listener;
    private ProgressDialog pDialog;
    /**
     * Written by doInBackground and read by onPostExecute; it stays null when the request throws,
     * which onPostExecute treats as a connection failure.
     */
    private String response;
    /**
     * Page 0 is the only page that shows and cancels the progress dialog; the value is also sent
     * as the page query parameter and passed back to the listener.
     */
    private int page;
    /**
     * Empty means no search parameter is sent; any non-empty text selects a search URL with the
     * text encoded.
     */
    private String search_str = "";
    /**
     * Empty means the request path uses the stored prefs id instead, which is also the only case
     * where the self=1 variant can be chosen.
     */
    private String uid = "";
    private int flag = -1;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    /**
     * uid stays empty, so the request goes to the stored user's id with the given sort and data.
     */
    public AsyncGetAllFeedsUtil(Context context, OnGetAllFeedsListener listener, String sort, String data, int page) {
        this.context = context;
        this.listener = listener;
        this.sort = sort;
        this.data = data;
        this.page = page;
        System.out.println("sort:" + sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        defaultData = new FoodHooplaVariableData(context);
        prefs = FoodHooplaPrefs.getInstance(context);
    }

    /**
     * Same as the basic constructor plus search text; with uid empty, the search URL is built on
     * the stored id.
     */
    public AsyncGetAllFeedsUtil(Context context, OnGetAllFeedsListener listener, String sort, String data, int page, String search_str) {
        this.context = context;
        this.listener = listener;
        this.sort = sort;
        this.data = data;
        this.page = page;
        this.search_str = search_str;
        System.out.println("sort:" + sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        System.out.println("Search String:" + search_str);
        prefs = FoodHooplaPrefs.getInstance(context);
        defaultData = new FoodHooplaVariableData(context);
    }

    /**
     * Requests feeds for the given uid with sort fixed at "4" and data at "self"; a non-empty uid
     * takes the uid branch, which never adds self=1.
     */
    public AsyncGetAllFeedsUtil(Context context, OnGetAllFeedsListener listener, String uid, int page) {
        this.context = context;
        this.listener = listener;
        this.sort = "4";
        this.data = "self";
        this.page = page;
        this.uid = uid;
        defaultData = new FoodHooplaVariableData(context);
        System.out.println("sort:" + this.sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        prefs = FoodHooplaPrefs.getInstance(context);
    }

    /**
     * Same settings as the uid and page constructor; the trailing int is not read and only gives a
     * distinct signature.
     */
    public AsyncGetAllFeedsUtil(Context context, OnGetAllFeedsListener listener, String uid, int page, int none) {
        this.context = context;
        this.listener = listener;
        this.sort = "4";
        this.data = "self";
        this.page = page;
        this.uid = uid;
        System.out.println("sort:" + this.sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        defaultData = new FoodHooplaVariableData(context);
        prefs = FoodHooplaPrefs.getInstance(context);
    }

    /**
     * Fixed sort "4" and data "self" for the given uid, plus search text that is sent encoded.
     */
    public AsyncGetAllFeedsUtil(Context context, OnGetAllFeedsListener listener, String uid, int page, String search_str) {
        this.context = context;
        this.listener = listener;
        this.sort = "4";
        this.data = "self";
        this.uid = uid;
        this.page = page;
        this.search_str = search_str;
        defaultData = new FoodHooplaVariableData(context);
        System.out.println("sort:" + this.sort);
        System.out.println("data:" + data);
        System.out.println("pageAsync:" + page);
        System.out.println("Search String:" + search_str);

        prefs = FoodHooplaPrefs.getInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Later pages load without a dialog, so pDialog stays null for them and onPostExecute must
        // use the same page test before cancelling.
        if (page == 0) {
            pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Branch order matters: a non-empty uid wins over the stored id, and search text wins
            // over the self=1 rule, so a search or uid request never carries self=1.
            if (uid.length() > 0) {
                if (search_str.length() > 0) {
                    // The search text is percent-encoded for the request, with spaces sent as %20.
                    response = new ServerConnectUtil("http://service.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort
                            + "&data=" + data + "&search=" + URLEncoder.encode(search_str, "UTF-8").replace("+", "%20"), null, ServerConnectUtil.GET).getResponse();
                    // The logged URL only swaps spaces, so it can differ from the one sent; for
                    // "a&b c" the log shows a&b%20c while the request carries a%26b%20c.
                    System.out.println(" feed url = http://service.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort
                            + "&data=" + data + "&search=" + search_str.replace(" ", "%20"));
                } else {
                    response = new ServerConnectUtil("http://service.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort
                            + "&data=" + data, null, ServerConnectUtil.GET).getResponse();
                    System.out.println(" feed url = http://service.example/api/feeds/" + uid + "?page=" + page + "&sort=" + sort
                            + "&data=" + data);
                }
            } else {
                if (search_str.length() > 0) {
                    // Same search request as the uid branch, but addressed by the stored prefs id.
                    response = new ServerConnectUtil("http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                            + "&data=" + data + "&search=" + URLEncoder.encode(search_str, "UTF-8").replace("+", "%20"), null, ServerConnectUtil.GET).getResponse();
                    System.out.println(" feed url = http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                            + "&data=" + data + "&search=" + search_str.replace(" ", "%20"));
                } else {
                    // self=1 is added when sort is "4" with data "self", or whenever sort is "3"
                    // regardless of data; for example sort "3", data "all" and page 2 give
                    // ?page=2&sort=3&data=all&self=1.
                    if ((sort.equals("4") && data.equals("self")) || sort.equals("3")) {
                        response = new ServerConnectUtil("http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                                + "&data=" + data + "&self=1", null, ServerConnectUtil.GET).getResponse();
                        System.out.println(" feed url = http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                                + "&data=" + data + "&self=1");
                    } else {
                        // sort and data are concatenated without encoding, so callers must pass
                        // values that are already URL-ready.
                        response = new ServerConnectUtil("http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                                + "&data=" + data, null, ServerConnectUtil.GET).getResponse();
                        System.out.println(" feed url = http://service.example/api/feeds/" + prefs.getId() + "?page=" + page + "&sort=" + sort
                                + "&data=" + data);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a null uid or search_str reaching length(), leaves response
            // null so onPostExecute reports the connection error.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Matches the page 0 test in onPreExecute, since pDialog is only created there.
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

                // A missing or non-array "details" key throws here and ends in the error toast; an
                // empty array yields an empty list that is still delivered.
                JSONArray feeds_ar = object.getJSONArray("details");
                System.out.println("Size of details is " + feeds_ar.length());

                for (int i = 0; i < feeds_ar.length(); i++) {

                    ob = new JSONObject();
                    ob = feeds_ar.getJSONObject(i);

                    feed = new Feeds();

                    feed.setId(ob.getString("id"));
                    feed.setUnix_timestamp(ob.getString("unix_timestamp"));

                    // Type "1" prefers a non-empty alt_link over link, types "2" and "3" use link,
                    // and any other type leaves the link unset.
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
                    // type, visible_to_all and user_follow_status must be numeric strings;
                    // Integer.parseInt throws otherwise, and like any missing key that abandons
                    // the whole page rather than one item.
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
                    // Thumb4Msg is read with that exact capitalisation, since JSON keys are
                    // case-sensitive.
                    feed.setThumb4Msg(ob.getString("Thumb4Msg"));
                    feed.setForumname(ob.getString("forumname"));

                    feed.setUser_follow_status(Integer.parseInt(ob.getString("user_follow_status")));

                    feed.setFeed_type(ob.getInt("feed_type"));
                    feed.setTarget_url(ob.getString("product_target_url"));
                    feed.setAccess(ob.getString("access"));
                    feeds_list.add(feed);

                }

                System.out.println("LIST SIZE:" + feeds_list.size());
                // The page is passed back unchanged with the list, which keeps server order.
                listener.onGetAllFeeds(feeds_list, page);
            } catch (Exception e) {
                // Reached on any exception from the parsing above or from the listener itself, so
                // a partly built list is never delivered.
                Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            // A null response means the request failed in doInBackground.
            Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }

}
