/*
 * Adds an ICD code to the signed-in user's favourites in the background and reports success to an
 * OnICDAddToFavListener. The progress dialog opened in onPreExecute is closed in onPostExecute,
 * which parses the response that doInBackground stored. The user id comes from the shared
 * FoodHooplaPrefs instance.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnICDAddToFavListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncICDAddToFavUtil extends AsyncTask<Void, Void, Void> {

	private ProgressDialog pDialog;
	private FoodHooplaVariableData defaultData;
	private Context context;
	private OnICDAddToFavListener listener;
	private String response;
	private String code_id;
	private FoodHooplaPrefs prefs;

	public AsyncICDAddToFavUtil(Context context,
			OnICDAddToFavListener listener, String code_id) {
		this.context = context;
		this.listener = listener;
		this.code_id = code_id;
		this.defaultData = new FoodHooplaVariableData(context);
		this.prefs = FoodHooplaPrefs.getInstance(context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.pDialog = ProgressDialog.show(context, "",
				defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		try {
			ArrayList<NameValuePair> data = new ArrayList<NameValuePair>();
			JSONObject object = new JSONObject();
			object.put("code_id", code_id);
			// The id is read from prefs when the task runs, so it belongs to whoever is signed in
			// at that moment; this payload names the key users_id.
			object.put("users_id", prefs.getId());
			object.put("unix_timestamp", "23423423");
			data.add(new BasicNameValuePair("data", object.toString()));
			response = new ServerConnectUtil(
					"http://app-backend.example/api/icd/favorite/", data, ServerConnectUtil.POST)
					.getResponse();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		this.pDialog.cancel();
		System.out.println("Get Add to fav  " + response);
		// A null response means the POST threw or returned nothing, and only then is the
		// server-error toast shown.
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);
				// Only status "200" reaches the listener, which receives the whole response
				// object. Any other status, or a JSON error, ends silently with no callback and no
				// toast.
				if (json.getString("status").equals("200")) {
					listener.onICDAddToFav(json);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
