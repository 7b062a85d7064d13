/*
 * Shows two paged lists of JSON rows in one RecyclerView, chosen by TYPE "9" (btn1) or "10"
 * (btn2), with labels and tab colors read from FoodHooplaVariableData and ConstantData.menuData.
 * onCreate finds the views, fills labels and colors, then opens the "9" list. Switching lists
 * swaps the adapter and the endless-scroll listener. LoadICD9 and LoadICD10 start
 * AsyncICD9And10Util with this activity as the OnICDSearchListener, and onSuccess appends the
 * returned rows to whichever list TYPE names at that moment. A keyboard search clears the current
 * list and reloads it from page 0 with the text as a filter, and tapping a row opens its details.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.ICDCodeAdapter;
import com.dorvorio.playerocity.adapter.ICDGemsAdapter;
import com.dorvorio.playerocity.dialog.ICD10CodeDialog;
import com.dorvorio.playerocity.dialog.ICD10GemsDialog;
import com.dorvorio.playerocity.listener.OnGetICDCodeDetailsListener;
import com.dorvorio.playerocity.listener.OnICDSearchListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.EndlessRecyclerOnScrollListener;
import com.dorvorio.playerocity.util.RecyclerItemClickListener;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetICDCodeDetailsUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncICD9And10Util;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ICD10GemsActivity extends Activity implements OnICDSearchListener {
    private TextView btn1, btn2, btn11, btn12, btn13;
    private TextView disclaimertext;
    private TextView user_feed_heading;
    private EditText searchView;
    private ImageView slider_menu_iv;
    /**
     * Selects the active list: "9" binds DATA_ICD9 and adapter_icd9, and any other value the "10"
     * side. It is also read when results arrive, so onSuccess files rows under whichever list is
     * current then, not the one that started the fetch.
     */
    private String TYPE = "9";//9 or 10
    private ICDGemsAdapter adapter_icd9;
    private ICDCodeAdapter adapter_icd10;
    private FoodHooplaVariableData defaultData;
    /**
     * Rows loaded so far for each list, appended page by page in onSuccess. They are cleared only
     * when a search starts or an active search is dropped. Row taps index into them by adapter
     * position.
     */
    private ArrayList<JSONObject> DATA_ICD9 = new ArrayList<>();
    private ArrayList<JSONObject> DATA_ICD10 = new ArrayList<>();
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener_icd9, endlessRecyclerOnScrollListener_icd10;
    /**
     * Zero-based page numbers sent with each fetch. The endless-scroll listener bumps one before
     * loading, so the first load asks for page 0 and the next for page 1.
     */
    private int page_icd9 = 0;
    private int page_icd10 = 0;
    /**
     * Filter text passed to both adapters and to every fetch; empty means unfiltered. It is set
     * only by the keyboard search action and reset to empty by the btn1 and btn2 handlers.
     */
    private String SEARCH_STRING = "";

    /**
     * Color strings such as "#1A2B3C", built in setDefaultData from menuData values, one for each
     * tab, state and part (background or text). A field stays null if its key is absent from
     * menuData.
     */
    private String ICD10_screen_ICD10_tab_selected_bg_c, ICD10_screen_ICD10_tab_selected_tx_c, ICD10_screen_ICD10_tab_unselected_bg_c, ICD10_screen_ICD10_tab_unselected_txt_c;
    private String ICD10_screen_GEMs_tab_selected_bg_c, ICD10_screen_GEMs_tab_selected_tx_c, ICD10_screen_GEMs_tab_unselected_bg_c, ICD10_screen_GEMs_tab_unselected_txt_c;
    private String ICD10_screen_favorites_tab_selected_bg_c, ICD10_screen_favorites_tab_selected_tx_c, ICD10_screen_favorites_tab_unselected_bg_c, ICD10_screen_favorites_tab_unselected_txt_c;
    private String ICD10_toICD9_unselected_tx_c, ICD10_toICD9_selected_tx_c, ICD10_toICD9_unselected_bg_c, ICD10_toICD9_selected_bg_c;
    private String ICD9_toICD10_unselected_tx_c, ICD9_toICD10_selected_tx_c, ICD9_toICD10_unselected_bg_c, ICD9_toICD10_selected_bg_c;
    private RecyclerView listview;
    private LinearLayoutManager linearLayoutManager;
    private String icd_search_text_color;
    private FoodHooplaPrefs prefs;
    private SliderMenuUtil menuUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_icd10_gems);
        prefs = FoodHooplaPrefs.getInstance(ICD10GemsActivity.this);
        menuUtil = new SliderMenuUtil(ICD10GemsActivity.this);
        menuUtil.setMenu();
        defaultData = new FoodHooplaVariableData(this);
        // Init must run first because setDefaultData writes text into the views it finds.
        // setDefaultData in turn must run before setDefault and SetICD9, which parse the color
        // strings it fills.
        Init();
        setDefaultData();
        // listview must be assigned before SetICD9 at the end of onCreate, which attaches the
        // adapter and scroll listener to it.
        listview = (RecyclerView) findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(ICD10GemsActivity.this);
        listview.setLayoutManager(linearLayoutManager);
        // Row taps are resolved against the list for the current TYPE. A "9" row opens
        // ICD10GemsDialog directly with the row's JSON. A "10" row first needs its details fetched
        // by the row's "id", and only when a connection is available. Any exception, such as a
        // position outside the list, is caught and printed.
        listview.addOnItemTouchListener(new RecyclerItemClickListener(ICD10GemsActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    if (TYPE.equals("9")) {
                        ICD10GemsDialog icd10GemsDialog = new ICD10GemsDialog(ICD10GemsActivity.this, "9", DATA_ICD9.get(position));
                        icd10GemsDialog.show();
                    } else {
                        if (NetworkUtil.isConnected(ICD10GemsActivity.this)) {
                            try {
                                String code_id = DATA_ICD10.get(position).getString("id");
                                new AsyncGetICDCodeDetailsUtil(ICD10GemsActivity.this, new OnGetICDCodeDetailsListener() {
                                    @Override
                                    public void onGetDetails(JSONObject data) {
                                        // The fetched details reach ICD10CodeDialog, started as an
                                        // activity, as a JSON string under the "data" extra.
                                        Intent intent = new Intent(ICD10GemsActivity.this, ICD10CodeDialog.class);
                                        intent.putExtra("data", data.toString());
                                        startActivity(intent);
                                    }
                                }, code_id).execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(ICD10GemsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        // setDefault paints every tab in its idle colors, with btn12 as the selected one. SetICD9
        // then highlights btn1, so the screen opens on the "9" list.
        setDefault();
        SetICD9();

    }

    /**
     * Binds the "9" list: it highlights btn1, builds a new adapter over DATA_ICD9 with the current
     * SEARCH_STRING, and installs a fresh endless listener. A fetch starts only when the list is
     * empty, so returning after a plain switch shows the rows already loaded without refetching.
     */
    private void SetICD9() {
        btn1.setBackgroundColor(Color.parseColor(ICD9_toICD10_selected_bg_c));
        btn1.setTextColor(Color.parseColor(ICD9_toICD10_selected_tx_c));
        adapter_icd9 = new ICDGemsAdapter(ICD10GemsActivity.this, DATA_ICD9, defaultData, SEARCH_STRING, icd_search_text_color);
        listview.setAdapter(adapter_icd9);
        // Both endless listeners are removed before a new one replaces the field, so only one is
        // attached at a time. Otherwise scrolling could also advance the other tab's page counter
        // and fetch into the wrong list.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_icd9);
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_icd10);
        endlessRecyclerOnScrollListener_icd9 = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_icd9++;
                LoadICD9();
            }
        };
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_icd9);
        if (DATA_ICD9.size() == 0) {
            LoadICD9();
        }

    }

    /**
     * Sets TYPE before fetching because onSuccess uses TYPE to choose the target list. The page
     * goes as a decimal string, so a page_icd9 of 2 sends "2". With no connection it shows a toast
     * and does nothing else.
     */
    private void LoadICD9() {
        TYPE = "9";
        if (NetworkUtil.isConnected(ICD10GemsActivity.this)) {
            new AsyncICD9And10Util(ICD10GemsActivity.this, ICD10GemsActivity.this, TYPE, "" + page_icd9, SEARCH_STRING).execute();
        } else {
            Toast.makeText(ICD10GemsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Same as LoadICD9 for the "10" list and page_icd10. It also sets TYPE so that incoming rows
     * go to DATA_ICD10.
     */
    private void LoadICD10() {
        TYPE = "10";
        if (NetworkUtil.isConnected(ICD10GemsActivity.this)) {
            new AsyncICD9And10Util(ICD10GemsActivity.this, ICD10GemsActivity.this, TYPE, "" + page_icd10, SEARCH_STRING).execute();
        } else {
            Toast.makeText(ICD10GemsActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors SetICD9 for DATA_ICD10 and adapter_icd10, except that it leaves btn2's colors alone.
     * Both callers, btn2's click and the "10" branch of the search handler, highlight btn2
     * themselves before calling it.
     */
    private void SetICD10() {

        adapter_icd10 = new ICDCodeAdapter(ICD10GemsActivity.this, DATA_ICD10, defaultData, SEARCH_STRING, icd_search_text_color);
        listview.setAdapter(adapter_icd10);
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_icd9);
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_icd10);
        endlessRecyclerOnScrollListener_icd10 = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_icd10++;
                LoadICD10();
            }
        };
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_icd10);
        if (DATA_ICD10.size() == 0) {
            LoadICD10();
        }

    }

    /**
     * Paints btn1, btn2, btn11 and btn13 in their unselected colors and btn12 in the GEMs selected
     * colors. Every caller then highlights btn1 or btn2, so exactly one of those two looks
     * selected.
     */
    private void setDefault() {
        btn1.setBackgroundColor(Color.parseColor(ICD9_toICD10_unselected_bg_c));
        btn1.setTextColor(Color.parseColor(ICD9_toICD10_unselected_tx_c));
        btn2.setBackgroundColor(Color.parseColor(ICD10_toICD9_unselected_bg_c));
        btn2.setTextColor(Color.parseColor(ICD10_toICD9_unselected_tx_c));
        btn11.setBackgroundColor(Color.parseColor(ICD10_screen_ICD10_tab_unselected_bg_c));
        btn11.setTextColor(Color.parseColor(ICD10_screen_ICD10_tab_unselected_txt_c));
        btn12.setBackgroundColor(Color.parseColor(ICD10_screen_GEMs_tab_selected_bg_c));
        btn12.setTextColor(Color.parseColor(ICD10_screen_GEMs_tab_selected_tx_c));
        btn13.setBackgroundColor(Color.parseColor(ICD10_screen_favorites_tab_unselected_bg_c));
        btn13.setTextColor(Color.parseColor(ICD10_screen_favorites_tab_unselected_txt_c));
    }


    /**
     * Fills the labels, heading and disclaimer from defaultData, then scans ConstantData.menuData
     * for the known color keys.
     */
    private void setDefaultData() {
        btn1.setText(defaultData.getICD9_to_ICD10_label());
        btn2.setText(defaultData.getICD10_to_ICD9_label());
        disclaimertext.setText(defaultData.getGEMsdisclaimertext());
        btn11.setText(defaultData.getICD10_ICD10_label());
        btn12.setText(defaultData.getICD10_GEMs_label());
        btn13.setText(defaultData.getICD10_Favorites_label());
        user_feed_heading.setText(defaultData.getICD10_GEMs_label());
        // Each matching entry's value gets a "#" prefix so that Color.parseColor can read it; for
        // example "1A2B3C" becomes "#1A2B3C". Unknown keys are ignored, and a repeated key keeps
        // its last value.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + "--" + ConstantData.menuData.get(i).getKeyT());

            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "ICD10_screen_favorites_tab_unselected_txt_c":
                    ICD10_screen_favorites_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_favorites_tab_unselected_bg_c":
                    ICD10_screen_favorites_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_favorites_tab_selected_tx_c":
                    ICD10_screen_favorites_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_favorites_tab_selected_bg_c":
                    ICD10_screen_favorites_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;


                case "ICD10_screen_GEMs_tab_unselected_txt_c":
                    ICD10_screen_GEMs_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_GEMs_tab_unselected_bg_c":
                    ICD10_screen_GEMs_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_GEMs_tab_selected_tx_c":
                    ICD10_screen_GEMs_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_GEMs_tab_selected_bg_c":
                    ICD10_screen_GEMs_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;


                // These keys contain "ICD-10" with a hyphen while the fields drop it. The case
                // labels must match the menu keys exactly or the field stays null.
                case "ICD10_screen_ICD-10_tab_unselected_txt_c":
                    ICD10_screen_ICD10_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_unselected_bg_c":
                    ICD10_screen_ICD10_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_selected_tx_c":
                    ICD10_screen_ICD10_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_selected_bg_c":
                    ICD10_screen_ICD10_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;


                case "ICD10_toICD9_unselected_tx_c":
                    ICD10_toICD9_unselected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_toICD9_selected_tx_c":
                    ICD10_toICD9_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_toICD9_unselected_bg_c":
                    ICD10_toICD9_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_toICD9_selected_bg_c":
                    ICD10_toICD9_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD9_toICD10_unselected_tx_c":
                    ICD9_toICD10_unselected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD9_toICD10_selected_tx_c":
                    ICD9_toICD10_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD9_toICD10_unselected_bg_c":
                    ICD9_toICD10_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD9_toICD10_selected_bg_c":
                    ICD9_toICD10_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "icd_search_text_color":
                    icd_search_text_color = "#" + ConstantData.menuData.get(i).getValue();
                    break;

            }

        }

    }


    /**
     * Looks up the views and wires their listeners. It must run after setContentView. Its handlers
     * rely on listview, the color fields and menuUtil, which onCreate sets before any tap can
     * happen.
     */
    public void Init() {
        btn1 = (TextView) findViewById(R.id.btn1);
        btn2 = (TextView) findViewById(R.id.btn2);
        btn11 = (TextView) findViewById(R.id.btn11);
        btn12 = (TextView) findViewById(R.id.btn12);
        btn13 = (TextView) findViewById(R.id.btn13);
        disclaimertext = (TextView) findViewById(R.id.disclaimertext);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        searchView = (EditText) findViewById(R.id.searchView);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard search action is handled; other actions return false and get
                // default handling. A search resets the current list's page to 0 and empties its
                // rows, so SetICD9 or SetICD10 finds the list empty and fetches page 0 with the
                // new filter. The other list keeps the rows it loaded under the earlier filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SEARCH_STRING = searchView.getText().toString();
                    if (TYPE.equals("9")) {
                        page_icd9 = 0;
                        DATA_ICD9.clear();
                        setDefault();
                        btn1.setBackgroundColor(Color.parseColor(ICD9_toICD10_selected_bg_c));
                        btn1.setTextColor(Color.parseColor(ICD9_toICD10_selected_tx_c));
                        SetICD9();
                    } else {
                        page_icd10 = 0;
                        DATA_ICD10.clear();
                        setDefault();
                        btn2.setBackgroundColor(Color.parseColor(ICD10_toICD9_selected_bg_c));
                        btn2.setTextColor(Color.parseColor(ICD10_toICD9_selected_tx_c));
                        SetICD10();
                    }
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
                // Rows are dropped only when a search was active, so both tabs reload unfiltered. A
                // plain tab switch keeps what was already loaded.
                if (SEARCH_STRING.length() > 0) {
                    SEARCH_STRING = "";
                    searchView.setText("");
                    page_icd9 = 0;
                    DATA_ICD9.clear();
                    page_icd10 = 0;
                    DATA_ICD10.clear();
                }
                // TYPE is set here as well as in LoadICD9 because SetICD9 skips the fetch when
                // rows are already loaded. Row taps and onSuccess still need TYPE to name this
                // list.
                TYPE = "9";
                setDefault();
                btn1.setBackgroundColor(Color.parseColor(ICD9_toICD10_selected_bg_c));
                btn1.setTextColor(Color.parseColor(ICD9_toICD10_selected_tx_c));
                SetICD9();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as btn1: clearing the search resets both tabs' pages and rows so
                // unfiltered results load from page 0.
                if (SEARCH_STRING.length() > 0) {
                    SEARCH_STRING = "";
                    searchView.setText("");
                    page_icd10 = 0;
                    DATA_ICD10.clear();
                    page_icd9 = 0;
                    DATA_ICD9.clear();
                }
                // Set here for the same reason as in btn1's handler: SetICD10 may not call
                // LoadICD10, which is the other place that sets TYPE to "10".
                TYPE = "10";
                setDefault();
                btn2.setBackgroundColor(Color.parseColor(ICD10_toICD9_selected_bg_c));
                btn2.setTextColor(Color.parseColor(ICD10_toICD9_selected_tx_c));
                SetICD10();
            }
        });
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other tabs are separate activities. This one finishes, so its loaded rows,
                // pages and search text are not kept.
                Intent icd = new Intent(ICD10GemsActivity.this, ICD10Activity.class);
                startActivity(icd);
                finish();
            }
        });
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as btn11: it opens ICD10FavActivity and finishes this screen.
                Intent icd = new Intent(ICD10GemsActivity.this, ICD10FavActivity.class);
                startActivity(icd);
                finish();
            }
        });


    }

    /**
     * Appends each element of the returned page to the list that TYPE names when the callback
     * runs. Rows are appended rather than replaced, so pages accumulate as the user scrolls, and
     * an empty array adds nothing. An element that is not a JSON object is skipped by the inner
     * catch, and the rest are still added.
     */
    @Override
    public void onSuccess(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                try {
                    if (TYPE.equals("9")) {
                        DATA_ICD9.add(data.getJSONObject(i));
                    } else {
                        DATA_ICD10.add(data.getJSONObject(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Both adapters are notified because the rows may have gone to either list. Any
            // exception here is caught and printed.
            adapter_icd9.notifyDataSetChanged();
            adapter_icd10.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailed() {

    }
}
