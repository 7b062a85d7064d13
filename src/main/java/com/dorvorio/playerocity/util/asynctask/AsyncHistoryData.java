/*
 * Fetches a user's history by id and passes the parsed entries to an OnGetHistoryDataListener,
 * along with the user's name, thumbnail, membership type and the raw reply. Each top-level history
 * entry becomes a History holding its key, its texts under "en", "es", "ja" and "pt", and a list
 * of HistoryItem values read from "data_history". The data list is a field filled in onPostExecute
 * and handed to the listener directly.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetHistoryDataListener;
import com.dorvorio.playerocity.model.History;
import com.dorvorio.playerocity.model.HistoryItem;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncHistoryData extends AsyncTask<Void, Void, Void> {
	private Context context;
	private OnGetHistoryDataListener listener;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private String response, user_name, thumb, membership_type;
	private ProgressDialog pDialog;
	/**
	 * This field has package-private access and is handed to the listener by reference, so the
	 * listener sees the same list object this task fills.
	 */
	List<History> data = new ArrayList<History>();
	
	private String user_id;

	public AsyncHistoryData(Context context,OnGetHistoryDataListener listener, String _id) {
		this.context = context;
		this.listener = listener;
		user_id = _id;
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

		try {
			response = new ServerConnectUtil( "http://backend.example/api/user/history/" + user_id,
					null, ServerConnectUtil.GET).getResponse();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();

		 
		System.out.println("history response  " + response);
		if (response == null) {
			Toast.makeText(context, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		} else {
			try {
				JSONObject Obj = new JSONObject(response);
				user_name = Obj.getString("user_name");
				thumb = Obj.getString("thumb");
				membership_type = Obj.getString("membership_type");
				System.out.println(" membership name "+membership_type);
				// The list is cleared before filling so that it only holds entries from this
				// reply.
				data.clear();
				JSONArray historyJson = Obj.getJSONArray("history");

				for (int i = 0; i < historyJson.length(); i++) {

					History history_data = new History();

					history_data.setMembership_data_id(historyJson
							.getJSONObject(i).getString("membership_data_id"));
					history_data.setKey((historyJson.getJSONObject(i))
							.getString("key"));
					history_data.setEn(historyJson.getJSONObject(i).getString(
							"en"));
					history_data.setEs(historyJson.getJSONObject(i).getString(
							"es"));
					history_data.setJa(historyJson.getJSONObject(i).getString(
							"ja"));
					history_data.setPt(historyJson.getJSONObject(i).getString(
							"pt"));

					
					// A fresh item list is built for each history entry. Each element of
					// "data_history" contributes its historyid, value and time, in array order.
					List<HistoryItem> items = new ArrayList<HistoryItem>();

					if (historyJson.getJSONObject(i).getJSONArray(
							"data_history") != null) {
						for (int k = 0; k < historyJson.getJSONObject(i)
								.getJSONArray("data_history").length(); k++) {

							HistoryItem item = new HistoryItem();

							item.setId(historyJson.getJSONObject(i)
									.getJSONArray("data_history")
									.getJSONObject(k).getString("historyid"));
							 
							System.out.println(" item.getId() = "+item.getId());
							item.setValue(historyJson.getJSONObject(i)
									.getJSONArray("data_history")
									.getJSONObject(k).getString("value"));
							item.setTime(historyJson.getJSONObject(i)
									.getJSONArray("data_history")
									.getJSONObject(k).getString("time"));

							items.add(item);
						}
						history_data.setItems(items);
					}
					
					

					data.add(history_data);
					System.out.println(" history size = "+data.get(i).getItems().size());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// This line is only reached when response is non-null. A failed request shows the
			// connection error toast instead and never calls the listener.
			listener.onGetHistoryData(data,user_name,thumb,membership_type,response);
		}

	}

	private void checkData() {
		for (int i = 0; i < data.size(); i++) {

		}

	}
}
