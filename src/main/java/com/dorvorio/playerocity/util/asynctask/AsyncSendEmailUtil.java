/*
 * Asks the server to email a feed item to the given recipients and notifies an OnSendEmailListener
 * when the server confirms. Unlike the JSON-wrapped requests, doInBackground posts receivers,
 * feed_id and locale as separate form fields. onPostExecute closes the progress dialog opened in
 * onPreExecute and checks the stored response.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnSendEmailListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncSendEmailUtil extends AsyncTask<Void, Void, Void> {

	private ProgressDialog pDialog;
	private Context context;
	private String response;
	private OnSendEmailListener listener;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private String email;
	/**
	 * The constructor always replaces this empty default, so fid holds whatever the caller passed,
	 * null included.
	 */
	private String fid = "";

	public AsyncSendEmailUtil(Context context, OnSendEmailListener listener,
			String email, String fid) {
		this.context = context;
		this.email = email;
		this.fid = fid;
		this.listener = listener;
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
	protected Void doInBackground(Void... params) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		String feed_id = fid;
		System.out.println("value of email is   " + email);
		try {
			// email goes through unchanged as the receivers value, so any list format must already
			// be applied by the caller.
			parameters.add(new BasicNameValuePair("receivers", email));
			parameters.add(new BasicNameValuePair("feed_id", feed_id));
			parameters.add(new BasicNameValuePair("locale", prefs.getLangType()));
			response = new ServerConnectUtil(
					"http://app-backend.example/api/share/email", parameters,
					ServerConnectUtil.POST).getResponse();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("Send email response is    " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				// Only an email_status of "true" triggers onSendEmail; any other value ends
				// quietly with no toast. A body that is not JSON or lacks email_status is caught
				// and shows the server-error toast.
				if (object.getString("email_status").equals("true")) {
					listener.onSendEmail();
				}
			} catch (Exception e) {
				Toast.makeText(context, defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			// A null response means the POST threw or returned nothing.
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}

}
