/*
 * Shows one user's profile page with two tabs: a story tab that lists history entries fetched for
 * the user id passed in the launching intent, and a feed tab that lists that user's feed entries
 * with paging and search. Fetch helpers are started with this activity as their listener and
 * report back through onGetHistoryData and onGetAllFeeds, which fill the shared data and
 * feeds_list collections and rebuild the views. Theme colours and labels are read from
 * ConstantData.menuData and the localized text holder before any tab is drawn. Each story row's
 * button opens HistoryActivity for that entry.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dorvorio.playerocity.adapter.FeedsAdapter;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.listener.OnGetAllFeedsListener;
import com.dorvorio.playerocity.listener.OnGetHistoryDataListener;
import com.dorvorio.playerocity.listener.OnGetUserFeed;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.model.History;
import com.dorvorio.playerocity.model.HistoryItem;
import com.dorvorio.playerocity.model.Member;
import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaDataPrefs;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedsStorySearchUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetUserFeed;
import com.dorvorio.playerocity.util.asynctask.AsyncGetUserFeedsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncHistoryData;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every listener interface itself, so each fetch helper and the feed adapter call back
 * into this one instance.
 */
public class UserStoryActivity extends Activity implements View.OnClickListener, OnGetHistoryDataListener, OnDeleteFeedListener, OnGetUserFeed, OnAddFollowersListener, OnGetAllFeedsListener {
    /**
     * Container that holds one inflated row per History entry, rebuilt by MemberShipData.
     */
    private LinearLayout MemberShipDataView;
    /**
     * Id of the profile shown, sent with every fetch and compared with the logged-in id to decide
     * whether history may be edited; replaced by the intent extra, which is null if that extra is
     * absent.
     */
    String user_id = "";
    Context mContext;
    private Activity activity;

    private LayoutInflater inflater;
    private FoodHooplaDataPrefs prfs;
    private FoodHooplaPrefs prefs;
    private User user;
    private FoodHooplaVariableData defaultData;
    private ImageView ivEditImg, ivSliderMenuIcon, ivSearch;
    private ScrollView scrollView;
    private EditText etSearch;
    private TextView tvProfileName, tvMembershipType, user_feed_heading;
    private TextView tvUserStory, tvUserFeeds;
    private File temp_file;
    private static DisplayImageOptions options;
    private ListView lvFeed;
    /**
     * One list shared with every FeedsAdapter created here: pages are appended to it, and it is
     * cleared before a fresh fetch so results do not pile up.
     */
    private List<Feeds> feeds_list = new ArrayList<Feeds>();
    private FeedsAdapter feeds_adapter;
    private boolean userScrolled;
    /**
     * Set true before a feed request and left true after an empty page; set false once a non-empty
     * page arrives.
     */
    private boolean isLoading = false;
    /**
     * Last page number reported by onGetAllFeeds; the load-more button asks for the page after it.
     */
    private int page = 0;
    private Button loadMoreBt;
    LayoutInflater _inflater;
    private View footer;
    /**
     * 1 is the story tab and 2 the feed tab; SEARCH acts only when this is not 1.
     */
    private int CURRENT_TAB = 1;
    /**
     * Raw server JSON from the last history fetch, read by getOldHistory to pass one entry to
     * HistoryActivity.
     */
    private String response = "";
    private String previous_view = "user_story";
    int tab_indicator = 0;
    /**
     * View ids given to each row's full-story button, stored in row order so index x matches
     * data.get(x).
     */
    List<Integer> id_full_story = new ArrayList<Integer>();
    List<Member> members = new ArrayList<Member>();

    private SliderMenuUtil menuUtil;
    private List<History> data = new ArrayList<History>();

