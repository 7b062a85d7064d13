/*
 * Shows an admin a paged, searchable list of pending promoted feeds, plus two fields for editing
 * the advertising price and the number of views per price. Feeds are fetched by
 * AsyncGetAllPromoteAdminFeedsUtil, which calls back onGetAllPromoteFeeds to append into DATA, the
 * list shared with the adapter. The fields page, search and DATA together hold the paging state. A
 * submitted search and the adapter's reload callback both reset page to 0 and clear DATA before
 * reloading, while the load-more button advances page by one. Saving sends both values
 * asynchronously and, on success, writes them back into ConstantData.menuData.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.PromoteBusinessAdminAdapter;
import com.dorvorio.playerocity.listener.OnAdvPriceUpdateListener;
import com.dorvorio.playerocity.listener.OnGetAllPromoteAdminFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.EndlessRecyclerOnScrollListener;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncAdvPriceUpdateUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllPromoteAdminFeedsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class AdminListActivity extends Activity implements OnGetAllPromoteAdminFeedsListener {
    private FoodHooplaVariableData defaultData;
    private FoodHooplaPrefs prefs;
    private RecyclerView listview;
    private PromoteBusinessAdminAdapter promoteBusinessAdapter;
    /**
     * Zero-based page index sent with each fetch; reset to 0 whenever DATA is cleared, and
     * incremented only by the load-more button.
     */
    private int page = 0;
    /**
     * Backing list handed to the adapter; it is mutated in place with clear and add, so the
     * adapter keeps the same reference, and each change is followed by notifyDataSetChanged.
     */
    private List<Feeds> DATA = new ArrayList<>();
    /**
     * Sent unchanged with every fetch; nothing in this class reassigns it.
     */
    private String FEED_TYPE = "1";
    private SliderMenuUtil menuUtil;
    private ImageView slider_menu_iv;
    private TextView user_feed_heading, Price_for_Advertising_label, Number_of_Views_Per_Price_label;
    private EditText Price_for_Advertising_et, Number_of_Views_Per_Price_et, searchView;
    private Button savebtn, loadmorebtn;
    /**
     * Query sent with every fetch; it stays empty until the user submits a search from searchView.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_admin_list);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        prefs = FoodHooplaPrefs.getInstance(AdminListActivity.this);
        listview = (RecyclerView) findViewById(R.id.list);
        loadmorebtn = (Button) findViewById(R.id.loadmorebtn);
        // Starts hidden and is shown only when the scroll listener reports the end of the list, so
        // the next page loads only on an explicit tap.
        loadmorebtn.setVisibility(View.GONE);
        menuUtil = new SliderMenuUtil(AdminListActivity.this);
        menuUtil.setMenu();
        defaultData = new FoodHooplaVariableData(AdminListActivity.this);

        // The adapter calls ReloadScreen to refresh the screen; it restarts at page 0 with an
        // emptied list so that reloaded rows replace the old ones instead of being appended after
        // them.
        promoteBusinessAdapter = new PromoteBusinessAdminAdapter(AdminListActivity.this, DATA, defaultData, new PromoteBusinessAdminAdapter.Reload() {
            @Override
            public void ReloadScreen() {
             page=0;
                DATA.clear();
                promoteBusinessAdapter.notifyDataSetChanged();
                LoadData(page);
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(promoteBusinessAdapter);
        // onLoadMore only reveals the button; its current_page argument is ignored, and the
        // activity's own page counter drives paging.
        listview.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadmorebtn.setVisibility(View.VISIBLE);

            }
        });
        loadmorebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the first load fetches page 0, the first tap requests page 1, and the
                // next tap requests page 2.
                page = page + 1;
                LoadData(page);
            }
        });
        // Init must run before setDefaultData, because setDefaultData writes into views such as
        // user_feed_heading and savebtn that Init looks up; without Init they would still be null.
        Init();
        setDefaultData();
        LoadData(page);
    }

    /**
     * The parameter shadows the page field, and callers pass that field. The button is hidden
     * before each request so that it reappears only after the scroll listener fires again.
     */
    private void LoadData(int page) {
        loadmorebtn.setVisibility(View.GONE);
        if (NetworkUtil.isConnected(AdminListActivity.this)) {
            // Passes the "pending" status, the requested page, the current search text, the user
            // id from prefs and FEED_TYPE; the results arrive in onGetAllPromoteFeeds.
            new AsyncGetAllPromoteAdminFeedsUtil(AdminListActivity.this, this, "5", "pending", page, search,
                    prefs.getId(), FEED_TYPE).execute();
        } else {
            Toast.makeText(AdminListActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Label texts come from defaultData first, and then matching entries in ConstantData.menuData
     * override them; for example, a "Price_per_view_save_text" entry replaces the save button text
     * set just above.
     */
    private void setDefaultData() {
        loadmorebtn.setText(defaultData.getCommon_load_more_bt());

        user_feed_heading.setText(defaultData.getAdmin_screen_heading_text());
        Price_for_Advertising_label.setText(defaultData.getPrice_for_Advertising_label());
        Number_of_Views_Per_Price_label.setText(defaultData.getNumber_of_Views_Per_Price_label());
        savebtn.setText(defaultData.getPrice_per_view_save_text());
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + "--" + ConstantData.menuData.get(i).getKeyT());
            // Colour values are stored as hex without the leading '#', which is added here; for
            // example, "FF0000" becomes "#FF0000". Color.parseColor throws
            // IllegalArgumentException for a value it cannot parse.
            switch (ConstantData.menuData.get(i).getKeyT()) {
                // Fills the editable field with the currently stored value, so the admin edits
                // what is already saved.
                case "Price_for_Advertising":
                    Price_for_Advertising_et.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Number_of_Views_Per_Price":
                    Number_of_Views_Per_Price_et.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Price_per_view_save_text":
                    savebtn.setText(ConstantData.menuData.get(i).getValue());
                    break;
                case "Price_per_view_save_tx_c":
                    savebtn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Price_per_view_save_bg_c":
                    savebtn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                // This case and "Price_for_Advertising_tx_c" both colour the same label, so
                // whichever entry comes later in menuData decides the colour; the same holds for
                // the two Number_of_Views_Per_Price label keys.
                case "Price_for_Advertising_label":
                    Price_for_Advertising_label.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Number_of_Views_Per_Price_label":
                    Number_of_Views_Per_Price_label.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_bg_c":
                    loadmorebtn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_txt_c":
                    loadmorebtn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Price_for_Advertising_tx_c":
                    Price_for_Advertising_label.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Number_of_Views_Per_Price_tx_c":
                    Number_of_Views_Per_Price_label.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }
    }

    public void Init() {
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        Price_for_Advertising_label = (TextView) findViewById(R.id.Price_for_Advertising_label);
        Price_for_Advertising_et = (EditText) findViewById(R.id.Price_for_Advertising_et);
        Number_of_Views_Per_Price_label = (TextView) findViewById(R.id.Number_of_Views_Per_Price_label);
        Number_of_Views_Per_Price_et = (EditText) findViewById(R.id.Number_of_Views_Per_Price_et);
        savebtn = (Button) findViewById(R.id.savebtn);


        searchView = (EditText) findViewById(R.id.searchView);

        // Only IME_ACTION_SEARCH is handled. Returning true consumes that action, and returning
        // false leaves any other editor action to its default handling.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = searchView.getText().toString();
                    // The old results are cleared before the page is reset, so the first page of
                    // the new query replaces them rather than being appended.
                    DATA.clear();
                    promoteBusinessAdapter.notifyDataSetChanged();
                    page=0;
                    LoadData(page);
                    flag = true;
                }
                return flag;
            }
        });

        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuUtil.toggleMenu();
            }
        });

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isConnected(AdminListActivity.this)) {

                    // Checks run in order: if both fields are empty, one combined message is
                    // shown; otherwise the first empty field is reported. For example, price "10"
                    // with an empty views field shows the enter-number-of-views message. Only the
                    // length is tested, so whitespace counts as input.
                    if (Price_for_Advertising_et.getText().length() == 0 && Number_of_Views_Per_Price_et.getText().length() == 0) {

                        Toast.makeText(AdminListActivity.this, defaultData.getAdmin_advertise_price_and_view_txt(), Toast.LENGTH_LONG).show();

                    } else if (Price_for_Advertising_et.getText().length() == 0) {
                        Toast.makeText(AdminListActivity.this, defaultData.getAdmin_advertise_enter_price_value_txt(), Toast.LENGTH_LONG).show();
                    } else if (Number_of_Views_Per_Price_et.getText().length() == 0) {
                        Toast.makeText(AdminListActivity.this, defaultData.getAdmin_advertise_enter_no_of_view_txt(), Toast.LENGTH_LONG).show();
                    } else {
                        // The server receives the two field texts as they are now. The success
                        // callback reads the fields again and stores those texts in the matching
                        // menuData entries, so later reads of menuData in this process see the new
                        // values.
                        new AsyncAdvPriceUpdateUtil(AdminListActivity.this, new OnAdvPriceUpdateListener() {
                            @Override
                            public void onAdvPriceUpdate() {
                                for (int i = 0; i < ConstantData.menuData.size(); i++) {
                                    System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + "--" + ConstantData.menuData.get(i).getKeyT());
                                    switch (ConstantData.menuData.get(i).getKeyT()) {
                                        case "Price_for_Advertising":
                                            ConstantData.menuData.get(i).setValue(Price_for_Advertising_et.getText().toString());
                                            break;
                                        case "Number_of_Views_Per_Price":
                                            ConstantData.menuData.get(i).setValue(Number_of_Views_Per_Price_et.getText().toString());
                                            break;
                                    }
                                }
                                Toast.makeText(AdminListActivity.this, "Successful Update ", Toast.LENGTH_LONG).show();

                            }
                        }, Price_for_Advertising_et.getText().toString(), Number_of_Views_Per_Price_et.getText().toString()).execute();
                    }
                } else {
                    Toast.makeText(AdminListActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void onGetAllPromoteFeeds(List<Feeds> feeds, int total_count) {
        for (int i = 0; i < feeds.size(); i++) {
            DATA.add(feeds.get(i));
        }
        promoteBusinessAdapter.notifyDataSetChanged();
    }


}
