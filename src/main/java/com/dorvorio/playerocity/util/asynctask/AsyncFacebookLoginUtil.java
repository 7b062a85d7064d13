/*
 * Signs a user in with their Facebook identity by posting it to the user-info endpoint, then
 * routes them by the reply. If the reply has no details object, the user is sent to sign-up with
 * the Facebook data attached. Otherwise every profile field from details is copied into the shared
 * preferences and the feed screen opens. Both routes finish the current activity; a missing reply
 * or any parsing failure leaves it open and shows a connection error toast.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.SignUpActivity;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncFacebookLoginUtil extends AsyncTask<Void, Void, Void> {

    private Activity activity;
    private ProgressDialog pDialog;
    private String response;
    private User user;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    public AsyncFacebookLoginUtil(Activity activity, User user) {
        this.activity = activity;
        this.user = user;
        prefs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        pDialog = ProgressDialog.show(activity, "",
                defaultData.getPlease_wait_text());
        pDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {

        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", user.getEmail());
            jsonObject.put("phoneno", user.getPhoneno());
            // objectID carries the push-notification id kept in preferences and facebookID the id
            // held in the User; type is sent as the number 1.
            jsonObject.put("objectID", prefs.getOneSignalID());
            jsonObject.put("facebookID", user.getId());
            jsonObject.put("type", 1);
            // The image key is left out entirely when the User has no image link.
            if (user.getImagelink() != null) {
                jsonObject.put("image", user.getImagelink());
            }
            nameValuePairs.add(new BasicNameValuePair("data", jsonObject
                    .toString()));
            String url = "http://app.backend.example/api/user/getInfo";

            ServerConnectUtil webHelper = new ServerConnectUtil(url, nameValuePairs, ServerConnectUtil.POST);
            response = webHelper.getResponse();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);

        // Closes the dialog shown in onPreExecute before any toast or screen change.
        pDialog.dismiss();

        System.out.println("Facebook response      " + response);

        if (response != null) {

            try {

                JSONObject json = new JSONObject(response);
                // isNull is true both when details is absent and when it is JSON null, so either
                // case leads to sign-up.
                if (json.isNull("details")) {
                    Intent i = new Intent(activity, SignUpActivity.class);
                    i.putExtra("from", "facebook");
                    // The User passed to the constructor, not a parsed one, is attached under
                    // data, with from set to facebook.
                    i.putExtra("data", user);
                    activity.startActivity(i);
                    activity.finish();

                } else {

                    JSONObject details = json.getJSONObject("details");

                    User user = new User();
                    user.setId(details.getString("id"));
                    System.out.println("value of id is     " + user.getId());
                    // Each field is read with getString or getJSONArray, which throw on a missing
                    // key. Values already written to preferences before the failing key stay
                    // written, and the catch shows the error toast without changing screens.
                    prefs.setId(details.getString("id"));
                    user.setF_name(details.getString("f_name"));
                    System.out.println("value of f name is    "
                            + user.getF_name());
                    prefs.setFname(details.getString("f_name"));
                    user.setL_name(details.getString("l_name"));
                    prefs.setLname(details.getString("l_name"));
                    user.setEmail(details.getString("email"));
                    prefs.setEmail(details.getString("email"));
                    user.setPhoneno(details.getString("phone"));
                    prefs.setPhone(details.getString("phone"));
                    user.setImagelink(details.getString("image"));
                    prefs.setImageLink(details.getString("image"));
                    user.setUsertype(details.getString("superadmin"));
                    prefs.setUserType(details.getString("superadmin"));
                    prefs.setHistoryId(details.getString("historyId"));

                    // Membership id and data are stored only in preferences, and membershipDetails
                    // is stored as the array's JSON text.
                    prefs.setMembershipType(details.getString("membership_id"));


                    prefs.setMembershipData(details.getString("membership_data"));


                    prefs.setMembershipDetails(details.getJSONArray("membershipDetails").toString());
                    user.setThumblink(details.getString("thumb"));
                    prefs.setThumbLink(details.getString("thumb"));

                    Intent i = new Intent(activity, FeedsActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                }

            } catch (Exception e) {
                Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
                e.printStackTrace();

            }

        } else Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();

    }

}