    /**
     * Colour strings with a leading '#', filled by setDefaultData; changeFocusedTab and
     * createField pass them to Color.parseColor, which throws on null, so setDefaultData must run
     * before either.
     */
    private String user_story_page_unselected_bg_c, user_story_page_unselected_txt_c, user_story_page_selected_bg_c, user_story_page_selected_txt_c,
            user_story_feed_page_unselected_bg_c, user_story_feed_page_unselected_tx_c, user_story_feed_page_selected_bg_c,
            user_story_feed_page_selected_tx_c, user_story_fullstory_bt_bg_c, user_story_fullstory_bt_tx_c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_story_view);
        mContext = this.getApplicationContext();
        this.activity = this;
        // Read the selected user's id and the calling view from the intent
        try {
            user_id = getIntent().getStringExtra("user_id");
            // If this extra is missing, getStringExtra gives null, and a null previous_view makes
            // init open the story tab.
            previous_view = getIntent().getStringExtra("previous_view");
            System.out.println(" user_id " + user_id + " | previous_view = " + previous_view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        init();
    }

    /**
     * Binds views and listeners, applies themed text and colours through loadMenu, then opens a
     * tab. The tab must be opened last because changeFocusedTab parses the colours that loadMenu
     * stores.
     */
    public void init() {
        defaultData = new FoodHooplaVariableData(UserStoryActivity.this);
        prefs = FoodHooplaPrefs.getInstance(UserStoryActivity.this);
        prfs = FoodHooplaDataPrefs.getInstance(UserStoryActivity.this);
        user = new User();
        temp_file = new File(getExternalCacheDir(), "temp_file.png");

        MemberShipDataView = (LinearLayout) findViewById(R.id.MemberShipDataView);
        ivEditImg = (ImageView) findViewById(R.id.ivEditImg);
        etSearch = (EditText) findViewById(R.id.etSearch);
        ivSearch = (ImageView) findViewById(R.id.ivSearch);
        scrollView = (ScrollView) findViewById(com.facebook.R.id.scrollView);
        tvProfileName = (TextView) findViewById(R.id.tvProfileName);
        tvMembershipType = (TextView) findViewById(R.id.tvMembershipType);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        lvFeed = (ListView) findViewById(R.id.lvFeed);
        ColorDrawable div_col = new ColorDrawable(getResources().getColor(R.color.color_pink));
        lvFeed.setDivider(div_col);
        lvFeed.setDividerHeight(1);
        tvUserStory = (TextView) findViewById(R.id.tvUserStory);
        tvUserStory.setOnClickListener(this);
        tvUserFeeds = (TextView) findViewById(R.id.tvUserFeeds);
        tvUserFeeds.setOnClickListener(this);
        ivSliderMenuIcon = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        ivSliderMenuIcon.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        _inflater = LayoutInflater.from(this);
        // The load-more footer is inflated once and then added to or removed from lvFeed by
        // onGetAllFeeds, depending on page size.
        footer = _inflater.inflate(R.layout.loading_layout, null);
        loadMoreBt = (Button) footer.findViewById(R.id.load_more_bt);
        loadMoreBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isLoading = true;
                System.out.println("pgScrollCase0" + page);
                System.out.println("all");
                Log.i("url", "all");
                if (NetworkUtil.isConnected(UserStoryActivity.this)) {
                    // Requests the page after the last one received; the reply arrives in
                    // onGetAllFeeds, which appends to feeds_list and updates page.
                    AsyncGetAllFeedsUtil util = new AsyncGetAllFeedsUtil(UserStoryActivity.this, UserStoryActivity.this, user_id, page + 1, 1);
                    util.execute();
                } else {
                    Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The keyboard's search action runs SEARCH; other actions return false so default handling
        // continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SEARCH();
                    return true;
                }
                return false;
            }
        });
        loadMenu();
        // Arriving from a feed view opens the feed tab; any other value, including null, opens the
        // story tab.
        if ("user_feed".equalsIgnoreCase(previous_view)) {
            changeFocusedTab(2);
        } else
            changeFocusedTab(1);

    }

    /**
     * Applies localized labels, then walks the key/value list in ConstantData.menuData. Load-more
     * colours are set directly, the tab and full-story colours are stored with a '#' prefix for
     * later parsing, and other keys are ignored. A value such as FF0000 becomes #FF0000, and if a
     * key repeats, the last one wins.
     */
    private void setDefaultData() {
        user_feed_heading.setText(defaultData.getTitle_user_story());
        etSearch.setHint(defaultData.getSearch_user_story());

        tvUserStory.setText(defaultData.getUser_story_tab());
        tvUserFeeds.setText(defaultData.getUser_feed_tab());
        loadMoreBt.setText(defaultData.getCommon_load_more_bt());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            switch(ConstantData.menuData.get(i).getKeyT()){
                // Load more button's colour properties
                case "load_more_bt_bg_c":
                    loadMoreBt.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_txt_c":
                    loadMoreBt.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

                case "user_story_page_unselected_bg_c":
                    user_story_page_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_page_unselected_txt_c":
                    user_story_page_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_page_selected_bg_c":
                    user_story_page_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_page_selected_txt_c":
                    user_story_page_selected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_feed_page_unselected_bg_c":
                    user_story_feed_page_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_feed_page_unselected_tx_c":
                    user_story_feed_page_unselected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_feed_page_selected_bg_c":
                    user_story_feed_page_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_feed_page_selected_tx_c":
                    user_story_feed_page_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_fullstory_bt_bg_c":
                    user_story_fullstory_bt_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "user_story_fullstory_bt_tx_c":
                    user_story_fullstory_bt_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

    /**
     * Builds the slider menu and then runs setDefaultData, so labels and colours are in place
     * before init switches tabs.
     */
    private void loadMenu() {
        menuUtil = new SliderMenuUtil(this);
        menuUtil.setMenu();
        setDefaultData();
    }

    /**
     * Rebuilds the story list from scratch: old rows and their stored button ids are dropped, then
     * one row is inflated per History entry in data, in order.
     */
    public void MemberShipData() {
        id_full_story.clear();
        MemberShipDataView.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            createField(i);
        }
    }

    /**
     * Inflates one story row. The title comes from getKey, and the detail is the first item's
     * value, or empty when the entry has no items. The full-story button gets id position + 110 so
     * onClick can map it back: for position 2 the id is 112, stored at index 2 of id_full_story.
     */
    public void createField(int position) {

        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater.from(this);
        View child = getLayoutInflater().inflate(R.layout.profile_member_view, null);
        TextView tvMemberView = (TextView) child.findViewById(R.id.tvMemberView);
        tvMemberView.setText(getKey(position));
        TextView tvMemberDetail = (TextView) child.findViewById(R.id.tvMemberDetail);
        if (data.get(position).getItems().size() > 0) {
            tvMemberDetail.setText(data.get(position).getItems().get(0).getValue());
        } else {
            tvMemberDetail.setText("");
        }

        TextView tvFullStory = (TextView) child.findViewById(R.id.tvFullStory);
        tvFullStory.setText(defaultData.getFull_story());
        tvFullStory.setId(position + 110);

        tvFullStory.setTextColor(Color.parseColor(user_story_fullstory_bt_tx_c));
        tvFullStory.setBackgroundColor(Color.parseColor(user_story_fullstory_bt_bg_c));

        id_full_story.add(tvFullStory.getId());
        tvFullStory.setOnClickListener(this);
        MemberShipDataView.addView(child);
    }

    /**
     * Picks the entry title for the app language. For es, ja and pt it falls back to English when
     * the translation is shorter than two characters, such as an empty or one-letter string; any
     * other language code yields an empty string.
     */
    private String getKey(int position) {
        String key = "";
        switch (prefs.getLangType()) {
            case "en":
                key = data.get(position).getEn();
                break;
            case "es":
                if (data.get(position).getEs().length() > 1)
                    key = data.get(position).getEs();
                else
                    key = data.get(position).getEn();
                break;
            case "ja":
                if (data.get(position).getJa().length() > 1)
                    key = data.get(position).getJa();
                else
                    key = data.get(position).getEn();
                break;
            case "pt":
                if (data.get(position).getPt().length() > 1)
                    key = data.get(position).getPt();
                else
                    key = data.get(position).getEn();
                break;
        }
        return key;
    }

    /**
     * Looks up key in the stored membership JSON and returns its string value; a missing key or
     * unparsable JSON is swallowed and gives an empty string.
     */
    public String getMemberValue(String key) {
        prefs.getMembershipData();
        String data = "";
        try {
            JSONObject parentObj = new JSONObject(prefs.getMembershipData());
            data = parentObj.getString(key);
        } catch (Exception e) {

        }
        return data;

    }

    /**
     * Loads the profile picture into ivEditImg, showing the camimage drawable while loading, for
     * an empty url and on failure, and caching in memory and on disk. Relies on ImageLoader having
     * been initialised just before, in onGetHistoryData.
     */
    private void setServerImage(String thumb) {
        System.out.println("thumb:" + thumb);

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.camimage).showImageForEmptyUri(R.drawable.camimage).showImageOnFail(R.drawable.camimage).cacheInMemory(true)
                .cacheOnDisk(true).resetViewBeforeLoading(false).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();

        ImageLoader.getInstance().displayImage(thumb, ivEditImg, options, null);
    }

    /**
     * Records the tab, recolours both tab labels and swaps which of the scroll view and feed list
     * is visible, then fetches that tab's data. The story tab refetches history every time; the
     * feed tab fetches the user's feed and attaches a FeedsAdapter with this activity as its
     * delete and follow listener.
     */
    private void changeFocusedTab(int focused_) {
        System.out.println(" user_id = " + focused_);
        CURRENT_TAB = focused_;

        switch (focused_) {
            case 1:
                // Change tab background & text
                tvUserStory.setBackgroundColor(Color.parseColor(user_story_page_selected_bg_c));
                tvUserStory.setTextColor(Color.parseColor(user_story_page_selected_txt_c));

                tvUserFeeds.setBackgroundColor(Color.parseColor(user_story_feed_page_unselected_bg_c));
                tvUserFeeds.setTextColor(Color.parseColor(user_story_feed_page_unselected_tx_c));

                scrollView.setVisibility(View.VISIBLE);
                lvFeed.setVisibility(View.INVISIBLE);

                if (NetworkUtil.isConnected(UserStoryActivity.this)) {
                    new AsyncHistoryData(UserStoryActivity.this, UserStoryActivity.this, user_id).execute();
                } else {
                    Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }

                break;
            case 2:
                tvUserStory.setBackgroundColor(Color.parseColor(user_story_page_unselected_bg_c));
                tvUserStory.setTextColor(Color.parseColor(user_story_page_unselected_txt_c));

                tvUserFeeds.setBackgroundColor(Color.parseColor(user_story_feed_page_selected_bg_c));
                tvUserFeeds.setTextColor(Color.parseColor(user_story_feed_page_selected_tx_c));

                scrollView.setVisibility(View.INVISIBLE);
                lvFeed.setVisibility(View.VISIBLE);

                isLoading = true;
                System.out.println("pgScrollCase0" + page);
                System.out.println("all");
                Log.i("url", "all");
                if (NetworkUtil.isConnected(UserStoryActivity.this)) {
                    AsyncGetUserFeedsUtil util = new AsyncGetUserFeedsUtil(UserStoryActivity.this, UserStoryActivity.this, user_id);
                    util.execute();
                } else {
                    Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }

                // A new adapter is made on each switch, but it wraps the same feeds_list, so the
                // list contents carry over unless the caller cleared them first.
                feeds_adapter = new FeedsAdapter(UserStoryActivity.this, feeds_list, user_id);
                feeds_adapter.setOnDeleteFeedDataListener(this);
                feeds_adapter.setAddFollowersListener(this);
                lvFeed.setAdapter(feeds_adapter);

                break;
        }
    }

    /**
     * Runs a feed search for the typed text from page 0, emptying the current list first. It acts
     * only on the feed tab, where feeds_adapter exists because changeFocusedTab(2) created it;
     * empty text shows a prompt instead.
     */
    private void SEARCH() {
        if (etSearch.getText().toString().length() > 0) {

            if (CURRENT_TAB != 1) {

                feeds_list.clear();
                feeds_adapter.notifyDataSetChanged();

                if (NetworkUtil.isConnected(UserStoryActivity.this)) {
                    AsyncGetAllFeedsStorySearchUtil util = new AsyncGetAllFeedsStorySearchUtil(UserStoryActivity.this, UserStoryActivity.this, user_id,
                            0, etSearch.getText().toString());
                    util.execute();
                } else {
                    Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, "Please Enter Search Text", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Routes clicks on the menu icon and tab labels by id. Any other id is matched against the
     * full-story button ids, and the matching index selects the History entry whose stored JSON,
     * title and user id are sent to HistoryActivity.
     */
    @Override
    public void onClick(View v) {
        int id_ = v.getId();
        switch (id_) {
            case R.id.ivSliderMenuIcon:
                menuUtil.toggleMenu();
                break;
            case R.id.tvUserStory:
                changeFocusedTab(1);
                break;
            case R.id.tvUserFeeds:
                // Clearing here makes a tap on the feed tab always start from an empty list.
                feeds_list.clear();
                changeFocusedTab(2);
                break;
            default:

                for (int x = 0; x < id_full_story.size(); x++) {
                    if (id_ == id_full_story.get(x)) {
                        ArrayList<HistoryItem> items = (ArrayList<HistoryItem>) data.get(x).getItems();
                        Intent intent = new Intent(this, HistoryActivity.class);
                        intent.putExtra("History", getOldHistory(x));
                        intent.putExtra("Title", getKey(x));
                        intent.putExtra("user_id", user_id);
                        System.out.println(" prefs.getId() " + prefs.getId() + " | user_id " + user_id);
                        if (prefs.getId().equalsIgnoreCase(user_id)) {
                            // We are checking if it is my own user story page, else i wont be allowed to edit others user story items.
                            intent.putExtra("OwnHistory", true);
                        } else
                            intent.putExtra("OwnHistory", false);
                        startActivity(intent);
                        break;
                    }
                }
        }
    }

    /**
     * Returns the entry at position in the 'history' array of the last server response as a JSON
     * string. It returns an empty string when the index is out of range or the response cannot be
     * read as JSON with a history array; with three entries, positions 0 to 2 return data and 3
     * returns empty.
     */
    private String getOldHistory(int position) {
        try {
            JSONObject Obj = new JSONObject(response);
            if (Obj.getJSONArray("history").length() >= position + 1)
                return Obj.getJSONArray("history").getJSONObject(position).toString();
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return "";
    }

    /**
     * Runs when the history fetch completes: sets up ImageLoader, shows the picture, the name and
     * the membership type (empty when null), replaces data with the new list and rebuilds the
     * rows. response is saved last and is read only later, when a full-story button is clicked.
     */
    @Override
    public void onGetHistoryData(List<History> history, String user_name, String thumb, String membership_type,
                                 String server_data) {

        System.out.println("thumb: " + thumb);

        // The disk cache is capped at 100 * 1024 * 1024 = 104857600 bytes, files are named by the
        // MD5 of their url, and queued loads run newest first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(UserStoryActivity.this).threadPriority(Thread.NORM_PRIORITY)

                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();

        ImageLoader.getInstance().init(config);

        setServerImage(thumb);
        data.clear();
        data = history;
        System.out.println(" listener size = " + history.size() + " | data size = " + data.size());
        tvProfileName.setText(user_name);
        System.out.println(" membership name = " + membership_type);
        if (membership_type != null)
            tvMembershipType.setText(membership_type);
        else
            tvMembershipType.setText("");
        MemberShipData();
        response = server_data;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * After a feed is deleted, the list is emptied and the user's feed is fetched again; without a
     * connection the list is left as it was.
     */
    @Override
    public void onDeleteFeed() {
        if (NetworkUtil.isConnected(UserStoryActivity.this)) {
            feeds_list.clear();
            AsyncGetUserFeedsUtil util = new AsyncGetUserFeedsUtil(UserStoryActivity.this, UserStoryActivity.this, user_id);
            util.execute();
        } else {
            Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks for confirmation before ending the whole app process. No simply closes the dialog, and
     * back or outside taps cannot dismiss it.
     */
    private void showDismissDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(UserStoryActivity.this);
        alert.setTitle(defaultData.getApp_name_text());
        alert.setMessage(defaultData.getClosing_dialog_screen_info_text());
        alert.setCancelable(false);
        alert.setPositiveButton(defaultData.getCommon_yes_bt(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        alert.setNegativeButton(defaultData.getCommon_no_bt(), null);
        alert.show();
    }

    /**
     * The single-argument callback does nothing here; paged results arrive through the
     * two-argument overload below.
     */
    @Override
    public void onGetAllFeeds(List<Feeds> list) {

    }

    /**
     * Appends a page of feed results and records its page number. A page of 10 or more shows the
     * load-more footer, removed first so it is never added twice; a shorter page hides it. An
     * empty page hides the footer and leaves isLoading true. With 10 items on page 1, the footer
     * stays and the button next asks for page 2.
     */
    @Override
    public void onGetAllFeeds(List<Feeds> list, int page_) {

        this.page = page_;
        System.out.println("pageGetAll:" + page);
        System.out.println("list:" + list.size());
        if (list.size() > 0) {
            System.out.println("if");
            feeds_list.addAll(list);

            // A full page of results means more may follow
            if (list.size() >= 10) {
                lvFeed.removeFooterView(footer);
                lvFeed.addFooterView(footer);
            } else {
                lvFeed.removeFooterView(footer);
            }

            isLoading = false;
        } else {
            System.out.println("else");
            lvFeed.removeFooterView(footer);
            isLoading = true;
        }

        // On API 18 and above the adapter is told the data changed; on older versions the adapter
        // is set again to redraw the list.
        if (Build.VERSION.SDK_INT > 17) {
            feeds_adapter.notifyDataSetChanged();
        } else {
            lvFeed.setAdapter(feeds_adapter);
        }
    }

    /**
     * After a follow, the list is cleared and the user's feed is refetched through
     * AsyncGetUserFeed; without a connection nothing is cleared.
     */
    @Override
    public void onAddFollowers(String follower_id) {
        if (NetworkUtil.isConnected(UserStoryActivity.this)) {
            feeds_list.clear();
            AsyncGetUserFeed util = new AsyncGetUserFeed(UserStoryActivity.this, UserStoryActivity.this, user_id);
            util.execute();
        } else {
            Toast.makeText(UserStoryActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

}
