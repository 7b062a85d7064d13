/*
 * Shows the current user's promotion feeds as a paged, searchable list, recolored from
 * server-supplied menu data. onCreate sets up the views and wiring, then requests page 0. Each
 * request goes through AsyncGetAllPromoteFeedsUtil with this activity as listener, and results
 * come back in onGetAllPromoteFeeds, which appends them to DATA and refreshes the adapter.
 * Reaching the end of the list reveals a load-more button that requests the next page. A search,
 * or an OK result for request code EDIT_RESPONSE, clears the list and starts again from page 0.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.PromoteBusinessAdapter;
import com.dorvorio.playerocity.listener.OnGetAllPromoteFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.EndlessRecyclerOnScrollListener;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllPromoteFeedsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class PromoteBusinessActivity extends Activity implements OnGetAllPromoteFeedsListener{
    public static final int PAYMENT_RESPONSE = 568;
    public static final int EDIT_RESPONSE = 568;
    private Button loadmorebtn;
    private PromoteBusinessAdapter promoteBusinessAdapter;
    private FoodHooplaVariableData defaultData;
    private RecyclerView listview;
    /**
     * Page index sent with each request. It starts at 0, goes up by one per load-more click, and
     * goes back to 0 on a new search or an edit result.
     */
    private int page = 0;
    /**
     * Rows received from every request are appended here, and the adapter is then told to refresh.
     * A search or an edit result empties it.
     */
    private List<Feeds> DATA = new ArrayList<Feeds>();
    /**
     * Passed unchanged as the last argument of every fetch. Nothing on this screen changes it.
     */
    private String FEED_TYPE = "1";
    private EditText searchView;
    /**
     * Search text sent with every fetch. It is empty until the user submits a search, and it stays
     * in effect for later load-more pages.
     */
    private String search = "";
    private TextView btn1, btn2, btn3, user_feed_heading;
    private FoodHooplaPrefs prefs;
    private SliderMenuUtil menuUtil;
    private ImageView slider_menu_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_promote_business);
        prefs = FoodHooplaPrefs.getInstance(this);
        listview = (RecyclerView) findViewById(R.id.list);
        menuUtil = new SliderMenuUtil(this);
        menuUtil.setMenu();
        defaultData = new FoodHooplaVariableData(this);

        loadmorebtn = (Button) findViewById(R.id.loadmorebtn);
        // Stays hidden until the scroll listener reports the end of the list.
        loadmorebtn.setVisibility(View.GONE);
        promoteBusinessAdapter = new PromoteBusinessAdapter(this, DATA, defaultData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listview.setLayoutManager(linearLayoutManager);
        listview.setAdapter(promoteBusinessAdapter);
        // Reaching the end only shows the button. The actual fetch waits for a click, and LoadData
        // hides the button again.
        listview.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadmorebtn.setVisibility(View.VISIBLE);
            }
        });

        loadmorebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = page + 1;
                LoadData(page);
            }
        });
        // Init must run before setDefaultData, which sets text on btn1 through user_feed_heading.
        // Those fields are only looked up in Init and would still be null otherwise.
        Init();

        setDefaultData();
        LoadData(page);
    }

    private void LoadData(int pageNumber) {
        // Hidden on every request, so it reappears only after the scroll listener fires again.
        loadmorebtn.setVisibility(View.GONE);

        if (NetworkUtil.isConnected(this)) {

            // The activity is passed both as context and as listener, so the results arrive in
            // onGetAllPromoteFeeds. The "4" and "self" literals go through as given.
            new AsyncGetAllPromoteFeedsUtil(this, this, "4", "self", pageNumber, search, prefs.getId(), FEED_TYPE).execute();

        } else {
            // Offline, no request is made and the list is left as it was.
            Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    private void setDefaultData() {
        btn1.setText(defaultData.getPromotefeeds_screen_all_PromoFeeds_tab());
        btn2.setText(defaultData.getPromotefeeds_screen_info_tag());
        btn3.setText(defaultData.getPromotefeeds_screen_createPromo_tag());
        user_feed_heading.setText(defaultData.getPromotefeeds_screen_heading_text());
        loadmorebtn.setText(defaultData.getCommon_load_more_bt());

        // Each menuData entry whose key matches one of the eight names recolors one view. The
        // value is hex without the '#', so "FF0000" becomes "#FF0000". Unmatched keys are ignored.
        // A malformed value makes Color.parseColor throw IllegalArgumentException, and a null key
        // makes the String switch throw NullPointerException.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "Promotefeeds_screen_all_PromoFeeds_tab_txt_c":
                    btn1.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Promotefeeds_screen_all_PromoFeeds_tab_bg_c":
                    btn1.setBackgroundColor(Color.parseColor("#" +
                            ConstantData.menuData.get(i).getValue()));
                    break;
                case "Promotefeeds_screen_info_tag_txt_c":
                    btn2.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Promotefeeds_screen_info_tag_bg_c":
                    btn2.setBackgroundColor(Color.parseColor("#" +
                            ConstantData.menuData.get(i).getValue()));
                    break;
                case "Promotefeeds_screen_createPromo_tag_txt_c":
                    btn3.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "Promotefeeds_screen_createPromo_tag_bg_c":
                    btn3.setBackgroundColor(Color.parseColor("#" +
                            ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_bg_c":
                    loadmorebtn.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "load_more_bt_txt_c":
                    loadmorebtn.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }

    }

    public void Init() {
        btn1 = (TextView) findViewById(R.id.btn1);
        btn2 = (TextView) findViewById(R.id.btn2);
        btn3 = (TextView) findViewById(R.id.btn3);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        searchView = (EditText) findViewById(R.id.searchView);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        // Reacts only to the IME search action. Any other action returns false, so the default
        // editor handling still runs.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = searchView.getText().toString();
                    // The old results are cleared and the view refreshed before the request, so
                    // they vanish at once and the new pages append to an empty list.
                    DATA.clear();
                    promoteBusinessAdapter.notifyDataSetChanged();
                    // A new search always starts from the first page.
                    page = 0;
                    LoadData(page);
                    handled = true;
                }
                return handled;
            }
        });

        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuUtil.toggleMenu();
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the info screen and keeps this activity on the back stack.
                Intent intent = new Intent(PromoteBusinessActivity.this, PromoteBusinessInfoActivity.class);
                startActivity(intent);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Promote" extra goes to HomeActivity, and this screen then finishes, so Back
                // does not return here.
                Intent intent = new Intent(PromoteBusinessActivity.this, HomeActivity.class);
                intent.putExtra("From", "Promote");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resets DATA and page and refetches. The adapter is not notified of the clear here; the
        // refresh comes when the new rows arrive.
        if (requestCode == EDIT_RESPONSE && resultCode == RESULT_OK) {
            DATA.clear();
            page = 0;
            LoadData(page);
        } else {
            // Any other request code or result goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onGetAllPromoteFeeds(List<Feeds> list, int page) {
        for (int i = 0; i < list.size(); i++) {
            DATA.add(list.get(i));
        }
        promoteBusinessAdapter.notifyDataSetChanged();
    }
}
