/*
 * Changes the follow relation between the logged-in user and another user on the server. The
 * constructor keeps the follower id and an integer status. doInBackground posts them with the
 * stored user id as a JSON "data" parameter. onPostExecute closes the wait dialog and notifies the
 * listener only when the reply has status "200" and success true.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnUpdateFollowersListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This class helps a user to update the status of a follower in the application.
 */
public class AsyncUpdateFollowersUtil extends AsyncTask<Void, Void, Void> {

	private Context context;
	private OnUpdateFollowersListener listener;
	private String response, follower_id;
	private ProgressDialog pDialog;
	private ServerConnectUtil webHelper;

	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	/**
	 * Sent as a JSON number, not text; the caller chooses its value.
	 */
	private int status;

	public AsyncUpdateFollowersUtil(Context context, OnUpdateFollowersListener listener, String follower_id, int status) {
		this.context = context;
		this.listener = listener;
		this.follower_id = follower_id;
		this.status = status;
System.out.println(follower_id);
System.out.println(status);
		this.prefs = FoodHooplaPrefs.getInstance(context);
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
			JSONObject data =new JSONObject();
			data.put("status", status);
			// The acting user's id comes from preferences, not from the caller, so it must be
			// stored before this task runs.
			data.put("user_id", prefs.getId());
			data.put("follower_id", follower_id);

			parameters.add(new BasicNameValuePair("data", data.toString()));
			webHelper = new ServerConnectUtil("http://backend.example/api/followers", parameters, ServerConnectUtil.POST);
			response = webHelper.getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// cancel closes the dialog opened in onPreExecute, which AsyncTask always runs before this
		// method.
		pDialog.cancel();
		System.out.println("update follower response is   " + response);
		if (response != null) {
			try {
				JSONObject jObject = new JSONObject(response);
				 // A valid reply with another status does nothing visible. Only a null reply,
				 // malformed JSON or a missing key shows the connection error toast.
				 if (jObject.getString("status").equals("200") && jObject.getBoolean("success") == true) {

					 listener.onUpdateFollowers();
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
