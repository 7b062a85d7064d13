/*
 * Sends a feed item's edited details and categories to the server under a blocking progress
 * overlay. onPreExecute builds a non-cancellable KProgressHUD that starts at 0%. doInBackground
 * packs the Hashtag's fields into a JSON "data" parameter and posts it. onPostExecute dismisses
 * the overlay on every path before reporting. The listener receives ("", "") on success and (null,
 * null) when the server answers with another status; a missing or unparsable reply shows a toast
 * and skips the listener.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.dorvorio.playerocity.listener.OnUploadHashtagListener;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * This AsyncTask updates the details & categories of a feed on the server and reports the status
 * to the user
 */

public class AsyncUpdateConfirmMediaUtil extends AsyncTask<Void, Integer, Void> {
	private KProgressHUD pDialog;
	/**
	 * Holds the item whose fields are sent. Its category list must be non-null; otherwise the loop
	 * throws, response stays null and the user sees the connection error.
	 */
	Hashtag hashtag_ob;
	private OnUploadHashtagListener listener;
	private Activity activity;
	private String response;
	private FoodHooplaVariableData defaultData;

	public AsyncUpdateConfirmMediaUtil(Activity activity, OnUploadHashtagListener listener, Hashtag hashtag_ob) {
		this.activity = activity;
		this.hashtag_ob = hashtag_ob;
		this.listener = listener;
		defaultData = new FoodHooplaVariableData(activity);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		Log.i("makemachine", "onProgressUpdate(): " + progress[0]);
		// Progress runs out of 100, set by setMaxProgress, and the label mirrors it, so 40 shows
		// "40%".
		pDialog.setProgress(progress[0]);
		pDialog.setDetailsLabel(progress[0]+"%");
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		pDialog = KProgressHUD.create(activity)
				.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
				.setLabel("Please wait")
				.setCancellable(false)
				.setDimAmount(0.5f)
				.setDetailsLabel("0%")
				.setMaxProgress(100)
				.show();
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		try {
			JSONObject data =new JSONObject();
			String category_str = "";
			// Joins category ids with commas and then drops the trailing one. ["3","7"] builds
			// "3,7," and then "3,7"; an empty list leaves "".
			for(String category_item : hashtag_ob.getCategories_list()) {
				category_str = category_str + category_item + ",";
			}
			if(category_str.length()>0) {
				category_str = category_str.substring(0, category_str.length() - 1);
			}
			data.put("forum", "1");
			data.put("category_id", category_str);
			data.put("keyword", hashtag_ob.getAssociate_keywords());
			data.put("hashtag", hashtag_ob.getHashtag());
			data.put("message", hashtag_ob.getMessage());
			data.put("id", hashtag_ob.getId());
			data.put("product_target_url", hashtag_ob.getAssociate_url());

			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("data",data.toString()));

			ServerConnectUtil multipart = new ServerConnectUtil("http://backend.example/api/feed/update",nameValuePairs, ServerConnectUtil.POST);
			response = multipart.getResponse();

		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		System.out.println("Confirm Response     " + response);
		if (response != null) {
			try {
				JSONObject jObject = new JSONObject(response);
				// success is compared as text, so both a JSON boolean true and the string "true"
				// pass.
				if (jObject.getString("status").equals("200") && jObject.getString("success").equals("true")) {

					pDialog.dismiss();

					listener.onUploadHashtag("", "");
				} else {
					pDialog.dismiss();
					listener.onUploadHashtag(null, null);
				}
			} catch (Exception e) {
				pDialog.dismiss();
				Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		} else {
			pDialog.dismiss();
			Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
		}
	}
}
