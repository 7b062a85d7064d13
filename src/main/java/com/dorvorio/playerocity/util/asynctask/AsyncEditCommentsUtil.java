/*
 * Sends an edited comment to the server in the background. When a local file is given it goes as a
 * multipart upload with the media file and its thumbnail; otherwise it goes as a plain form post.
 * doInBackground builds one JSON payload from the stored fields plus the user id and locale read
 * from preferences. onPostExecute closes the progress dialog and tells the listener whenever any
 * reply text came back.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnAddCommentsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.MediaServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncEditCommentsUtil extends
		AsyncTask<Void, Void, Void> {

	private Context context;
	private ProgressDialog pDialog;
	private MediaServerConnectUtil webHelper;
	private String response;
	private String comment;
	private String ref_id;
	private String id = "";
	/**
	 * The empty default is replaced by the constructor argument. A null argument therefore makes
	 * the length check in doInBackground throw, and the task ends with the error toast.
	 */
	private String path = "";
	private String thumb = "";
	private OnAddCommentsListener listener;
	private FoodHooplaPrefs prefs;
	private FoodHooplaVariableData defaultData;
	private String type;
	private String visiblememberships;

	public AsyncEditCommentsUtil(Context context,
                                 OnAddCommentsListener linsenter, String id, String comment, String ref_id,
                                 String path, String thumb, String type, String visiblememberships) {
		this.context = context;
		this.comment = comment;
		this.ref_id = ref_id;
		this.id = id;
		this.visiblememberships = visiblememberships;
		this.listener = linsenter;
		this.path = path;
		this.type = type;
		this.thumb = thumb;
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

		// The same JSON text is kept in two forms: the map feeds the multipart request and the
		// list feeds the form request.
		HashMap<String, String> paramhash = new HashMap<String, String>();
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("comment", comment);
			jsonObject.put("id", id);
			jsonObject.put("ref_id", ref_id);
			jsonObject.put("user_id", prefs.getId());
			jsonObject.put("locale", prefs.getLangType());
			jsonObject.put("visiblememberships", visiblememberships);
			jsonObject.put("type", type);

			paramhash.put("data", jsonObject.toString());

			nameValuePairs.add(new BasicNameValuePair("data", jsonObject
					.toString()));

			// A file is uploaded only when path and thumb are both non-empty and path does not
			// start with http. Media already on the server, whose path begins with http, is sent
			// through the form post instead.
			if (path.length() > 0 && thumb.length() > 0 && !path.startsWith("http")) {
				File upload_file = new File(path);

				File thumb_file = new File(thumb);
				webHelper = new MediaServerConnectUtil("comment/edit/", paramhash, upload_file, thumb_file);
				response = webHelper.connect();
			} else {
                webHelper = new MediaServerConnectUtil(
                        "comment/edit" + "/", nameValuePairs);
                response = webHelper.connect();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("login response  " + response);
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			// The reply content is not inspected; any non-null text counts as success.
			listener.onAddComment();
		}

	}

}
