/*
 * Saves the user's edited profile to the server and, when the server accepts it, copies the
 * returned profile values into the shared preferences. doInBackground builds one JSON payload from
 * the User and the stored user id. It sends a multipart upload when the User carries an image
 * path, or a form post otherwise. onPostExecute parses the reply and shows toasts about the
 * profile and password outcome. It then updates preferences, starts EditProfileActivity and
 * finishes the current activity, whether or not the update was accepted.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dorvorio.playerocity.EditProfileActivity;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.network.ImageServerConnectUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AsyncEditUtil extends AsyncTask<Void, Void, Void> {

    private Activity activity;
    private ProgressDialog pDialog;
    private ImageServerConnectUtil webHelper;
    private String response;
    private User user;
    /**
     * Holds the same data field as the name-value list, for the request form that takes a map
     * alongside the image file.
     */
    private HashMap<String, String> paramhash;
    private File upload_file;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    public AsyncEditUtil(Activity activity, User user) {
        this.activity = activity;
        this.user = user;
        paramhash = new HashMap<String, String>();
        prefs = FoodHooplaPrefs.getInstance(activity);
        defaultData = new FoodHooplaVariableData(activity);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        pDialog = ProgressDialog.show(activity, "",
                defaultData.getPlease_wait_text());

    }

    @Override
    protected Void doInBackground(Void... params) {

        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The stored user id is appended to the endpoint path, so id 15 posts to user/edit/15.
        String id = prefs.getId();
        System.out.println("value of id is    " + id);

        try {
            JSONObject object = new JSONObject();
            object.put("f_name", user.getF_name());
            System.out.println("value of f name is asyn edit is      "
                    + user.getF_name());
            object.put("l_name", user.getL_name());
            System.out.println("value of l name is asyn edit is      "
                    + user.getL_name());
            object.put("phone", user.getPhoneno());
            System.out.println("value of phone is asyn edit is      "
                    + user.getPhoneno());
            // Password fields are sent only when the new and old passwords are both non-empty. A
            // null from getPassword or getOldpass throws here, and the request is not sent.
            if (!user.getPassword().equals("")
                    && !user.getOldpass().equals("")) {
                object.put("new_pwd", user.getPassword());
                object.put("old_pwd", user.getOldpass());
            }


            object.put("membership_id", user.getMembership_id());
            object.put("payment_data", user.getPayment_data());
            object.put("stripeToken", user.getStripeToken());
            object.put("PlanId", user.getPlanId());
            object.put("cust_StripId", user.getCust_StripId());
            object.put("cust_desc", user.getCust_desc());
            object.put("subscriptionsId", user.getSubscriptionsId());
            object.put("amount", user.getAmount());
            object.put("email", user.getEmail());
            // A missing membership_data object is sent as an empty string instead of being left
            // out.
            if (user.getMembership_data() == null) object.put("membership_data", "");
            else
                object.put("membership_data", user.getMembership_data().toString());


            paramhash.put("data", object.toString());
            nameValuePairs.add(new BasicNameValuePair("data", object.toString()));
            System.out.println("PT2:" + prefs.getImageLink());
            // Any non-null image path, even an empty one, selects the multipart request with that
            // file; only a null path falls back to the form post.
            if (user.getImagelink() != null) {
                System.out.println("1");
                upload_file = new File(user.getImagelink());
                System.out.println("2");
                webHelper = new ImageServerConnectUtil("user/edit/" + id,
                        paramhash, upload_file);
                System.out.println("3");
                response = webHelper.connect();
            }

            else {

                // With no image on record in preferences, the User's image link is set to empty,
                // so it is no longer null afterward.
                if(prefs.getImageLink().equals(""))
                    user.setImagelink("");
                System.out.println("4");
                upload_file = null;

                System.out.println("5");
                webHelper = new ImageServerConnectUtil("user/edit/" + id,
                        nameValuePairs);
                System.out.println("6");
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

        System.out.println("edit response is   " + response);

        if (response != null) {

            try {

                JSONObject json = new JSONObject(response);
                // All four keys must be present. A missing one throws and jumps to the catch,
                // which shows the could-not-be-updated toast and skips the screen change.
                JSONObject details = json.getJSONObject("details");
                boolean user_status = json.getBoolean("user_status");
                boolean has_pwd = json.getBoolean("has_pwd");
                boolean pwd_status = json.getBoolean("pwd_status");
                System.out.println("value of user_status      " + user_status);

                // When user_status is false, nothing is stored and no profile toast appears, but
                // the password toast check and the screen change below still run.
                if (user_status) {
                    if (pwd_status) {
                        Toast.makeText(activity,
                                "User profile is updated successfully",
                                Toast.LENGTH_LONG).show();
                    } else if (!pwd_status) {
                        Toast.makeText(
                                activity,
                                "User profile is updated successfully, but password is not changed",
                                Toast.LENGTH_LONG).show();
                    }
                    prefs.setFname(user.getF_name());
                    prefs.setLname(user.getL_name());
                    prefs.setPhone(user.getPhoneno());
                    // These local values are written first and then replaced by the server's
                    // membership_id and membership_data a few lines below, so the stored result is
                    // the server's.
                    prefs.setMembershipType(user.getMembership_id());

                    if (user.getMembership_data() == null)
                        prefs.setMembershipData("");
                    else
                        prefs.setMembershipData(user.getMembership_data().toString());

                    user.setImagelink(details.getString("image"));
                    prefs.setImageLink(details.getString("image"));
                    user.setUsertype(details.getString("superadmin"));
                    prefs.setUserType(details.getString("superadmin"));
                    prefs.setHistoryId(details.getString("historyId"));

                    prefs.setMembershipType(details.getString("membership_id"));


                    prefs.setMembershipData(details.getString("membership_data"));


                    // If any details key read from here on is missing, the preferences written
                    // before it keep their new values and the catch reports failure.
                    prefs.setMembershipDetails(details.getJSONArray("membershipDetails").toString());
                    user.setThumblink(details.getString("thumb"));
                    prefs.setThumbLink(details.getString("thumb"));
                    System.out.println("PT3:" + user.getImagelink());
                    System.out.println("PT4:" + prefs.getImageLink());

                    if ((user.getImagelink() != null) && (!user.getImagelink().equals(""))) {

                        // The stored image link becomes a thumbnail address built from the user id
                        // and the text after the last dot. For example, an image ending in
                        // photo.png for user 15 gives profile/thumbs/15.png, and a link with no
                        // dot uses the whole link as the extension.
                        String arr[] = user.getImagelink().split("\\.");
                        prefs.setImageLink("http://app.backend.example/profile/thumbs/" + prefs.getId() + "." + arr[arr.length - 1]);
                    }
                    System.out.println("PTTEST:" + prefs.getImageLink());
                }

                if (has_pwd && pwd_status) {
                    Toast.makeText(activity,
                            "Password is changed successfully",
                            Toast.LENGTH_LONG).show();
                }
                // Reached after every reply that parses, whether accepted or not, so the profile
                // screen is reloaded in each such case.
                Intent i = new Intent(activity, EditProfileActivity.class);
                activity.startActivity(i);
                activity.finish();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity,
                        "User profile could not be updated",
                        Toast.LENGTH_LONG).show();
            }

        } else Toast.makeText(activity, defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();

    }

}
