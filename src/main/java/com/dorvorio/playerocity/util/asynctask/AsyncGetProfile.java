/*
 * Fetches the signed-in user's profile from the server and hands it to an OnGetProfile listener as
 * a User. The request path ends with the email stored in FoodHooplaPrefs. The progress dialog
 * opened in onPreExecute is closed in onPostExecute, and the response field is the only state
 * passed from the background thread to the UI thread.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetProfile;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncGetProfile extends AsyncTask<Void, Void, Void> {
	private Context context;
	private OnGetProfile listener;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private String response;
	private ProgressDialog pDialog;

	public AsyncGetProfile(Context context,OnGetProfile listener) {
		this.context = context;
		this.listener = listener;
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
			// Any failure here, including a failed connection, is only printed and leaves response
			// null, so onPostExecute shows the connection error toast instead of calling the
			// listener.
			response = new ServerConnectUtil( "http://backend.example/api/user/info/"
					+ prefs.getEmail(),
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

		User user = new User();
		System.out.println("Get Profile response  " + response);
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			// Keys are read in order, so a missing key stops filling at that point. If "thumb" is
			// absent, the names, phone and image are set, while thumb, membership id and
			// membership data keep User's defaults.
			try {
				JSONObject jOb = new JSONObject(response).getJSONObject("info");
				user.setF_name(jOb.getString("f_name"));
				user.setL_name(jOb.getString("l_name"));
				user.setPhoneno(jOb.getString("phone"));
				user.setImagelink(jOb.getString("image"));
				user.setThumblink(jOb.getString("thumb"));
				user.setMembership_id(jOb.getString("membership_id"));
				user.setM_data(jOb.getString("membership_data"));

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// This runs even after a parse failure, so the listener may receive a partly filled
			// User.
			listener.OnGetProfileInfo(user);
		}

	}

}
