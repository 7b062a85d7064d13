/*
 * Deletes one history entry on the server with a GET whose URL ends in the entry id, showing a
 * progress dialog while it runs. doInBackground stores the reply text in response. onPostExecute
 * closes the dialog and shows a connection error toast when no reply came; otherwise it reports to
 * the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnDeleteHistoryListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class AsyncDeleteHistoryData extends AsyncTask<Void, Void, Void> {

	private Context context;
	private OnDeleteHistoryListener listener;
	private ProgressDialog pDialog;
	private String response;
	private FoodHooplaPrefs prefs;
	/**
	 * Appended as is to the delete URL, so an id of 7 gives a path ending in /history/delete/7.
	 */
	private String history_id;
	private FoodHooplaVariableData defaultData;

	public AsyncDeleteHistoryData(Context context,
                                  OnDeleteHistoryListener listener, String id) {
		this.context = context;
		this.listener = listener;
		history_id = id;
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

		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		try {
			String url = "http://app.backend.example/api/history/delete/" + history_id;
			// The id travels only in the path; no body parameters are given.
			ServerConnectUtil webHelper = new ServerConnectUtil(url, null, ServerConnectUtil.GET);
			response = webHelper.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		super.onPostExecute(result);

		pDialog.cancel();

		System.out.println("history delete response  " + response);

		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {

			try {

				JSONObject object = new JSONObject(response);

				// Every case with a reply calls the listener with true, including a non-200 status
				// or unparseable text; only a missing reply shows the error toast.
				if (object.getString("status").equalsIgnoreCase("200")) {

					listener.OnDeleteHistory(true);

				} else {

					listener.OnDeleteHistory(true);
				}

			} catch (Exception e) {
				e.printStackTrace();
				listener.OnDeleteHistory(true);
			}

		}
	}

}
