/*
 * Share screen that takes a Hashtag, a live media link and a feed id from the launching intent,
 * colours its buttons from the ConstantData.menuData key/value list, and on each tap builds an
 * outgoing share. The share can be an ACTION_SEND intent aimed at a social app's package, an
 * SMS/MMS message, the email screen, or a LinkedIn API post after sign-in. The fields filled in
 * initialize() (type, media_link, media_link_live, fid, hashtag) are read later by the share
 * methods, so initialize() must run before any click. Results for request codes 1 (app share) and
 * 2 (email) come back through onActivityResult, which also forwards every result to the LinkedIn
 * session manager. The done button counts taps: the first requests an AppLovin interstitial, the
 * second opens FeedsActivity.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class ShareActivity extends Activity implements View.OnClickListener {
	private ImageView slider_menu_iv, logo;
	private FoodHooplaPrefs prefs;
	private SliderMenuUtil menuUtil;
	private TextView share_twitter_tv, share_linkedin_tv, send_text_tv,
			share_facebook_tv, share_instagram_tv, send_email_tv, done_tv,shareMsg;
	/**
	 * The empty-string defaults mean a missing intent extra leaves these as "" rather than null.
	 * media_link is the local file path taken from the Hashtag; media_link_live is the separately
	 * passed link, used only in the LinkedIn post.
	 */
	private String media_link = "", media_link_live = "", hashtag_txt = "",fid="";
	/**
	 * Media kind copied from the Hashtag: 1 is shared as video, 2 as image, 3 as text. It stays 0
	 * when no hashtag extra was given, and the share methods treat 0 like text.
	 */
	private int type;
	private Hashtag hashtag;
	/**
	 * True only when the "flag" extra is true; it hides the post-status message.
	 */
	private boolean viewShare;
	private FoodHooplaVariableData defaultData;
	 /**
	  * Starts true; setDefaultData overwrites it from the "enable_AppLovin_ad" entry when that
	  * entry is present.
	  */
	 private boolean ShowAppLovin=true;
	 /**
	  * Done taps since the last navigation: at 1 the interstitial may show, and at 2 the screen is
	  * left.
	  */
	 int counter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		setContentView(R.layout.activity_share);

		initialize();

	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("activity... resume");
	

	}

	@Override
	protected void onPause() {

		super.onPause();
		System.out.println("activity... pause");

	}

	/**
	 * Coming back after the activity was stopped relaunches it with the same intent and finishes
	 * this instance, so initialize() runs again and re-reads the extras.
	 */
	@Override
	protected void onRestart() {

		super.onRestart();
		System.out.println("activity... restart");
		Intent intent = getIntent();
		startActivity(intent);
		finish();
	}
	
	  /**
	   * No super call, so the system back button does not close this screen; the done button is
	   * the way on to FeedsActivity.
	   */
	  @Override
	    public void onBackPressed() {
		  
	      
	    }

	/**
	 * Extras are read into fields first, then the views are looked up. setDefaultData and
	 * setListener come last because both use the TextViews found just above them.
	 */
	private void initialize() {

		prefs = FoodHooplaPrefs.getInstance(this);
		defaultData=new FoodHooplaVariableData(this);
		logo=(ImageView)findViewById(R.id.logo);
		shareMsg=(TextView)findViewById(R.id.shareMsg);
		// The Hashtag extra is optional; without it type stays 0 and media_link stays "". The
		// println reads element 0, so the categories list must not be empty.
		if(getIntent().getSerializableExtra("hashtag")!=null)
		{
			hashtag=(Hashtag)getIntent().getSerializableExtra("hashtag");	
			System.out.println(hashtag.getCategories_list().get(0));
			hashtag_txt=hashtag.getHashtag();
			type=hashtag.getType();
			media_link=hashtag.getMedia_path();
		}
		if (getIntent().getStringExtra("media_link") != null) {
			media_link_live = getIntent().getStringExtra("media_link");		
		}
		if (getIntent().getStringExtra("fid") != null) {
			fid = getIntent().getStringExtra("fid");		
		}
		// The flag is read a second time only when it is true, so viewShare ends up equal to the
		// extra, with false as the default.
		if(getIntent().getBooleanExtra("flag", false)){
			 viewShare = getIntent().getBooleanExtra("flag", false);
		}
		
		
		
		if(viewShare==true){
			shareMsg.setVisibility(View.INVISIBLE);
		}
		slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
		menuUtil = new SliderMenuUtil(this);
		menuUtil.setMenu();

		share_twitter_tv = (TextView) findViewById(R.id.share_twitter_tv);
		share_linkedin_tv = (TextView) findViewById(R.id.share_linkedin_tv);
		send_text_tv = (TextView) findViewById(R.id.send_text_tv);
		share_facebook_tv = (TextView) findViewById(R.id.share_facebook_tv);

		share_instagram_tv = (TextView) findViewById(R.id.share_instagram_tv);
		send_email_tv = (TextView) findViewById(R.id.send_email_tv);
		done_tv = (TextView) findViewById(R.id.done_tv);

		setDefaultData();
		setListener();
	}

	/**
	 * Sets the button labels from FoodHooplaVariableData, then walks menuData and applies each
	 * recognised key as a colour. Keys that match no case are ignored, and a later entry with the
	 * same key overrides an earlier one.
	 */
	private void setDefaultData() {
		setSplashLogo();
		shareMsg.setText(defaultData.getShare_screen_post_status_msg_text());
		send_text_tv.setText(defaultData.getShare_screen_send_via_text_bt());
		send_email_tv.setText(defaultData.getShare_screen_send_via_email_bt());
		share_facebook_tv.setText(defaultData.getShare_screen_share_on_facebook_bt());
		share_linkedin_tv.setText(defaultData.getShare_screen_share_on_linkedin_bt());
		share_twitter_tv.setText(defaultData.getShare_screen_share_on_twitter_bt());
		share_instagram_tv.setText(defaultData.getShare_screen_share_on_instagram_bt());
		done_tv.setText(defaultData.getShare_screen_finish_bt());
		
		
		 for(int i=0;i<ConstantData.menuData.size();i++){
				 
				 System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT());
				 System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getValue());
				 // Each colour value is hex without the leading '#', which is added before
				 // Color.parseColor; for example "FF0000" becomes "#FF0000". A value parseColor
				 // cannot read throws IllegalArgumentException and ends the loop.
				 switch(ConstantData.menuData.get(i).getKeyT()){
				 
				 case "share_screen_send_via_text_bt_bg_c":
					 send_text_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
					
					 break;
					 
				 case "share_screen_send_via_text_bt_txt_c":
					 
					 
					 send_text_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
					 break;
					 
					 case "share_screen_send_via_email_bt_bg_c":
						 send_email_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
						 break;
						 
					 case "share_screen_send_via_email_bt_txt_c":
						 send_email_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
						 break;
									
						 case "share_screen_share_on_facebook_bt_bg_c":
							 share_facebook_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						 case "share_screen_share_on_facebook_bt_txt_c":
							 share_facebook_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						 
						 case "share_screen_share_on_instagram_bt_bg_c":
							 share_instagram_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						 case "share_screen_share_on_instagram_bt_txt_c":
							 share_instagram_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						
						 case "share_screen_finish_bt_bg_c":
							 done_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						 case "share_screen_finish_bt_txt_c":
							 done_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
					
						 
						 case "share_screen_share_twit_bg_c":
							 share_twitter_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
							 
						 case "share_screen_share_twit_tx_c":
							 share_twitter_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
							 break;
						 
				case "share_screen_share_linkedin_bg_c":
					share_linkedin_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
					break;
					 
				 case "share_screen_share_linkedin_tx_c":
					 share_linkedin_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
					 break;
		
				 // Only the exact string "1" enables ads; any other value, including "true", turns
				 // them off.
				 case "enable_AppLovin_ad":
						if (ConstantData.menuData.get(i).getValue()
								.equals("1")) {
							ShowAppLovin =true;
						} else {
							ShowAppLovin =false;
						}
						break;
				
				 
				 }
		
		 
	 }
	}

	/**
	 * Loads logo.png from the app's external cache directory into the logo view. skipMemoryCache
	 * makes Picasso read the file again if it was rewritten at the same path, instead of reusing a
	 * cached bitmap.
	 */
	private void setSplashLogo() {
		String logo_url=getExternalCacheDir()+ "/logo.png";
		if (logo_url!=null&&logo_url.length() > 0) {
			
			Picasso.with(this).load(new File(logo_url)).skipMemoryCache().into(logo);
		
		}
	}

	private void setListener() {
		slider_menu_iv.setOnClickListener(this);
		send_text_tv.setOnClickListener(this);
		share_facebook_tv.setOnClickListener(this);
		share_instagram_tv.setOnClickListener(this);
		share_linkedin_tv.setOnClickListener(this);
		share_twitter_tv.setOnClickListener(this);
		send_email_tv.setOnClickListener(this);
		done_tv.setOnClickListener(this);

	}

	/**
	 * Maps each clickable view id to its action. The package name passed here is also what
	 * ShowErrorDialog sends to the store when that app is missing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSliderMenuIcon:
			menuUtil.toggleMenu();
			break;
		case R.id.send_text_tv:
			sendSMS();
			break;
		case R.id.send_email_tv:
			sendEmail();
			break;
		case R.id.share_facebook_tv:
			shareFeed("com.facebook.katana", "Facebook");
			break;
		case R.id.share_instagram_tv:
			shareFeed("com.instagram.android", "Instagram");
			break;
		case R.id.share_twitter_tv:
			shareFeedTwitter("com.twitter.android", "Twitter");
			break;
		case R.id.share_linkedin_tv:
			shareFeedLinked("com.instagram.android", "Linkedin");
			break;
		// First tap: counter becomes 1 and an interstitial is requested. Second tap: counter
		// becomes 2 and another ad is requested but not shown, because adReceived checks for 1;
		// the counter is then reset and FeedsActivity opens.
		case R.id.done_tv:
			counter++;
			showInterstitial();
			if(counter>1){
				counter=0;
			Intent intent = new Intent(this, FeedsActivity.class);
			startActivity(intent);
			finish();
			}
			break;
		}
	}
	
	/**
	 * Creates the ad dialog up front, then loads an interstitial asynchronously. The ad is shown
	 * only if ads are enabled and counter is still 1 when it arrives, so an ad that lands after
	 * the reset is dropped. Load failures are ignored.
	 */
	private void showInterstitial() {

		final AppLovinSdk sdk = AppLovinSdk.getInstance(this);
		final AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(sdk, this);
		
		AppLovinSdk.getInstance(getApplicationContext()).getAdService()
				.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

					@Override
					public void adReceived(AppLovinAd ad) {
						if (ShowAppLovin){
						if(counter == 1){
							interstitialAdDialog.showAndRender(ad);
						}	
					}
					}

					@Override
					public void failedToReceiveAd(int errCde) {

					}

				});

	}


	/**
	 * Opens SendEmailActivity with the feed id under request code 2; a RESULT_OK reply shows the
	 * email-sent toast in onActivityResult.
	 */
	private void sendEmail() {
		startActivityForResult(new Intent(this,
				SendEmailActivity.class).putExtra("fid", fid),2);
		
	}

	/**
	 * Works like shareFeed but always targets the Twitter package and puts the message text in for
	 * every type. When offline nothing happens and no message is shown. If Twitter is not
	 * installed, startActivityForResult throws ActivityNotFoundException and the install dialog
	 * opens.
	 */
	private void shareFeedTwitter(String packagename, String appname) {
		try {
			if (NetworkUtil.isConnected(this)) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT,hashtag.getMessage());
				
				intent.setPackage("com.twitter.android");
				

				if (type == 1) {
					intent.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(new File(media_link)));
					intent.setType("video/*");

				} else if (type == 2) {
					intent.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(new File(media_link)));
					intent.setType("image/*");

				} else if (type == 3) {
					intent.setType("text/plain");
				}else{
					intent.setType("text/plain");

				}
				startActivityForResult(intent, 1);
				
			} 
		} catch (android.content.ActivityNotFoundException ex) {
			ShowErrorDialog(packagename, appname);
		}
		
	}

	/**
	 * Permissions requested at LinkedIn sign-in: basic profile, email address and share writing.
	 */
	private static Scope buildScope() {
		return Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS,
				Scope.W_SHARE);
	}

	/**
	 * Prints the Base64 text of the SHA digest of each signing certificate of the app package. The
	 * output goes only to stdout and nothing is returned.
	 */
	public void generateHashkey() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.dorvorio.soccerlife",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String something = new String(Base64.encode(md.digest(), 0));
				System.out.print(something);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.d("", e.getMessage(), e);
		} catch (NoSuchAlgorithmException e) {
			Log.d("", e.getMessage(), e);
		}

	}

	/**
	 * Runs the LinkedIn sign-in with buildScope(). On success it posts to the shares endpoint,
	 * using the hashtag message as the description and media_link_live as both the submitted URL
	 * and the image URL. The sign-in result arrives through onActivityResult, and every outcome is
	 * reported only as a toast.
	 */
	private void shareFeedLinked(String packagename, String appname) {
		try {
			if (NetworkUtil.isConnected(this)) {
				generateHashkey();
				try {
					LISessionManager
							.getInstance(getApplicationContext())
							.init(this, buildScope(), new AuthListener() {
								@Override
								public void onAuthSuccess() {
									try {
										String url = "https://api.linkedin.com/v1/people/~/shares";
										JSONObject json = new JSONObject();
										// JSONObject.quote escapes and quotes the message and the
										// link, so quotes or newlines in them keep the JSON valid;
										// the comment and title are fixed text.
										JSONObject body = new JSONObject(
												"{"
														+ "\"comment\": \"Brightfield share\","
														+ "\"visibility\": { \"code\": \"anyone\" },"
														+ "\"content\": {"
														+ " \"title\": \"Brightfield share\","
														+ " \"description\": "
														+ JSONObject.quote(hashtag.getMessage())
														+ ","
														+ " \"submitted-url\": "+JSONObject.quote(media_link_live)+","
														+ " \"submitted-image-url\": "+JSONObject.quote(media_link_live) + "}"
														+ "}");
										APIHelper apiHelper = APIHelper
												.getInstance(getApplicationContext());
										apiHelper
												.postRequest(
														ShareActivity.this,
														url,
														body,
														new ApiListener() {
															@Override
															public void onApiSuccess(
																	ApiResponse apiResponse) {
																System.out
																		.println(apiResponse
																				.toString());
																Toast.makeText(
																		ShareActivity.this,
																		"Successful Share on Linkedin!",
																		Toast.LENGTH_LONG)
																		.show();
															}

															@Override
															public void onApiError(
																	LIApiError apiError) {
																System.out
																		.println(apiError
																				.toString());
																Toast.makeText(
																		ShareActivity.this,
																		"Error!",
																		Toast.LENGTH_LONG)
																		.show();
															}
														});
									} catch (Exception e) {
										// A JSON parse or request setup failure shows the
										// LinkedIn-unavailable text.
										Toast.makeText(
												ShareActivity.this,
												defaultData
														.getShare_alert_body_LinkedIn_Service_Not_Avalilable(),
												Toast.LENGTH_LONG).show();
									}
								}

								@Override
								public void onAuthError(LIAuthError error) {
									Toast.makeText(getApplicationContext(),
											error.toString(),
											Toast.LENGTH_LONG).show();
								}
							}, true);
				} catch (Exception e) {

					// Errors from starting the session are only printed.
					e.printStackTrace();
				}
			}
			
		} catch (android.content.ActivityNotFoundException ex) {
			// An ActivityNotFoundException from the session start also shows the
			// LinkedIn-unavailable text.
			Toast.makeText(
					ShareActivity.this,
					defaultData
							.getShare_alert_body_LinkedIn_Service_Not_Avalilable(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Picks the title and body by app name, ignoring case; a name other than Instagram, Twitter or
	 * Facebook leaves both empty. Yes opens the store page for packagename through the market:
	 * scheme and falls back to the web store address when no app handles that scheme; No only
	 * dismisses the dialog.
	 */
	private void ShowErrorDialog(final String packagename, String appname) {

		String message = "";
		String tittle = "";

		if (appname.toLowerCase().equals("instagram")) {
			tittle = defaultData.getShare_alert_title_Insta_not_Installed();
			message = defaultData.getShare_alert_title_body_Insta_not_installed();
		} else if (appname.toLowerCase().equals("twitter")) {
			tittle = defaultData.getShare_alert_title_Twit_not_Installed();
			message = defaultData.getShare_alert_body_Twitter_Service_Not_Avalilable();
		} else if (appname.toLowerCase().equals("facebook")) {
			tittle = defaultData.getShare_alert_title_facebook_not_Installed();
			message = defaultData.getShare_alert_body_FaceBook_Service_Not_Avalilable();
		}

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					try {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("market://details?id="
										+ packagename)));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id="
										+ packagename)));
					}
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					dialog.dismiss();
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message)
				.setTitle(tittle)
				.setPositiveButton("Yes",
						dialogClickListener)
				.setNegativeButton("No", dialogClickListener).show();
				
		
	}

	private void shareFeed(String packagename, String appname) {
		try {

			if (NetworkUtil.isConnected(this)) {
				Intent intent = new Intent(Intent.ACTION_SEND);

				intent.setPackage(packagename);
				if (type == 1) {
					intent.setType("video/*");
					intent.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(new File(media_link)));
					intent.putExtra(Intent.EXTRA_TEXT,hashtag.getMessage());

				} else if (type == 2) {
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_STREAM,
							Uri.fromFile(new File(media_link)));
					intent.putExtra(Intent.EXTRA_TEXT,hashtag.getMessage());

				} else if (type == 3) {
					intent.putExtra(Intent.EXTRA_TEXT,hashtag.getMessage());
					intent.setType("text/plain");
				}else{
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT,hashtag.getMessage());

				}

				startActivityForResult(intent, 1);
			} 
		} catch (android.content.ActivityNotFoundException ex) {
			ShowErrorDialog(packagename, appname);
		}
	}

	/**
	 * Every result goes to LISessionManager first so a LinkedIn sign-in can complete. After that,
	 * resultCode -1 (RESULT_OK) shows the shared toast for code 1 and the email-sent toast for
	 * code 2; cancelled results show nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LISessionManager.getInstance(getApplicationContext()).onActivityResult(this,
                requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == -1) {
			
			System.out.println("OK: " + RESULT_OK);
			System.out.println("Cancel: "
					+ RESULT_CANCELED);
			System.out.println("Result Code: "
					+ (resultCode == -1 ? RESULT_OK
							: RESULT_CANCELED));
			System.out.println("requeset:" + requestCode);

			Toast.makeText(this, defaultData.getFeed_share_text(), Toast.LENGTH_SHORT)
					.show();
		}else if(requestCode == 2 && resultCode == -1){
			 Toast.makeText(this, defaultData.getEmail_sent_text(),
		                Toast.LENGTH_LONG).show();
		}

		
	}

	/**
	 * Builds a message from the first and last name in prefs, the configured MMS text parts, the
	 * first category name, the '#'-prefixed hashtag and the hashtag message. The intent depends on
	 * type: 1 opens the SMS composer with a link built from fid, 2 sends the image file along with
	 * the text, and anything else sends plain text.
	 */
	public void sendSMS() {
		
		System.out.println("SHARE MEDIA LINK 1(hashtag):"+media_link);
		System.out.println("SHARE MEDIA LINK 2(media_link):"+media_link_live);
		System.out.println("SHARE MEDIA FEED ID :"+fid);
		
		
		Intent intent=null;
		String hs_txt=hashtag_txt.toString();

		System.out.println(hs_txt);

		// An empty hashtag or the literal text "null" gives no tag; otherwise, for example, "goal"
		// becomes "#goal".
		if (hs_txt.length() > 0&&!hs_txt.equals("null")&&hs_txt!=null) {
			hs_txt = "#" + hs_txt.toString();
		} else {
			hs_txt = "";
		}
		String msg_txt = hashtag.getMessage();

		System.out.println(msg_txt);

		// The message follows the same rule: an empty message or the literal text "null" becomes
		// "", and any other text is kept.
		if (msg_txt.length() > 0&&!msg_txt.equals("null")&&msg_txt!=null) {
			msg_txt = msg_txt.toString();
		} else {
			msg_txt = "";
		}
		System.out.println(" hashtag.getType() "+ hashtag.getType());
	
		 if(hashtag.getType()==1){
			// Video file
			 intent = new Intent(Intent.ACTION_VIEW);
			 intent.putExtra("sms_body","" + prefs.getFname() + " " + prefs.getLname()
	  					+ " "
	   					+ defaultData
	    					.getMms_value_part1() 
	   					+"\n\n"+ defaultData
	    					.getMms_value_part2() 
	    					+" http://videos.brightfield.example/playvideo.php?id="+fid+"\n\n"+(String)hashtag.getCategories_name_list().get(0)+"\n" 
	    					+ hs_txt
	    					+"\n" 
	    					+msg_txt 
	    					+"\n------------------------" 
	    					+"\n"+ defaultData
	        					.getMms_value_part3() 
	        				+"\n\n"+defaultData.getMms_value_part4()+"\n\n" );

			 // This MIME type targets the SMS/MMS composer; for video no file is attached, only
			 // the link.
			 intent.setType("vnd.android-dir/mms-sms");
			
		}else if(hashtag.getType()==2){
			// Image file
			 intent=new Intent(Intent.ACTION_SEND);
			 intent.putExtra("sms_body", 
			 ""+ prefs.getFname() + " " + prefs.getLname()+ " "+ defaultData
							.getMms_value_part1()
			+"\n"+(String)hashtag.getCategories_name_list().get(0)
			+"\n"+hs_txt
			+"\n"+msg_txt
			+"\n"+ "------------------------"+"\n"+defaultData
							.getMms_value_part3()
					+"\n\n" + defaultData
							.getMms_value_part4()+"\n\n");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(media_link)));
			intent.setType("image/*");
			
		}
		else
		{
			 intent = new Intent(Intent.ACTION_SEND);
			 intent.putExtra("sms_body","" + prefs.getFname() + " " + prefs.getLname()
						+ " "
						+ defaultData
						.getMms_value_part1() 
						+"\n"+ (String)hashtag.getCategories_name_list().get(0)
						+"\n"+ hs_txt
						+"\n"+ msg_txt
						+"\n------------------------" 
						+"\n"+ defaultData
        					.getMms_value_part3() 
        				+"\n\n"+defaultData.getMms_value_part4()+"\n\n" );
			 intent.setType("text/plain");
			 
		}
		
		// Starts the intent once; if no app can take it, the SMS-failed toast is shown.
		try {
			startActivity(intent);
           
		} catch (Exception ex) {
			Toast.makeText(this,defaultData.getError_message_sms_failed(), Toast.LENGTH_LONG).show();
			ex.printStackTrace();
		}
		
	}
}
