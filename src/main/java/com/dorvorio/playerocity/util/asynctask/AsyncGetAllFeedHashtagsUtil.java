/*
 * Loads the popular hashtags for the current user and passes them to the listener as FeedsHashtags
 * objects. doInBackground appends the stored user id to the request path and keeps the GET reply.
 * onPostExecute closes the wait dialog on the UI thread and expects "details" to be an array of
 * plain strings, one per hashtag.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetFeedsHashtagsListListener;
import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllFeedHashtagsUtil extends
		AsyncTask<Void, Void, Void> {

	private Context context;
	private String response;
	private ProgressDialog pDialog;

	private OnGetFeedsHashtagsListListener listener;
	private FoodHooplaPrefs prefs;
	private FoodHooplaVariableData defaultData;


	public AsyncGetAllFeedHashtagsUtil(Context context,
			OnGetFeedsHashtagsListListener listener) {
		this.context = context;
		this.listener = listener;

		prefs = FoodHooplaPrefs.getInstance(context);
		defaultData = new FoodHooplaVariableData(context);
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
			// The user id from FoodHooplaPrefs is appended as the last path segment, with no query
			// string.
			ServerConnectUtil serverConnect = new ServerConnectUtil(
					"http://server.example/api/hashtags/popular/"+prefs.getId(),
					null, ServerConnectUtil.GET);
			response = serverConnect.getResponse();			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("get feeds hashtags response    " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				String details = object.getString("details");
				System.out.println("value of details is    " + details);
				
				ArrayList<FeedsHashtags> feeds_hashtags_list = new ArrayList<FeedsHashtags>();
				// A JSON null reads as "null" here; the no-hashtag toast shows and the listener
				// still gets an empty list.
				if (details.equals("null")) {
					Toast.makeText(context,
							defaultData.getError_message_no_hashtag(),
							Toast.LENGTH_LONG).show();
				} else {
					JSONArray feeds_hashtags_obj = object.getJSONArray("details");
					
					for (int i = 0; i < feeds_hashtags_obj.length(); i++) {
						// Entries are read as strings; getString also turns a number into its
						// text, so ["food", 5] yields the names "food" and "5".
						String obj = feeds_hashtags_obj.getString(i);
																	
						FeedsHashtags feeds_hashtags = new FeedsHashtags();
						feeds_hashtags.setHashtag_name(obj);
						
						feeds_hashtags_list.add(feeds_hashtags);
					}
				}

				System.out.println("LIST SIZE:" + feeds_hashtags_list.size());

				listener.onGetFeedsHashtagsList(feeds_hashtags_list);

			} catch (Exception e) {
				// A reply that is not JSON or lacks "details" skips the listener and shows the
				// connection error.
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
