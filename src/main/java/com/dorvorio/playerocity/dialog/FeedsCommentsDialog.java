/*
 * Shows the comments of one feed item in a full-window activity without a title bar, and lets the
 * user add, edit or delete a comment with optional media and a choice of which memberships may see
 * it. onCreate copies the feed fields from intent extras, and initialize then builds the views,
 * themes them from ConstantData.menuData and loads page 0. Comment pages arrive through
 * onGetCommentsList and are appended to feed_comment_list, which the adapter shares and which
 * starts with a blank placeholder Comment. The draft fields (PATH, THUMB_PATH, TYPE, COMMENT_ID,
 * OnEdit, AccessLevel) carry a comment across the media picker (request code 500) until Postdata
 * sends it. After an add or delete callback, the draft is reset and the list reloads from page 0.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.ConfirmVideoRecordActivity;
import com.dorvorio.playerocity.HomeActivity;
import com.dorvorio.playerocity.adapter.FeedCommentsRcyAdapter;
import com.dorvorio.playerocity.listener.OnAddCommentsListener;
import com.dorvorio.playerocity.listener.OnDeleteCommentListener;
import com.dorvorio.playerocity.listener.OnGetCommentsListListener;
import com.dorvorio.playerocity.listener.OnUpdateUrlCountListener;
import com.dorvorio.playerocity.model.Comment;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.multispinnerfilter.MultiSpinner;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncAddCommentsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncDeleteCommentUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncEditCommentsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetCommentsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncUpdateUrlCountUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

public class FeedsCommentsDialog extends Activity implements OnGetCommentsListListener, OnClickListener, OnAddCommentsListener, OnDeleteCommentListener {
    private LayoutInflater inflater;
    /**
     * Shared by reference with feedCommentsAdapter, so edits here show after notifyDataSetChanged;
     * index 0 holds a blank Comment placeholder and server comments follow it.
     */
    private ArrayList<Comment> feed_comment_list = new ArrayList<Comment>();
    private RecyclerView feed_comment_listview;
    private EditText etComment;
    private ImageView ivClose, ivUser;
    private TextView add_comment_tv;
    private Hashtag hashtag;
    private Button loadMoreBt;
    private Feeds feed;
    private FeedCommentsRcyAdapter feedCommentsAdapter;
    private FoodHooplaPrefs prefs;
    /**
     * Set true when "load more" is tapped and false again when a non-empty page arrives or after
     * an add or delete.
     */
    private boolean isLoading = false;
    private TextView heading_tv, linkbtn;
    private FoodHooplaVariableData defaultData;
    private String feed_comment_edit_permission, edit_comment_video_icon_bt_bg_c, comment_permission;
    private View footer;
    /**
     * Last page number reported by the server; it starts at 0, and load more asks for page + 1.
     */
    private int page;


    private String ref_id, feed_uid, name, forumname, date_time, message, target_url, thumb_link;
    private MultiSpinner MemberAccessEt;

    /**
     * AccessLevel holds the chosen membership ids joined by commas, such as "2,5";
     * MemberAccessEtTxColor is a hex colour without '#', white by default, and is reapplied after
     * each selection.
     */
    private String AccessLevel = "", MemberAccessEtTxColor = "ffffff";
    private Context context;

    private static DisplayImageOptions options;
    ImageView ivCamera;
    /**
     * Draft media for the comment being written; TYPE "1" and "2" get the highlighted camera icon,
     * while "0" and "3" get a black one, and "0" is the state set on reset.
     */
    private String PATH = "", THUMB_PATH = "", TYPE = "0";
    private String COMMENT_ID = "";
    /**
     * True while an existing comment is being edited, so that Postdata sends an edit for
     * COMMENT_ID instead of adding a new comment.
     */
    private boolean OnEdit = false;
    private String videoPath;


    /**
     * The extras are read before initialize because it uses ref_id, feed_uid, thumb_link and
     * target_url.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.activity_feed_comments);
        context = this;

        feed = (Feeds) getIntent().getSerializableExtra("feed");
        ref_id = getIntent().getStringExtra("ref_id");
        feed_uid = getIntent().getStringExtra("feed_uid");
        message = getIntent().getStringExtra("feed_message");
        name = getIntent().getStringExtra("feed_name");
        date_time = getIntent().getStringExtra("feed_date");
        thumb_link = getIntent().getStringExtra("feed_thumb");
        target_url = getIntent().getStringExtra("feed_target_url");
        forumname = getIntent().getStringExtra("forumname");
        initialize();
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns this activity, typed as Activity, for the async utilities, dialogs and toasts.
     */
    public Activity getContext() {
        return this;
    }

    /**
     * Order matters here: setDefaultData fills feed_comment_edit_permission before the adapter is
     * built with it, and fills comment_permission before the visibility check at the end.
     */
    private void initialize() {
        defaultData = new FoodHooplaVariableData(context);
        prefs = FoodHooplaPrefs.getInstance(getContext());
        heading_tv = (TextView) findViewById(R.id.heading_tv);
        inflater = LayoutInflater.from(getContext());
        add_comment_tv = (TextView) findViewById(R.id.add_comment_tv);
        MemberAccessEt = (MultiSpinner) findViewById(R.id.MemberAccessET);
        feed_comment_listview = (RecyclerView) findViewById(R.id.feed_comments_listView);
        ivUser = (ImageView) findViewById(R.id.ivUser);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivCamera = (ImageView) findViewById(R.id.ivCamera);
        setAvtarImage(prefs.getImageLink(), ivUser);
        etComment = (EditText) findViewById(R.id.etComment);
        // The footer is inflated with no parent and then inserted into the list's parent directly
        // after the RecyclerView.
        footer = inflater.inflate(R.layout.loading_layout, null);
        loadMoreBt = (Button) footer.findViewById(R.id.load_more_bt);
        // the load-more footer goes below the list (a RecyclerView takes no footer view)
        ((ViewGroup) feed_comment_listview.getParent()).addView(footer, ((ViewGroup) feed_comment_listview.getParent()).indexOfChild(feed_comment_listview) + 1);

        ivCamera.setOnClickListener(this);

        linkbtn = (TextView) findViewById(R.id.linkbtn);
        System.out.println(" thumb_link = " + thumb_link);
        // Points the thumbnail at the thumbs folder, e.g. ".../images/a.jpg" becomes
        // ".../thumbs/a.jpg"; String.replace changes every occurrence.
        if (thumb_link != null && thumb_link.contains("images")) {
            thumb_link = thumb_link.replace("images", "thumbs");
        }

        AccessLevel = "";
        // Starts the access selector with no membership checked.
        SetMemberShipAccess("");
        try {
            if (prefs.getMembershipDetails() != null)
                ;
            // Any parse error or missing key is caught below, and the selector stays visible.
            JSONArray ms = new JSONArray(prefs.getMembershipDetails());
            // hide the access selector when the user's membership disallows choosing comment visibility
            for (int i = 0; i < ms.length(); i++) {
                // Only the entry whose memberships_id equals the user's membership type is
                // checked; a commentselection of "0" hides the selector.
                if (prefs.getMembershipType().equals(ms.getJSONObject(i).getString("memberships_id"))) {
                    if (ms.getJSONObject(i).getString("commentselection").equals("0"))
                        MemberAccessEt.setVisibility(View.GONE);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        loadMoreBt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                isLoading = true;
                System.out.println("REF_ID:" + ref_id);
                if (NetworkUtil.isConnected(getContext())) {
                    // Asks for the page after the last one loaded; the result comes back through
                    // onGetCommentsList, which appends it.
                    new AsyncGetCommentsUtil(getContext(), FeedsCommentsDialog.this, ref_id, page + 1, feed_uid).execute();
                } else {

                    Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        });
        feed_comment_list = new ArrayList<Comment>();

        try {
            // The link button shows only when target_url is non-null, non-empty and not "0".
            if (!(target_url == null || target_url.length() == 0 || target_url.equals("0"))) {
                linkbtn.setVisibility(View.VISIBLE);
            } else {
                linkbtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        linkbtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NetworkUtil.isConnected(getContext())) {
                    // Sends the click for ref_id to the server first; the callback below then
                    // opens the link.
                    new AsyncUpdateUrlCountUtil(getContext(), new OnUpdateUrlCountListener() {

                        @Override
                        public void onUpdateUrlCount() {
                            // The browser opens only after the server confirms the click count was
                            // updated; the URL is parsed as given.
                            if (target_url.length() > 0) {
                                Uri uri = Uri.parse(target_url);
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(browserIntent);
                            }

                        }
                    }, ref_id).execute();
                } else {
                    Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        });

        // A LinearLayoutManager gives the comments a vertical scrolling list.
        feed_comment_listview.setLayoutManager(new LinearLayoutManager(this));
        setListener();
        setDefaultData();

        // The placeholder sits at index 0 before any server comment is appended; onAddComment and
        // onDeleteComment put it back after clearing.
        feed_comment_list.add(new Comment());
        feedCommentsAdapter = new FeedCommentsRcyAdapter(getContext(), feed_comment_list, defaultData, feed_comment_edit_permission, feed);

        feedCommentsAdapter.SetEvent(new FeedCommentsRcyAdapter.EditOrDeleteListner() {
            // Index i comes from the adapter and indexes feed_comment_list directly, placeholder
            // included; the chosen comment's id, media, type and visibility become the draft.
            @Override
            public void onEdit(int i) {
                OnEdit = true;
                COMMENT_ID = feed_comment_list.get(i).getId() + "";
                PATH = feed_comment_list.get(i).getLink();
                THUMB_PATH = feed_comment_list.get(i).getThumb();
                TYPE = feed_comment_list.get(i).getType();
                AccessLevel = "";
                // Pre-checks the memberships already stored on the comment, which is a
                // comma-separated id string.
                SetMemberShipAccess((feed_comment_list.get(i).getVisiblememberships()));

                // The camera icon is coloured the same way onActivityResult colours it for the
                // type.
                if (!"1".equals(TYPE) && !"2".equals(TYPE)) {
                    ivCamera.setBackgroundColor(Color.BLACK);
                } else {
                    ivCamera.setBackgroundColor(Color.parseColor("#" + edit_comment_video_icon_bt_bg_c));

                }
                etComment.setText(feed_comment_list.get(i).getComment());

            }

            @Override
            public void onDelete(int i) {
                // Deletion is only confirmed here; callService runs when the user taps yes.
                showDeleteDialog(feed_comment_list.get(i).getId());

            }
        });

        feed_comment_listview.setAdapter(feedCommentsAdapter);


        if (NetworkUtil.isConnected(getContext())) {
            // page is still 0 at this point, so the first request loads the first page.
            new AsyncGetCommentsUtil(getContext(), this, ref_id, page, feed_uid).execute();
        } else {
            Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }


        // A comment_permission of "0" hides the selector, but a user type of "1" shows it again,
        // overriding both this check and the membership check above.
        if ("0".equals(comment_permission)) {
            MemberAccessEt.setVisibility(View.GONE);
        }
        if (prefs.getUserType().equals("1")) {
            MemberAccessEt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the spinner's checklist in ConstantData.MemberShipTypes order, checking each type
     * whose id appears in memberships. For example, "2,5" against ids 1, 2 and 5 gives false,
     * true, true. Ids are compared as strings.
     */
    private void SetMemberShipAccess(String memberships) {
        LinkedHashMap<String, Boolean> items = new LinkedHashMap<String, Boolean>();

        String[] id = memberships.split(",");
        List<String> idlist = new ArrayList<String>(Arrays.asList(id));

        for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
            if (idlist.contains(ConstantData.MemberShipTypes.get(i).getId()))
                items.put(ConstantData.MemberShipTypes.get(i).getType(), true);
            else
                items.put(ConstantData.MemberShipTypes.get(i).getType(), false);

        }

        MemberAccessEt.setDefaultText(defaultData.getMembership_viewing_access_placeholder());
        MemberAccessEt.setItems(items, new MultiSpinner.MultiSpinnerListener() {
            // selected[i] lines up with ConstantData.MemberShipTypes.get(i) because the
            // LinkedHashMap keeps insertion order; AccessLevel is rebuilt from scratch on every
            // selection.
            public void onItemsSelected(boolean[] selected) {
                AccessLevel = "";
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        AccessLevel = AccessLevel + ConstantData.MemberShipTypes.get(i).getId();
                        AccessLevel = AccessLevel + ",";
                    }
                    ((TextView) MemberAccessEt.getChildAt(0)).setTextColor(Color.parseColor("#" + MemberAccessEtTxColor));
                }
                // Drops the trailing comma, e.g. "2,5," becomes "2,5"; if nothing is selected,
                // AccessLevel stays empty.
                if (AccessLevel.length() > 0) {
                    AccessLevel = AccessLevel.substring(0, AccessLevel.length() - 1);
                }
            }
        });
    }

    /**
     * The dialog can't be cancelled by tapping outside it; yes starts the delete request and no
     * only closes the dialog.
     */
    private void showDeleteDialog(final int id) {

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle(defaultData.getDelete_comment_text());
        alert.setMessage(defaultData.getCommon_alert_body_ru_sure_to_delete());
        alert.setCancelable(false);
        alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callService(id);
            }
        });
        alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
        alert.show();
    }

    /**
     * On success, the server call reports back through onDeleteComment, which resets the draft and
     * reloads the list.
     */
    private void callService(int id) {
        if (NetworkUtil.isConnected(getContext())) {
            new AsyncDeleteCommentUtil(getContext(), FeedsCommentsDialog.this, id).execute();

        } else {
            Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the default labels first, then applies each key/value in ConstantData.menuData. A later
     * entry wins, so comment_screen_url_btn_label can replace the label set here. Colour values
     * are hex without '#', and Color.parseColor throws IllegalArgumentException on an unparsable
     * value.
     */
    private void setDefaultData() {
        heading_tv.setText(defaultData.getComment_dialog_screen_heading_text());
        etComment.setHint(defaultData.getComment_dialog_screen_comment_et());
        add_comment_tv.setText(defaultData.getComment_dialog_screen_comment_bt());
        loadMoreBt.setText(defaultData.getCommon_load_more_bt());
        linkbtn.setText(defaultData.getComment_screen_url_btn_label());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT()" + " = " + ConstantData.menuData.get(i).getKeyT());

            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "comment_dialog_screen_comment_bt_bg_c":
                    add_comment_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "comment_dialog_screen_comment_bt_txt_c":
                    add_comment_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "edit_comment_video_icon_bt_bg_c":
                    // Stored rather than applied because the camera icon takes this colour only
                    // when the draft has media of type "1" or "2".
                    edit_comment_video_icon_bt_bg_c = ConstantData.menuData.get(i).getValue();
                    break;
                case "membership_viewing_access_bt_bg_c":
                    MemberAccessEt.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "membership_viewing_access_bt_tx_c":
                    MemberAccessEtTxColor = ConstantData.menuData.get(i).getValue();
                    ((TextView) MemberAccessEt.getChildAt(0)).setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feed_comment_edit_permission":
                    // Passed to the adapter's constructor, so it has to be read before initialize
                    // creates the adapter.
                    feed_comment_edit_permission = ConstantData.menuData.get(i).getValue();
                    break;
                case "comment_permission":
                    comment_permission = ConstantData.menuData.get(i).getValue();
                    break;

                case "comment_screen_url_btn_tx_c":
                    linkbtn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "comment_screen_url_btn_bg_c":
                    linkbtn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "comment_screen_url_btn_label":
                    linkbtn.setText(ConstantData.menuData.get(i).getValue());
                    break;

            }
        }

    }

    /**
     * Returns the text before the first '#', trimmed. For example, "Great goal #derby" gives
     * "Great goal", "#derby" gives "", and blank input gives "".
     */
    public String getMessage(String message) {

        if (message.trim().length() < 1) {
            message = "";
        } else if (message.contains("#")) {

            String[] hs = message.split("#");
            message = hs[0].trim();

        }

        return message;
    }

    private void setListener() {
        add_comment_tv.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onGetCommentsList(ArrayList<Comment> comments_list, int pageGetComment) {
        page = pageGetComment;
        System.out.println("pageGetComment:" + page);
        System.out.println("list:" + comments_list.size());
        if (comments_list.size() > 0) {
            System.out.println("if");
            System.out.println("if");
            feed_comment_list.addAll(comments_list);
            isLoading = false;
        } else {
            System.out.println("else");
        }
        feedCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 500 is the request code of every picker that onClick starts. The result is read from
        // ConfirmVideoRecordActivity.DATA, not from data. If DATA is null, the exception is caught
        // and the draft is left unchanged.
        if (requestCode == 500) {
            try {
                // the picked media is handed over through a static intent rather than the result data
                Intent intent = ConfirmVideoRecordActivity.DATA;
                PATH = intent.getStringExtra("path");
                THUMB_PATH = intent.getStringExtra("m_thumb_path");
                TYPE = intent.getStringExtra("m_type");
                // Types "1" and "2" highlight the camera icon in the configured colour; "0" and
                // "3" reset it to black.
                if (!"0".equals(TYPE) && !"3".equals(TYPE)) {
                    ivCamera.setBackgroundColor(Color.parseColor("#" + edit_comment_video_icon_bt_bg_c));

                } else {
                    ivCamera.setBackgroundColor(Color.BLACK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * In edit mode, a comment with empty text and no media (TYPE "0" or "3") goes to the delete
     * confirmation instead of being saved; COMMENT_ID has to parse as an int for this.
     */
    private void Postdata() {
        if (OnEdit) {
            if (etComment.getText().toString().length() == 0 && (TYPE.equals("3") || TYPE.equals("0"))) {
                showDeleteDialog(Integer.parseInt(COMMENT_ID));
            } else {
                if (NetworkUtil.isConnected(getContext())) {
                    new AsyncEditCommentsUtil(getContext(), FeedsCommentsDialog.this, COMMENT_ID, etComment.getText().toString(), ref_id, PATH, THUMB_PATH, TYPE, AccessLevel).execute();
                } else {
                    Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            if (NetworkUtil.isConnected(getContext())) {
                // Sends the text, media paths, type and visibility for ref_id; on success the
                // utility calls onAddComment on this activity.
                new AsyncAddCommentsUtil(getContext(), FeedsCommentsDialog.this, etComment.getText().toString(), ref_id, PATH, THUMB_PATH, TYPE, AccessLevel).execute();
            } else {
                Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivCamera:
                // The last picker result is kept here, and the static field is cleared so that
                // onActivityResult only reads data set by the next pick.
                Intent lastData = ConfirmVideoRecordActivity.DATA;
                ConfirmVideoRecordActivity.DATA = null;

                // With no media attached yet, the picker opens in HomeActivity, marked as coming
                // from a comment.
                if (PATH.length() == 0) {
                    Intent ii = new Intent(context, HomeActivity.class);

                    ii.putExtra("From", "Comment");
                    ((Activity) context).startActivityForResult(ii, 500);
                } else {
                    if (OnEdit) {

                        // When editing a comment with media of type "1" or "2", the confirm screen
                        // reopens with the existing files and the comment id; other types start a
                        // fresh pick.
                        if (TYPE.equals("1") || TYPE.equals("2")) {
                            Intent ii = new Intent(context, ConfirmVideoRecordActivity.class);
                            ii.putExtra("path", PATH);
                            ii.putExtra("id", COMMENT_ID);
                            ii.putExtra("m_thumb_path", THUMB_PATH);
                            ii.putExtra("m_type", TYPE);
                            ii.putExtra("From", "Comment");
                            ii.putExtra("isBackCamera", "1");
                            ii.putExtra("gallery", "gallery");
                            ((Activity) context).startActivityForResult(ii, 500);
                        } else {
                            Intent ii = new Intent(context, HomeActivity.class);

                            ii.putExtra("From", "Comment");
                            ((Activity) context).startActivityForResult(ii, 500);
                        }
                    } else {

                        // For a new comment that already has media, the confirm screen reopens
                        // with the previous pick's extras.
                        Intent ii = new Intent(context, ConfirmVideoRecordActivity.class);
                        ii.putExtra("path", lastData.getStringExtra("path"));
                        ii.putExtra("m_thumb_path", lastData.getStringExtra("m_thumb_path"));
                        ii.putExtra("m_type", lastData.getStringExtra("m_type"));
                        ii.putExtra("From", "Comment");
                        ii.putExtra("isBackCamera", lastData.getStringExtra("isBackCamera"));
                        ii.putExtra("gallery", lastData.getStringExtra("gallery"));
                        ((Activity) context).startActivityForResult(ii, 500);
                    }

                }
                break;
            case R.id.add_comment_tv:
                // Text is required only when there is no media (TYPE "0"); a comment with media
                // may be sent with empty text.
                if (TYPE.equals("0")) {
                    if (etComment.getText().toString().length() > 0) {
                        Postdata();
                    } else {
                        Toast.makeText(getContext(), defaultData.getError_message_blank_comment(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Postdata();
                }

                break;
            default:
                break;
        }
    }


    /**
     * Re-initialises the shared ImageLoader on each call: LIFO task order, MD5 file names and a
     * 100 * 1024 * 1024 = 104,857,600 byte disk cache. Then it loads the link with camimage shown
     * while loading, for an empty URI and on failure.
     */
    private void setAvtarImage(String link, final ImageView iv_img) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getContext()).threadPriority(Thread.NORM_PRIORITY).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
        ImageLoader.getInstance().init(config);

        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.camimage).showImageForEmptyUri(R.drawable.camimage).showImageOnFail(R.drawable.camimage)
                .cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_4444).build();

        ImageLoader.getInstance().displayImage(link, iv_img, options, null);
    }

    @Override
    public void onAddComment() {
        System.out.println("comment added");
        feed_comment_list.clear();
        feed_comment_list.add(new Comment());
        etComment.setText("");
        ivCamera.setBackgroundColor(Color.BLACK);
        page = 0;
        PATH = "";
        THUMB_PATH = "";
        OnEdit = false;
        TYPE = "0";
        COMMENT_ID = "";
        isLoading = false;
        AccessLevel = "";
        SetMemberShipAccess("");

        System.out.println("AFTER PAGE:" + page);
        if (NetworkUtil.isConnected(getContext())) {
            new AsyncGetCommentsUtil(getContext(), this, ref_id, 0, feed_uid).execute();
        } else {
            Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDeleteComment() {
        System.out.println("comment deleted");
        feed_comment_list.clear();
        feed_comment_list.add(new Comment());
        etComment.setText("");
        ivCamera.setBackgroundColor(Color.BLACK);
        page = 0;
        PATH = "";
        THUMB_PATH = "";
        OnEdit = false;
        TYPE = "0";
        COMMENT_ID = "";
        isLoading = false;
        AccessLevel = "";
        isLoading = false;
        System.out.println("AFTER PAGE:" + page);
        if (NetworkUtil.isConnected(getContext())) {
            new AsyncGetCommentsUtil(getContext(), this, ref_id, 0, feed_uid).execute();
        } else {
            Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }
}
