/*
 * Asks the server to stop notifications for the current user and shows a wait dialog while the
 * request runs. doInBackground sends two form parameters, the stored user id and the id from
 * prefs.getOneSignalID(), and keeps the raw reply. onPostExecute closes the dialog and calls the
 * listener only when the reply reports status "200" and success "true".
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnUnsubscribeNotificationListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This class works as a helper class to unsubscribe the notifications for the user.
 */
public class AsyncUnsubscribeNotificationUtil extends AsyncTask<Void, Void, Void> {

	private Context context;
	private OnUnsubscribeNotificationListener listener;
	/**
	 * Null until a reply arrives, and still null if the request throws.
	 */
	private String response;
	private ProgressDialog pDialog;

	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;

	public AsyncUnsubscribeNotificationUtil(Context context, OnUnsubscribeNotificationListener listener) {
		this.context = context;
		this.listener = listener;

		prefs = FoodHooplaPrefs.getInstance(context);
		defaultData = new FoodHooplaVariableData(context);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = ProgressDialog.show(context, "", defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... params) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		try {
			System.out.println("One singnal id in unsubscribe:" +prefs.getOneSignalID() );
			// Concatenating with "" turns a null preference into the text "null" rather than
			// failing.
			parameters.add(new BasicNameValuePair("user_id", ""+prefs.getId()));
			parameters.add(new BasicNameValuePair("object_id", ""+prefs.getOneSignalID()));


			ServerConnectUtil userFunction = new ServerConnectUtil("http://backend.example/api/users/notify/unsubscribe", parameters, ServerConnectUtil.POST);
			response = userFunction.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("Unsubscribe notification response    " + response);

		if (response != null) {
			try {
				JSONObject jObject = new JSONObject(response);
				// getString renders numbers and booleans as text, so 200 and "200" both match. A
				// reply with any other status shows the user nothing. A missing key or malformed
				// JSON goes to the catch and shows the connection error.
				if (jObject.getString("status").equals("200") && jObject.getString("success").equals("true")) {
					listener.onUnsubscribeNotification();
				}
			} catch (Exception e) {
				Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
		}
	}
}
