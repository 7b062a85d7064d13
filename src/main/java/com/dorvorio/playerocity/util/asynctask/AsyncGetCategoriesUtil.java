/*
 * Loads the full category list on a worker thread, filters it by the user's type and membership,
 * and passes the result to an OnGetCategoriesListListener. doInBackground first copies the
 * "visiblecategories" setting from ConstantData.menuData into a field, then stores the raw reply.
 * onPostExecute parses that reply on the UI thread, so the setting is already read when filtering
 * starts. A progress dialog covers the whole request. A JSON null "details" shows the no-category
 * toast and still calls the listener with an empty list. A missing reply or a parse error shows
 * the connection-error toast instead.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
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

public class AsyncGetCategoriesUtil extends AsyncTask<Void, Void, Void> {

    private String email, password;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;
    private OnGetCategoriesListListener listener;
    private Activity activity;
    private ProgressDialog pDialog;
    private String response;
    /**
     * Stays empty unless setDefaultData finds the key; any value other than "0", including empty,
     * turns membership filtering on.
     */
    private String visiblecategories="";


    public AsyncGetCategoriesUtil(Activity activity, OnGetCategoriesListListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.prefs = FoodHooplaPrefs.getInstance(activity);
        this.defaultData = new FoodHooplaVariableData(activity);
    }

    /**
     * Scans every menu entry by key; if "visiblecategories" appears more than once, the last match
     * wins.
     */
    private void setDefaultData(){
        for(int i=0;i< ConstantData.menuData.size();i++){

            System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()){
                case "visiblecategories":
                    visiblecategories = ConstantData.menuData.get(i).getValue(); break;
            }

        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = ProgressDialog.show(activity, "", defaultData.getPlease_wait_text());
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        try {
            // The setting is read on the worker thread before the request, and onPostExecute
            // relies on it being set.
            setDefaultData();
            response = new ServerConnectUtil("http://app-server.example/api/categories", null, ServerConnectUtil.GET).getResponse();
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


                // getString returns the text "null" for a JSON null, so this test catches a server
                // that sends no categories.
                if (details.equals("null")) {
                    Toast.makeText(activity, defaultData.getError_message_no_category(), Toast.LENGTH_LONG).show();
                } else {

                    JSONArray categories_obj = object.getJSONArray("details");

                    for (int i = 0; i < categories_obj.length(); i++) {

                        JSONObject obj = new JSONObject();
                        obj = categories_obj.getJSONObject(i);

                        Category category = new Category();
                        // Any missing key or non-integer id throws and drops the whole list in
                        // favour of the error toast.
                        category.setCate_id(obj.getInt("id"));
                        category.setCate_name(obj.getString("category"));
                        category.setVisiblememberships(obj.getString("visiblememberships"));
                        category.setCate_name(obj.getString("category"));


                        // Restricted categories are only listed for the memberships they name
                        if(prefs.getUserType().equals("1") || visiblecategories.equals("0")){
                            // User type "1", or the setting "0", bypasses filtering, so every
                            // category is listed.
                            categories_list.add(category);
                        }else {
                                // Here the user type is already known not to be "1", so the
                                // membership list alone decides; an empty list shows the category
                                // to everyone.
                                if (category.getVisiblememberships().length() > 0 && !prefs.getUserType().equals("1")) {
                                    // The split does not trim, so "2,3" matches membership "3" but
                                    // "2, 3" yields " 3" and does not.
                                    String[] strings4 = category.getVisiblememberships().split(",");
                                    List<String> stringList4 = new ArrayList<>(Arrays.asList(strings4));

                                    if (stringList4.contains(prefs.getMembershipType())) {
                                        categories_list.add(category);
                                    }
                                } else {
                                    categories_list.add(category);
                                }
                        }
                    }
                }

                System.out.println("LIST SIZE:" + categories_list.size());
                listener.onGetCategoriesList(categories_list);

            } catch (Exception e) {
                Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
        }
    }
}
