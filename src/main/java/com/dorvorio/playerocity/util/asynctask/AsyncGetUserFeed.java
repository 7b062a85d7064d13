/*
 * Downloads every feed entry for a given user id with a GET request and turns the "details" array
 * into a list of Feeds for an OnGetUserFeed listener. onPreExecute shows a progress dialog and
 * doInBackground stores the raw reply in response. onPostExecute then closes the dialog, parses
 * the reply and either calls the listener or shows a connection error toast. The listener is only
 * called when every element of the array parses.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetUserFeed;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetUserFeed extends AsyncTask<Void, Void, Void> {
	private String response;
	private Context context;
	private OnGetUserFeed listener;
	private FoodHooplaVariableData defaultData;
	private ProgressDialog pDialog;
	private FoodHooplaPrefs prefs;
	private String user_id;

	public AsyncGetUserFeed(Context context,OnGetUserFeed listener, String _id) {
		this.context = context;
		this.listener = listener;

		defaultData = new FoodHooplaVariableData(context);
		prefs = FoodHooplaPrefs.getInstance(context);
		user_id = _id;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = ProgressDialog.show(context, "",
				defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
			// The user id is appended directly to the path. Any exception leaves response null,
			// which onPostExecute treats as a connection error.
			response = new ServerConnectUtil(
					"http://backend.example/api/feeds/all/" + user_id ,
					null, ServerConnectUtil.GET).getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("get feeds response    " + response);
		if (response != null) {
			System.out.println("1");
			try {
				System.out.println("2");
				JSONObject object = new JSONObject(response);

				ArrayList<Feeds> feeds_list = new ArrayList<Feeds>();

				JSONArray feeds_ar = object.getJSONArray("details");
				JSONObject ob;
				System.out.println("Size of details is " + feeds_ar.length());
				// One Feeds object is built per array element, in server order. An empty array
				// still yields an empty list that is passed to the listener.
				for (int i = 0; i < feeds_ar.length(); i++) {
					ob = new JSONObject();
					ob = feeds_ar.getJSONObject(i);

					Feeds feed = new Feeds();
					feed.setId(ob.getString("id"));
					feed.setUnix_timestamp(ob.getString("unix_timestamp"));

					// The link depends on type. For "1", a non-null, non-empty alt_link wins over
					// link, so an alt_link of "" falls back to link. Types "2" and "3" use link,
					// and any other type leaves the link unset.
					if (ob.getString("type").equals("1")) {
						if (!ob.isNull("alt_link")&&ob.getString("alt_link").length()>0) {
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
					// type, visible_to_all and user_follow_status are parsed as integers. A
					// non-numeric value throws NumberFormatException, which the catch below turns
					// into the error toast for the whole list.
					feed.setType(Integer.parseInt(ob.getString("type")));
					feed.setHashtag(ob.getString("hashtag"));
					feed.setMessage(ob.getString("message"));
					feed.setCategory(ob.getString("category"));
					feed.setVisible_to_all(Integer.parseInt(ob
							.getString("visible_to_all")));
					feed.setUser_id(ob.getString("user_id"));
					feed.setUser_f_name(ob.getString("user_f_name"));
					feed.setUser_l_name(ob.getString("user_l_name"));
					feed.setUser_follow_count(ob
							.getString("user_follow_count"));
					feed.setView_count(ob.getString("view_count"));
					feed.setComments_count(ob.getString("comments_count"));
					feed.setThumb4Msg(ob.getString("thumb4Msg"));
					feed.setUser_follow_status(Integer.parseInt(ob
							.getString("user_follow_status")));

					feeds_list.add(feed);

				}
				System.out.println("LIST SIZE:" + feeds_list.size());

				listener.onGetAllFeeds(feeds_list);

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
