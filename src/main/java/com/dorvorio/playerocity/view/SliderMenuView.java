/*
 * A sliding navigation menu built as a LinearLayout. After inflation it finds its rows and labels,
 * fills a header with the saved user's name, membership, expiry date and photo, then shows, hides
 * and recolors rows from the key/value pairs in ConstantData.menuData. Every tap comes back to the
 * single onClick, which mostly starts another screen and finishes the host activity, so the new
 * screen replaces the old one rather than stacking on it. Logout runs from a confirmation dialog
 * through an async unsubscribe request to the onUnsubscribeNotification callback, which clears the
 * saved login and opens the login screen.
 */
package com.dorvorio.playerocity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.AdminListActivity;
import com.dorvorio.playerocity.EditProfileActivity;
import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.HomeActivity;
import com.dorvorio.playerocity.HooplaAppsActivity;
import com.dorvorio.playerocity.ICD10Activity;
import com.dorvorio.playerocity.LoginActivity;
import com.dorvorio.playerocity.MyFeedsActivity;
import com.dorvorio.playerocity.MyFollowersActivity;
import com.dorvorio.playerocity.PromoteBusinessActivity;
import com.dorvorio.playerocity.UserStoryActivity;
import com.dorvorio.playerocity.WebViewActivity;
import com.dorvorio.playerocity.listener.OnUnsubscribeNotificationListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.util.CameraUtil;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncUnsubscribeNotificationUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.io.File;
import java.util.Date;

import org.json.JSONArray;

/**
 * Suppresses lint's API-level check, which the four-argument constructor needs because that
 * LinearLayout super constructor exists only on newer API levels.
 */
