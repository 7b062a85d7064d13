/*
 * Shows a paged list of feeds, limited to all feeds, chosen categories, hashtags, followed users,
 * or one user's feeds when the intent carries uid or uname, with an optional search text on top.
 * Every feed listing request is an AsyncGetAllFeedsUtil that reports to onGetAllFeeds. That
 * callback appends the rows, stores the page number and shows the load-more footer when a page
 * brings at least 10 rows. The mode in flag, the filter string in cat_data, hash_data or
 * follow_data, and srch_flag with search_string are shared by load more, reset and search, which
 * each rebuild the request from them. The categories, hashtags and followings tabs first fetch
 * their choices and open a dialog; the list is reloaded only when the matching ...ListPrepared
 * callback receives the chosen ids or names.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.FeedsAdapter;
import com.dorvorio.playerocity.dialog.FeedCategoriesDialog;
import com.dorvorio.playerocity.dialog.FeedFollowingsDialog;
import com.dorvorio.playerocity.dialog.FeedHashtagsDialog;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.listener.OnFeedCategoriesListPreparedListener;
import com.dorvorio.playerocity.listener.OnFeedFollowingsListPreparedListener;
import com.dorvorio.playerocity.listener.OnFeedHashtagsListPreparedListener;
import com.dorvorio.playerocity.listener.OnGetAllFeedsListener;
import com.dorvorio.playerocity.listener.OnGetCategoriesListListener;
import com.dorvorio.playerocity.listener.OnGetFeedsFollowingsListListener;
import com.dorvorio.playerocity.listener.OnGetFeedsHashtagsListListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedCategoriesUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedFollowingsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedHashtagsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click, editor and touch handler of its own views and handed to the async
 * loaders and to FeedsAdapter, so their results all arrive in the methods below and act on this
 * one instance's fields.
 */
