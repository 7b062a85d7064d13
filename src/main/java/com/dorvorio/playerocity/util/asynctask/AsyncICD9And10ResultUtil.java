/*
 * Runs an ICD code search on the server and reports either the result array or a failure to an
 * OnICDSearchListener. The search text and the stored user id are POSTed as JSON in a "data" form
 * field. The type chooses which of two conversion endpoints receives the request.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnICDSearchListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncICD9And10ResultUtil extends AsyncTask<Void, Void, Void> {
	private Context context;
	private OnICDSearchListener listener;

	private FoodHooplaVariableData defaultData;
	private ProgressDialog pDialog;
	private String type;
	private String search;

	private String response;
	private FoodHooplaPrefs prefs;

	public AsyncICD9And10ResultUtil(Context context,
			OnICDSearchListener listener, String type, String search) {
		this.context = context;
		this.listener = listener;

		this.type = type;
		this.search = search;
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

			ArrayList<NameValuePair> data = new ArrayList<NameValuePair>();

			JSONObject object = new JSONObject();
			object.put("search", search);
			object.put("user_id", prefs.getId());

			data.add(new BasicNameValuePair("data", object.toString()));

			// Only type "9" selects the gem9to10 endpoint; every other value, including "10", goes
			// to gem10to9. A null type throws here and leaves response null.
			if (type.equals("9")) {

				response = new ServerConnectUtil(
						"http://backend.example/api/icd/gem9to10/", data, ServerConnectUtil.POST).getResponse();
			} else {

				response = new ServerConnectUtil(
						"http://backend.example/api/icd/gem10to9/", data, ServerConnectUtil.POST)
						.getResponse();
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

		System.out.println("Get search  " + response);
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);

				// status is compared as the string "200", and any other value calls OnFailed. The
				// "details" array is only read on success.
				if (json.getString("status").equals("200")) {
					listener.onSuccess(json.getJSONArray("details"));
				} else {
					listener.OnFailed();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
