/*
 * Shows one feed item full screen, as a streamed video or as an image chosen by the "type" extra,
 * and offers report and comment actions for it. onCreate runs initialize, which reads intent
 * extras and menu settings, and only then requests an AppLovin interstitial, which is shown only
 * if the menu setting allows it. Video starts in onPrepared once the VideoView is ready; images
 * load through the shared Universal Image Loader singleton, whose listener toggles the progress
 * bar. On open, a view-count update is sent in the background when a network is available. The
 * static forum flags filled from ConstantData.menuData later decide whether tapping comments opens
 * the comments screen or an upgrade prompt.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.dorvorio.playerocity.dialog.FeedsCommentsDialog;
import com.dorvorio.playerocity.dialog.UpgradeDialog;
import com.dorvorio.playerocity.listener.OnFeedCommentsPreparedListener;
import com.dorvorio.playerocity.listener.OnUpdateFeedViewsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.DialogUtill;
import com.dorvorio.playerocity.util.asynctask.AsyncReportFeed;
import com.dorvorio.playerocity.util.asynctask.AsyncUpdateFeedViewsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisplayActivity extends Activity implements MediaPlayer.OnPreparedListener, OnUpdateFeedViewsListener, OnFeedCommentsPreparedListener {
	
	VideoView vvDisp;
	ImageView ivDisp;
	ProgressBar pBar;
	/**
	 * Media URL to show; it starts as an empty string, so the endsWith check in initialize always
	 * has a non-null value when no "path" extra is given.
	 */
	String path = "";
	/**
	 * "1" selects video playback; any other value, including the empty default, shows an image.
	 */
	String type = "";
	String thumb = "";
	private static DisplayImageOptions options;
	private ImageView ivBack;
	private Button btnReport;
	private Button btnComments;
	private String user_id = "";
	private String feed_date;
	private String feed_message = "";
	private String feed_name;
	private String feed_thumb;
	/**
	 * Static, so the value is shared by every instance; it stays null until setDefaultData finds a
	 * menu entry with this key.
	 */
	public static String forum_comments;
	public static String forum_permission;
	private String target_url;
	private FoodHooplaVariableData defaultData;
	private String feed_id;
  private String ref_flag;
    /**
     * Created in LoadAds and shown from the ad load callback.
     */
    private AppLovinInterstitialAdDialog interstitialAdDialog;
    //For applovin setting
    private boolean ShowAppLovin = true;

    private FoodHooplaPrefs prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display);
		// initialize must run before LoadAds, because the ad callback reads ShowAppLovin, which
		// setDefaultData sets from the menu settings.
		initialize();
        LoadAds();
	}

    /**
     * Loads AppLovin Ads
     */
    private void LoadAds() {
        // The ad loads asynchronously; a received ad is shown at once only when ShowAppLovin is
        // true, and a failed load is ignored so the screen works without an ad.
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);

        interstitialAdDialog = AppLovinInterstitialAd.create(sdk, this);

        /* Getting Ads goes here */
        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                if (ShowAppLovin)
                    interstitialAdDialog.showAndRender(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

    }

	
	
	
		private void initialize() {
		 prefs = FoodHooplaPrefs.getInstance(this);
		ivDisp = (ImageView) findViewById(R.id.iv_disp);
		btnReport = (Button) findViewById(R.id.btnReport);
		btnComments = (Button)findViewById(R.id.btnComments);
		vvDisp = (VideoView) findViewById(R.id.vv_disp);
		defaultData = new FoodHooplaVariableData(this);
		// Runs after the two buttons are looked up, because it sets their labels.
		setDefaultData();
		// The image loader singleton is configured again on every onCreate, with up to 100 MB of
		// disk cache and newest-first task order.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
				.threadPriority(Thread.NORM_PRIORITY)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(100 * 1024 * 1024) // 100 Mb
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs() // Remove for release app
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
		// Each extra replaces its default only when present, so path, type and thumb stay empty
		// strings otherwise.
		if (getIntent().getStringExtra("path") != null) 
		{
			path = getIntent().getStringExtra("path");
			System.out.println(" path " + path);
		}
		if (getIntent().getStringExtra("type") != null)
		{
			type = getIntent().getStringExtra("type");
		}
		if (getIntent().getStringExtra("thumb") != null) 
		{
			thumb = getIntent().getStringExtra("thumb");
		}
		
		if (getIntent().getStringExtra("target_url") != null) 
		{
			thumb = getIntent().getStringExtra("target_url");
		}
      	
      	if(getIntent().getStringExtra("ref_flag")!=null)
      	{
      		ref_flag=getIntent().getStringExtra("ref_flag");
      	}
      	System.out.println("REF FLAG Value:"+ref_flag);
      	
    	if(getIntent().getStringExtra("feed_id")!=null)
      	{
      		feed_id=getIntent().getStringExtra("feed_id");
      	}
    	// These five extras are read without a null check and may be null.
    	user_id = getIntent().getStringExtra("user_id");
    	feed_message = getIntent().getStringExtra("feed_message");
    	feed_name = getIntent().getStringExtra("feed_name");
    	feed_date = getIntent().getStringExtra("feed_date");
    	feed_thumb = getIntent().getStringExtra("feed_thumb");
    	try
    	{
    		// A path ending in a dot, such as "clip.", is replaced by the feed_thumb extra.
    		if(path.endsWith("."))
    		{
    			path = feed_thumb;
    		}
    		
    	}
	    catch (Exception ex) 
	    {
			ex.printStackTrace();
		}
    	System.out.println("Feed ID in Display initialize:"+feed_id);
		System.out.println("path in display:" + path);
		ivBack = (ImageView)findViewById(R.id.ivBack);
		ivBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				System.out.println("REF FLAG:"+ref_flag);
            	   finish();
				
		}});
		 System.out.println("path:"+path);
		 pBar = (ProgressBar) findViewById(com.google.android.gms.R.id.progressBar);
		 
		// Only an exact "1" takes the video branch; the VideoView and ImageView swap visibility so
		// that only one of them shows.
		if (type.equals("1")) 
		{
			vvDisp.setVisibility(View.VISIBLE);
			ivDisp.setVisibility(View.INVISIBLE);
			 
			try 
			{
			        MediaController mediacontroller = new MediaController(
			                this);
			        mediacontroller.setAnchorView(vvDisp);
			        Uri video = Uri.parse(path);
			        vvDisp.setMediaController(mediacontroller);
			        // Returning true marks the error as handled, so the VideoView shows this app's
			        // encode-error alert instead of its own error dialog.
			        vvDisp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
						
						@Override
						public boolean onError(MediaPlayer mp, int what, int extra) {
							DialogUtill.ShowAlert(DisplayActivity.this,defaultData.getVideo_encode_error_alert());
							return true;
						}
					});
			        vvDisp.setVideoURI(video);
			        
			 } 
			 catch (Exception e) 
			 {
			        Log.e("Error", e.getMessage());
			        e.printStackTrace();
			 }
			 vvDisp.requestFocus();
		     // Playback does not start here; onPrepared starts it once the media is ready.
		     vvDisp.setOnPreparedListener(this);
		}
		else 
		{
			vvDisp.setVisibility(View.INVISIBLE);
			ivDisp.setVisibility(View.VISIBLE);
			ivDisp.setImageResource(R.drawable.image_placeholder);
			// The options are static and are rebuilt each time the image branch runs; the
			// placeholder covers the loading, empty-URI and failed cases.
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.image_placeholder)
			.showImageForEmptyUri(R.drawable.image_placeholder)
			.showImageOnFail(R.drawable.image_placeholder).cacheInMemory(true)
			.cacheOnDisk(true).resetViewBeforeLoading(false)
			.considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();
			 // The progress bar shows when loading starts and hides again when loading completes
			 // or fails.
			 ImageLoader.getInstance().displayImage(
			 path, ivDisp, options, new SimpleImageLoadingListener(){
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							
									pBar.setVisibility(View.VISIBLE);
								
						}
			
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							pBar.setVisibility(View.GONE);
								
						}
			
						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							pBar.setVisibility(View.GONE);
							
						}
			});
		}
		// The view-count update is sent with feed_id, which stays null when the "feed_id" extra is
		// absent; the result comes back through onUpdateFeedView.
		if(NetworkUtil.isConnected(DisplayActivity.this))
		 new AsyncUpdateFeedViewsUtil(this, this,feed_id,prefs.getId()).execute();
		 else{
			 Toast.makeText(this, defaultData.getError_message_internet_connection(),Toast.LENGTH_LONG).show();
		 }
	}
		 
		 /**
		  * Sets the button labels, then scans every menu entry by key; if a key appears more than
		  * once, the last entry wins.
		  */
		 private void setDefaultData() {
			 btnReport.setText(defaultData.getReport_text_bt());
			 btnComments.setText(defaultData.getFeed_item_comments_label());
			 for(int i=0;i<ConstantData.menuData.size();i++){
                 switch (ConstantData.menuData.get(i).getKeyT()){
                     case "forum_comments":
                         forum_comments=ConstantData.menuData.get(i).getValue();
                         break;
                     case "forum_permission":
                         forum_permission=ConstantData.menuData.get(i).getValue();
                         break;
                     case "enable_AppLovin_ad":
                         // Any value other than "1" turns ads off; when the key is missing, the
                         // field keeps its default of true.
                         if (ConstantData.menuData.get(i).getValue().equals("1")){
                             ShowAppLovin=true;
                         }else{
                             ShowAppLovin=false;
                         }
                     // The enable_AppLovin_ad case has no break of its own and reaches this one,
                     // which only exits the switch.
                     default:
                         break;
                 }

             }

			}

		
		
		
		@Override
		public void onPrepared(MediaPlayer mp) {
			pBar.setVisibility(View.GONE);
			vvDisp.start();
		}

		
		@Override
		public void onUpdateFeedView(String feed_view_count,String feed_id) {
			
		}

		/**
		 * Handles taps on the report and comments buttons by view id.
		 */
		public void onClick(View v)
		{
			switch(v.getId())
			{
			case R.id.btnReport:
				// Reporting asks for confirmation first; "yes" sends the report in the background,
				// and "no" has no listener, so it only closes the dialog.
				if (NetworkUtil.isConnected(DisplayActivity.this))
				{
					AlertDialog.Builder alert=new AlertDialog.Builder(DisplayActivity.this);
					alert.setTitle(defaultData.getReport_text_bt());
					alert.setMessage(defaultData.getReport_feed_text());
					alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.out.println("Feed ID in Display:"+feed_id);
							new AsyncReportFeed(DisplayActivity.this,feed_id).execute();
						}
					});
					alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
					alert.show();
				}
				else{
					Toast.makeText(DisplayActivity.this, defaultData.getError_message_internet_connection(),Toast.LENGTH_LONG).show();
				}
		break;
			case R.id.btnComments:
				try 
				{
					
					// Access is a comma-separated list of membership types: "2,3" becomes
					// ["2","3"], and "" becomes [""], which the length check below treats as open
					// access.
					Feeds feed = (Feeds) getIntent().getSerializableExtra("feed");
					String array[]=feed.getAccess().split(",");
					List<String> list = new ArrayList<String>(Arrays.asList(array));
					// The upgrade prompt appears only when access is restricted, the user's
					// membership type is not listed, both forum flags are "1", the user is not the
					// feed's author and the user type is not "1"; otherwise the comments screen
					// opens.
					if (feed.getAccess().length()>0 && !list.contains(prefs.getMembershipType()) && forum_comments.equals("1")
							&& forum_permission.equals("1") && !feed.getUser_id().equals(prefs.getId())
							&& !prefs.getUserType().equals("1")){
						UpgradeDialog upgradeDialog = new UpgradeDialog(DisplayActivity.this,list,feed.getForumname());
						upgradeDialog.show();
					} else{
						Intent intent = new Intent(DisplayActivity.this,FeedsCommentsDialog.class);
						intent.putExtra("ref_id", feed.getId());
						intent.putExtra("feed", feed);
						intent.putExtra("feed_uid", feed.getUser_id());
						intent.putExtra("feed_message", feed_message);
						intent.putExtra("feed_name", feed_name);
						intent.putExtra("feed_date", feed_date);
						intent.putExtra("feed_thumb", feed_thumb);
						intent.putExtra("forumname", feed.getForumname());
						intent.putExtra("feed_target_url", feed.getTarget_url());
						startActivity(intent);
					}
				}
				catch (Exception e) 
				{
					// A missing "feed" extra or unset forum flags throw here, so the tap only
					// prints a stack trace.
					e.printStackTrace();
				}
				break;
			default:
				break;
				
			}
		}

		@Override
		public void onFeedCommentsPrepared() 
		{
			
		}

}
