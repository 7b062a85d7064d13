/*
 * Sends an admin status for one feed to the server and notifies the listener on success.
 * onPreExecute shows a wait dialog. doInBackground builds a JSON object with the feed id and
 * status, posts it as the form field "data" and keeps the reply. onPostExecute closes the dialog
 * on the UI thread. The listener's onGetAdminStatus is called with no arguments only when
 * "success" reads "true"; a false reply shows the no-data message, and a missing or unparsable
 * reply shows the connection error.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetAdminStatusListener;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncGetAdminStatusUtil extends AsyncTask<Void, Void, Void> {

	private Context context;
	private String response,feed_id,status_by_admin;
	private ProgressDialog pDialog;

	private OnGetAdminStatusListener listener;

	private FoodHooplaVariableData defaultData;

	public AsyncGetAdminStatusUtil(Context context,
			OnGetAdminStatusListener listener,String feed_id,String status) {
		this.context = context;
		this.listener = listener;
		this.feed_id = feed_id;
		
		// The constructor's status argument is sent under the key status_by_admin.
		this.status_by_admin = status;

		defaultData = new FoodHooplaVariableData(context);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = new ProgressDialog(context);
		pDialog = ProgressDialog
				.show(context, "", defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			JSONObject jsonObject = new JSONObject();
			
			jsonObject.put("feed_id", feed_id);
			// For feed_id "7" and status "1" the posted field is
			// data={"feed_id":"7","status_by_admin":"1"}.
			jsonObject.put("status_by_admin", status_by_admin);
			
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("data", jsonObject
					.toString()));

			response = new ServerConnectUtil(
					"http://server.example/api/feed/update/adminstatus",
					nameValuePairs, ServerConnectUtil.POST).getResponse();
		} catch (Exception e) {
			// Any exception leaves response null, which onPostExecute treats as a connection
			// failure.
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
				JSONObject object = new JSONObject(response);
				String success = object.getString("success");
				if (success.equals("true")) {
					listener.onGetAdminStatus();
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
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}

}
