/*
 * Lets an admin edit the categories, hashtags, keywords and target URL attached to the one feed
 * passed in the intent, and then save those changes or delete the feed. onCreate fills the text
 * fields from the feed and starts two background loads. Their callbacks mark the items already on
 * the feed as checked, store the lists and attach adapters. The Save, Clear and row-click handlers
 * then read and flip those same checked flags. Save rebuilds the shared Hashtag request from the
 * checked items and the fields, and sends it only if it passes the count limits. Closing, a
 * finished delete and a successful save each open the list screen chosen by the From extra and
 * finish this one.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.CategoryAdatperForOption;
import com.dorvorio.playerocity.adapter.FeedsHashtagsAdapterForOption;
import com.dorvorio.playerocity.listener.OnFeedDeleteListener;
import com.dorvorio.playerocity.listener.OnGetCategoriesListListener;
import com.dorvorio.playerocity.listener.OnGetFeedsHashtagsListListener;
import com.dorvorio.playerocity.listener.OnUploadHashtagListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncFeedDeleteUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedCategoriesUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedHashtagsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncUpdateConfirmMediaUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

/**
 * Passes itself as the listener to the category, hashtag and update tasks, so their results arrive
 * in the callback methods below.
 */
public class OptionEditActivity extends Activity implements OnItemClickListener, OnUploadHashtagListener, OnGetCategoriesListListener, OnGetFeedsHashtagsListListener {


    /**
     * Looked up only inside the load callbacks, so each stays null until its load has delivered.
     */
    private ListView categories_list_lv, feeds_hashtags_list_lv;

    /**
     * Set by onGetCategoriesList; the checked flag on each element is the selection state that
     * Save reads and Clear resets.
     */
    private ArrayList<Category> categories_list;
    /**
     * Set by onGetFeedsHashtagsList; the checked flags on its elements play the same role for
     * hashtags.
     */
    private ArrayList<FeedsHashtags> hashtags_names_list;
    private EditText keywordsEt, urlEt;
    private CategoryAdatperForOption categoryAdatperForOption;
    private FeedsHashtagsAdapterForOption feedsHashtagsAdapterForOption;
    private ImageView closebtn;
    private Button next_btn, clear_btn,delete_btn;
    private TextView h1, h2, h3,detialtxt,title;
    /**
     * Update request built once per screen. Its id and message come from the feed, and Save
     * overwrites its hashtag, categories, keywords and URL each time.
     */
    private Hashtag hashtag_ob;

    // Feed being edited, passed in the intent
    private Feeds feed;
    private FoodHooplaVariableData defaultData;
    /**
     * The default is replaced by the intent extra in onCreate. "Admin1" routes back to
     * PromoteBusinessActivity, and any other value routes to AdminListActivity.
     */
    private String From = "Normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        // The feed extra must be present, because its id, message, keywords, URL, category and
        // hashtag strings are all dereferenced later.
        feed = (Feeds) getIntent().getSerializableExtra("Feed");
        From = getIntent().getStringExtra("From");

        // Starts with an empty category list and an empty hashtag string, so the request is fully
        // filled before any Save.
        hashtag_ob = new Hashtag();
        hashtag_ob.setCategories_list(new ArrayList<String>());
        hashtag_ob.setHashtag("");//String not ArrayList<String>
        hashtag_ob.setId(feed.getId());
        hashtag_ob.setMessage(feed.getMessage());

        closebtn = (ImageView) findViewById(R.id.closebtn);
        next_btn = (Button) findViewById(R.id.next_btn);
        delete_btn = (Button) findViewById(R.id.delete_btn);
        clear_btn = (Button) findViewById(R.id.clear_btn);
        title = (TextView) findViewById(com.facebook.R.id.title);
        detialtxt = (TextView) findViewById(R.id.detialtxt);
        keywordsEt = (EditText) findViewById(R.id.keywordsEt);
        urlEt = (EditText) findViewById(R.id.urlEt);

