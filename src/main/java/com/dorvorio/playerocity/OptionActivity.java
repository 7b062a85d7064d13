/*
 * Lets the user add options to a Hashtag object passed in the starting Intent: up to 3 categories
 * and up to 3 hashtags picked from two lists loaded in the background, up to 10 comma-separated
 * keywords, and a URL. The two loaders report back through onGetCategoriesList and
 * onGetFeedsHashtagsList, which store the lists. The checked flag on each list item is the state
 * that the row clicks, Clear and Next all share. Next merges the picks into the Hashtag object,
 * checks the limits, and starts AsyncConfirmMediaUtil with this activity as listener.
 * onUploadHashtag then shows a failure toast or opens PromoteBusinessActivity.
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
import android.view.Window;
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
import com.dorvorio.playerocity.listener.OnGetCategoriesListListener;
import com.dorvorio.playerocity.listener.OnGetFeedsHashtagsListListener;
import com.dorvorio.playerocity.listener.OnUploadHashtagListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncConfirmMediaUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedCategoriesUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedHashtagsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

/**
 * Implements the listener interfaces so the background tasks can call back into it with their
 * results.
 */
public class OptionActivity extends Activity implements OnItemClickListener, OnUploadHashtagListener, OnGetCategoriesListListener, OnGetFeedsHashtagsListListener {

    private EditText keywordsEt, urlEt;
    private Button next_btn, clear_btn;
    private ListView categories_list_lv, feeds_hashtags_list_lv;
    private TextView h1, h2, h3, title, detialtxt;
    /**
     * Stays null until onGetCategoriesList runs, so Clear and Next must check for null before
     * reading it.
     */
    private ArrayList<Category> categories_list;
    /**
     * Stays null until onGetFeedsHashtagsList runs, and is guarded the same way.
     */
    private ArrayList<FeedsHashtags> hashtags_names_list;
    private CategoryAdatperForOption categoryAdatperForOption;
    private FeedsHashtagsAdapterForOption feedsHashtagsAdapterForOption;

    private FoodHooplaVariableData defaultData;

    private Hashtag hashtag_ob;
    // The hashtags and categories the promotion came in with; each Next starts from these.
    private String hashtag_in;
    private ArrayList<String> categories_in;

    /**
     * Replaced in onCreate by the "From" extra, which is null when the Intent has none.
     */
    private String From = "Normal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

        From = getIntent().getStringExtra("From");
        // The "hashtag" extra must be present; without it the next line throws a
        // NullPointerException.
        hashtag_ob = (Hashtag) getIntent().getSerializableExtra("hashtag");
        hashtag_in = hashtag_ob.getHashtag();
        // The copy keeps later setCategories_list calls on hashtag_ob from changing this baseline.
        categories_in = new ArrayList<String>(hashtag_ob.getCategories_list());

        next_btn = (Button) findViewById(R.id.next_btn);
        clear_btn = (Button) findViewById(R.id.clear_btn);
        title = (TextView) findViewById(com.facebook.R.id.title);
        detialtxt = (TextView) findViewById(R.id.detialtxt);
        h1 = (TextView) findViewById(R.id.h1);
        h2 = (TextView) findViewById(R.id.h2);
        h3 = (TextView) findViewById(R.id.h3);

        keywordsEt = (EditText) findViewById(R.id.keywordsEt);
        urlEt = (EditText) findViewById(R.id.urlEt);

