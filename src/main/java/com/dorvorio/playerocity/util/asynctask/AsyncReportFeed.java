/*
 * Reports a feed item to the server in the background and tells the user whether the report went
 * through. doInBackground sends the feed id and the user's language type from FoodHooplaPrefs.
 * onPostExecute closes the progress dialog shown in onPreExecute and picks one of three toasts
 * from the stored response.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncReportFeed extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private ProgressDialog progressDialog;
	private FoodHooplaVariableData defaultData;
	private String id, response;
	private FoodHooplaPrefs prefs;

	public AsyncReportFeed(Activity activity, String id) {
		this.activity = activity;
		this.id = id;
		this.defaultData = new FoodHooplaVariableData(activity);
		this.prefs = FoodHooplaPrefs.getInstance(activity);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, "",
				defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("feed_id", id);
			jsonObject.put("locale", prefs.getLangType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		parameters.add(new BasicNameValuePair("data", jsonObject.toString()));
		response = new ServerConnectUtil(
				"http://app-backend.example/api/feed/report", parameters, ServerConnectUtil.POST)
				.getResponse();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		progressDialog.cancel();
		System.out.println("Report response: " + response);
		if (response != null) {
			try {
				JSONObject jsonObject = new JSONObject(response);
				// The reply must carry a boolean success field: true shows the report-sent message
				// and false shows the unable-to-send message. A missing field or an unparseable
				// body goes to the catch and shows the server-error toast.
				boolean success = jsonObject.getBoolean("success");
				if (success) {
					Toast.makeText(activity,
							defaultData.getError_message_report_sent(),
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(activity,
							defaultData.getError_message_unable_send_report(),
							Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				Toast.makeText(activity, defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			// A null response, meaning no reply was obtained, gets the same server-error toast as
			// a malformed one.
			Toast.makeText(activity, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}

}