        h1 = (TextView) findViewById(R.id.h1);
        h2 = (TextView) findViewById(R.id.h2);
        h3 = (TextView) findViewById(R.id.h3);
        // To set back data these previously added with the feeds
        if (feed.getKeywords() != null && !feed.getKeywords().equals("null")) {
            keywordsEt.setText(feed.getKeywords());
        } else {
            keywordsEt.setText("");
        }
        // For the URL, "0" is treated as absent too, so a stored "0" leaves the field empty.
        if (feed.getTarget_url() != null && !feed.getTarget_url().equals("null")
                && !feed.getTarget_url().equals("0")) {
            urlEt.setText(feed.getTarget_url());
        } else {
            urlEt.setText("");
        }
        urlEt.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus) {
                    if (urlEt.getText().length() == 0) {
                        // if no text then set default text
                        urlEt.setText("http://");
                        urlEt.setSelection(urlEt.getText().length());
                    }
                }
            }
        });
        // Closing never saves; it only routes back by From and finishes.
        closebtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (From.equals("Admin1")) {
                    startActivity(new Intent(OptionEditActivity.this, PromoteBusinessActivity.class));
                    OptionEditActivity.this.finish();
                } else {
                    startActivity(new Intent(OptionEditActivity.this, AdminListActivity.class));
                    OptionEditActivity.this.finish();
                }
            }
        });
        // Supplies the display strings. The three limit texts shown here are reused as the error
        // toasts when Save rejects a selection.
        defaultData = new FoodHooplaVariableData(OptionEditActivity.this);
        h1.setText(defaultData.getOption_page_enter_only_3_category_txt());

        h2.setText(defaultData.getOption_page_enter_only_3_Hashtags_txt());
        h3.setText(defaultData.getOption_page_enter_only_10_keywords_txt());
        // setStatusBarColor exists only from API 21, so the colour is applied only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // To hide keyboard of edit text
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Loading Feeds Categories
        if (NetworkUtil.isConnected(OptionEditActivity.this)) {// Checking Internet Connection
            // Each load is checked separately, so when offline two identical toasts appear. Both
            // lists then stay null, and Save returns without doing anything.
            new AsyncGetAllFeedCategoriesUtil(OptionEditActivity.this, OptionEditActivity.this).execute();
            // Calling Async Task
        } else {
            Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(),
                    Toast.LENGTH_LONG).show();
        }
        // loading Feeds Hashtags
        if (NetworkUtil.isConnected(OptionEditActivity.this)) {// Checking Internet Connection
            new AsyncGetAllFeedHashtagsUtil(OptionEditActivity.this, OptionEditActivity.this).execute();
            // Calling Async Task
        } else {
            Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(),
                    Toast.LENGTH_LONG).show();
        }

        clear_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // These loops and the adapter calls use the lists and adapters set in the load
                // callbacks, so each part runs only once its load has finished.
                for (int i = 0; hashtags_names_list != null && i < hashtags_names_list.size(); i++) {
                    hashtags_names_list.get(i).setChecked(false);
                }
                for (int i = 0; categories_list != null && i < categories_list.size(); i++) {
                    categories_list.get(i).setChecked(false);
                }

                keywordsEt.setText("");
                urlEt.setText("");
                if (categoryAdatperForOption != null) {
                    categoryAdatperForOption.notifyDataSetChanged();
                }
                if (feedsHashtagsAdapterForOption != null) {
                    feedsHashtagsAdapterForOption.notifyDataSetChanged();
                }
            }
        });
        delete_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // On completion it shows the delete message and then follows the same From routing
                // as the close button.
                new AsyncFeedDeleteUtil(OptionEditActivity.this, new OnFeedDeleteListener() {

                    @Override
                    public void onFeedDelete() {
                        Toast.makeText(OptionEditActivity.this, defaultData.getDelete_feed_text(), Toast.LENGTH_LONG).show();
                        if (From.equals("Admin1")) {
                            startActivity(new Intent(OptionEditActivity.this, PromoteBusinessActivity.class));
                            OptionEditActivity.this.finish();
                        } else {
                            startActivity(new Intent(OptionEditActivity.this, AdminListActivity.class));
                            OptionEditActivity.this.finish();
                        }

                    }
                }, feed.getId()).execute();
            }
        });

        next_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                int hashsize = 0, categorysize = 0, keywordsize = 0;
                // Save needs both loaded lists, so a tap before either load finishes is ignored.
                if (hashtags_names_list == null || categories_list == null) {
                    return;
                }
                System.out.println("SIZE FOR HASHTAGS:" + hashtags_names_list.size());
                // Every Save starts from the empty string, so a refused Save leaves nothing
                // behind for the next one.
                String hash = "";

                if (hash.length() > 0) {
                    hash = hash + ",";
                }

                // This is the same list object held by hashtag_ob, so clearing and refilling it
                // updates the request in place. The set call further down stores that same
                // reference again.
                ArrayList<String> category = hashtag_ob.getCategories_list();
                for (int i = 0; i < hashtags_names_list.size(); i++) {
                    System.out.println("added:" + hashtags_names_list.get(i).isChecked());
                    if (hashtags_names_list.get(i).isChecked() == true) {
                        hashsize++;
                        // Each checked name gets a trailing comma. For example, checking "a" and
                        // "c" builds "a,c,", which the trim below cuts to "a,c".
                        hash = hash + hashtags_names_list.get(i).getHashtag_name() + ",";
                    }
                }
                System.out.println("SIZE FOR CATEGORIES:" + categories_list.size());
                category.clear();
                for (int i = 0; i < categories_list.size(); i++) {
                    System.out.println("added:" + categories_list.get(i).isChecked());
                    if (categories_list.get(i).isChecked() == true) {
                        categorysize++;
                        // Category ids are sent, while the preselection in onGetCategoriesList
                        // matches on category names.
                        category.add("" + categories_list.get(i).getCate_id());
                    }
                }

                if (hash.length() > 0) {
                    // The last character removed is always the trailing comma added in the loop.
                    hash = hash.substring(0, hash.length() - 1);
                }
                hashtag_ob.setHashtag(hash);

                hashtag_ob.setCategories_list(category);

                // keywordsize counts the pieces from split. "x,y,z" counts 3, and "x,y," counts 2
                // because split drops trailing empty pieces. An empty field still yields one empty
                // piece, so it counts 1 and temp stays "". Spaces around the pieces are kept, so
                // "x, y" is sent as typed.
                String temp = "", keywords[] = keywordsEt.getText().toString().split(",");
                for (int i = 0; i < keywords.length; i++) {
                    keywordsize++;
                    temp = temp + keywords[i] + ",";
                }
                if (temp.length() > 0) {
                    temp = temp.substring(0, temp.length() - 1);
                }

                hashtag_ob.setAssociate_keywords(temp);
                if (!urlEt.getText().toString().toLowerCase().trim().equals("http://")
                        && !urlEt.getText().toString().toLowerCase().trim().equals("https://")) {
                    hashtag_ob.setAssociate_url(urlEt.getText().toString());
                } else {
                    hashtag_ob.setAssociate_url("");
                }
                // The network is checked before the limits, so an offline tap shows only the
                // connection message. Then the checks run in order: at least one and at most three
                // categories, at most three hashtags (zero is allowed), and at most ten keywords.
                // Only the first failing check is reported.
                if (NetworkUtil.isConnected(OptionEditActivity.this))// Checking Internet Connection
                {

                    if (categorysize == 0) {
                        Toast.makeText(OptionEditActivity.this, "Please Select At least one Category.",
                                Toast.LENGTH_LONG).show();
                    } else if (categorysize > 3) {
                        Toast.makeText(OptionEditActivity.this, defaultData.getOption_page_enter_only_3_category_txt(),
                                Toast.LENGTH_LONG).show();
                    } else if (hashsize > 3) {
                        Toast.makeText(OptionEditActivity.this, defaultData.getOption_page_enter_only_3_Hashtags_txt(),
                                Toast.LENGTH_LONG).show();
                    } else if (keywordsize > 10) {
                        Toast.makeText(OptionEditActivity.this, defaultData.getOption_page_enter_only_10_keywords_txt(),
                                Toast.LENGTH_LONG).show();
                    } else {
                        new AsyncUpdateConfirmMediaUtil(OptionEditActivity.this, OptionEditActivity.this,
                                hashtag_ob).execute();// Calling Async Tasks
                    }
                } else {
                    Toast.makeText(OptionEditActivity.this, defaultData.getError_message_internet_connection(),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        //Sets default data
        SetDefaultData();
    }

    /**
     * Sets the header, button labels, hint and info text from defaultData. It then applies text
     * and background colours from ConstantData.menuData by key, skipping keys not listed. Each
     * value gets a "#" prefix before Color.parseColor, which throws IllegalArgumentException on a
     * malformed colour. It runs at the end of onCreate and does not depend on either load.
     */
    public void SetDefaultData() {

        title.setText(defaultData.getPromofeed_Additional_Option_Page_Header_text());
        clear_btn.setText(defaultData.getOption_page_clear_label());
        next_btn.setText(defaultData.getOption_page_save_label());
        urlEt.setHint(defaultData.getOption_page_enter_url_placeholder());
        detialtxt.setText(defaultData.getOptionpage_info_txt());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "Option_page_clear_tx_c":
                    clear_btn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_save_tx_c":
                    next_btn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_delete_tx_c":
                    delete_btn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_clear_bg_c":
                    clear_btn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_save_bg_c":
                    next_btn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_delete_bg_c":
                    delete_btn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }
    }

    @Override
    public void onGetCategoriesList(ArrayList<Category> categories) {

        // Preselects categories whose name exactly equals one comma-separated piece of the feed's
        // category string. For example, "Food,Drink" checks the categories named Food and Drink,
        // but " Drink" with a leading space would match nothing. A category is never unchecked
        // here, so an item already flagged stays checked.
        String hash[] = feed.getCategory().split(",");
        for (int i = 0; i < categories.size(); i++) {

            for (int j = 0; j < hash.length; j++) {
                if (categories.get(i).getCate_name().equals(hash[j])) {
                    categories.get(i).setChecked(true);
                }
            }
        }
        // The ListView is looked up here rather than in onCreate, so it is only touched once there
        // is data for it.
        categories_list_lv = (ListView) findViewById(R.id.categories_list_lv);
        categories_list = categories;

        categoryAdatperForOption = new CategoryAdatperForOption(OptionEditActivity.this, categories_list);
        categories_list_lv.setAdapter(categoryAdatperForOption);

        categories_list_lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap flips the model flag and swaps the icon on the tapped view directly,
                // without notifying the adapter. Clear then relies on notifyDataSetChanged to
                // redraw every row.
                ImageView check_iv = (ImageView) view.findViewById(R.id.category_list_item_check);
                Category category = categories_list.get(position);

                if (category.isChecked()) {
                    category.setChecked(false);
                    check_iv.setImageResource(R.drawable.unfilled_check);
                } else {
                    category.setChecked(true);
                    check_iv.setImageResource(R.drawable.filled_check);
                }
            }
        });
    }

    @Override
    public void onGetFeedsHashtagsList(ArrayList<FeedsHashtags> feeds_hashtags_list) {

        // Same exact-name preselection as for categories, using the feed's comma-separated hashtag
        // string.
        String hash[] = feed.getHashtag().split(",");
        for (int i = 0; i < feeds_hashtags_list.size(); i++) {
            for (int j = 0; j < hash.length; j++) {
                if (feeds_hashtags_list.get(i).getHashtag_name().equals(hash[j])) {
                    feeds_hashtags_list.get(i).setChecked(true);
                }
            }
        }
        feeds_hashtags_list_lv = (ListView) findViewById(R.id.feeds_hashtags_list_lv);
        hashtags_names_list = feeds_hashtags_list;

        feedsHashtagsAdapterForOption = new FeedsHashtagsAdapterForOption(OptionEditActivity.this,
                hashtags_names_list);
        feeds_hashtags_list_lv.setAdapter(feedsHashtagsAdapterForOption);

        feeds_hashtags_list_lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hashtag rows use the yellow check drawables; otherwise the toggle works like the
                // category rows.
                ImageView check_iv = (ImageView) view.findViewById(R.id.feeds_hashtags_list_item_check);
                FeedsHashtags feeds_hashtags = hashtags_names_list.get(position);
                if (feeds_hashtags.isChecked()) {
                    feeds_hashtags.setChecked(false);
                    check_iv.setImageResource(R.drawable.unfilled_check_yellow);
                } else {
                    feeds_hashtags.setChecked(true);
                    check_iv.setImageResource(R.drawable.filled_check_yellow);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        if (view == categories_list_lv) {

        } else if (view == feeds_hashtags_list_lv) {

        }
    }

    @Override
    public void onUploadHashtag(String media_link, String fid) {
        // Only the case where both values are null is treated as a failure, and the screen stays
        // open so the user can retry. Any other combination counts as a successful update.
        if (media_link == null && fid == null) {
            // Server Error
            Toast.makeText(OptionEditActivity.this, defaultData.getError_message_failed_upload_feed(),
                    Toast.LENGTH_LONG).show();
        } else {
            // Feed is updated; go back to the list it was opened from
            if (From.equals("Admin1")) {
                startActivity(new Intent(OptionEditActivity.this, PromoteBusinessActivity.class));
                OptionEditActivity.this.finish();
            } else {
                startActivity(new Intent(OptionEditActivity.this, AdminListActivity.class));
                OptionEditActivity.this.finish();
            }
        }

    }
}
