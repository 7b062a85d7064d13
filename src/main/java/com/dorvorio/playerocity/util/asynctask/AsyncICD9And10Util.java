/*
 * Runs an ICD code lookup off the main thread and hands the server's result list to an
 * OnICDSearchListener. onPreExecute shows a blocking progress dialog. doInBackground builds a JSON
 * request, POSTs it as the single "data" form field and keeps the raw reply in response.
 * onPostExecute closes the dialog and reads that reply on the UI thread. The type argument picks
 * between two endpoints and two request shapes.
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

public class AsyncICD9And10Util extends AsyncTask<Void, Void, Void> {

	private ProgressDialog pDialog;
	private FoodHooplaVariableData defaultData;
	private Context context;
	private OnICDSearchListener listener;
	private String response;
	/**
	 * search, page and type are sent as the caller gave them; type "9" is the only value that
	 * selects the first request shape.
	 */
	private String search, page, type;
	private FoodHooplaPrefs prefs;

	public AsyncICD9And10Util(Context context, OnICDSearchListener listener,
			String type, String page, String search) {
		this.context = context;
		this.listener = listener;
		this.type = type;
		this.search = search;
		this.page = page;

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
			// Any type other than "9", for example "10", takes the else branch. A null type throws
			// here; the catch below swallows it, response stays null, and the user sees the
			// server-error toast.
			if (type.equals("9")) {
				object.put("page", page);
				object.put("search", search);
				object.put("user_id", prefs.getId());
				data.add(new BasicNameValuePair("data", object.toString()));
				response = new ServerConnectUtil(
						"http://app-backend.example/api/icd/icd9/", data, ServerConnectUtil.POST)
						.getResponse();
			} else {
				// In this shape the caller's page number is sent as page_no, while page carries
				// the fixed value "icd_code".
				object.put("page_no", page);
				object.put("page", "icd_code");
				object.put("user_id", prefs.getId());
				object.put("search", search);
				data.add(new BasicNameValuePair("data", object.toString()));
				response = new ServerConnectUtil(
						"http://app-backend.example/api/icd/search/", data, ServerConnectUtil.POST)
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
		this.pDialog.cancel();
		System.out.println("Get search  " + response);
		// response is null when the request threw or the connection returned nothing.
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);
				// Status "200" passes the details array to onSuccess and any other status calls
				// OnFailed. Unparseable JSON or a missing field is only logged, so neither
				// listener method runs.
				if (json.getString("status").equals("200")) {
					listener.onSuccess(json.getJSONArray("details"));
				} else
					listener.OnFailed();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
