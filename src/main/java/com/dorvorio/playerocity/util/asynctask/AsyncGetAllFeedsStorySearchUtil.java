/*
 * Runs a story search over one user's feeds and delivers one page of Feeds to the listener. The
 * constructor fixes sort to "4" and takes the search text as data. doInBackground sends both in a
 * GET to the feeds path of uid, together with the page and the flags search=1 and self=1.
 * onPostExecute maps each "details" entry into a Feeds object, choosing the link by feed type, and
 * calls onGetAllFeeds with the list and the page.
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

public class AsyncGetAllFeedsStorySearchUtil extends
		AsyncTask<Void, Void, Void> {

	private Context context;
	private String response,sort,data;
	private String search_str = "";
	private String uid = "";
	private ProgressDialog pDialog;

	private OnGetAllFeedsListener listener;
	private int page,flag = -1;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;

	public AsyncGetAllFeedsStorySearchUtil(Context context, OnGetAllFeedsListener listener, String uid,
			int page,String searchtxt) {
		this.context = context;
		this.listener = listener;
		// Every search made through this class uses sort "4"; no constructor lets callers change
		// it.
		this.sort = "4";
		this.data = searchtxt;
		this.page = page;
		this.uid = uid;
		
		System.out.println("sort:"+sort);
		System.out.println("data:"+data);

		System.out.println("pageAsync:"+page);

		defaultData = new FoodHooplaVariableData(context);
		prefs = FoodHooplaPrefs.getInstance(context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		// Only the first page shows a progress dialog
		if (page == 0){
			pDialog = ProgressDialog.show(context, "",
					defaultData.getPlease_wait_text());
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// The search text is form-encoded and its "+" replaced, so spaces go out as "%20";
			// "hot dog" is sent as data=hot%20dog.
			ServerConnectUtil serverConnect = new ServerConnectUtil(
					"http://server.example/api/feeds/"+ uid +"?page="+page+"&sort="+sort+"&data="+URLEncoder.encode(data, "UTF-8").replace("+", "%20")+"&search=1&self=1", null, ServerConnectUtil.GET);
			response = serverConnect.getResponse();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// pDialog exists only when page is 0, so the cancel uses the same test as onPreExecute;
		// later pages load without a dialog.
		if (page == 0){
			pDialog.cancel();
		}
		System.out.println("get feeds response    " + response);

		if (response != null) {
			System.out.println("1");
			try {
				System.out.println("2");
				JSONObject object = new JSONObject(response);

				ArrayList<Feeds> feeds_list = new ArrayList<Feeds>();

				// getJSONArray throws when details is JSON null or missing, so such a reply ends
				// in the connection-error toast and the listener is not called, unlike the other
				// lists in this package.
				JSONArray feeds_ar = object.getJSONArray("details");
				System.out.println("Size of details is "+feeds_ar.length());
				for(int i=0;i<feeds_ar.length();i++)
				{
					JSONObject ob = new JSONObject();
					ob = feeds_ar.getJSONObject(i);

					Feeds feed = new Feeds();

					feed.setId(ob.getString("id"));
					feed.setUnix_timestamp(ob.getString("unix_timestamp"));				
					
					// Type "1" prefers a non-null, non-empty alt_link over link; types "2" and "3"
					// take link, and any other type leaves the link unset.
					if (ob.getString("type").equals("1")){						
						if (!ob.isNull("alt_link") && ob.getString("alt_link").length() > 0){ // Alternate Link

							System.out.println("Alternate Link");
							feed.setLink(ob.getString("alt_link"));
						} else { // Normal Link							
							System.out.println("Normal Link");
							feed.setLink(ob.getString("link"));
						}
					} else if (ob.getString("type").equals("2")){
						feed.setLink(ob.getString("link"));
					} else if (ob.getString("type").equals("3")){
						feed.setLink(ob.getString("link"));
					}
					
					feed.setThumb(ob.getString("thumb"));
					// type, visible_to_all and user_follow_status must be numeric text; one bad
					// value or any missing key fails the whole page.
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
					feed.setThumb4Msg(ob.getString("Thumb4Msg"));
					feed.setForumname(ob.getString("forumname"));
					
					feed.setUser_follow_status(Integer.parseInt(ob.getString("user_follow_status")));
					
					// feed_type is read with getInt, unlike the string-parsed numeric fields
					// above.
					feed.setFeed_type(ob.getInt("feed_type"));
					feed.setTarget_url(ob.getString("product_target_url"));
					
					feed.setAccess(ob.getString("access"));
				
					feeds_list.add(feed);

				}

				System.out.println("LIST SIZE:" + feeds_list.size());

				listener.onGetAllFeeds(feeds_list, page);

			} catch (Exception e) {
				Toast.makeText(context, defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}

}
