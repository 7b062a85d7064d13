/*
 * Sends a new user status for one feed entry to the server and reports success to an
 * OnGetUserStatusListener. The background step POSTs a "data" form field holding the feed id and
 * the status. onPostExecute closes the progress dialog and checks the reply's "success" value
 * before choosing between the listener and a toast.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetUserStatusListener;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncGetUserStatusUtil extends AsyncTask<Void, Void, Void> {
	private String response;
	private Context context;
	private OnGetUserStatusListener listener;
	private FoodHooplaVariableData defaultData;
	private ProgressDialog pDialog;

	private String feed_id;
	private String status_by_admin;

	public AsyncGetUserStatusUtil(Context context, OnGetUserStatusListener listener,String feed_id,String status) {
		this.context = context;
		this.listener = listener;
	    this.feed_id=feed_id;
	    this.status_by_admin=status;
		defaultData = new FoodHooplaVariableData(context);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog=new ProgressDialog(context);
		pDialog = ProgressDialog.show(context, "",
				defaultData.getPlease_wait_text());

	}

	@Override
	protected Void doInBackground(Void... params) {
		try {  
			
			JSONObject jsonObject = new JSONObject();
			// The status passed to the constructor is sent under the key "status_by_user".
			jsonObject.put("feed_id", feed_id);
			jsonObject.put("status_by_user", status_by_admin);

			
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("data", jsonObject
					.toString()));

			response = new ServerConnectUtil(
					"http://backend.example/api/feed/update/userstatus", nameValuePairs, ServerConnectUtil.POST)
					.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		 pDialog.cancel();

		System.out.println("get feeds response    " + response);
		if (response != null) {

			try {
				 
				JSONObject jOb = new JSONObject(response);
				// Only the exact string "true" counts as success; any other value shows the
				// no-data message. A missing "success" key or an unparsable reply throws instead,
				// and the catch shows the connection error toast.
				if (jOb.getString("success").equals("true")) {
					listener.onGetUserStatus();
				} else {
					Toast.makeText(context,
							defaultData.getError_message_no_data(),
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				Toast.makeText(context, defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			// A null response means the request threw in doInBackground.
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}

	}

}