public class FeedsActivity extends Activity implements View.OnClickListener, OnGetAllFeedsListener, OnFeedCategoriesListPreparedListener,
        TextView.OnEditorActionListener, OnFeedHashtagsListPreparedListener, OnFeedFollowingsListPreparedListener, OnGetFeedsFollowingsListListener,
        OnGetCategoriesListListener, OnGetFeedsHashtagsListListener, OnDeleteFeedListener, OnAddFollowersListener {

    /**
     * Built in loadMenu; the slider icon toggles it.
     */
    private SliderMenuUtil menuUtil;
    private ImageView slider_menu_iv, resetIv;
    /**
     * tvNoOfComments is the feed notification badge that setFeedNotificationData and
     * onFeedFollowingsListPrepared update.
     */
    private TextView user_feed_heading, all_feed_tab_text, following_feed_tab_text, categories_feed_tab_text, hashtag_feed_tab_text, tvNoOfComments;
    private ListView feeds_listview;
    /**
     * Rows handed to FeedsAdapter; each new query clears it and onGetAllFeeds appends each page to
     * it.
     */
    private List<Feeds> feeds_list;
    /**
     * Created after the first request is started; onGetAllFeeds notifies it or sets it on the list
     * again.
     */
    private FeedsAdapter feeds_adapter;
    private LinearLayout linAllFeeds, linFollowing, linCategories, linHashtags;
    private FoodHooplaVariableData defaultData;
    private LayoutInflater inflater;
    private EditText etSearch;
    /**
     * flag is the list mode: 0 all, 1 categories, 2 hashtags, 3 followings, 4 one user by uid; for
     * modes 0 to 3 the same digit is sent as the loader's first string. prevFlag and prevPage keep
     * the mode and page from before a filter tab was tapped, for resetFeedData.
     */
    private int flag = 0, prevFlag, prevPage;
    /**
     * Set true when load more is tapped or a page comes back empty, and false after a non-empty
     * page or any fresh query.
     */
    private boolean isLoading = false;
    /**
     * Holds the load-more button; attached to the list only while the last page brought 10 rows or
     * more.
     */
    private View footer;
    private Button loadMoreBt;
    /**
     * Last page number reported to onGetAllFeeds; load more asks for page + 1 and every fresh
     * query asks for 0.
     */
    private int page = 0;
    /**
     * Set to 1 by a search and back to 0 by Reset, the All tab or a new filter; while it is 1,
     * "load more" sends search_string.
     */
    private int srch_flag = 0;
    /**
     * Text taken from the search field when the search key is pressed; load more resends this
     * copy, not the field's current text.
     */
    private String search_string = "";
    /**
     * "all" while the All list is active; a filter tab empties it.
     */
    private String all_data = "all";
    /**
     * Comma-joined selections for each filter. Each filter tab empties the other two before its
     * dialog opens, so at most one of them is non-empty.
     */
    private String cat_data = "", hash_data = "", follow_data = "";
    /**
     * uname and uid come from intent extras; uid is what user-mode requests send, while uname only
     * decides which request is sent first.
     */
    private String uname = "";
    private String uid = "";
    boolean from_push = false;
    /**
     * Set in onCreate; resetMenu reads FoodHooplaPrefs through it.
     */
    Context mContext;
    private FoodHooplaPrefs prefs;
    /**
     * Source of the feed notification count shown in the badge.
     */
    private NotificationPrefs notify_prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the window out as if the navigation bar were hidden, so content can extend under
        // it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_feeds);
        mContext = this;
        // Needs the content view set above, because initialize looks up every widget by id.
        initialize();
    }

    /**
     * Writes the count into the badge only when it is positive; in both branches the badge view is
     * set INVISIBLE.
     */
    private void setFeedNotificationData() {
        System.out.println("SLIDER NOTIFY TYPE: " + notify_prefs.getNotificationType());
        if (notify_prefs.getFeedNotificationCount() > 0) {
            tvNoOfComments.setVisibility(View.INVISIBLE);
            tvNoOfComments.setText("" + notify_prefs.getFeedNotificationCount());
        } else {
            tvNoOfComments.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Order matters: views are found and the footer inflated before its button gets a listener,
     * labels and colours are applied, the first request is started, and only then is the adapter
     * attached and the listeners set.
     */
    private void initialize() {
        defaultData = new FoodHooplaVariableData(FeedsActivity.this);
        prefs = FoodHooplaPrefs.getInstance(FeedsActivity.this);
        prefs.setFeedType(2);
        notify_prefs = NotificationPrefs.getInstance(FeedsActivity.this);
        tvNoOfComments = (TextView) findViewById(R.id.tvNoOfComments);

        setFeedNotificationData();

        System.out.println("ALL FEED TYPE:" + prefs.getFeedType());
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);

        // Either extra switches the screen to single-user mode 4.
        if (getIntent().getStringExtra("uname") != null) {
            uname = getIntent().getStringExtra("uname");
            flag = 4;
        }
        if (getIntent().getStringExtra("uid") != null) {
            uid = getIntent().getStringExtra("uid");
            flag = 4;
        }
        all_feed_tab_text = (TextView) findViewById(R.id.all_feed_tab_text);
        following_feed_tab_text = (TextView) findViewById(R.id.following_feed_tab_text);
        categories_feed_tab_text = (TextView) findViewById(R.id.categories_feed_tab_text);
        hashtag_feed_tab_text = (TextView) findViewById(R.id.hashtag_feed_tab_text);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        resetIv = (ImageView) findViewById(R.id.resetIv);
        feeds_list = new ArrayList<>();
        feeds_listview = (ListView) findViewById(R.id.feeds_listView);
        etSearch = (EditText) findViewById(R.id.etSearch);
        linAllFeeds = (LinearLayout) findViewById(R.id.linAllFeeds);
        linFollowing = (LinearLayout) findViewById(R.id.linFollowing);
        linCategories = (LinearLayout) findViewById(R.id.linCategories);
        linHashtags = (LinearLayout) findViewById(R.id.linHashtags);
        inflater = LayoutInflater.from(FeedsActivity.this);
        // Inflated with no parent; it only appears once addFooterView attaches it below the rows.
        footer = inflater.inflate(R.layout.loading_layout, null);
        loadMoreBt = (Button) footer.findViewById(R.id.load_more_bt);

        // Load more rebuilds the request for the current flag and its stored filter, asking for
        // page + 1. In search mode it also sends search_string and resets the divider colour;
        // otherwise the divider stays as it is.
        loadMoreBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoading = true;

                // srch_flag decides whether this next page is a continuation of a search or of the
                // plain list.
                if (srch_flag == 1) {
                    switch (flag) {
                        case 0:
                            System.out.println("pgScrollCase0" + page);
                            System.out.println("all");
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                                setDividerLineColor(div_col);
                                Log.i("url", "all search");
                                // With page 2 stored after the last callback, this asks for page 3
                                // of the all list, still filtered by search_string.
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", "all", page + 1, search_string).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 1:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("cat_data:" + cat_data);
                                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_green));
                                setDividerLineColor(div_col);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "1", cat_data, page + 1, search_string).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 2:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("hash_data:" + hash_data);
                                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                                setDividerLineColor(div_col);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "2", hash_data, page + 1, search_string).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 3:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("follow_data:" + follow_data);
                                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_dark_orange));
                                setDividerLineColor(div_col);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "3", follow_data, page + 1, search_string).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 4:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                                setDividerLineColor(div_col);
                                // User mode sends uid instead of a sort digit and filter string.
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, uid, page + 1, search_string).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                    }
                } else {
                    // Same requests as above without the search text and without changing the
                    // divider.
                    switch (flag) {
                        case 0:
                            System.out.println("pgScrollCase0" + page);
                            System.out.println("all");
                            Log.i("url", "all");
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", "all", page + 1).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 1:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("cat_data:" + cat_data);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "1", cat_data, page + 1).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 2:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("hash_data:" + hash_data);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "2", hash_data, page + 1).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 3:
                            if (NetworkUtil.isConnected(FeedsActivity.this)) {
                                System.out.println("follow_data:" + follow_data);
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "3", follow_data, page + 1).execute();
                            } else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                        case 4:
                            if (NetworkUtil.isConnected(FeedsActivity.this))
                                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, uid, page + 1).execute();
                            else
                                Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                            break;
                    }

                }
            }
        });

        // loadMenu already ends in setMenuData through setDefaultData; the second call repaints
        // the tab and button colours once more.
        loadMenu();
        setMenuData();
        // Yellow is the divider for the all, hashtag and user lists, green for categories and dark
        // orange for followings.
        ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
        setDividerLineColor(div_col);
        // Only a non-empty uname selects the user request: an intent with uid but no uname sets
        // flag 4 yet loads the all list. page is still 0 here.
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            if (uname.length() > 0) {
                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, uid, page).execute();
            } else {
                new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", all_data, 0).execute();
            }

        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
        // The list is empty at this point; rows appear when onGetAllFeeds appends them and
        // refreshes the adapter.
        feeds_adapter = new FeedsAdapter(FeedsActivity.this, feeds_list, "");
        feeds_adapter.setOnDeleteFeedDataListener(this);
        feeds_adapter.setAddFollowersListener(this);
        feeds_listview.setAdapter(feeds_adapter);
        // Registers the tab, search, menu, reset and touch handlers; onGetAllFeeds calls it again
        // after each page.
        setListener();
    }

    /**
     * Creates the slider menu, then fills the screen texts and colours through setDefaultData.
     */
    public void loadMenu() {
        //menu slider util set
        menuUtil = new SliderMenuUtil(FeedsActivity.this);
        menuUtil.setMenu();
        setDefaultData();
    }

    /**
     * Takes every label from FoodHooplaVariableData rather than from string resources, then
     * applies the configured colours.
     */
    private void setDefaultData() {
        loadMoreBt.setText(defaultData.getCommon_load_more_bt());
        user_feed_heading.setText(defaultData.getFeeds_screen_heading());
        all_feed_tab_text.setText(defaultData.getFeeds_screen_all_feeds_tab());
        following_feed_tab_text.setText(defaultData.getFeeds_screen_followings_tag());
        categories_feed_tab_text.setText(defaultData.getFeeds_screen_categories_tag());
        hashtag_feed_tab_text.setText(defaultData.getFeeds_screen_hashtags_tag());
        etSearch.setHint(defaultData.getCommon_search_bt());
        setMenuData();
    }


    /**
     * Scans the key/value pairs in ConstantData.menuData and colours only the keys named below;
     * other keys are skipped. Each value is prefixed with "#", so "FF8800" becomes "#FF8800";
     * Color.parseColor throws IllegalArgumentException for a value it cannot parse.
     */
    public void setMenuData() {
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            switch (ConstantData.menuData.get(i).getKeyT()) {

                case "feeds_screen_all_feeds_tab_bg_c":
                    linAllFeeds.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_all_feeds_tab_txt_c":
                    all_feed_tab_text.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_followings_tag_bg_c":
                    linFollowing.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_followings_tag_txt_c":
                    following_feed_tab_text.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_categories_tag_bg_c":
                    linCategories.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_categories_tag_txt_c":
                    categories_feed_tab_text.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_hashtags_tag_bg_c":
                    linHashtags.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feeds_screen_hashtags_tag_txt_c":
                    hashtag_feed_tab_text.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_bg_c":
                    loadMoreBt.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_txt_c":
                    loadMoreBt.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }
    }

    /**
     * setDivider takes the drawable's intrinsic height, which a ColorDrawable does not report, so
     * the height is set to 1 pixel afterwards.
     */
    private void setDividerLineColor(ColorDrawable div_col) {
        feeds_listview.setDivider(div_col);
        feeds_listview.setDividerHeight(1);
    }

    /**
     * Each setter replaces the previous listener, so the repeated calls from onGetAllFeeds do not
     * stack handlers.
     */
    private void setListener() {
        linAllFeeds.setOnClickListener(this);
        linFollowing.setOnClickListener(this);
        linCategories.setOnClickListener(this);
        linHashtags.setOnClickListener(this);
        etSearch.setOnEditorActionListener(FeedsActivity.this);
        slider_menu_iv.setOnClickListener(this);
        // Marks userScrolled on any touch and returns false so the ListView still handles the
        // gesture itself.
        feeds_listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                System.out.println("In ON Touch");
                userScrolled = true;
                return false;
            }
        });
        resetIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any handled click clears the scroll mark that the touch listener sets.
        userScrolled = false;
        switch (view.getId()) {
            case R.id.ivSliderMenuIcon:
                menuUtil.toggleMenu();
                break;
            // Reset drops the search text and reloads the current filter or user list from page 0
            // without a search string.
            case R.id.resetIv:
                etSearch.setText("");
                setFeedNotificationData();
                String sort_val = "";
                String data_val = "";
                // User mode has to be remembered here because flag is set to 0 just below.
                if (flag == 4) {
                    data_val = "self";
                    sort_val = "4";
                }
                flag = 0;
                page = 0;
                srch_flag = 0;
                feeds_list.clear();
                isLoading = false;
                feeds_listview.removeFooterView(footer);
                ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                setDividerLineColor(div_col);
                System.out.println("CAT NULL CHECK:" + cat_data);
                System.out.println("HASH NULL CHECK:" + hash_data);
                System.out.println("FOLLOW NULL CHECK:" + follow_data);

                // Chooses what to reload from whichever filter string is set. Example: cat_data
                // "3,7" with the other two empty gives sort "1", data "3,7" and flag 1. With no
                // filter and no user mode, the all list is reloaded with sort "0".
                if (cat_data.length() <= 0 && hash_data.length() <= 0 && follow_data.length() <= 0 && !data_val.equals("self") && !sort_val.equals("4")) {
                    System.out.println("a");
                    sort_val = "0";
                    data_val = "all";

                } else if (cat_data.length() > 0 && hash_data.length() <= 0 && follow_data.length() <= 0) {
                    System.out.println("b");
                    sort_val = "1";
                    data_val = cat_data;
                    flag = 1;

                } else if (cat_data.length() <= 0 && hash_data.length() > 0 && follow_data.length() <= 0) {
                    System.out.println("c");
                    sort_val = "2";
                    data_val = hash_data;
                    flag = 2;

                } else if (cat_data.length() <= 0 && hash_data.length() <= 0 && follow_data.length() > 0) {
                    System.out.println("d");
                    sort_val = "3";
                    data_val = follow_data;
                    flag = 3;
                }

                Log.i("sort_val", "" + sort_val);
                Log.i("data_val", "" + data_val);

                // Single-user mode restores flag 4 and reloads by uid. Every other case keeps the
                // flag set above for the reloaded filter, so a later "load more" or search uses it.
                if (data_val.equals("self") && sort_val.equals("4")) {
                    System.out.println("e");
                    flag = 4;
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        System.out.println("uid:" + uid);
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, uid, page).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                } else
                    callResetservice(sort_val, data_val);
                break;

            // The All tab clears every filter, search mode and paging, restores the heading and
            // loads page 0 of all feeds.
            case R.id.linAllFeeds:
                etSearch.setText("");
                user_feed_heading.setText(defaultData.getFeeds_screen_heading());
                all_data = "all";
                cat_data = "";
                follow_data = "";
                hash_data = "";
                flag = 0;
                srch_flag = 0;
                page = 0;
                feeds_list.clear();
                isLoading = false;
                feeds_listview.removeFooterView(footer);
                div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                setDividerLineColor(div_col);
                if (NetworkUtil.isConnected(FeedsActivity.this)) {
                    new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", all_data, 0).execute();
                } else {
                    Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
                break;
            // Opening the categories picker only remembers the old flag and page and switches
            // flag. feeds_list is not cleared until a selection arrives in
            // onFeedCategoriesListPrepared. If the dialog is closed, it calls resetFeedData(1)
            // to restore the saved state.
            case R.id.linCategories:
                hash_data = "";
                follow_data = "";
                all_data = "";
                prevFlag = flag;
                prevPage = page;
                flag = 1;
                page = 0;
                isLoading = false;
                feeds_listview.removeFooterView(footer);

                if (NetworkUtil.isConnected(FeedsActivity.this))
                    new AsyncGetAllFeedCategoriesUtil(FeedsActivity.this, FeedsActivity.this).execute();
                else
                    Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();

                break;
            // Same save-and-switch as the categories tab, with flag 2; resetFeedData(2) restores
            // the saved flag and page and empties hash_data. The list reloads only in
            // onFeedHashtagsListPrepared.
            case R.id.linHashtags:
                cat_data = "";
                follow_data = "";
                all_data = "";
                prevFlag = flag;
                prevPage = page;
                flag = 2;
                page = 0;
                isLoading = false;
                feeds_listview.removeFooterView(footer);

                if (NetworkUtil.isConnected(FeedsActivity.this))
                    new AsyncGetAllFeedHashtagsUtil(FeedsActivity.this, FeedsActivity.this).execute();
                else
                    Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();

                break;
            // Same save-and-switch with flag 3; the list reloads only in
            // onFeedFollowingsListPrepared, and resetFeedData(3) empties follow_data and restores
            // the saved flag and page.
            case R.id.linFollowing:
                cat_data = "";
                hash_data = "";
                all_data = "";
                prevFlag = flag;
                prevPage = page;
                flag = 3;
                page = 0;
                isLoading = false;
                feeds_listview.removeFooterView(footer);

                if (NetworkUtil.isConnected(FeedsActivity.this))
                    new AsyncGetAllFeedFollowingsUtil(FeedsActivity.this, FeedsActivity.this, 0).execute();
                else
                    Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Starts a page-0 request for the given sort digit and filter string, or shows the connection
     * toast when offline.
     */
    private void callResetservice(final String sort_val, final String data_val) {
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, sort_val, data_val, 0).execute();
        } else
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
    }

    /**
     * Puts back the mode and page saved when a filter tab was tapped and empties that tab's filter
     * string. feeds_list was never cleared, so the rows already shown stay.
     */
    public void resetFeedData(int flag_data) {
        switch (flag_data) {
            case 1:
                cat_data = "";
                flag = prevFlag;
                page = prevPage;
                System.out.println("PG DATA" + page);
                System.out.println("feeds_list:" + feeds_list.size());
                break;
            case 2:
                hash_data = "";
                flag = prevFlag;
                page = prevPage;
                System.out.println("PG DATA" + page);
                System.out.println("feeds_list:" + feeds_list.size());
                break;
            case 3:
                follow_data = "";
                flag = prevFlag;
                page = prevPage;
                System.out.println("PG DATA" + page);
                System.out.println("feeds_list:" + feeds_list.size());
                break;
        }
        // The tab handler removed the footer; it is attached again when the kept rows number 10 or
        // more, for example 20 rows after two full pages.
        if (feeds_list.size() >= 10) {
            feeds_listview.addFooterView(footer);
        } else {
            feeds_listview.removeFooterView(footer);
        }
    }

    /**
     * Receives each page from AsyncGetAllFeedsUtil, whether it came from a fresh query, a search
     * or load more.
     */
    @Override
    public void onGetAllFeeds(List<Feeds> list, int page) {
        // The page number reported by the loader becomes the base for the next load more.
        this.page = page;
        System.out.println("pageGetAll:" + page);
        System.out.println("list:" + list.size());

        if (list.size() > 0) {
            System.out.println("if");
            feeds_list.addAll(list);
            // A page of 10 or more rows means more may follow, so the footer is shown; 7 rows hide
            // it. Removing first keeps the footer from being added twice.
            if (list.size() >= 10) {
                feeds_listview.removeFooterView(footer);
                feeds_listview.addFooterView(footer);
            } else {
                feeds_listview.removeFooterView(footer);
            }
            isLoading = false;
        } else {
            System.out.println("else");
            feeds_listview.removeFooterView(footer);
            isLoading = true;
        }

        // Above API 17 a change notification is enough; otherwise the adapter is set again so that
        // ListView picks up the footer added or removed above.
        if (Build.VERSION.SDK_INT > 17) {
            feeds_adapter.notifyDataSetChanged();
        } else {
            feeds_listview.setAdapter(feeds_adapter);
        }

        setListener();
    }

    @Override
    public void onFeedFollowingsListPrepared(ArrayList<String> followers_id_list) {
        user_feed_heading.setText(defaultData.getFeeds_screen_heading());
        notify_prefs.setFeedNotificationCount(0);
        tvNoOfComments.setVisibility(View.INVISIBLE);
        etSearch.setText("");
        srch_flag = 0;
        feeds_list.clear();
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            String followings = "";
            System.out.println("followingSize:" + followers_id_list.size());
            // The ids are joined with commas and the trailing comma cut off: ["12", "40"] gives
            // "12,40". An empty selection leaves "" and that is still sent.
            if (followers_id_list.size() > 0) {
                for (String following : followers_id_list)
                    followings += following + ",";

                followings = followings.substring(0, followings.length() - 1);
            }
            // Stored so that load more, search and reset can rebuild this filter.
            follow_data = followings;
            System.out.println("FOLLOWINGS:" + followings);
            ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_dark_orange));
            setDividerLineColor(div_col);
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "3", followings, 0).execute();
        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFeedCategoriesListPrepared(ArrayList<String> categories_id_list) {
        user_feed_heading.setText(defaultData.getFeeds_screen_heading());
        etSearch.setText("");
        srch_flag = 0;
        feeds_list.clear();
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            String categories = "";
            System.out.println("categoriesSize:" + categories_id_list.size());
            if (categories_id_list.size() > 0) {
                for (String category : categories_id_list)
                    categories += category + ",";

                categories = categories.substring(0, categories.length() - 1);
            }
            cat_data = categories;
            System.out.println("CATEGORIES:" + categories);
            ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_green));
            setDividerLineColor(div_col);
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "1", categories, 0).execute();
        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFeedHashtagsListPrepared(ArrayList<String> hashtags_names_list) {
        user_feed_heading.setText(defaultData.getFeeds_screen_heading());
        etSearch.setText("");
        srch_flag = 0;
        feeds_list.clear();
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            String hashtags = "";
            System.out.println("hashtagsSize:" + hashtags_names_list.size());
            if (hashtags_names_list.size() > 0) {
                for (String hashtag_name : hashtags_names_list)
                    hashtags += hashtag_name + ",";

                hashtags = hashtags.substring(0, hashtags.length() - 1);
            }
            hash_data = hashtags;
            System.out.println("HASHTAGS:" + hashtags);
            ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
            setDividerLineColor(div_col);
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "2", hashtags, 0).execute();
        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetFeedsFollowingsList(ArrayList<Followers> feeds_followings_list, int page) {
        FeedFollowingsDialog feedFollowingsDialog = new FeedFollowingsDialog(this, FeedsActivity.this, feeds_followings_list);
        feedFollowingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedFollowingsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        feedFollowingsDialog.show();
    }

    @Override
    public void onGetCategoriesList(ArrayList<Category> categories_list) {
        FeedCategoriesDialog feedCategoriesDialog = new FeedCategoriesDialog(FeedsActivity.this, FeedsActivity.this, categories_list);
        feedCategoriesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedCategoriesDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        feedCategoriesDialog.show();
    }

    @Override
    public void onGetFeedsHashtagsList(ArrayList<FeedsHashtags> feeds_hashtags_list) {
        FeedHashtagsDialog feedHashtagsDialog = new FeedHashtagsDialog(FeedsActivity.this, FeedsActivity.this, feeds_hashtags_list);
        feedHashtagsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedHashtagsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        feedHashtagsDialog.show();
    }

    /**
     * Set true by a touch on the list and false by any click handled in onClick.
     */
    private boolean userScrolled;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            feeds_list.clear();
            // Notifying at once empties the visible list while the request is pending.
            feeds_adapter.notifyDataSetChanged();
            page = 0;
            isLoading = false;
            feeds_listview.removeFooterView(footer);

            srch_flag = 1;
            // An empty field still sets search mode and sends "" as the search text.
            search_string = etSearch.getText().toString();
            switch (flag) {
                case 0:
                    ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                    setDividerLineColor(div_col);
                    System.out.println("pgScrollCase0" + page);
                    System.out.println("all");
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", "all", page, search_string).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    div_col = new ColorDrawable(getResources().getColor(R.color.color_green));
                    setDividerLineColor(div_col);
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        System.out.println("cat_data:" + cat_data);
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "1", cat_data, page, search_string).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                    setDividerLineColor(div_col);
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        System.out.println("hash_data:" + hash_data);
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "2", hash_data, page, search_string).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    div_col = new ColorDrawable(getResources().getColor(R.color.color_dark_orange));
                    setDividerLineColor(div_col);
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        System.out.println("follow_data:" + follow_data);
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "3", follow_data, page, search_string).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
                    setDividerLineColor(div_col);
                    if (NetworkUtil.isConnected(FeedsActivity.this)) {
                        new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, uid, page, search_string).execute();
                    } else
                        Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    break;

            }
            // Returning true consumes the search action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onDeleteFeed() {
        etSearch.setText("");
        all_data = "all";
        cat_data = "";
        follow_data = "";
        hash_data = "";
        flag = 0;
        page = 0;
        feeds_list.clear();
        isLoading = false;
        feeds_listview.removeFooterView(footer);
        ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
        setDividerLineColor(div_col);
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", all_data, 0).execute();
        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        showDismissDialog();
    }

    private void showDismissDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(FeedsActivity.this);
        alert.setTitle(defaultData.getApp_name_text());
        alert.setMessage(defaultData.getClosing_dialog_screen_info_text());

        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons must
        // be used.
        alert.setCancelable(false);
        alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // No listener is given, so No only closes the dialog.
        alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
        alert.show();
    }


    /**
     * Recreates the text data and preferences, then rebuilds the slider menu and reapplies labels
     * and colours.
     */
    private void resetMenu() {
        defaultData = new FoodHooplaVariableData(FeedsActivity.this);
        prefs = FoodHooplaPrefs.getInstance(mContext);
        defaultData = new FoodHooplaVariableData(FeedsActivity.this);
        loadMenu();
        setMenuData();
    }

    @Override
    public void onAddFollowers(String follower_id) {
        etSearch.setText("");
        all_data = "all";
        cat_data = "";
        follow_data = "";
        hash_data = "";
        flag = 0;
        page = 0;
        feeds_list.clear();
        isLoading = false;
        feeds_listview.removeFooterView(footer);
        ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_yellow));
        setDividerLineColor(div_col);
        if (NetworkUtil.isConnected(FeedsActivity.this)) {
            new AsyncGetAllFeedsUtil(FeedsActivity.this, FeedsActivity.this, "0", all_data, 0).execute();
        } else {
            Toast.makeText(FeedsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }


    }
}