@SuppressLint("NewApi")
public class SliderMenuView extends LinearLayout implements View.OnClickListener,
		OnUnsubscribeNotificationListener {

	/**
	 * Holds the unread comment count behind the tvNoOfComments badge; the count is reset to zero
	 * when My Feeds is opened.
	 */
	private NotificationPrefs notify_prefs;
	private LinearLayout slidingBody;
	/**
	 * The host screen, taken from getContext() during initialize; it is used to start and finish
	 * screens and to build the logout dialog.
	 */
	private Activity activity;
	/**
	 * Menu rows; setListener registers each one as a click source, and menuSetup can hide them or
	 * change their background color.
	 */
	private RelativeLayout record_feed_rel, edit_profile_rel,
			my_followers_rel, my_feeds_rel, all_feeds_rel, hoopla_apps_rel,
			log_out_rel, all_feeds_bb_rel, admin_rel, icd_rel, icd_rel_new,upgrade_rel, affiliates_rel, introduction_rel;
	/**
	 * Labels paired with the rows: their texts come from defaultData and their colors from
	 * menuData; tvNoOfComments is the unread-comments badge instead.
	 */
	private TextView record_feed_tv, edit_profile_tv, my_followers_tv,
			my_feeds_tv, all_feeds_tv, hoopla_apps_tv, log_out_tv,
			all_feeds_tv_bb, admin_tv, icd_tv, icd_tv_new,upgrade_tv, affiliates_tv, introduction_tv, tvNoOfComments;
	/**
	 * Supplies every display string the menu shows, including button labels, dialog texts and the
	 * membership date template.
	 */
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	/**
	 * Set and cleared only inside releaseCamera, so it is null outside that method.
	 */
	private Camera camera;
	private ImageView ivUser;
	private TextView tvUser, tvMemberType, tvDasyLeft;
	/**
	 * Static, so every menu instance shares it; each instance that has a stored image link
	 * replaces it during initialize.
	 */
	private static DisplayImageOptions options;

	/**
	 * All constructors only pass through to LinearLayout; setup waits for onFinishInflate because
	 * child views found by id exist only after inflation.
	 */
	public SliderMenuView(Context context) {
		super(context);
	}

	public SliderMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SliderMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SliderMenuView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout editor preview runs in edit mode, where the Activity cast and the preference
		// reads in initialize cannot work, so setup is skipped there.
		if (!isInEditMode()) {
			initialize();
		}
	}

	/************ INITIALIZING VIEW ******/
	private void initialize() {
		// Throws ClassCastException if the view is inflated with a context that is not an
		// Activity, such as the application context.
		activity = (Activity) getContext();
		defaultData = new FoodHooplaVariableData(getContext());

		prefs = FoodHooplaPrefs.getInstance(activity);
		notify_prefs = NotificationPrefs.getInstance(activity);

		// FOR CHANGING BACKGROUND COLOR OF SLIDING MENU
		slidingBody = (LinearLayout) findViewById(R.id.slidingBody);

		// The badge must be found before the count check below sets its visibility and text.
		tvNoOfComments = (TextView) findViewById(R.id.tvNoOfComments);
		
		System.out.println("SLIDER NOTIFY TYPE: "
				+ notify_prefs.getNotificationType());
		
		// The badge appears only for a positive count, so a count of 3 shows "3". INVISIBLE rather
		// than GONE keeps the badge's space in the layout.
		if(notify_prefs.getCommentNotificationCount() > 0){
			tvNoOfComments.setVisibility(View.VISIBLE);
			tvNoOfComments.setText(""+notify_prefs.getCommentNotificationCount());
		}else{
			tvNoOfComments.setVisibility(View.INVISIBLE);
		}
		
		upgrade_rel = (RelativeLayout) findViewById(R.id.upgrade_rel);
		introduction_rel = (RelativeLayout) findViewById(R.id.introduction_rel);
		affiliates_rel = (RelativeLayout) findViewById(R.id.affiliates_rel);
		
		record_feed_rel = (RelativeLayout) findViewById(R.id.record_feed_rel);
		edit_profile_rel = (RelativeLayout) findViewById(R.id.edit_profile_rel);
		my_followers_rel = (RelativeLayout) findViewById(R.id.my_followers_rel);
		my_feeds_rel = (RelativeLayout) findViewById(R.id.my_feeds_rel);
		all_feeds_rel = (RelativeLayout) findViewById(R.id.all_feeds_rel);
		hoopla_apps_rel = (RelativeLayout) findViewById(R.id.hoopla_apps_rel);
		log_out_rel = (RelativeLayout) findViewById(R.id.log_out_rel);
		all_feeds_bb_rel = (RelativeLayout) findViewById(R.id.all_feeds_bb_rel);
		admin_rel = (RelativeLayout) findViewById(R.id.admin_rel);
		icd_rel = (RelativeLayout) findViewById(R.id.icd_rel);
		icd_rel_new = (RelativeLayout) findViewById(R.id.icd_rel_new);

		upgrade_tv = (TextView) findViewById(R.id.upgrade_tv);
		introduction_tv = (TextView) findViewById(R.id.introduction_tv);
		affiliates_tv = (TextView) findViewById(R.id.affiliates_tv);
		
		record_feed_tv = (TextView) findViewById(R.id.record_feed_tv);
		edit_profile_tv = (TextView) findViewById(R.id.edit_profile_tv);
		my_followers_tv = (TextView) findViewById(R.id.my_followers_tv);
		my_feeds_tv = (TextView) findViewById(R.id.my_feeds_tv);
		all_feeds_tv = (TextView) findViewById(R.id.all_feeds_tv);
		hoopla_apps_tv = (TextView) findViewById(R.id.hoopla_apps_tv);
		log_out_tv = (TextView) findViewById(R.id.log_out_tv);
		all_feeds_tv_bb = (TextView) findViewById(R.id.all_feeds_tv_bb);
		admin_tv = (TextView) findViewById(R.id.admin_tv);
		icd_tv = (TextView) findViewById(R.id.icd_tv);
		icd_tv_new = (TextView) findViewById(R.id.icd_tv_new);

		tvUser = (TextView) findViewById(R.id.tvUser);
		tvMemberType = (TextView) findViewById(R.id.tvMemberType);
		tvDasyLeft = (TextView) findViewById(R.id.tvDasyLeft);
		// The name and the photo both route to onClick, which opens the user's own story.
		tvUser.setOnClickListener(this);

		ivUser = (ImageView) findViewById(R.id.ivUser);
		ivUser.setOnClickListener(this);

		// The header is filled only when a non-empty first name is saved; the last-name test
		// passes for any string, so the first name alone decides.
		if (prefs.getFname().length() > 0 && prefs.getLname().length() >= 0) {

			tvUser.setText(prefs.getFname() + " " + prefs.getLname());
			// The raw stored membership value is shown first as a fallback; the loops below
			// overwrite it when a matching type or details entry is found.
			tvMemberType.setText(prefs.getMembershipType());

			// Receives the id of the last membership type that matches the stored value, and the
			// details loop below selects its entry by that id.
			String history= "";
			for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
				if (prefs.getMembershipType().equals(
						ConstantData.MemberShipTypes.get(i).getId())) {
					tvMemberType.setText(ConstantData.MemberShipTypes.get(i)
							.getType());
					history= ConstantData.MemberShipTypes.get(i).getId();
				}
			}
			// Any parse failure here, such as malformed JSON or a missing key, is printed and
			// skipped, and the header keeps the text set above.
			try {
				String  temp = prefs.getMembershipDetails();
				// The membership details are stored as a JSON array string and are parsed again on
				// every initialize.
				JSONArray ms = new JSONArray(prefs.getMembershipDetails());
				for (int i = 0; i < ms.length(); i++) {
					if(history.equals(ms.getJSONObject(i).getString("memberships_id"))){
						tvMemberType.setText(ms.getJSONObject(i).getString("membership_name"));
						// The stored timestamp is in seconds, while Date expects milliseconds, so
						// 86400 seconds becomes 86400000 ms.
						long dv = Long.valueOf(ms.getJSONObject(i).getLong("unix_timestamp"))*1000;// its need to be in milisecond
					    Date df = new java.util.Date(dv);
					    new DateFormat();
					    // The pattern gives a short month name, a two-digit day and a four-digit
					    // year.
					    temp = DateFormat.format("MMM dd, yyyy", df).toString();
					    // The label template from defaultData marks the date's place with "%@",
					    // and replace substitutes every occurrence with the formatted date.
					    tvDasyLeft.setText(defaultData.getMenu_screen_membership_day_label().replace("%@", temp+""));
					}					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Create global configuration and initialize ImageLoader with this
		// configuration
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getContext())
				.threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(100 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();
		// ImageLoader is one shared instance for the whole process. This configuration uses a 100
		// * 1024 * 1024 = 104857600 byte disk cache with MD5-named files, loads the newest request
		// first (LIFO), and keeps only one size of each image in memory.
		ImageLoader.getInstance().init(config);

		// The photo is requested only when a link is saved; otherwise the ImageView keeps whatever
		// image the layout gives it.
		if (prefs.getImageLink().length() > 0) {
			// The camimage drawable stands in while the photo loads, for an empty link and on
			// failure. The result is cached in memory and on disk, and EXIF orientation is
			// honored.
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.camimage)
					.showImageForEmptyUri(R.drawable.camimage)
					.showImageOnFail(R.drawable.camimage).cacheInMemory(true)
					.cacheOnDisk(true).resetViewBeforeLoading(false)
					.considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)

					.build();
			// Loading is asynchronous; the image appears in ivUser when it arrives, and no
			// progress listener is attached.
			ImageLoader.getInstance().displayImage(prefs.getImageLink(),
					ivUser, options, null);
		}
		// Labels are set first and menuSetup runs at the end of setDefaultData, so server colors
		// are applied to the final texts; click listeners are attached last.
		setDefaultData();
		
		setListener();
	}

	/************** SETTING DEFAULT TEXT ******************/
	private void setDefaultData() {
		record_feed_tv.setText(defaultData.getSliding_menu_record_feed_bt());
		edit_profile_tv.setText(defaultData.getSliding_menu_edit_profile_bt());
		my_followers_tv.setText(defaultData.getSliding_menu_my_followers_bt());
		my_feeds_tv.setText(defaultData.getSliding_menu_my_feeds_bt());
		all_feeds_tv.setText(defaultData.getSliding_menu_all_feeds_bt());
		hoopla_apps_tv.setText(defaultData.getSliding_menu_hoopla_apps_bt());
		log_out_tv.setText(defaultData.getSliding_menu_logout_bt());
		all_feeds_tv_bb.setText(defaultData
				.getSliding_menu_PromoteYourBusiness_bt());
		admin_tv.setText(defaultData.getSliding_menu_Advertising_Admin_bt());
		icd_tv.setText(defaultData.getSliding_menu_ICD10_bt());
		icd_tv_new.setText(defaultData.getSliding_menu_webview_bt());
		upgrade_tv.setText(defaultData.getSliding_menu_upgrade_bt());
		introduction_tv.setText(defaultData.getSliding_menu_introduction_bt());
		affiliates_tv.setText(defaultData.getSliding_menu_affiliates_bt());
		
		menuSetup();
	}

	/**
	 * Walks ConstantData.menuData in list order. A "show_" key makes its row VISIBLE when the
	 * value equals "1" (case ignored) and GONE otherwise, and keys ending in _bg_c or _txt_c set a
	 * background or text color. A key that appears twice ends with its later value, and unknown
	 * keys are ignored. The method is public, so it can be run again after menuData changes.
	 */
	public void menuSetup() {
		System.out.println(" defaultData.getMenuData() = "+ConstantData.menuData.size());
		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			// Switching on a String compares with equals, so a null key throws
			// NullPointerException.
			switch (ConstantData.menuData.get(i).getKeyT()) {
			case "show_icd_10_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					icd_rel.setVisibility(View.VISIBLE);
				} else {
					icd_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_ICD10_bt_bg_c":
				// A "#" is prefixed to the stored value, so "FF0000" becomes "#FF0000".
				// Color.parseColor throws IllegalArgumentException for an unparsable value, and
				// nothing here catches it, so it leaves menuSetup and initialize.
				icd_rel.setBackgroundColor(Color.parseColor(("#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_ICD10_bt_txt_c":
				icd_tv.setTextColor(Color.parseColor(("#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_promote_your_business_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					all_feeds_bb_rel.setVisibility(View.VISIBLE);
				} else {
					all_feeds_bb_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_promote_your_business_bt_bg_c":
				all_feeds_bb_rel.setBackgroundColor(Color
						.parseColor(("#" + ConstantData.menuData.get(i)
								.getValue())));
				break;
			case "sliding_menu_promote_your_business_bt_txt_c":
				all_feeds_tv_bb.setTextColor(Color.parseColor(("#" + ConstantData.menuData.get(i)
						.getValue())));
				break;
			case "show_advertising_admin_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")  && prefs.getUserType().equals("1")) {
					admin_rel.setVisibility(View.VISIBLE);
				} else {
					admin_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_advertising_admin_bt_bg_c":
				admin_rel.setBackgroundColor(Color.parseColor(
								("#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_webview_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					icd_rel_new.setVisibility(View.VISIBLE);
				} else {
					icd_rel_new.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_webview_bt_bg_c":
				icd_rel_new.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_webview_bt_txt_c":
				icd_tv_new.setTextColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;
			case "sliding_menu_advertising_admin_bt_txt_c":
				admin_tv.setTextColor(Color.parseColor(("#"
						+ ConstantData.menuData.get(i).getValue())));
				break;
			case "show_all_feed_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					all_feeds_rel.setVisibility(View.VISIBLE);
				} else {
					all_feeds_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_all_feeds_bt_bg_c":
				all_feeds_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_all_feeds_bt_txt_c":
				all_feeds_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_my_feed_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					my_feeds_rel.setVisibility(View.VISIBLE);
				} else {
					my_feeds_rel.setVisibility(View.GONE);
				}
				break;

			case "sliding_menu_my_feeds_bt_bg_c":
				my_feeds_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_my_feeds_bt_txt_c":
				my_feeds_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;

			case "show_post_feed_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					record_feed_rel.setVisibility(View.VISIBLE);
				} else {
					record_feed_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_record_feed_bt_bg_c":
				record_feed_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_record_feed_bt_txt_c":
				record_feed_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;

			case "show_edit_profile_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					edit_profile_rel.setVisibility(View.VISIBLE);
				} else {
					edit_profile_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_edit_profile_bt_bg_c":
				edit_profile_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_edit_profile_bt_txt_c":
				edit_profile_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;

			case "show_my_followers_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					my_followers_rel.setVisibility(View.VISIBLE);
				} else {
					my_followers_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_my_followers_bt_bg_c":
				my_followers_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_my_followers_bt_txt_c":
				my_followers_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;

			// This key controls only visibility; the colors for this row arrive under the
			// switch_to_other_hoopla keys further down.
			case "show_switch_to_other_hoopla_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					hoopla_apps_rel.setVisibility(View.VISIBLE);
				} else {
					hoopla_apps_rel.setVisibility(View.GONE);
				}
				break;
			case "show_logout_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					log_out_rel.setVisibility(View.VISIBLE);
				} else {
					log_out_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_logout_bt_bg_c":
				log_out_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_logout_bt_txt_c":
				log_out_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_upgrade_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					upgrade_rel.setVisibility(View.VISIBLE);
				} else {
					upgrade_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_upgrade_bt_bg_c":
				upgrade_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_upgrade_bt_txt_c":
				upgrade_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_affiliates_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					affiliates_rel.setVisibility(View.VISIBLE);
				} else {
					affiliates_rel.setVisibility(View.GONE);
				}
				break;
			case "sliding_menu_affiliates_bt_bg_c":
				affiliates_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_affiliates_bt_txt_c":
				affiliates_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "show_introduction_menu":
				if (ConstantData.menuData.get(i).getValue()
						.equalsIgnoreCase("1")) {
					introduction_rel.setVisibility(View.VISIBLE);
				} else {
					introduction_rel.setVisibility(View.GONE);
				}
				 break;
			case "sliding_menu_introduction_bt_bg_c":
				introduction_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				 break;
			case "sliding_menu_introduction_bt_txt_c":
				introduction_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				 break;
			case "sliding_menu_switch_to_other_hoopla_bt_bg_c":
				hoopla_apps_rel.setBackgroundColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			case "sliding_menu_switch_to_other_hoopla_bt_txt_c":
				hoopla_apps_tv.setTextColor(Color.parseColor((
						"#" + ConstantData.menuData.get(i).getValue())));
				break;
			// Recognized but changes nothing in this menu.
			case "home_page":
				break;
			// Colors the whole menu body behind the rows.
			case "sliding_menu_bg_c":
				slidingBody.setBackgroundColor(Color.parseColor(("#" + ConstantData.menuData
								.get(i).getValue())));
				 break;
				 
			}

		}

	}

	/**
	 * Every row is registered even when menuSetup hid it; a GONE view receives no taps.
	 */
	private void setListener() {
		record_feed_rel.setOnClickListener(this);
		edit_profile_rel.setOnClickListener(this);
		my_followers_rel.setOnClickListener(this);
		my_feeds_rel.setOnClickListener(this);
		all_feeds_rel.setOnClickListener(this);
		hoopla_apps_rel.setOnClickListener(this);
		log_out_rel.setOnClickListener(this);
		all_feeds_bb_rel.setOnClickListener(this);
		admin_rel.setOnClickListener(this);
		icd_rel_new.setOnClickListener(this);
		icd_rel.setOnClickListener(this);
		upgrade_rel.setOnClickListener(this);
		introduction_rel.setOnClickListener(this);
		affiliates_rel.setOnClickListener(this);
	}

	/************** ALERT DIALOG ***************/
	private void showLogoutDialog() {
		// The dialog is built on the host activity, and its texts come from defaultData.
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
		alert.setTitle(defaultData.getLogout_dialog_screen_heading_text());
		alert.setMessage(defaultData.getLogout_dialog_screen_info_text());
		// Back and outside taps do not close the dialog, so only Yes or No dismisses it.
		alert.setCancelable(false);
		alert.setPositiveButton(defaultData.getCommon_yes_bt(),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Connectivity is checked before the request; when offline, a toast is
						// shown and the user stays logged in.
						if (NetworkUtil.isConnected(getContext())) {
							// This view is passed as the task's listener, and the logout is
							// completed in onUnsubscribeNotification.
							new AsyncUnsubscribeNotificationUtil(getContext(),
									SliderMenuView.this).execute();
						} else {
							Toast.makeText(
									getContext(),
									defaultData
											.getError_message_internet_connection(),
									Toast.LENGTH_LONG).show();
						}
					}
				});
		// A null listener means No only dismisses the dialog.
		alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
		alert.show();
	}

	/**
	 * Deletes depth-first: each child is removed before its directory, and a plain file is deleted
	 * directly. The first failed child stops the walk and returns false, leaving the rest in
	 * place.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}

		return dir.delete();
	}

	@Override
	public void onClick(View v) {

		// One handler serves the header and every row, dispatching on the clicked view's id.
		switch (v.getId()) {
		case R.id.ivUser:
		case R.id.tvUser:
			// Passes the saved user id and a "user_story" origin marker. Unlike the rows, this
			// path leaves the host activity running, so Back returns to it.
			getContext().startActivity(
					new Intent(getContext(), UserStoryActivity.class)
							.putExtra("user_id", prefs.getId()).putExtra(
									"previous_view", "user_story"));
			break;
		case R.id.record_feed_rel:
			callActivity(HomeActivity.class);
			break;
		case R.id.edit_profile_rel:
			callActivity(EditProfileActivity.class);
			break;
		case R.id.my_followers_rel:
			callActivity(MyFollowersActivity.class);
			break;
		case R.id.my_feeds_rel:
			// The stored count is cleared and the badge hidden before leaving, so the count is
			// reset even though this view is finished along with its screen.
			notify_prefs.setCommentNotificationCount(0);
			tvNoOfComments.setVisibility(View.INVISIBLE);
			callActivity(MyFeedsActivity.class);
			break;
		case R.id.all_feeds_rel:
			callActivity(FeedsActivity.class);
			break;
		case R.id.hoopla_apps_rel:
			callActivity(HooplaAppsActivity.class);
			break;
		case R.id.log_out_rel:
			showLogoutDialog();
			break;
		case R.id.all_feeds_bb_rel:
			showPromoteBusinessActivity();
			break;
		case R.id.admin_rel:
			callActivity(AdminListActivity.class);
			break;
		case R.id.icd_rel:
			callActivity(ICD10Activity.class);
			break;
		case R.id.icd_rel_new:
			callActivity(WebViewActivity.class);
			break;

		// Any other id does nothing here.
		default:
			break;
		}

	}


	/**
	 * Starts the promotion screen and finishes the host, just like callActivity.
	 */
	private void showPromoteBusinessActivity() {
		activity.startActivity(new Intent(activity,
				PromoteBusinessActivity.class));
		activity.finish();
	}

	private void setToast() {
		// Shows a long toast with fixed text.
		Toast.makeText(activity, "Under development", Toast.LENGTH_LONG).show();
	}

	/**
	 * Gets an instance from CameraUtil and releases it at once, leaving the field null.
	 */
	private void releaseCamera() {
		camera = CameraUtil.getCameraInstance(false);
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	/**
	 * Finishing right after starting removes the host from the back stack, so Back does not return
	 * to the menu's screen.
	 */
	private void callActivity(Class className) {
		activity.startActivity(new Intent(activity, className));

		activity.finish();
	}

	/******************* UNSUBSCRIBE NOTIFICATION ***************/
	@Override
	public void onUnsubscribeNotification() {
		// The stored login is cleared before the login screen starts, and the current screen is
		// finished so Back cannot return to it.
		prefs.logOut();
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}

}
