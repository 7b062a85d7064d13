/*
 * Reports that a user viewed a feed item and passes the server's updated view count back to the
 * listener. The constructor keeps the feed and user ids. doInBackground posts them as one JSON
 * "data" parameter and stores the raw reply. onPostExecute parses the reply. No dialog is shown,
 * so the request does not block the screen.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnUpdateFeedViewsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This class helps in updating Feed views to the application.
 */

public class AsyncUpdateFeedViewsUtil extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private OnUpdateFeedViewsListener listener;
	/**
	 * response stays null if the request throws. feed_id is passed back to the listener together
	 * with the count.
	 */
	private String response,feed_id, user_id;
	private ServerConnectUtil webHelper;

	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;

	public AsyncUpdateFeedViewsUtil(Activity activity, OnUpdateFeedViewsListener listener, String feed_id,String user_id) {
		this.activity = activity;
		this.listener = listener;
		this.prefs = FoodHooplaPrefs.getInstance(activity);
		this.defaultData = new FoodHooplaVariableData(activity);
		this.feed_id = feed_id;
		this.user_id = user_id;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		try {
			System.out.println("FEEDCHECK update async:"+ feed_id);
			JSONObject data =new JSONObject();
			data.put("feed_id", feed_id);
			data.put("user_id", user_id);
			parameters.add(new BasicNameValuePair("data", data.toString()));
			webHelper = new ServerConnectUtil("http://backend.example/api/feed/update/viewcount", parameters, ServerConnectUtil.POST);
			response = webHelper.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		System.out.println("update feed view response is   " + response);
		if (response != null) {
			try {
				JSONObject jObject = new JSONObject(response);
				// getBoolean accepts true or the string "true". The count is read as text, so a
				// numeric 15 arrives as "15". A missing current_view_count throws into the catch
				// and shows the connection error instead of calling the listener.
				if (jObject.getString("status").equals("200") && jObject.getBoolean("success") == true) {
      				String feed_view_count = jObject.getString("current_view_count");

					listener.onUpdateFeedView(feed_view_count, feed_id);
				}
			} catch (Exception e) {
				Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
		}

	}
}
