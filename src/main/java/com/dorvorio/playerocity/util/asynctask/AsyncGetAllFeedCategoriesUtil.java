/*
 * Fetches the category list with a GET request and hands the listener only the categories the
 * current user may see. doInBackground first reads the visiblecategories setting from the shared
 * ConstantData.menuData list, then loads the reply. onPostExecute closes the wait dialog and
 * builds Category objects from the "details" array. The filter depends on that setting together
 * with the user type and membership type kept in FoodHooplaPrefs.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.listener.OnGetCategoriesListListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncGetAllFeedCategoriesUtil extends
		AsyncTask<Void, Void, Void> {

	private Context context;
	private String response;
	private ProgressDialog pDialog;

	private OnGetCategoriesListListener listener;
	private FoodHooplaPrefs prefs;
	private FoodHooplaVariableData defaultData;
	/**
	 * Stays empty when menuData has no visiblecategories entry, which makes the filter below fall
	 * through to the membership checks.
	 */
	private String visiblecategories ="";
	public AsyncGetAllFeedCategoriesUtil(Context context,
			OnGetCategoriesListListener listener) {
		this.context = context;
		this.listener = listener;

		defaultData = new FoodHooplaVariableData(context);
		prefs = FoodHooplaPrefs.getInstance(context);
	}
	
	
	/**
	 * Scans every menuData entry; if the key appears more than once, the last value wins.
	 */
	private void setDefaultData() {
		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT());
			switch (ConstantData.menuData.get(i).getKeyT()) {
			case "visiblecategories":
				visiblecategories = ConstantData.menuData.get(i).getValue();
				break;

			default:
				break;
			}
		}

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
			setDefaultData();
			ServerConnectUtil serverConnect = new ServerConnectUtil(
					"http://server.example/api/categories", null, ServerConnectUtil.GET);
			response = serverConnect.getResponse();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		pDialog.cancel();
		System.out.println("get categories response    " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				String details = object.getString("details");
				System.out.println("value of details is    " + details);               
				ArrayList<Category> categories_list = new ArrayList<Category>();
				// getString returns "null" for a JSON null, so an empty result shows the
				// no-category toast yet still reaches the listener with an empty list.
				if (details.equals("null")) {
					                        
					Toast.makeText(context,
							defaultData.getError_message_no_category(),
							Toast.LENGTH_LONG).show();
				} else {
					JSONArray categories_obj = object.getJSONArray("details");

					for (int i = 0; i < categories_obj.length(); i++) {
						JSONObject ob = new JSONObject();
						JSONObject obj = categories_obj.getJSONObject(i);

						Category category = new Category();
						category.setCate_id(obj.getInt("id"));
						category.setVisiblememberships(obj.getString("visiblememberships"));
						category.setCate_name(obj.getString("category"));
                         
						// User type "1" or a visiblecategories value of "0" skips filtering and
						// keeps every category.
						if ((prefs.getUserType().equals("1") || visiblecategories.equals("0"))){
						categories_list.add(category);
						}
						else if (category.getVisiblememberships().length() > 0) {
							String srting4 = category.getVisiblememberships();
			                String[] strings4 = srting4.split(",");
			                List<String> stringList4 = new ArrayList<String>(Arrays.asList(strings4));
			                if (stringList4.contains(prefs.getMembershipType())){
			    				categories_list.add(category);
			                }
						}else {
							categories_list.add(category);
						}	
					}
				}	

				System.out.println("LIST SIZE:" + categories_list.size());

				listener.onGetCategoriesList(categories_list);

			} catch (Exception e) {
				// Any malformed category aborts the whole list, so the listener is not called.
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