        // Hides the delete button that the shared layout contains.
        findViewById(R.id.delete_btn).setVisibility(View.GONE);
        // Prefill the scheme when the empty URL field gains focus
        urlEt.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && urlEt.getText().length() == 0) {
                    urlEt.setText("http://");
                    // Puts the cursor after the prefilled scheme so typing continues the URL.
                    urlEt.setSelection(urlEt.getText().length());
                }
            }
        });

        defaultData = new FoodHooplaVariableData(this);

        h1.setText(defaultData.getOption_page_enter_only_3_category_txt());
        h2.setText(defaultData.getOption_page_enter_only_3_Hashtags_txt());
        h3.setText(defaultData.getOption_page_enter_only_10_keywords_txt());

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Keeps the soft keyboard closed when the screen opens, even though it has text fields.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The two loads are checked and started on their own, so with no connection the user sees
        // two toasts.
        if (NetworkUtil.isConnected(this))
            new AsyncGetAllFeedCategoriesUtil(this, this).execute();
        else
            Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();


        if (NetworkUtil.isConnected(this)) {
            new AsyncGetAllFeedHashtagsUtil(this, this).execute();
        } else {
            Toast.makeText(getApplicationContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }

        clear_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unchecks the model items and then notifies both adapters so the rows redraw
                // their check icons. The hashtag_ob fields set by an earlier Next are left as they
                // are.
                int i;
                if (hashtags_names_list != null)
                    for (i = 0; i < hashtags_names_list.size(); i++) {
                        hashtags_names_list.get(i).setChecked(false);
                    }

                if (categories_list != null)
                    for (i = 0; i < categories_list.size(); i++) {
                        categories_list.get(i).setChecked(false);
                    }
                keywordsEt.setText("");
                urlEt.setText("");
                if (categoryAdatperForOption != null)
                    categoryAdatperForOption.notifyDataSetChanged();
                if (feedsHashtagsAdapterForOption != null)
                    feedsHashtagsAdapterForOption.notifyDataSetChanged();
            }
        });

        next_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int i, hashsize = 0, categorysize = 0, keywordsize = 0;


                // Next does nothing until both lists have arrived, because it reads the checked
                // flags on them.
                if (hashtags_names_list == null || categories_list == null)
                    return;

                System.out.println("SIZE FOR HASHTAGS:" + hashtags_names_list.size());

                String hash = hashtag_in;
                if (hash.length() > 0) {
                    hash += ",";
                }
                // Checked category ids are added to a copy of the categories it came in with.
                ArrayList<String> category = new ArrayList<String>(categories_in);
                for (i = 0; i < hashtags_names_list.size(); i++) {
                    System.out.println("added:" + hashtags_names_list.get(i).isChecked());
                    if (hashtags_names_list.get(i).isChecked()) {
                        // hashsize counts only the newly checked hashtags, not the incoming ones.
                        hashsize++;
                        hash += hashtags_names_list.get(i).getHashtag_name() + ",";
                    }
                }

                System.out.println("SIZE FOR CATEGORIES:" + categories_list.size());


                for (i = 0; i < categories_list.size(); i++) {
                    System.out.println("added:" + categories_list.get(i).isChecked());
                    if (categories_list.get(i).isChecked()) {
                        categorysize++;
                        // Category ids are stored as strings, and an id that is already among the
                        // incoming categories is added again.
                        category.add("" + categories_list.get(i).getCate_id());
                    }
                }
                // Removes the trailing comma. When there are no incoming hashtags and none are
                // checked, hash stays empty and nothing is cut.
                if (hash.length() > 0)
                    hash = hash.substring(0, hash.length() - 1);

                hashtag_ob.setHashtag(hash);
                hashtag_ob.setCategories_list(category);

                String temp = "";

                // The split and rejoin counts the keywords. For example, "x,y" gives two parts,
                // keywordsize 2 and "x,y". String.split drops trailing empty parts, so "x,y," also
                // gives 2. An empty field gives one empty part, which is stored as "" and counted
                // as 1.
                String[] keywords = keywordsEt.getText().toString().split(",");
                for (i = 0; i < keywords.length; i++) {
                    keywordsize++;
                    temp += keywords[i] + ",";
                }
                if (temp.length() > 0)
                    temp = temp.substring(0, temp.length() - 1);
                hashtag_ob.setAssociate_keywords(temp);

                // Only the bare scheme, which may be the focus prefill, counts as no URL. Any
                // other text is stored exactly as typed, without trimming.
                if (urlEt.getText().toString().toLowerCase().trim().equals("http://") || urlEt.getText().toString().toLowerCase().trim().equals("https://"))
                    hashtag_ob.setAssociate_url("");
                else
                    hashtag_ob.setAssociate_url(urlEt.getText().toString());
                if (NetworkUtil.isConnected(OptionActivity.this)) {


                    // The limits are checked in order: categories, then hashtags, then keywords.
                    // Only the first one exceeded is shown, so 4 categories and 5 hashtags show
                    // only the category message.
                    if (categorysize > 3)
                        Toast.makeText(OptionActivity.this, defaultData.getOption_page_enter_only_3_category_txt(), Toast.LENGTH_LONG).show();
                    else if (hashsize > 3)
                        Toast.makeText(OptionActivity.this, defaultData.getOption_page_enter_only_3_Hashtags_txt(), Toast.LENGTH_LONG).show();
                    else if (keywordsize > 10)
                        Toast.makeText(OptionActivity.this, defaultData.getOption_page_enter_only_10_keywords_txt(), Toast.LENGTH_LONG).show();
                    else {
                        // The fields above are set on hashtag_ob before the limits are checked; a
                        // toast that stops the upload leaves them to the next Next, which builds
                        // the hashtags and categories again from those the promotion came in with.
                        new AsyncConfirmMediaUtil(OptionActivity.this, OptionActivity.this, hashtag_ob).execute();
                    }

                } else {
                    Toast.makeText(OptionActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }


            }
        });

        SetDefaultData();
    }

    /**
     * Sets the default labels first, then lets any matching entries in ConstantData.menuData
     * override them. It needs the views found in onCreate, which is why it is called last there.
     */
    public void SetDefaultData() {
        title.setText(defaultData.getPromofeed_Additional_Option_Page_Header_text());
        detialtxt.setText(defaultData.getOptionpage_info_txt());
        clear_btn.setText(defaultData.getOption_page_clear_label());
        next_btn.setText(defaultData.getOption_page_save_label());
        urlEt.setHint(defaultData.getOption_page_enter_url_placeholder());

        // Keys that match no case are ignored. When a key appears more than once, the later entry
        // wins because each one overwrites the earlier.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "Promofeed_Additional_Option_Page_Header_text":
                    title.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Option_page_clear_label":
                    clear_btn.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Option_page_save_label":
                    next_btn.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Option_page_clear_tx_c":
                    // The colour values are expected as hex digits without "#". A value that
                    // Color.parseColor cannot read throws IllegalArgumentException.
                    clear_btn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_save_tx_c":
                    next_btn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_clear_bg_c":
                    clear_btn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Option_page_save_bg_c":
                    next_btn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }
    }

    @Override
    public void onGetCategoriesList(ArrayList<Category> categories_list) {
        // The list view is looked up only when the data arrives, so it stays null until this
        // callback runs.
        categories_list_lv = (ListView) findViewById(R.id.categories_list_lv);
        this.categories_list = categories_list;
        categoryAdatperForOption = new CategoryAdatperForOption(this, this.categories_list);
        categories_list_lv.setAdapter(categoryAdatperForOption);
        // Toggles the model flag and swaps the icon on the tapped row directly, with no adapter
        // refresh. The flag is what Next reads later.
        categories_list_lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // view is the tapped row, so the lookup finds that row's own check icon.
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
        // Mirrors onGetCategoriesList for the hashtag list, but uses the yellow check icons.
        feeds_hashtags_list_lv = (ListView) findViewById(R.id.feeds_hashtags_list_lv);
        hashtags_names_list = feeds_hashtags_list;
        feedsHashtagsAdapterForOption = new FeedsHashtagsAdapterForOption(this, hashtags_names_list);
        feeds_hashtags_list_lv.setAdapter(feedsHashtagsAdapterForOption);
        feeds_hashtags_list_lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageView check_iv = (ImageView) view.findViewById(R.id.feeds_hashtags_list_item_check);
                // The item is taken from hashtags_names_list, which is the same list object the
                // adapter was given.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == categories_list_lv) {


        } else if (view == feeds_hashtags_list_lv) {

        }
    }

    @Override
    public void onUploadHashtag(String media_link, String fid) {

        // The upload counts as failed only when both values are null. If either one is set, the
        // flow goes on.
        if (media_link == null && fid == null) {
            Toast.makeText(OptionActivity.this, defaultData.getError_message_failed_upload_feed(), Toast.LENGTH_LONG).show();
        } else {

            startActivity(new Intent(OptionActivity.this, PromoteBusinessActivity.class));

            // finish removes this screen, so Back from PromoteBusinessActivity does not return to
            // it.
            finish();
        }
    }
}
