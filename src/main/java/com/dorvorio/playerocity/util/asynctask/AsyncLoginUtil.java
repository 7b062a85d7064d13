/*
 * Signs a user in with email and password in the background, stores the returned profile in
 * preferences and opens the configured home screen. onPreExecute shows a progress dialog and asks
 * OneSignal for the push user id, which its callback saves to FoodHooplaPrefs. doInBackground
 * sends the credentials together with whatever id prefs hold at that moment. onPostExecute copies
 * the profile and notification counts into FoodHooplaPrefs and NotificationPrefs, then starts the
 * chosen activity and finishes the current one.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.onesignal.OneSignal;
import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.HomeActivity;
import com.dorvorio.playerocity.MyFeedsActivity;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncLoginUtil extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private ProgressDialog pDialog;
	/**
	 * home_page holds the setting value that homePageActivity maps to a screen after a successful
	 * sign-in.
	 */
	private String email, password, response, home_page;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private NotificationPrefs notify_prefs;

	public AsyncLoginUtil(Activity activity, String email, String password,
			String home_page) {
		this.activity = activity;
		this.password = password;
		this.home_page = home_page;
		this.email = email;
		this.prefs = FoodHooplaPrefs.getInstance(activity);
		this.notify_prefs = NotificationPrefs.getInstance(activity);
		defaultData = new FoodHooplaVariableData(activity);
	}

	/**
	 * The screen that the home_page setting names, opened after a sign-in or sign-up:
	 * "show_post_feed_menu" and any other value open HomeActivity.
	 */
	public static Class<? extends Activity> homePageActivity(String home_page) {
		// home_page must be non-null because equals is called on it. For example,
		// "show_my_feed_menu" returns MyFeedsActivity.
		if (home_page.equals("show_all_feed_menu")) {
			return FeedsActivity.class;
		} else if (home_page.equals("show_my_feed_menu")) {
			return MyFeedsActivity.class;
		}
		return HomeActivity.class;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.pDialog = ProgressDialog.show(activity, "",
				defaultData.getPlease_wait_text());
		// doInBackground reads the id from prefs, not from this callback, so the request carries
		// whatever value has been stored by the time it runs.
		OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
			@Override
			public void idsAvailable(String userId, String registrationId) {
				System.out.println("USER ID in async login:" + userId);
				prefs.setOneSignalID(userId);
			}
		});
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		try {
			JSONObject object = new JSONObject();
			object.put("email", email);
			object.put("password", password);
			object.put("type", 1);
			System.out.println("One signal id in login:"
					+ prefs.getOneSignalID());
			object.put("objectID", prefs.getOneSignalID());
			parameters.add(new BasicNameValuePair("data", object.toString()));
			response = new ServerConnectUtil(
					"https://app-backend.example/api/login/user", parameters, ServerConnectUtil.POST)
					.getResponse();
			System.out.println(" login response = " + response);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		this.pDialog.cancel();
		System.out.println("login response    " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				// On Android, getString reads a JSON null as the string "null", and that is how
				// rejected credentials are recognised here. A missing details key throws instead
				// and ends in the invalid-sign-in toast.
				if (object.getString("details").equals("null")) {
					Toast.makeText(activity,
							defaultData.getError_message_invalid_credentials(),
							Toast.LENGTH_LONG).show();
				} else {
					// Each field is written to prefs as soon as it is read. A key missing partway,
					// for example thumb, throws after the earlier fields are already stored, and
					// the catch then shows the invalid-sign-in toast without opening the home
					// screen.
					JSONObject obj = object.getJSONObject("details");
					User user = new User();

					user.setId(obj.getString("id"));
					System.out.println("value of id is     " + user.getId());
					prefs.setId(obj.getString("id"));
					user.setF_name(obj.getString("f_name"));
					System.out.println("value of f name is    "
							+ user.getF_name());
					prefs.setFname(obj.getString("f_name"));
					user.setL_name(obj.getString("l_name"));
					prefs.setLname(obj.getString("l_name"));
					user.setEmail(obj.getString("email"));
					prefs.setEmail(obj.getString("email"));
					user.setPhoneno(obj.getString("phone"));
					prefs.setPhone(obj.getString("phone"));
					user.setImagelink(obj.getString("image"));
					prefs.setImageLink(obj.getString("image"));
					user.setUsertype(obj.getString("superadmin"));
					prefs.setUserType(obj.getString("superadmin"));
					prefs.setHistoryId(obj.getString("historyId"));
					prefs.setMembershipType(obj.getString("membership_id"));
					prefs.setMembershipData(obj.getString("membership_data"));
					// membershipDetails must be a JSON array; prefs keep it as its JSON text.
					prefs.setMembershipDetails(obj.getJSONArray(
							"membershipDetails").toString());
					user.setThumblink(obj.getString("thumb"));
					prefs.setThumbLink(obj.getString("thumb"));

					// notify is optional. When it is present, each count that is not "null" is
					// parsed to an int, so "3" becomes 3. A non-numeric count throws
					// NumberFormatException, which the catch below also turns into the
					// invalid-sign-in toast.
					if (object.isNull("notify") == false) {
						JSONObject notify_obj = object.getJSONObject("notify");
						if (notify_obj.getString("comments_notify_count")
								.equals("null") == false) {
							System.out
									.println("value of comment_count is    "
											+ notify_obj
													.getString("comments_notify_count"));
							notify_prefs.setCommentNotificationCount(Integer
									.parseInt(notify_obj
											.getString("comments_notify_count")));
						}
						if (notify_obj.getString("feeds_notify_count").equals(
								"null") == false) {
							System.out.println("value of feed_count is    "
									+ notify_obj
											.getString("feeds_notify_count"));
							notify_prefs.setFeedNotificationCount(Integer
									.parseInt(notify_obj
											.getString("feeds_notify_count")));
						}
					}

					// Finishing the current activity removes it from the back stack, so Back from
					// the home screen does not return to it.
					Intent i = new Intent(activity, homePageActivity(home_page));
					activity.startActivity(i);
					activity.finish();
				}
			} catch (Exception e) {
				Toast.makeText(activity,
						defaultData.getInvalid_sign_in_message(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			// A null response means the request threw or got nothing back.
			Toast.makeText(activity, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}

}
