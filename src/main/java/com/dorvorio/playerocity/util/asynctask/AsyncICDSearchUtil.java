/*
 * Performs a paged ICD search in the background, filtered by a caller-chosen id, and delivers the
 * results to an OnICDSearchListener. The constructor copies its arguments into fields.
 * doInBackground turns them into one JSON object and POSTs it as the "data" form field.
 * onPostExecute closes the dialog opened in onPreExecute and routes the parsed reply to onSuccess
 * or OnFailed.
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

public class AsyncICDSearchUtil extends AsyncTask<Void, Void, Void> {

	private ProgressDialog pDialog;
	private FoodHooplaVariableData defaultData;
	private Context context;
	private OnICDSearchListener listener;
	private String response;
	private String search, page;
	/**
	 * idskey names the JSON key under which ids is sent, so one task can filter by different kinds
	 * of id.
	 */
	private String ids, page_no, idskey;
	private FoodHooplaPrefs prefs;

	public AsyncICDSearchUtil(Context context, OnICDSearchListener listener,
			String search, String page, String page_no, String ids,
			String idskey) {
		this.context = context;
		this.listener = listener;
		this.search = search;
		this.page = page;
		this.ids = ids;
		this.idskey = idskey;
		this.page_no = page_no;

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
			object.put("search", search);
			object.put("page", page);
			// JSONObject.put replaces an existing key and the keys are written in this order. If
			// idskey equals "search" or "page", ids overwrites the search term or page. If it
			// equals "page_no" or "users_id", the later puts overwrite ids.
			object.put(idskey, ids);
			object.put("page_no", page_no);
			object.put("users_id", prefs.getId());
			data.add(new BasicNameValuePair("data", object.toString()));
			System.out.println("request..." + object.toString());
			response = new ServerConnectUtil(
					"http://app-backend.example/api/icd/search/", data, ServerConnectUtil.POST)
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
		System.out.println("Get search  " + response);
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			try {
				JSONObject json = new JSONObject(response);
				// Status "200" sends the details array to onSuccess and any other status calls
				// OnFailed. A parse error is only logged, so the listener is not called.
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
