/*
 * Hosts four ICD-10 browsing fragments (chapters, blocks, categories, codes) in one container and
 * drives them from a row of tabs, a search box and drill-down calls that pass an id. Tab labels
 * come from FoodHooplaVariableData, and tab colors come from key/value entries in
 * ConstantData.menuData that setDefaultData turns into "#"-prefixed strings. Every later highlight
 * goes through setDefault and then recolors one tab from those strings, so onCreate must run Init,
 * then setDefaultData, then LoadFragment. The static CURRENT_SCREEN records which fragment is
 * shown, and the search listener uses it to send the query to that fragment. The GEMs and
 * Favorites tabs leave for other activities and finish this one.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class ICD10Activity extends Activity {
    /**
     * btn1 to btn4 are the chapter, blocks, categories and codes tabs, judging by the labels and
     * click handlers below; btn11, btn12 and btn13 are the ICD-10, GEMs and Favorites tabs.
     */
    private TextView btn11, btn12, btn13, btn1, btn2, btn3, btn4;
    private TextView user_feed_heading;
    private EditText searchView;
    /**
     * Each color field holds "#" plus the value of the matching menuData entry, for example
     * "#1A2B3C". It stays null until setDefaultData finds its key, and every key must be present
     * before setDefault runs, because Color.parseColor cannot parse a missing value.
     */
    private String ICD10_screen_ICD10_tab_selected_tx_c;
    private String ICD10_screen_ICD10_tab_selected_bg_c;
    private String ICD10_screen_ICD10_tab_unselected_txt_c;
    private String ICD10_screen_ICD10_tab_unselected_bg_c;
    private String ICD10_screen_GEMs_tab_selected_bg_c;
    private String ICD10_screen_GEMs_tab_selected_tx_c;
    private String ICD10_screen_GEMs_tab_unselected_bg_c;
    private String ICD10_screen_GEMs_tab_unselected_txt_c;
    private String ICD10_screen_favorites_tab_selected_bg_c;
    private String ICD10_screen_favorites_tab_selected_tx_c;
    private String ICD10_screen_favorites_tab_unselected_bg_c;
    private String ICD10_screen_favorites_tab_unselected_txt_c;
    private String ICD10_screen_code_tab_selected_bg_c;
    private String ICD10_screen_code_tab_selected_tx_c;
    private String ICD10_screen_code_tab_unselected_bg_c;
    private String ICD10_screen_code_tab_unselected_txt_c;
    private String ICD10_screen_category_tab_selected_bg_c;
    private String ICD10_screen_category_tab_selected_tx_c;
    private String ICD10_screen_category_tab_unselected_bg_c;
    private String ICD10_screen_category_tab_unselected_txt_c;
    private String ICD10_screen_blocks_tab_selected_bg_c;
    private String ICD10_screen_blocks_tab_selected_txt_c;
    private String ICD10_screen_blocks_tab_unselected_bg_c;
    private String ICD10_screen_blocks_tab_unselected_txt_c;
    private String ICD10_screen_chapter_tab_unselected_txt_c;
    private String ICD10_screen_chapter_tab_unselected_bg_c;
    private String ICD10_screen_chapter_tab_selected_txt_c;
    private String ICD10_screen_chapter_tab_selected_bg_c;
    /**
     * Static and public, so classes outside this activity can read it; it is only filled here,
     * from the "icd_search_text_color" entry.
     */
    public static String icd_search_text_color;
    /**
     * Holds the last query submitted from the search box. LoadFragment clears it to "" on every
     * tab change; the drill-down methods leave it as it is.
     */
    public static String SEARCH_STRING = "";
    /**
     * Index of the shown fragment: 0 blocks, 1 categories, 2 chapters, 3 codes. Being static, it
     * outlives this instance and is shared by all instances; onCreate sets it to 2 through
     * LoadFragment(2).
     */
    public static int CURRENT_SCREEN = 0;
    private FoodHooplaPrefs prefs;

    private FoodHooplaVariableData defaultData;
    private FrameLayout frameLayout;
    private SliderMenuUtil menuUtil;
    private ImageView slider_menu_iv;

    /**
     * Each fragment is created lazily on first use and then reused, so switching tabs keeps at
     * most one instance of each kind per activity.
     */
    private ICDBlockFragment icdBlockFragment;
    private ICDCategoryFragment icdCategoryFragment;
    private ICDChapterFragment icdChapterFragment;
    private ICDCodeFragment icdCodeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays the content out as though the navigation bar were hidden, so the layout may extend
        // under it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        setContentView(R.layout.activity_icd10);
        frameLayout = (FrameLayout) findViewById(R.id.container);
        prefs = FoodHooplaPrefs.getInstance(this);

        menuUtil = new SliderMenuUtil(this);
        // The slider icon's click listener, set in Init, calls toggleMenu on menuUtil, so the menu
        // is built here first.
        menuUtil.setMenu();

        defaultData = new FoodHooplaVariableData(this);
        // Order matters: Init binds the views that setDefaultData writes labels into, and
        // LoadFragment needs both the views and the parsed color strings; swapping these calls
        // gives null references or null colors.
        Init();
        setDefaultData();
        LoadFragment(2);
    }

    /**
     * Sets the seven tab labels and the header label, then scans every menuData entry and copies
     * the ones whose key it knows into the color fields. Unknown keys are ignored, and a repeated
     * key leaves the value of its last occurrence.
     */
    private void setDefaultData() {
        btn1.setText(defaultData.getICD10_chapter_label());
        btn2.setText(defaultData.getICD10_blocks_label());
        btn3.setText(defaultData.getICD10_categories_label());
        btn4.setText(defaultData.getICD10_codes_label());
        btn11.setText(defaultData.getICD10_ICD10_label());
        btn12.setText(defaultData.getICD10_GEMs_label());
        btn13.setText(defaultData.getICD10_Favorites_label());
        user_feed_heading.setText(defaultData.getICD10_header_label());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            // Writes each key to standard output, printing the same key twice, once per scanned
            // entry.
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + "--" + ConstantData.menuData.get(i).getKeyT());
            // Switching on a null key would throw a NullPointerException, so every entry must have
            // a non-null key.
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "ICD10_screen_favorites_tab_unselected_txt_c":
                    this.ICD10_screen_favorites_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_favorites_tab_unselected_bg_c":
                    this.ICD10_screen_favorites_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_favorites_tab_selected_tx_c":
                    this.ICD10_screen_favorites_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_favorites_tab_selected_bg_c":
                    this.ICD10_screen_favorites_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_GEMs_tab_unselected_txt_c":
                    this.ICD10_screen_GEMs_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_GEMs_tab_unselected_bg_c":
                    this.ICD10_screen_GEMs_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_GEMs_tab_selected_tx_c":
                    this.ICD10_screen_GEMs_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_GEMs_tab_selected_bg_c":
                    this.ICD10_screen_GEMs_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                // The menuData keys for the ICD-10 tab contain a hyphen ("ICD-10") while the field
                // names do not, so the keys must be matched exactly as written here.
                case "ICD10_screen_ICD-10_tab_unselected_txt_c":
                    this.ICD10_screen_ICD10_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_unselected_bg_c":
                    this.ICD10_screen_ICD10_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_selected_tx_c":
                    this.ICD10_screen_ICD10_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_ICD-10_tab_selected_bg_c":
                    this.ICD10_screen_ICD10_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_code_tab_unselected_txt_c":
                    this.ICD10_screen_code_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_code_tab_unselected_bg_c":
                    this.ICD10_screen_code_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_code_tab_selected_tx_c":
                    this.ICD10_screen_code_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_code_tab_selected_bg_c":
                    this.ICD10_screen_code_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_category_tab_unselected_txt_c":
                    this.ICD10_screen_category_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_category_tab_unselected_bg_c":
                    this.ICD10_screen_category_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_category_tab_selected_tx_c":
                    this.ICD10_screen_category_tab_selected_tx_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_category_tab_selected_bg_c":
                    this.ICD10_screen_category_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_blocks_tab_unselected_txt_c":
                    this.ICD10_screen_blocks_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_blocks_tab_unselected_bg_c":
                    this.ICD10_screen_blocks_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_blocks_tab_selected_txt_c":
                    this.ICD10_screen_blocks_tab_selected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_blocks_tab_selected_bg_c":
                    this.ICD10_screen_blocks_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                case "ICD10_screen_chapter_tab_unselected_txt_c":
                    this.ICD10_screen_chapter_tab_unselected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_chapter_tab_unselected_bg_c":
                    this.ICD10_screen_chapter_tab_unselected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_chapter_tab_selected_txt_c":
                    this.ICD10_screen_chapter_tab_selected_txt_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;
                case "ICD10_screen_chapter_tab_selected_bg_c":
                    this.ICD10_screen_chapter_tab_selected_bg_c = "#" + ConstantData.menuData.get(i).getValue();
                    break;

                // Unlike the tab colors, this one is stored in the static field rather than an
                // instance field.
                case "icd_search_text_color":
                    icd_search_text_color = "#" + ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

    /**
     * Puts every tab into its resting look: the four browsing tabs unselected, ICD-10 selected and
     * GEMs and Favorites unselected. Callers then recolor one browsing tab as selected.
     * Color.parseColor throws if any of these strings is null or not a valid color.
     */
    private void setDefault() {
        btn1.setBackgroundColor(Color.parseColor(this.ICD10_screen_chapter_tab_unselected_bg_c));
        btn1.setTextColor(Color.parseColor(this.ICD10_screen_chapter_tab_unselected_txt_c));
        btn2.setBackgroundColor(Color.parseColor(this.ICD10_screen_blocks_tab_unselected_bg_c));
        btn2.setTextColor(Color.parseColor(this.ICD10_screen_blocks_tab_unselected_txt_c));
        btn3.setBackgroundColor(Color.parseColor(this.ICD10_screen_category_tab_unselected_bg_c));
        btn3.setTextColor(Color.parseColor(this.ICD10_screen_category_tab_unselected_txt_c));
        btn4.setBackgroundColor(Color.parseColor(this.ICD10_screen_code_tab_unselected_bg_c));
        btn4.setTextColor(Color.parseColor(this.ICD10_screen_code_tab_unselected_txt_c));

        btn11.setBackgroundColor(Color.parseColor(this.ICD10_screen_ICD10_tab_selected_bg_c));
        btn11.setTextColor(Color.parseColor(this.ICD10_screen_ICD10_tab_selected_tx_c));
        btn12.setBackgroundColor(Color.parseColor(this.ICD10_screen_GEMs_tab_unselected_bg_c));
        btn12.setTextColor(Color.parseColor(this.ICD10_screen_GEMs_tab_unselected_txt_c));
        btn13.setBackgroundColor(Color.parseColor(this.ICD10_screen_favorites_tab_unselected_bg_c));
        btn13.setTextColor(Color.parseColor(this.ICD10_screen_favorites_tab_unselected_txt_c));

    }

    // tab: 0 = blocks, 1 = categories, 2 = chapters, 3 = codes
    public void LoadFragment(int tab) {
        // Set before the try block, so the screen index and the cleared query change even if the
        // fragment swap or a color parse below throws.
        CURRENT_SCREEN = tab;
        SEARCH_STRING = "";
        // Clearing the box keeps the visible text in step with the reset SEARCH_STRING.
        searchView.setText("");
        switch (tab) {
            case 0:
                try {
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                    // stack, so no earlier fragment state stays under the new tab.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (icdBlockFragment == null) {
                        icdBlockFragment = new ICDBlockFragment();
                    }
                    // Removes any id left by a drill-down call, so the fragment opened from its
                    // tab is not tied to a parent id.
                    icdBlockFragment.setArguments(null);
                    // commitAllowingStateLoss lets the replace run even after the activity state
                    // has been saved, at the cost that the change may be missing after a restore.
                    // The commit runs asynchronously, not before this method returns.
                    getFragmentManager().beginTransaction().replace(R.id.container, icdBlockFragment).commitAllowingStateLoss();

                    // setDefault resets all tab colors; only the blocks tab is then turned to its
                    // selected colors.
                    setDefault();
                    btn2.setBackgroundColor(Color.parseColor(this.ICD10_screen_blocks_tab_selected_bg_c));
                    btn2.setTextColor(Color.parseColor(this.ICD10_screen_blocks_tab_selected_txt_c));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                try {
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (icdCategoryFragment == null) {
                        icdCategoryFragment = new ICDCategoryFragment();
                    }
                    icdCategoryFragment.setArguments(null);
                    getFragmentManager().beginTransaction().replace(R.id.container, icdCategoryFragment).commitAllowingStateLoss();
                    // Same reset-then-highlight step as the other cases, here for the categories
                    // tab.
                    setDefault();


                    btn3.setBackgroundColor(Color.parseColor(this.ICD10_screen_category_tab_selected_bg_c));
                    btn3.setTextColor(Color.parseColor(this.ICD10_screen_category_tab_selected_tx_c));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (icdChapterFragment == null) {
                        icdChapterFragment = new ICDChapterFragment();
                    }
                    icdChapterFragment.setArguments(null);
                    getFragmentManager().beginTransaction().replace(R.id.container, icdChapterFragment).commitAllowingStateLoss();
                    // Case 2, chapters, is the one onCreate opens, so its colors must be loaded
                    // for the first screen to be highlighted.
                    setDefault();
                    btn1.setBackgroundColor(Color.parseColor(this.ICD10_screen_chapter_tab_selected_bg_c));
                    btn1.setTextColor(Color.parseColor(this.ICD10_screen_chapter_tab_selected_txt_c));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:

                try {
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if (icdCodeFragment == null) {
                        icdCodeFragment = new ICDCodeFragment();
                    }
                    icdCodeFragment.setArguments(null);
                    getFragmentManager().beginTransaction().replace(R.id.container, icdCodeFragment).commitAllowingStateLoss();
                    // Codes is index 3; the indexes follow no tab order, since chapters, the first
                    // tab, is 2.
                    setDefault();
                    btn4.setBackgroundColor(Color.parseColor(this.ICD10_screen_code_tab_selected_bg_c));
                    btn4.setTextColor(Color.parseColor(this.ICD10_screen_code_tab_selected_tx_c));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Shows the blocks fragment limited to a chapter by passing the id under the "id" key in its
     * arguments. Unlike LoadFragment it neither clears the back stack nor resets the search text,
     * and it has no try block, so a failed color parse here reaches the caller.
     */
    public void LoadBlockByChatperID(String id) {
        setDefault();
        // Set to 0 so a later search goes to the blocks fragment shown here.
        CURRENT_SCREEN = 0;
        Bundle b = new Bundle();
        b.putString("id", id);
        if (icdBlockFragment == null) {
            icdBlockFragment = new ICDBlockFragment();
        }
        // Replaces any earlier arguments on the reused instance with this id.
        icdBlockFragment.setArguments(b);
        getFragmentManager().beginTransaction().replace(R.id.container, icdBlockFragment).commitAllowingStateLoss();
        btn2.setBackgroundColor(Color.parseColor(this.ICD10_screen_blocks_tab_selected_bg_c));
        btn2.setTextColor(Color.parseColor(this.ICD10_screen_blocks_tab_selected_txt_c));
    }

    /**
     * Same drill-down pattern one level lower: shows the categories fragment for the given id and
     * marks screen 1 as current.
     */
    public void LoadCategoryByBlockID(String id) {
        setDefault();
        CURRENT_SCREEN = 1;
        Bundle b = new Bundle();
        b.putString("id", id);
        if (icdCategoryFragment == null) {
            icdCategoryFragment = new ICDCategoryFragment();
        }
        icdCategoryFragment.setArguments(b);
        getFragmentManager().beginTransaction().replace(R.id.container, icdCategoryFragment).commitAllowingStateLoss();
        btn3.setBackgroundColor(Color.parseColor(this.ICD10_screen_category_tab_selected_bg_c));
        btn3.setTextColor(Color.parseColor(this.ICD10_screen_category_tab_selected_tx_c));
    }

    /**
     * Shows the codes fragment for the given id and sets screen 3, matching the index LoadFragment
     * uses for codes.
     */
    public void LoadCodeByCategoryID(String id) {
        setDefault();
        CURRENT_SCREEN = 3;
        Bundle b = new Bundle();
        b.putString("id", id);
        if (icdCodeFragment == null) {
            icdCodeFragment = new ICDCodeFragment();
        }
        icdCodeFragment.setArguments(b);
        getFragmentManager().beginTransaction().replace(R.id.container, icdCodeFragment).commitAllowingStateLoss();
        btn4.setBackgroundColor(Color.parseColor(this.ICD10_screen_code_tab_selected_bg_c));
        btn4.setTextColor(Color.parseColor(this.ICD10_screen_code_tab_selected_tx_c));
    }


    /**
     * Binds every view and attaches all listeners; it must run before anything that touches the
     * tabs or the search box.
     */
    public void Init() {
        btn11 = (TextView) findViewById(R.id.btn11);
        btn12 = (TextView) findViewById(R.id.btn12);
        btn13 = (TextView) findViewById(R.id.btn13);
        btn1 = (TextView) findViewById(R.id.btn1);
        btn2 = (TextView) findViewById(R.id.btn2);
        btn3 = (TextView) findViewById(R.id.btn3);
        btn4 = (TextView) findViewById(R.id.btn4);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);

        searchView = (EditText) findViewById(R.id.searchView);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        // Only the IME search action is handled and consumed by returning true; any other action
        // returns false so the default editor handling still runs.
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored in the static field first and then passed to the fragment that
                    // CURRENT_SCREEN names; an index outside 0 to 3 sends the query nowhere.
                    SEARCH_STRING = searchView.getText().toString();
                    if (CURRENT_SCREEN == 0) {
                        // These fragment references are set only once their tabs have been loaded,
                        // which LoadFragment or a drill-down call does together with setting
                        // CURRENT_SCREEN.
                        icdBlockFragment.SearchData(SEARCH_STRING);
                    } else if (CURRENT_SCREEN == 1) {
                        icdCategoryFragment.SearchData(SEARCH_STRING);
                    } else if (CURRENT_SCREEN == 2) {
                        icdChapterFragment.SearchData(SEARCH_STRING);
                    } else if (CURRENT_SCREEN == 3) {
                        icdCodeFragment.SearchData(SEARCH_STRING);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens or closes the slider menu built in onCreate.
                menuUtil.toggleMenu();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chapters tab maps to index 2, the blocks tab below to 0 and the categories
                // tab to 1, so button number and screen index differ.
                LoadFragment(2);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadFragment(0);

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadFragment(1);

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadFragment(3);

            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ICD-10 tab also returns to the chapters view, which also clears the back
                // stack and the search text.
                LoadFragment(2);
            }
        });
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the GEMs screen; finish() removes this activity, so pressing back there
                // does not return here.
                Intent i = new Intent(ICD10Activity.this, ICD10GemsActivity.class);

                startActivity(i);
                finish();
            }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the GEMs tab, but for the favorites screen: it starts ICD10FavActivity
                // and finishes this one.
                Intent i = new Intent(ICD10Activity.this, ICD10FavActivity.class);
                startActivity(i);
                finish();
            }
        });
    }
}
