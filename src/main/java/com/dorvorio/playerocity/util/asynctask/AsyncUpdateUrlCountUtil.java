/*
 * Records a click on a feed item's product link by posting the feed id to the server inside a JSON
 * "data" parameter. A wait dialog covers the screen from onPreExecute until onPostExecute.
 * onPostExecute calls the listener only when the reply has status "200" and success true.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnUpdateUrlCountListener;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This class updates the click count of a feed's product URL on the server.
 */

public class AsyncUpdateUrlCountUtil extends AsyncTask<Void, Void, Void> {

	/**
	 * Null until the server replies, and still null if the request throws, which leads to the
	 * connection error toast.
	 */
	private String response;
	private Context context;
	private ProgressDialog pDialog;
	private ServerConnectUtil webHelper;
	private OnUpdateUrlCountListener listener;

	private FoodHooplaVariableData defaultData;
	private String feed_id;

	public AsyncUpdateUrlCountUtil(Context context, OnUpdateUrlCountListener listener, String feed_id) {
		this.feed_id = feed_id;
		this.context = context;
		this.listener = listener;
		this.defaultData = new FoodHooplaVariableData(context);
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
			JSONObject object =new JSONObject();
			object.put("feed_id", feed_id);

			parameters.add(new BasicNameValuePair("data", object.toString()));
			webHelper = new ServerConnectUtil("http://backend.example/api/feed/update/producturlcount/", parameters , ServerConnectUtil.POST);
			response = webHelper.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Runs before the reply is checked, so the dialog closes on every outcome.
		pDialog.cancel();

		if (response != null) {
			try {
				JSONObject jObject = new JSONObject(response);
				 // A reply with any other status closes the dialog with no message. An unparsable
				 // reply, or one missing status or success, shows the connection error instead.
				 if (jObject.getString("status").equals("200") && jObject.getBoolean("success") == true) {
					 listener.onUpdateUrlCount();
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
