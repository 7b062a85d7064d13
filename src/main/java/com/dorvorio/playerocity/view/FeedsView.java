/*
 * Renders one feed item as a card and turns taps on it into navigation, follow, share and delete
 * actions. Once inflated, initialize looks up the child views, applies label text and theme
 * colours from ConstantData.menuData, and configures the ImageLoader. setContents then fills the
 * card for one Feeds item and caches the ids and strings that onClick later reads, so it must run
 * before any tap. Follow, delete and share run async utilities that get this view as their
 * listener; follow and delete results are passed on to listeners set by the host. The static
 * forum_* values are shared by every card and decide whether a tap opens an UpgradeDialog instead.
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
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.DisplayActivity;
import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.MyFeedsActivity;
import com.dorvorio.playerocity.ShareActivity;
import com.dorvorio.playerocity.UserStoryActivity;
import com.dorvorio.playerocity.dialog.FeedsCommentsDialog;
import com.dorvorio.playerocity.dialog.UpgradeDialog;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.listener.OnDownloadCompleteListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncAddFollowersUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncDeleteFeedUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncDownloadVideoUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements the three async callback interfaces so that each async utility started from onClick
 * or callService can be handed this view as its listener.
 */
public class FeedsView extends FrameLayout implements android.view.View.OnClickListener,
        OnAddFollowersListener, OnDeleteFeedListener, OnDownloadCompleteListener {

    /**
     * The item last bound by setContents; onClick and onDonwloadComplete read it without a null
     * check, so they rely on setContents having run first.
     */
    private Feeds feed;
    private TextView tvBy, tvDate;
    private TextView tvCategoryName;
    private TextView tvMessage, tvReadMore;
    private RelativeLayout rMessage;
    private TextView tvComments, tvNoOfComments;
    private LinearLayout linComments;
    private TextView tvViews;
    private TextView tvFollowers;
    private LinearLayout linFollows;
    private TextView tvFollows;
    private ImageView ivFeedVideoImage;
    private ImageView ivPlay;
    /**
     * Static, so one value is shared by every card; setContents rebuilds it for types 1, 2 and 3
     * just before calling displayImage.
     */
    private static DisplayImageOptions options;
    /**
     * Set by the host through setAddFollowersListener; onAddFollowers calls it without a null
     * check, so it must be set before a follow request finishes.
     */
    private OnAddFollowersListener addFollowersListener;
    /**
     * Set through setOnDeleteFeedDataListener and called from onDeleteFeed without a null check.
     */
    private OnDeleteFeedListener listener_del;
    private FoodHooplaVariableData defaultData;
    /**
     * Follow status copied from the feed in setContents and passed to AsyncAddFollowersUtil when
     * the follow button is tapped.
     */
    private int status;
    private FoodHooplaPrefs prefs;
    /**
     * Media link taken from the feed for types 1, 2 and 3 and sent as the "path" extra to
     * DisplayActivity.
     */
    private String videoPath;
    /**
     * Author id of the bound feed, sent as the id to follow or unfollow.
     */
    private String follower_id;
    private String ref_id;
    private String feed_uid;
    /**
     * Display strings cached by setContents and sent as extras to DisplayActivity and
     * FeedsCommentsDialog.
     */
    String feed_name, feed_date, feed_thumb, feed_message;
    private ProgressBar pBar;
    /**
     * "1" when the host activity is MyFeedsActivity, "2" when it is FeedsActivity; if the host is
     * neither, the value is left unchanged.
     */
    private String ref_flag;
    private ImageView del_swipe;
    private ImageView share_swipe;
    String user_story_id = "";
    private Context context;
    /**
     * Written by setDefaultData from the menu data and compared with "1" in onClick to decide
     * whether the access check applies to media and to comments.
     */
    public static String forum_permission, forum_comments, forum_feedmedia;
    RatingBar rate_img;
    /**
     * 0 for video feeds (type 1) and 1 for types 2 and 3; onClick maps it to the "type" extra "1"
     * or "2" for DisplayActivity.
     */
    int btn_status = 0;

    /**
     * Each constructor keeps the context because onClick tests its activity class and the dialogs
     * are built with it.
     */
    public FeedsView(Context context) {
        super(context);
        this.context = context;
    }

    public FeedsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FeedsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21, hence the lint
     * suppression.
     */
    @SuppressLint("NewApi")
    public FeedsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor's preview, initialize is skipped because it reads preferences, app
        // data and the image loader.
        if (this.isInEditMode()) {
            return;
        } else {
            initialize();
        }

    }

    /**
     * Must run after inflation because every findViewById lookup here needs the inflated children.
     */
    private void initialize() {
        defaultData = new FoodHooplaVariableData(context);
        prefs = FoodHooplaPrefs.getInstance(getContext());
        pBar = (ProgressBar) findViewById(R.id.progressBar);
        ivFeedVideoImage = (ImageView) findViewById(com.dorvorio.soccerlife.R.id.ivFeedVideoImage);
        ivPlay = (ImageView) findViewById(com.dorvorio.soccerlife.R.id.ivPlay);
        tvCategoryName = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvCategoryName);
        tvMessage = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvMessage);
        rMessage = (RelativeLayout) findViewById(com.dorvorio.soccerlife.R.id.rMessage);
        tvReadMore = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvReadMore);
        rate_img = (RatingBar) findViewById(com.dorvorio.soccerlife.R.id.rate_img);
        rate_img.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // consume all touches so the rating bar stays read-only
                return true;

            }
        });
        // Not focusable either, so the rating cannot be changed from the keyboard.
        rate_img.setFocusable(false);
        tvBy = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvBy);
        tvDate = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvDate);
        tvNoOfComments = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvNoOfComments);
        tvComments = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvComments);
        tvViews = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvViews);
        tvFollowers = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvFollowers);
        linFollows = (LinearLayout) findViewById(com.dorvorio.soccerlife.R.id.linFollows);
        linComments = (LinearLayout) findViewById(com.dorvorio.soccerlife.R.id.linComments);
        tvFollows = (TextView) findViewById(com.dorvorio.soccerlife.R.id.tvFollows);
        // Runs after the lookups above because it writes labels and colours into those views.
        setDefaultData();
        // The image loader keeps up to 100 * 1024 * 1024 = 104,857,600 bytes on disk under
        // MD5-hashed file names. LIFO order loads the most recently requested image first, which
        // favours the rows just scrolled into view.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext())
                .threadPriority(5)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs().build();

        ImageLoader.getInstance().init(config);
        // The delete and share icons both go through onClick, which tells them apart by view id.
        del_swipe = (ImageView) findViewById(com.dorvorio.soccerlife.R.id.ivDelete);
        del_swipe.setOnClickListener(this);
        share_swipe = (ImageView) findViewById(com.dorvorio.soccerlife.R.id.ivShare);
        share_swipe.setOnClickListener(this);
        tvBy.setOnClickListener(this);
    }

    /**
     * Sets the label text, then scans every menu entry. Only the keys listed in the switch are
     * used; any other key is ignored, and if a key appears twice the later entry wins. Colour
     * values are stored without '#', so a value of "FF0000" is parsed as "#FF0000";
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    private void setDefaultData() {
        tvViews.setText(defaultData.getFeed_item_views_label());
        tvViews.setText(defaultData.getFeed_item_views_label());
        tvFollowers.setText(defaultData.getFeed_item_followers_label());
        tvComments.setText(defaultData.getFeed_item_comments_label());
        tvFollows.setText(defaultData.getFeed_item_follow_label());

        for(int i=0;i<ConstantData.menuData.size();i++)
        {
            switch(ConstantData.menuData.get(i).getKeyT())
            {
                case "feeds_screen_follow_bg_c":
                    // The background is replaced with the rounded drawable first, so the cast to
                    // GradientDrawable works and setColor changes only the fill while the rounded
                    // shape stays.
                    linFollows.setBackgroundResource(com.dorvorio.soccerlife.R.drawable.rounded_grey);
                    GradientDrawable gd = (GradientDrawable)linFollows.getBackground();
                    gd.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "feeds_screen_follow_txt_c":
                    tvFollows.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "feeds_screen_comments_bg_c":
                    linComments.setBackgroundResource(com.dorvorio.soccerlife.R.drawable.rounded_grey);
                    GradientDrawable  g = (GradientDrawable)linComments.getBackground();
                    g.setColor(Color.parseColor("#" +ConstantData.menuData.get(i).getValue()));
                    break;

                case "feeds_screen_comments_txt_c":
                    tvComments.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "feeds_screen_comments_count_bg_c":
                    // Same pattern as the follow button, applied to the badge behind the comment
                    // count.
                    tvNoOfComments.setBackgroundResource(com.dorvorio.soccerlife.R.drawable.rounded_red);
                    GradientDrawable gradientDrawable = (GradientDrawable)tvNoOfComments.getBackground();
                    gradientDrawable.setColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "feeds_screen_comments_count_txt_c":
                    tvNoOfComments.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                    break;

                // These three values go into static fields, so every card uses the values read by
                // the most recent setDefaultData call.
                case "forum_feedmedia":
                    forum_feedmedia = ConstantData.menuData.get(i).getValue();
                    break;

                case "forum_comments":
                    forum_comments = ConstantData.menuData.get(i).getValue();
                    break;

                case "forum_permission":
                    forum_permission = ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

    /**
     * Binds one feed to the card and caches what the click handlers need; must run after
     * initialize. Visibility is set in both branches of each check so that a reused card matches
     * the feed it now shows.
     */
    public void setContents(int position, Feeds feed, String _id) {
        user_story_id = _id;
        feed_message = feed.getMessage();
        System.out.println("feedtype:" + prefs.getFeedType());
        this.feed = feed;
        ref_id = feed.getId();
        feed_uid = feed.getUser_id();
        // Delete is shown only to the feed's author or to a user whose type is "1", while share is
        // always shown. Example: viewer id "7", author id "9", user type "2" gives a hidden delete
        // icon.
        if (!feed.getUser_id().equals(prefs.getId()) && !prefs.getUserType().equals("1")) {
            del_swipe.setVisibility(View.INVISIBLE);
            share_swipe.setVisibility(View.VISIBLE);
        } else {
            del_swipe.setVisibility(View.VISIBLE);
            share_swipe.setVisibility(View.VISIBLE);
        }
        // Follow is hidden only for the author's own feed and is shown again for any other
        // author, so a recycled view matches the feed it shows now.
        if (feed.getUser_id().equals(prefs.getId()))
            linFollows.setVisibility(View.INVISIBLE);
        else
            linFollows.setVisibility(View.VISIBLE);
        // Type 1 is video, with the video placeholder and play icon; types 2 and 3 use the image
        // placeholder with an image or message icon. Each sets btn_status, which later picks the
        // DisplayActivity mode.
        if (feed.getType() == 1) {
            // resetViewBeforeLoading(false) keeps the previous bitmap visible until the new one
            // arrives; ARGB_8888 uses four bytes per pixel.
            options = new DisplayImageOptions.Builder().showImageOnLoading(com.dorvorio.soccerlife.R.drawable.video_placeholder)
                    .showImageForEmptyUri(com.dorvorio.soccerlife.R.drawable.video_placeholder)
                    .showImageOnFail(com.dorvorio.soccerlife.R.drawable.video_placeholder).cacheInMemory(true).cacheOnDisk(true)
                    .resetViewBeforeLoading(false).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888).build();
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageDrawable(getResources().getDrawable(com.dorvorio.soccerlife.R.drawable.play));
            videoPath = feed.getLink();
            ivPlay.setOnClickListener(this);
            btn_status = 0;
        } else if (feed.getType() == 2) {

            options = new DisplayImageOptions.Builder().showImageOnLoading(com.dorvorio.soccerlife.R.drawable.image_placeholder)
                    .showImageForEmptyUri(com.dorvorio.soccerlife.R.drawable.image_placeholder)
                    .showImageOnFail(com.dorvorio.soccerlife.R.drawable.image_placeholder).cacheInMemory(true).cacheOnDisk(true)
                    .resetViewBeforeLoading(false).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888).build();
            System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageDrawable(getResources().getDrawable(com.dorvorio.soccerlife.R.drawable.icon_image));
            videoPath = feed.getLink();
            ivPlay.setOnClickListener(this);
            // For image and message feeds the thumbnail itself is also registered with this click
            // listener.
            ivFeedVideoImage.setOnClickListener(this);
            btn_status = 1;
        } else if (feed.getType() == 3) {
            options = new DisplayImageOptions.Builder().showImageOnLoading(com.dorvorio.soccerlife.R.drawable.image_placeholder)
                    .showImageForEmptyUri(com.dorvorio.soccerlife.R.drawable.image_placeholder)
                    .showImageOnFail(com.dorvorio.soccerlife.R.drawable.image_placeholder).cacheInMemory(true).cacheOnDisk(true)
                    .resetViewBeforeLoading(false).considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888).build();
            System.out.println("MEDIA IMAGE LINK: " + feed.getLink());
            ivPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageDrawable(getResources().getDrawable(com.dorvorio.soccerlife.R.drawable.icon_msg));
            videoPath = feed.getLink();
            ivFeedVideoImage.setOnClickListener(this);
            ivPlay.setOnClickListener(this);
            btn_status = 1;
        }
        // A feed_type of 1 shows the literal "Sponsored" in place of the category name.
        if (feed.getFeed_type() == 1)
            tvCategoryName.setText("Sponsored");
        else
            tvCategoryName.setText(feed.getCategory());

        ImageLoader.getInstance().displayImage(feed.getThumb(), ivFeedVideoImage, options, null);
        if (!feed.getHashtag().equals("null")) {
        }
        // The literal text "null" is treated the same as an empty message. INVISIBLE rather than
        // GONE keeps the message area's space, so cards with and without text keep the same
        // layout.
        if (!feed.getMessage().equals("null") && !feed.getMessage().equalsIgnoreCase("")) {
            tvMessage.setText(feed.getMessage());
            tvReadMore.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            rMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setText("");
            tvMessage.setVisibility(View.INVISIBLE);
            rMessage.setVisibility(View.INVISIBLE);
            tvReadMore.setVisibility(View.GONE);
        }
        // Tapping the message area opens the same comments screen as the comments button (see
        // onClick).
        rMessage.setOnClickListener(this);
        feed_name = feed.getUser_f_name() + " "
                + feed.getUser_l_name();
        tvBy.setText(feed.getUser_f_name() + " " + feed.getUser_l_name());

        feed_thumb = feed.getThumb4Msg();
        // The timestamp is a decimal string in seconds, rounded and converted to milliseconds; for
        // example "12.6" rounds to 13 seconds, which gives 13000 ms. parseDouble throws
        // NumberFormatException for non-numeric text.
        double dd = Double.parseDouble(feed.getUnix_timestamp());
        long seconds = Math.round(dd);
        Date date = new Date((long) seconds * 1000);
        // Uses the device's default locale and time zone, so the same timestamp can show a
        // different day on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        System.out.println("DT:" + sdf.format(date));
        feed_date = sdf.format(date);
        tvDate.setText(sdf.format(date));
        // A missing count, either "null" or empty, is shown as "0".
        if (!feed.getComments_count().equals("null")
                && !feed.getComments_count().equalsIgnoreCase("")) {
            tvNoOfComments.setText(feed.getComments_count());
        } else
            tvNoOfComments.setText("0");
        // These lines overwrite the labels set in setDefaultData with fixed English prefixes and
        // the counts.
        tvViews.setText("Views: " + feed.getView_count());
        tvFollowers.setText("Followers: " + feed.getUser_follow_count());
        follower_id = feed.getUser_id();
        // A status of 0 shows the follow label; any other value shows the unfollow label.
        if (feed.getUser_follow_status() == 0) {
            tvFollows.setText(defaultData.getFeed_item_follow_label());
        } else {
            tvFollows.setText(defaultData.getFeed_item_unfollow_label());
        }
        status = feed.getUser_follow_status();
        linFollows.setOnClickListener(this);
        linComments.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; every branch reads the feed bound by setContents.
        switch (view.getId()) {
            case com.dorvorio.soccerlife.R.id.ivPlay:
                // Access is a comma-separated list of membership types. The length check matters
                // because splitting an empty string gives one empty entry. The upgrade dialog
                // opens only when all of these hold: the list is non-empty, the viewer's
                // membership is not in it, both forum flags are "1", the viewer is not the author,
                // and the user type is not "1". Example: access "2,3" with membership "1" opens
                // the dialog.
                String ids[] = feed.getAccess().split(",");
                List<String> list = new ArrayList<String>(Arrays.asList(ids));
                if (feed.getAccess().length() > 0 && !list.contains(prefs.getMembershipType()) && forum_feedmedia.equals("1") && forum_permission.equals("1") && !feed.getUser_id().equals(prefs.getId()) && !prefs.getUserType().equals("1")) {
                    UpgradeDialog upgrade = new UpgradeDialog(context, list, feed.getForumname());
                    upgrade.show();
                }
                else {

                    // btn_status 0 opens DisplayActivity with type "1" (video); any other value
                    // opens it with type "2" (image). Otherwise the two intents carry the same
                    // extras.
                    if (btn_status == 0) {
                        if ((Activity) context instanceof MyFeedsActivity)
                            ref_flag = "1";
                        else if ((Activity) context instanceof FeedsActivity) {
                            ref_flag = "2";
                        }
                        getContext().startActivity(
                                new Intent(getContext(), DisplayActivity.class).putExtra("path", videoPath)
                                        .putExtra("type", "1")
                                        .putExtra("ref_flag", ref_flag)
                                        .putExtra("feed_id", feed.getId())
                                        .putExtra("feed_name", feed_name)
                                        .putExtra("feed_date", feed_date)
                                        .putExtra("feed_thumb", feed_thumb)
                                .putExtra("feed",feed)
                                        .putExtra("user_id", feed.getUser_id())
                                        .putExtra("feed_message", feed.getMessage()));
                    } else {
                        if ((Activity) context instanceof MyFeedsActivity)
                            ref_flag = "1";
                        else if ((Activity) context instanceof FeedsActivity) {
                            ref_flag = "2";
                        }
                        System.out.println("FEEDCHECK view for image:" + feed.getId());
                        getContext().startActivity(
                                new Intent(getContext(), DisplayActivity.class).putExtra("path", videoPath)
                                        .putExtra("type", "2")
                                        .putExtra("ref_flag", ref_flag)
                                        .putExtra("feed_id", feed.getId())
                                        .putExtra("feed_name", feed_name)
                                        .putExtra("feed_date", feed_date)
                                        .putExtra("feed_thumb", feed_thumb)
                                        .putExtra("feed", feed)
                                        .putExtra("user_id", feed.getUser_id())
                                        .putExtra("feed_message", feed.getMessage()));
                    }
                }
                break;

            // Deletion always goes through a confirmation dialog first.
            case com.dorvorio.soccerlife.R.id.ivDelete:
                showDeleteDialog();
                break;

            // Tapping the author name opens that user's story screen.
            case com.dorvorio.soccerlife.R.id.tvBy:
                System.out.println(" feed user_id " + feed.getUser_id());
                getContext().startActivity(
                        new Intent(getContext(), UserStoryActivity.class).putExtra("user_id",
                                feed.getUser_id()).putExtra("previous_view", "user_story"));

                break;
            case com.dorvorio.soccerlife.R.id.linComments:
                String ids1[] = feed.getAccess().split(",");
                List<String> list1 = new ArrayList<String>(Arrays.asList(ids1));

                // Same access check as for media, but gated by forum_comments instead of
                // forum_feedmedia.
                if (feed.getAccess().length() > 0 && !list1.contains(prefs.getMembershipType()) && forum_comments.equals("1") && forum_permission.equals("1") && !feed.getUser_id().equals(prefs.getId()) && !prefs.getUserType().equals("1")) {
                    UpgradeDialog upgrade = new UpgradeDialog(context, list1, feed.getForumname());
                    upgrade.show();
                }
                else {
                    System.out.println("ref_id:" + ref_id);
                    Intent in = new Intent(getContext(), FeedsCommentsDialog.class);
                    in.putExtra("ref_id", ref_id);
                    in.putExtra("feed", feed);
                    in.putExtra("feed_uid", feed_uid);
                    in.putExtra("feed_message", feed_message);
                    in.putExtra("feed_name", feed_name);
                    in.putExtra("feed_date", feed_date);
                    in.putExtra("feed_thumb", feed_thumb);
                    in.putExtra("forumname", feed.getForumname());
                    in.putExtra("feed_target_url", feed.getTarget_url());
                    getContext().startActivity(in);
                }
                break;

            // Sends the current status so the utility can follow or unfollow; the result comes
            // back through onAddFollowers. When offline, only a toast is shown.
            case com.dorvorio.soccerlife.R.id.linFollows:
                if (NetworkUtil.isConnected(getContext()))
                    new AsyncAddFollowersUtil(getContext(), this, follower_id, status).execute();
                else
                    Toast.makeText(getContext(), defaultData.getError_message_internet_connection(),
                            Toast.LENGTH_LONG).show();

                break;

            case com.dorvorio.soccerlife.R.id.ivShare:
                System.out.println("dp:" + feed.getLink());
                // Downloads the media first, showing pBar; the shared file path comes back through
                // onDonwloadComplete.
                if (NetworkUtil.isConnected(getContext()))
                    new AsyncDownloadVideoUtil(getContext(), feed.getLink(), this, feed.getType(),
                            pBar).execute();
                else
                    Toast.makeText(getContext(), defaultData.getError_message_internet_connection(),
                            Toast.LENGTH_LONG).show();
                break;
            case com.dorvorio.soccerlife.R.id.rMessage:
                System.out.println("ref_id:" + ref_id);
                String ids2[] = feed.getAccess().split(",");
                List<String> list2 = new ArrayList<String>(Arrays.asList(ids2));

                // Same check and same comments screen as the comments button, so tapping the
                // message text behaves like tapping comments.
                if (feed.getAccess().length() > 0 && !list2.contains(prefs.getMembershipType()) && forum_comments.equals("1") && forum_permission.equals("1") && !feed.getUser_id().equals(prefs.getId()) && !prefs.getUserType().equals("1")) {
                    UpgradeDialog upgrade = new UpgradeDialog(context, list2, feed.getForumname());
                    upgrade.show();
                }
                else{
                    Intent in = new Intent(getContext(), FeedsCommentsDialog.class);
                    in.putExtra("ref_id", ref_id);
                    in.putExtra("feed", feed);
                    in.putExtra("feed_uid", feed_uid);
                    in.putExtra("feed_message", feed_message);
                    in.putExtra("feed_name", feed_name);
                    in.putExtra("feed_date", feed_date);
                    in.putExtra("feed_thumb", feed_thumb);
                    in.putExtra("forumname",feed.getForumname());
                    in.putExtra("feed_target_url",feed.getTarget_url());
                    getContext().startActivity(in);
                }
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; only the positive button deletes,
     * and the negative button has no listener, so it just closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(defaultData.getDelete_feed_text());
        alert.setMessage(defaultData.getError_message_delete_msg());
        alert.setCancelable(false);
        alert.setPositiveButton(defaultData.getCommon_yes_bt(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callService();
                    }
                });
        alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
        alert.show();

    }

    /**
     * Connectivity is checked when the user confirms, not when the dialog opens; the result
     * returns through onDeleteFeed.
     */
    private void callService() {
        if (NetworkUtil.isConnected(getContext()))
            new AsyncDeleteFeedUtil(getContext(), this, feed.getId()).execute();
        else
            Toast.makeText(getContext(), defaultData.getError_message_internet_connection(),
                    Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddFollowers(String follower_id) {
        // Passes the async result straight to the host so it can refresh follow state across the
        // list.
        addFollowersListener.onAddFollowers(follower_id);

    }

    public void setAddFollowersListener(OnAddFollowersListener listener) {
        this.addFollowersListener = listener;
    }

    @Override
    public void onDeleteFeed() {
        // Passes the deletion on to the host, which owns the list that holds this card.
        listener_del.onDeleteFeed();
    }

    public void setOnDeleteFeedDataListener(OnDeleteFeedListener listener) {
        this.listener_del = listener;
    }

    @Override
    public void onDonwloadComplete(String media_path) {
        System.out.println("dpgetback:" + media_path);
        if (media_path != null) {
            Hashtag h = new Hashtag();
            ArrayList<String> cat_list = new ArrayList<String>();
            // The category is used both as the single category id and as the single category name.
            cat_list.add(feed.getCategory());
            ArrayList<String> cat_name_list = new ArrayList<String>();
            cat_name_list.add(feed.getCategory());
            h.setCategories_list(cat_list);
            h.setFollowers_list(null);
            // The empty-string concatenation turns a null hashtag or message into the text "null"
            // instead of passing null.
            h.setHashtag("" + feed.getHashtag());
            h.setMedia_path(media_path);
            h.setMessage("" + feed.getMessage());
            h.setThumb_path(feed.getThumb());
            h.setType(feed.getType());
            h.setCategories_name_list(cat_name_list);
            getContext().startActivity(
                    new Intent(getContext(), ShareActivity.class).putExtra("media_link",
                            feed.getLink()).putExtra("fid", feed.getId()).putExtra("hashtag", h)
                            .putExtra("flag", true));
            ((Activity) getContext()).finish();

        } else {
            Toast.makeText(getContext(), defaultData.getError_message_video_not_play(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Truncates tv to a number of lines and appends a clickable expandText, or shows the full text
     * with a collapse link. The original text is saved in the tag only once, so later calls always
     * restore the full text. The work waits for layout because line ends are unknown until then.
     * maxLine 0 cuts after the first line; a positive maxLine cuts only if the text has at least
     * that many lines; any other case, such as -1, keeps the whole text.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText,
                                      final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself on its first call so that the truncation runs once
                // per layout request; this method name is deprecated, hence the suppression.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The plain text is re-read as HTML before the span is added, so entities in
                    // the message are turned into characters.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                    expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine,
                                    expandText, viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    // When nothing needs cutting, the full text is kept and the label is appended
                    // after it.
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex,
                                    expandText, viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Makes the first occurrence of spanableText clickable; if the text does not contain it, an
     * unchanged copy is returned. The click restores the full text from the tag, so
     * makeTextViewResizable must have set the tag first.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        // Setting the same layout params requests a new layout, which lets the
                        // freshly added global layout listener run.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // Expanding shows the whole text with a "View Less" link; collapsing
                        // returns to three lines with "View More".
                        makeTextViewResizable(tv, -1, "View Less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "View More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

}
