/*
 * Asks the server to send a password-reset mail for an email address and tells the user the result
 * only through toasts, with no listener callback. onPreExecute shows a wait dialog, and
 * doInBackground posts the address and stores the reply. onPostExecute closes the dialog and reads
 * "email_status" as an integer to pick the message.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncForgotPassUtil extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private String email;
	private String response;
	private ProgressDialog pDialog;

	private FoodHooplaVariableData defaultData;

	public AsyncForgotPassUtil(Activity activity, String email) {
		this.activity = activity;
		this.email = email;

		defaultData = new FoodHooplaVariableData(activity);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = ProgressDialog.show(activity, "",
				defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		// Unlike the JSON-wrapped requests in this package, the address goes out as its own plain
		// form field named "email".
		parameters.add(new BasicNameValuePair("email", email));

		ServerConnectUtil serverConnect = new ServerConnectUtil(
				"http://server.example/api/forgot_pwd", parameters, ServerConnectUtil.POST);
		response = serverConnect.getResponse();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("forgot response     " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				System.out.println("Value of object is   "+object.toString());
				String status = object.getString("email_status");
				System.out.println("vlaue of status is "+status);
				// A non-numeric status throws NumberFormatException here and lands in the catch,
				// giving the connection-error toast. "0" shows the invalid-email message, "1" the
				// reset-info message, and any other number such as "2" the not-sent message.
				int value = Integer.parseInt(status);
				System.out.println("value of status is after change int   "+value);
				if (value == 0) {
					Toast.makeText(activity,
							defaultData.getError_message_valid_email(),
							Toast.LENGTH_LONG).show();
				} else if (value == 1) {
					Toast.makeText(activity,
							defaultData.getError_message_reset_pass_info(),
							Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(activity,
							defaultData.getError_message_email_not_sent(),
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				Toast.makeText(activity,
						defaultData.getError_server_connect(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}

		} else {
			Toast.makeText(activity,
					defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}
	}
}
