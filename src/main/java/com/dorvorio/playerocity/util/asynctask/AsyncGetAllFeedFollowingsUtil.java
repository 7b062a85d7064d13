/*
 * Loads one page of the users the current user follows, optionally narrowed by a search string,
 * and delivers them with the page number to the listener. Both constructors share the same setup
 * and differ only in search_str, which defaults to empty. doInBackground builds a GET query from
 * page, the stored user id and, if present, the encoded search text. onPostExecute closes the wait
 * dialog and turns each "details" entry into a Followers item.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetFeedsFollowingsListListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllFeedFollowingsUtil extends
		AsyncTask<Void, Void, Void> {

	private Context context;
	private String response;
	private ProgressDialog pDialog;

	private OnGetFeedsFollowingsListListener listener;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private int page;
	/**
	 * Empty means no search parameter is sent; the three-argument constructor leaves it that way.
	 */
	private String search_str = "";

	public AsyncGetAllFeedFollowingsUtil(Context context,
			OnGetFeedsFollowingsListListener listener, int page) {
		this.context = context;
		this.listener = listener;
		this.page = page;

		defaultData = new FoodHooplaVariableData(context);
		prefs = FoodHooplaPrefs.getInstance(context);
	}
	
	public AsyncGetAllFeedFollowingsUtil(Context context,
			OnGetFeedsFollowingsListListener listener, int page, String search_str) {
		this.context = context;
		this.listener = listener;
		this.page = page;
		this.search_str = search_str;

		defaultData = new FoodHooplaVariableData(context);
		prefs = FoodHooplaPrefs.getInstance(context);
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
			// A null search_str throws here inside the try, leaving response null, so the
			// connection-error toast appears.
			if (search_str.length() > 0){
				// URLEncoder produces form encoding, so spaces become "+"; the replace turns "jo
				// smith" into "jo%20smith", while a literal plus is already "%2B" and is left
				// alone.
				ServerConnectUtil serverConnect = new ServerConnectUtil(			
						"http://server.example/api/following"+"?page="+page+"&user_id="+prefs.getId()+"&search="+URLEncoder.encode(search_str, "UTF-8").replace("+", "%20"),
						null, ServerConnectUtil.GET);
				
        response = serverConnect.getResponse();
			} else {
				ServerConnectUtil serverConnect = new ServerConnectUtil(
						"http://server.example/api/following"+"?page="+page+"&user_id="+prefs.getId(),
						null, ServerConnectUtil.GET);
				response = serverConnect.getResponse();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("get followings response    " + response);
		if (response != null) {
			try { 
				JSONObject object = new JSONObject(response);
				String details = object.getString("details");
									
				ArrayList<Followers> feeds_followings_list = new ArrayList<Followers>();
				// A JSON null in details reads as "null": the not-following toast shows and the
				// listener still receives an empty list for this page.
				if (details.equals("null")) {
					Toast.makeText(context,
							defaultData.getError_message_not_following(),
							Toast.LENGTH_LONG).show();
				} else {
					JSONArray feeds_followings_obj = object.getJSONArray("details");
					
					for (int i = 0; i < feeds_followings_obj.length(); i++) {
						JSONObject ob = new JSONObject();
						JSONObject obj = feeds_followings_obj.getJSONObject(i);
													
						Followers feeds_following = new Followers();
						feeds_following.setFollower_id(obj.getString("user_id"));
						feeds_following.setFollower_f_name(obj.getString("follower_f_name"));
						feeds_following.setFollower_l_name(obj.getString("follower_l_name"));
						feeds_following.setFollower_thumb(obj.getString("follower_thumb"));
						// status arrives as text and must parse as an integer, or the whole page
						// fails into the catch.
						feeds_following.setStatus(Integer.parseInt(obj.getString("status")));
						// Every returned entry starts in the checked state.
						feeds_following.setChecked(true);
						
						
						feeds_followings_list.add(feeds_following);
					}
				}

				System.out.println("LIST SIZE:" + feeds_followings_list.size());

				// page echoes the value given to the constructor.
				listener.onGetFeedsFollowingsList(feeds_followings_list, page);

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
