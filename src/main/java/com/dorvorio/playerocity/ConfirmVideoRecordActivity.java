/*
 * Previews a freshly recorded or picked video or photo and lets the user confirm it, retake it or,
 * in the comment flow, delete it. onCreate reads the media path, thumbnail path, media type,
 * origin and camera side from the launching intent before it builds the views, because the display
 * setup branches on those values. On confirm, the comment flow returns the media as an activity
 * result and also stores that result in the static DATA field; any other origin forwards the media
 * to ChooseCategoryActivity. Retake may delete a local recording and reopens either the recorder
 * or the home screen. Button texts come from FoodHooplaVariableData, and button colours come from
 * the shared ConstantData.menuData entries.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A single onClick dispatches every button by view id, and onCompletion restores the thumbnail
 * when playback of the VideoView ends.
 */
public class ConfirmVideoRecordActivity extends Activity implements View.OnClickListener,
		MediaPlayer.OnCompletionListener {
	private MediaPlayer player;
	private Uri video_uri;
	private ImageView play_vid_iv;
	/**
	 * These default to empty strings so that later equals and startsWith calls work when an extra
	 * is absent; m_type "1" means video, "2" means image, and "3" is what the delete result sends
	 * back.
	 */
	private String path = "", m_thumb_path = "", m_type = "";
	private boolean isBackCamera;
	private TextView retake_iv, confirm_iv;
	/**
	 * "Comment" selects the flow that returns a result and offers delete; onCreate overwrites this
	 * default with the "From" extra.
	 */
	private String From = "Normal";
	private VideoView play_video_vv;
	private ProgressBar timelineBar;
	private RunnableTimeline timelineMonitor;
	private ImageView display_image_iv, slider_menu_iv;
	/**
	 * Holds the last result intent set on confirm or delete, or null after back in the comment
	 * flow, so other screens can read it without onActivityResult.
	 */
	public static Intent DATA;
	private SliderMenuUtil menuUtil;
	private static final String TAG = null;
	private ImageView logo;
	private ImageView deleteBtn;
	private FoodHooplaVariableData defaultData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the navigation bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		setContentView(R.layout.activity_confirm_record_video);
		From = getIntent().getStringExtra("From");

		// path is taken only when the extra is non-empty; otherwise it stays "" and video_uri
		// stays unset.
		if (getIntent().getStringExtra("path") != null && !getIntent().getStringExtra("path").equals("")) {
			path = getIntent().getStringExtra("path");
			System.out.println("Confirm Recording Path: " + path);
			video_uri = Uri.parse(path);
		}
		if (getIntent().getStringExtra("m_thumb_path") != null
				&& !getIntent().getStringExtra("m_thumb_path").equals("")) {
			m_thumb_path = getIntent().getStringExtra("m_thumb_path");
			System.out.println("Thumb Path: " + m_thumb_path);
		}

		if (getIntent().getStringExtra("m_type") != null && !getIntent().getStringExtra("m_type").equals("")) {
			m_type = getIntent().getStringExtra("m_type");
			System.out.println("Type: " + m_type);
		}
		// Defaults to the back camera; the value is passed on so that a retake reopens the same
		// camera.
		isBackCamera = getIntent().getBooleanExtra("isBackCamera", true);
		// Must run after the extras are read, because initialize and setTarget branch on m_type
		// and path.
		initialize();
		// Delete is hidden by default; the comment flow shows it and hides the slider menu icon
		// instead.
		deleteBtn.setVisibility(View.GONE);

		if (From.equals("Comment")) {
			slider_menu_iv.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.VISIBLE);
		}
	}

	private void initialize() {
		play_video_vv = (VideoView) findViewById(R.id.confirm_video_play);
		defaultData = new FoodHooplaVariableData(ConfirmVideoRecordActivity.this);
		logo = (ImageView) findViewById(R.id.logo);
		deleteBtn = (ImageView) findViewById(R.id.deleteBtn);
		retake_iv = (TextView) findViewById(R.id.ivRetakeVideo);
		confirm_iv = (TextView) findViewById(R.id.ivConfirmVideo);
		play_vid_iv = (ImageView) findViewById(R.id.play_vid);

		// Images have nothing to play, so the play control is hidden for type "2".
		if (m_type.equals("2"))
			play_vid_iv.setVisibility(View.INVISIBLE);
		display_image_iv = (ImageView) findViewById(R.id.confirm_image_display);
		slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);

		menuUtil = new SliderMenuUtil(ConfirmVideoRecordActivity.this);
		menuUtil.setMenu();

		timelineBar = (ProgressBar) findViewById(R.id.timeline);
		timelineMonitor = new RunnableTimeline();
		System.out.println("THREAD ERROR:");

		// Order matters: setDefaultData sets the photo labels, then setTarget overwrites them with
		// the video labels for type "1", and listeners are attached only after every view is
		// found.
		setDefaultData();
		setTarget();
		setListener();
	}

	/**
	 * Sets the photo button labels, then applies any colour overrides found in the shared menu
	 * entries; keys that match none of the four cases are ignored.
	 */
	private void setDefaultData() {
		setSplashLogo();
		retake_iv.setText(defaultData.getConfirm_video_image_screen_retake_photo_bt());
		confirm_iv.setText(defaultData.getConfirm_video_image_screen_confirm_photo_bt());

		// Each value is hex without the leading '#', so a value of "FF0000" becomes "#FF0000"
		// before parsing. The background is first replaced with rounded_green so that
		// getBackground returns a GradientDrawable that the cast accepts and that can be
		// recoloured.
		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
			switch (ConstantData.menuData.get(i).getKeyT()) {
			case "confirm_video_image_screen_retake_photo_bt_bg_c":
				retake_iv.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable gradientDrawable = (GradientDrawable) retake_iv.getBackground();
				gradientDrawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;
			case "confirm_video_image_screen_retake_photo_bt_txt_c":
				retake_iv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;
			case "confirm_video_image_screen_confirm_photo_bt_bg_c":
				confirm_iv.setBackgroundResource(R.drawable.rounded_green);
				GradientDrawable gradientDrawable1 = (GradientDrawable) confirm_iv.getBackground();
				gradientDrawable1.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;
			case "confirm_video_image_screen_confirm_photo_bt_txt_c":
				confirm_iv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;
			}
		}
	}

	private void setSplashLogo() {
		String logo_url = getExternalCacheDir() + "/logo.png";
		if (logo_url != null && logo_url.length() > 0) {
			// skipMemoryCache makes Picasso reread logo.png from disk rather than reuse a cached
			// copy.
			Picasso.with(ConfirmVideoRecordActivity.this).load(new File(logo_url)).skipMemoryCache().into(logo);
		}
	}

	private void setListener() {
		confirm_iv.setOnClickListener(this);
		retake_iv.setOnClickListener(this);
		slider_menu_iv.setOnClickListener(this);
		play_vid_iv.setOnClickListener(this);
		play_video_vv.setOnCompletionListener(this);
		deleteBtn.setOnClickListener(this);
	}

	/**
	 * Asks before deleting; the negative button has no listener, so it only dismisses the dialog.
	 */
	private void showDeleteDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(defaultData.getDelete_comment_text());
		alert.setMessage(defaultData.getCommon_media_alert_body_ru_sure_to_delete());
		alert.setCancelable(false);
		alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int buttonId) {
				// Both branches build the same result, with empty paths, m_type "3" and refresh
				// false, so the caller sees the same deletion whether path was a URL or a local
				// file.
				if (path.startsWith("http")) {
					Intent intentResultForDelete = new Intent();
					intentResultForDelete.putExtra("path", "");
					intentResultForDelete.putExtra("m_thumb_path", "");
					intentResultForDelete.putExtra("m_type", "3");
					intentResultForDelete.putExtra("From", From);
					intentResultForDelete.putExtra("isBackCamera", isBackCamera);
					intentResultForDelete.putExtra("gallery", "gallery");
					intentResultForDelete.putExtra("refresh", false);
					setResult(Activity.RESULT_OK, intentResultForDelete);
					DATA = intentResultForDelete;
					finish();
				} else {
					Intent intentResultForDelete = new Intent();
					intentResultForDelete.putExtra("path", "");
					intentResultForDelete.putExtra("m_thumb_path", "");
					intentResultForDelete.putExtra("m_type", "3");
					intentResultForDelete.putExtra("From", From);
					intentResultForDelete.putExtra("isBackCamera", isBackCamera);
					intentResultForDelete.putExtra("gallery", "gallery");
					intentResultForDelete.putExtra("refresh", false);
					setResult(Activity.RESULT_OK, intentResultForDelete);
					DATA = intentResultForDelete;
					finish();
				}
			}
		});
		alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
		alert.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSliderMenuIcon:
			menuUtil.toggleMenu();
			break;
		case R.id.deleteBtn:
			showDeleteDialog();
			break;
		// Hides the still image first so the video surface is visible. The icon is set to the
		// action the next tap will take: pause while playing, play while paused.
		case R.id.play_vid:
			display_image_iv.setVisibility(View.INVISIBLE);
			play_video_vv.setVisibility(View.VISIBLE);
			if (play_video_vv.isPlaying()) {
				play_vid_iv.setImageResource(android.R.drawable.ic_media_play);
				if (play_video_vv.canPause()) {
					play_video_vv.pause();
				}
			} else {
				play_vid_iv.setImageResource(android.R.drawable.ic_media_pause);
				play_video_vv.start();
			}
			break;
		case R.id.ivRetakeVideo:
			reTake();
			break;
		// The comment flow hands the media back to the caller. Any other origin forwards it under
		// the key "m_path", not "path", to the category screen.
		case R.id.ivConfirmVideo:
			if (From.equals("Comment")) {
				Intent intentResult = new Intent();
				intentResult.putExtra("path", path);
				intentResult.putExtra("m_thumb_path", m_thumb_path);
				intentResult.putExtra("m_type", m_type);
				intentResult.putExtra("From", From);
				intentResult.putExtra("isBackCamera", isBackCamera);
				intentResult.putExtra("gallery", "gallery");
				setResult(Activity.RESULT_OK, intentResult);
				DATA = intentResult;
				finish();
			} else {
				startActivity(new Intent(this, ChooseCategoryActivity.class).putExtra("m_path", path)
						.putExtra("m_thumb_path", m_thumb_path).putExtra("m_type", m_type).putExtra("From", From));
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Prepares the preview for the media type; any type other than "1" or "2" leaves the layout as
	 * inflated.
	 */
	public void setTarget() {
		switch (m_type) {
		case "1":
			try {
				retake_iv.setText(defaultData.getConfirm_video_image_screen_retake_video_bt());
				confirm_iv.setText(defaultData.getConfirm_video_image_screen_confirm_video_bt());
				System.out.println("video");
				display_image_iv.setVisibility(View.VISIBLE);
				setDefaultVideoThumbDisplay();
				// Any exception from building or setting the URI is caught and printed, so a bad
				// path leaves only the thumbnail showing.
				video_uri = Uri.parse(path);
				System.out.println(video_uri);
				play_video_vv.setVideoURI(video_uri);
				play_video_vv.requestFocus();

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case "2":
			retake_iv.setText(defaultData.getConfirm_video_image_screen_retake_photo_bt());
			confirm_iv.setText(defaultData.getConfirm_video_image_screen_confirm_photo_bt());
			System.out.println("image");
			display_image_iv.setVisibility(View.VISIBLE);
			play_video_vv.setVisibility(View.INVISIBLE);
			// The branch is chosen by the thumbnail path. A URL loads path through Picasso; the
			// local branch ignores path and decodes IMG.jpg from the external cache directory.
			if (m_thumb_path.startsWith("http"))
				Picasso.with(ConfirmVideoRecordActivity.this).load(path).into(display_image_iv);
			else {
				FileInputStream in;

				try {
					File dir = new File(getExternalCacheDir() + "");
					in = new FileInputStream(new File(dir, "IMG.jpg"));
					BitmapFactory.Options options = new BitmapFactory.Options();
					// ARGB_8888 keeps full colour, at four bytes per pixel.
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					Bitmap my_btmp = BitmapFactory.decodeStream(in, null, options);
					display_image_iv.setImageBitmap(my_btmp);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the user to where the media came from and closes this screen.
	 */
	private void reTake() {
		// A locally recorded file is deleted on retake, but not a file picked from the gallery,
		// and only outside the comment flow, where the caller may still refer to it.
		if (!From.equals("Comment") && !"gallery".equals(getIntent().getStringExtra("gallery"))) {
			File f = new File(path);
			if (f.exists()) {
				f.delete();
			}
		}
		// A "gallery" extra always leads back to HomeActivity. Otherwise type "1" reopens
		// RecordVideoActivity with the same camera, type "2" goes home, and any other type starts
		// nothing but still finishes.
		String gallery = "";
		if (getIntent().getStringExtra("gallery") != null && !getIntent().getStringExtra("gallery").equals("")) {
			gallery = getIntent().getStringExtra("gallery");
			System.out.println("Gallery: " + gallery);
		}
		if (gallery.equals("gallery")) {
			Intent intent = new Intent(this, HomeActivity.class);
			intent.putExtra("From", From);
			startActivity(intent);

		} else {
			switch (m_type) {
			case "1":
				startActivity(new Intent(this, RecordVideoActivity.class).putExtra("isBackCamera", isBackCamera)
						.putExtra("From", From));
				break;
			case "2":
				Intent intent = new Intent(ConfirmVideoRecordActivity.this, HomeActivity.class);
				intent.putExtra("From", From);
				startActivity(intent);
				break;
			}
		}
		// The slide transition is set before finish so it applies to leaving this screen.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only delegates to the base class; Android calls this only for configuration changes the
		// manifest declares as handled by the activity.
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * For Timeline
	 */
	private class RunnableTimeline implements Runnable {
		@Override
		public void run() {
			// Polls once a second and shows playback as a percentage, for example 15000 of 60000
			// ms gives 1500000 / 60000 = 25. The loop never exits, and an interrupt is caught so
			// polling continues.
			while (true) {
				try {
					int videoDuration;
					if (player != null) {
						videoDuration = player.getDuration();
						int currentDuration = player.getCurrentPosition();
						// Multiplying by 100 before dividing keeps precision in integer
						// arithmetic.
						int timePercent = (currentDuration * 100) / videoDuration;
						timelineBar.setProgress(timePercent);
					} else
						timelineBar.setProgress(0);
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (From.equals("Comment")) {
			DATA = null;
			finish();
		}
	}

	/**
	 * Starts the given activity without extras and closes this one.
	 */
	private void callActivity(Class className) {
		startActivity(new Intent(this, className));
		finish();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		play_vid_iv.setImageResource(android.R.drawable.ic_media_play);
		display_image_iv.setVisibility(View.VISIBLE);
		play_video_vv.setVisibility(View.INVISIBLE);
		setDefaultVideoThumbDisplay();
	}

	/**
	 * Shows the thumbnail from the local path, or loads it from the network
	 * when the path is a URL.
	 */
	private void setDefaultVideoThumbDisplay() {
		if (m_thumb_path.startsWith("http")) {
			Picasso.with(ConfirmVideoRecordActivity.this).load(m_thumb_path).into(display_image_iv);
		} else {
			// If the local thumbnail file does not exist, the image view keeps whatever it already
			// shows.
			File imgFile = new File(m_thumb_path);
			if (imgFile.exists()) {
				Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
				display_image_iv.setImageBitmap(myBitmap);
			}
		}

	}
}
