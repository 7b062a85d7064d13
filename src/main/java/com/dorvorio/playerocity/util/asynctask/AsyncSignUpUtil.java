/*
 * Registers a new account in the background and, on success, stores the returned profile in
 * preferences and opens the home screen. The constructor keeps the activity, the user and the
 * home-page key. onPreExecute shows a wait dialog. doInBackground packs the user's fields into one
 * JSON string, sends it as "data" and keeps the raw reply in response. onPostExecute, back on the
 * UI thread, closes the dialog and branches on that reply; the upload form depends on whether the
 * user has a local image path.
 */
package com.dorvorio.playerocity.util.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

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

/**
 * This class handles signup process of a user in the application
 */
public class AsyncSignUpUtil extends AsyncTask<Void, Void, Void> {

	private Activity activity;
	private User user;
	/**
	 * response stays null if the request throws, and onPostExecute treats that as a connection
	 * error; home_page goes to AsyncLoginUtil.homePageActivity to pick the screen opened after
	 * signup.
	 */
	private String response, home_page;
	private ProgressDialog pDialog;

	private ImageServerConnectUtil webHelper;
	private File upload_file;
	/**
	 * Map form of the request, used only with the image-upload constructor; it carries the same
	 * "data" JSON as the parameter list.
	 */
	private HashMap<String, String> paramhash;

	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;

	public AsyncSignUpUtil(Activity activity, User user, String home_page) {
		this.activity = activity;
		this.home_page = home_page;
		this.user = user;

		paramhash = new HashMap<String, String>();

		prefs = FoodHooplaPrefs.getInstance(activity);
		defaultData = new FoodHooplaVariableData(activity);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		pDialog = ProgressDialog.show(activity, "", defaultData.getPlease_wait_text());
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
		try {
			JSONObject object = new JSONObject();
			object.put("f_name", user.getF_name());
			object.put("l_name", user.getL_name());
			object.put("phone",user.getPhoneno());
			object.put("email", user.getEmail());
			object.put("password", user.getPassword());
			object.put("planId",user.getPlanId());
			object.put("cust_desc",user.getCust_desc());
			object.put("stripeToken",user.getStripeToken());
			object.put("amount",user.getAmount());
			object.put("type", "1");
			System.out.println("One singnal id in signup:" +prefs.getOneSignalID() );
			object.put("objectID",prefs.getOneSignalID());
			object.put("membership_id",user.getMembership_id() );
			object.put("payment_data", user.getPayment_data());
			// A null membership object is sent as an empty string, so the key is always present.
			if(user.getMembership_data()==null) {
				object.put("membership_data", "");
			}
			else{
				object.put("membership_data", user.getMembership_data().toString());
			}
			paramhash.put("data", object.toString());


			parameters.add(new BasicNameValuePair("data", object.toString()));
			// Fire the query on server
			System.out.println( " doInBackground user.getImagelink() "+ user.getImagelink());

			// With an image path, the file goes out as a multipart upload with paramhash;
			// otherwise the image link is blanked and the plain parameter list is sent. Any
			// exception leaves response null.
			if(user.getImagelink() != null){
				upload_file = new File(user.getImagelink());
				webHelper = new ImageServerConnectUtil("new/user", paramhash, upload_file);
				response = webHelper.connect();
			}
			else{
					System.out.println("2");
					user.setImagelink("");
					upload_file=null;
				webHelper = new ImageServerConnectUtil("new/user", parameters);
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
		String message ="";
		System.out.println("sign up response     " + response);
		if (response != null) {
			try {
				JSONObject object = new JSONObject(response);
				// message is optional, but a missing "id" or "details" throws. The catch then
				// shows message, or the email-exists text when message contains "email".
				if(object.has("message")){
				message	 = object.getString("message");}
				String id		=	object.getString("id");
				JSONObject obj			=	object.getJSONObject("details");
				System.out.println("value of id is in signup    "  + id );

			 prefs.setId(String.valueOf(id));
				// An id of "0" means the email is already registered; any other id counts as a new
				// account.
				if(id.equals("0")) {
					Toast.makeText(activity,defaultData.getError_message_email_exists(),Toast.LENGTH_LONG).show();

				} else {
					System.out.println("New user created");
					prefs.setFname(user.getF_name());
					prefs.setLname(user.getL_name());
					prefs.setEmail(user.getEmail());
					prefs.setPhone(user.getPhoneno());
					// Membership type and data are written from the local user here, then
					// overwritten below by the server's membership_id and membership_data from
					// details.
					prefs.setMembershipType(user.getMembership_id());
					if(user.getMembership_data()==null){
						prefs.setMembershipData("");
					}
					else{
						prefs.setMembershipData(user.getMembership_data().toString());
					}
					user.setImagelink(obj.getString("image"));
					prefs.setImageLink(obj.getString("image"));
					user.setUsertype(obj.getString("superadmin"));
					prefs.setUserType(obj.getString("superadmin"));
					prefs.setHistoryId(obj.getString("historyId"));
					prefs.setMembershipType(obj.getString("membership_id"));
					prefs.setMembershipData(obj.getString("membership_data") );
					prefs.setMembershipDetails(obj.getJSONArray("membershipDetails").toString());
					user.setThumblink(obj.getString("thumb"));
					prefs.setThumbLink(obj.getString("thumb"));
					System.out.println("PT7:" + user.getImagelink());
					System.out.println("PT8:" + prefs.getImageLink());
					System.out.println( " onPostExecute user.getImagelink() "+ user.getImagelink());

					// The stored link is rebuilt from the user id and the text after the last dot.
					// For "uploads/pic.jpg" the split gives ["uploads/pic", "jpg"], so id 42
					// yields thumbs/42.jpg. A link without a dot uses the whole string as the
					// extension.
					if (!user.getImagelink().equals("")){

						String[] arrOfStr = user.getImagelink().split("\\.");
						prefs.setImageLink("http://backend.example/profile/thumbs/"+id+"."+arrOfStr[arrOfStr.length - 1]);
					}
					Intent i = new Intent(activity, AsyncLoginUtil.homePageActivity(home_page));
					activity.startActivity(i);
					// finish removes the signup screen from the back stack, so Back does not
					// return to it.
					activity.finish();
				}
			} catch (Exception e) {
				if(message.contains("email"))
				{
					Toast.makeText(activity, defaultData.getError_message_email_exists(),
							Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(activity, message,
							Toast.LENGTH_LONG).show();
				}
				e.printStackTrace();
			}

		} else {
			Toast.makeText(activity, defaultData.getError_server_connect(),
					Toast.LENGTH_LONG).show();
		}

	}

}
