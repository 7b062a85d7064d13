/*
 * Lets the user pick a category for a media item before posting it. The media path, thumbnail
 * path, type and a From tag arrive as intent extras, and categories are fetched asynchronously and
 * shown through CategoryAdatper. Tapping a row leaves only that category checked. Save packs the
 * checked categories and the media extras into a Hashtag and starts PostFeedActivity with it,
 * while clear unchecks everything. The back key is swallowed.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.CategoryAdatper;
import com.dorvorio.playerocity.listener.OnGetCategoriesListListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncGetCategoriesUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class ChooseCategoryActivity extends Activity implements OnGetCategoriesListListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView heading_tv, save_filter_tv, clear_filter_tv;
    private ListView categories_list_lv;
    private ArrayList<Category> categories_list, temp_cat_list;
    private CategoryAdatper adapter;
    private ImageView check_iv;
    /**
     * These default to empty strings so that later equalsIgnoreCase and parse calls don't receive
     * null when an extra is missing.
     */
    private String m_path = "";
    private String m_thumb_path = "";
    private String m_type = "";
    /**
     * Overwritten in onCreate by the "From" extra, which is null if the caller did not supply one.
     */
    private String From = "Normal";

    private FoodHooplaVariableData defaultData;
    private ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_category);

        From = getIntent().getStringExtra("From");

        initialize();
    }

    private void initialize() {
        System.out.println("1");
        defaultData = new FoodHooplaVariableData(this);
        heading_tv = (TextView) findViewById(R.id.heading);
        categories_list_lv = (ListView) findViewById(R.id.categories_list_lv);
        categories_list = new ArrayList<Category>();
        // Starts with an empty list so the ListView has an adapter before data arrives;
        // onGetCategoriesList replaces both the list and the adapter.
        adapter = new CategoryAdatper(this, categories_list);
        categories_list_lv.setAdapter(adapter);
        list = new ArrayList<String>();

        save_filter_tv = (TextView) findViewById(R.id.save_filter_tv);
        clear_filter_tv = (TextView) findViewById(R.id.clear_filter_tv);

        if (getIntent().getStringExtra("m_path") != null) {
            System.out.println("2");
            m_path = getIntent().getStringExtra("m_path");
        }
        if (getIntent().getStringExtra("m_thumb_path") != null) {
            System.out.println("3");
            m_thumb_path = getIntent().getStringExtra("m_thumb_path");
        }
        if (getIntent().getStringExtra("m_type") != null) {
            System.out.println("4");
            m_type = getIntent().getStringExtra("m_type");
        }

        System.out.println("Values...");
        System.out.println("Pt:" + m_path);
        System.out.println("Tp:" + m_thumb_path);
        System.out.println("T:" + m_type);
        setDefaultData();
        setListener();

        // Results arrive in onGetCategoriesList. When offline, only a toast is shown and the list
        // stays empty.
        if (NetworkUtil.isConnected(this))
            new AsyncGetCategoriesUtil(this, this).execute();
        else
            Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
    }

    private void setDefaultData() {
        save_filter_tv.setText(defaultData.getCommon_save_bt());
        clear_filter_tv.setText(defaultData.getCommon_clear_bt());
        heading_tv.setText(defaultData.getChoose_category_screen_heading_text());

        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "save_bt_bg_c":
                    save_filter_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "save_bt_txt_c":
                    save_filter_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "clear_bt_bg_c":
                    clear_filter_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "clear_bt_txt_c":
                    clear_filter_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
            }
        }
    }

    private void setListener() {
        save_filter_tv.setOnClickListener(this);
        clear_filter_tv.setOnClickListener(this);
    }

    @Override
    public void onGetCategoriesList(ArrayList<Category> categories_list) {
        // The field now points at the fetched list, so later saves and clears work on these
        // categories. The item click listener is attached only here, so rows can't be checked
        // before the data has arrived.
        this.categories_list = categories_list;
        adapter = new CategoryAdatper(this, categories_list);
        categories_list_lv.setAdapter(adapter);
        categories_list_lv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivClose:

                // Type "3" simply closes this screen. Other types go back to
                // ConfirmVideoRecordActivity with the media extras; note that the path is sent
                // under the key "path", while the other extras keep their own names.
                if (m_type.equalsIgnoreCase("3"))
                    finish();
                else {
                    startActivity(new Intent(this, ConfirmVideoRecordActivity.class).putExtra("path", m_path)
                            .putExtra("m_thumb_path", m_thumb_path).putExtra("m_type", m_type).putExtra("From", From));
                    finish();
                }

                break;
            case R.id.save_filter_tv:

                Hashtag hashtag;
                hashtag = new Hashtag();
                // list is rebuilt on every save, so the removals in the else branch only affect an
                // id or name already added earlier in the same loop.
                list = new ArrayList<String>();
                ArrayList<String> list_cat_name = new ArrayList<String>();
                for (Category category : categories_list) {
                    if (category.isChecked()) {
                        list.add(String.valueOf(category.getCate_id()));
                        list_cat_name.add(category.getCate_name());

                    } else {
                        list.remove(String.valueOf(category.getCate_id()));
                        list_cat_name.remove(category.getCate_name());
                    }

                }

                System.out.println("SIZE:" + list.size());

                // With nothing checked, the user is told to select a category and stays on this
                // screen.
                if (list.size() <= 0) {
                    Toast.makeText(this, defaultData.getSelect_category_text(), Toast.LENGTH_LONG).show();
                } else {
                    hashtag.setCategories_list(list);
                    hashtag.setHashtag("");
                    hashtag.setMedia_path(m_path);
                    hashtag.setThumb_path(m_thumb_path);
                    // m_type must be a numeric string here, because Integer.parseInt("") or any
                    // non-numeric value throws NumberFormatException.
                    hashtag.setType(Integer.parseInt(m_type));
                    hashtag.setCategories_name_list(list_cat_name);

                    startActivity(new Intent(this, PostFeedActivity.class).putExtra("hashtag", hashtag).putExtra("From", From));
                    finish();

                }

                break;
            case R.id.clear_filter_tv:
                // Only clears the check flags; no activity is started and the fetched list is
                // kept.
                for (Category category : categories_list) {
                    if (category.isChecked())
                        category.setChecked(false);
                }

                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Enforces single selection by unchecking every row and then checking the tapped position.
        // For example, tapping row 2 while row 0 is checked leaves only row 2 checked.
        for (int j = 0; j < categories_list.size(); j++) {
            categories_list.get(j).setChecked(false);
        }
        categories_list.get(i).setChecked(true);

        adapter.notifyDataSetChanged();
    }

    /**
     * super is not called, so the back key does nothing and this screen cannot be left that way.
     */
    @Override
    public void onBackPressed() {
    }
}
