/*
 * Activity shown full screen that presents one ICD-10 code and the feeds tagged with it. onCreate
 * parses the JSON string extra "data", keeps the object under key "0", and only then runs
 * initialize. initialize binds the views, colors the two tab buttons, fills the detail texts and,
 * when online, starts an asynchronous feed lookup. Feeds arrive in feeds_list, the same list the
 * adapter renders, so the callback appends to it and then notifies the adapter. The two buttons
 * act as tabs: btn1 shows view1 and btn2 shows view2, and each click swaps the selected and
 * unselected colors read from ConstantData.menuData.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.FeedsAdapterForICD;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.listener.OnGetAllFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ICD10CodeDialog extends Activity implements View.OnClickListener, OnDeleteFeedListener, OnAddFollowersListener {

    private TextView txt_Title, txt_details,txt_message1,txt_message2,txt_message3,txt_message4,txt_message5,txt_message6,txt_message7,txt_note,relatedtxt,nodata;
    /**
     * Detail object for the code; onCreate replaces it with the object under key "0" of the intent
     * extra.
     */
    private JSONObject data = new JSONObject();
    Context mContext;
    private ListView listview;
    private TextView loadmore;
    private RelativeLayout view1, view2;
    private Button btn1, btn2;
    /**
     * Backing list shared with feeds_adapter; change it only together with notifyDataSetChanged so
     * the list view stays in step.
     */
    private List<Feeds> feeds_list = new ArrayList<>();
    private FeedsAdapterForICD feeds_adapter;
    private FoodHooplaPrefs prefs;
    private FoodHooplaVariableData defaultData;

    private ImageView closebtn;

    /**
     * Colors for the two tab buttons, each built as "#" plus a menu value in setDefaultData; a
     * field stays null when menuData lacks its key.
     */
    private String icd_code_info_selected_text_color;
    private String icd_code_info_unselected_text_color;
    private String icd_related_feed_selected_text_color;
    private String icd_related_feed_unselected_text_color;
    private String icd_code_info_selected_bg_color;
    private String icd_code_info_unselected_bg_color;
    private String icd_related_feed_selected_bg_color;
    private String icd_related_feed_unselected_bg_color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the window raises an
        // error.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.icd_dialog_code);
        mContext = ICD10CodeDialog.this;

        try {
            // The extra must be a JSON object string that holds the code under key "0"; if it is
            // missing or malformed, the exception skips initialize and the screen is left unbound.
            data = new JSONObject(getIntent().getStringExtra("data"));
            data = data.getJSONObject("0");

            // Any exception thrown in initialize outside its own try, such as a color parse
            // failure in setDefaultData, also lands in this catch and stops setup before the
            // adapter and click listeners are set.
            initialize();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void initialize() {
        defaultData = new FoodHooplaVariableData(mContext);
        prefs = FoodHooplaPrefs.getInstance(mContext);
        view1 = (RelativeLayout) findViewById(R.id.v1);
        view2 = (RelativeLayout) findViewById(R.id.v2);
        btn1 = (Button) findViewById(R.id.btn1);
        btn2 = (Button) findViewById(R.id.btn2);
        relatedtxt = (TextView) findViewById(R.id.relatedtxt);
        nodata = (TextView) findViewById(R.id.nodata);



        txt_Title = (TextView) findViewById(R.id.txt_Title);
        txt_details = (TextView) findViewById(R.id.txt_details);
        txt_message1 = (TextView) findViewById(R.id.txt_message1);
        txt_message2 = (TextView) findViewById(R.id.txt_message2);
        txt_message3 = (TextView) findViewById(R.id.txt_message3);
        txt_message4 = (TextView) findViewById(R.id.txt_message4);
        txt_message5 = (TextView) findViewById(R.id.txt_message5);
        txt_message6 = (TextView) findViewById(R.id.txt_message6);
        txt_message7 = (TextView) findViewById(R.id.txt_message7);
        txt_note = (TextView) findViewById(R.id.txt_note);
        loadmore = (TextView) findViewById(R.id.loadmore);
        closebtn = (ImageView) findViewById(R.id.closebtn);

        listview = (ListView) findViewById(R.id.listview);
        // Setup starts on the first tab with the list visible; the feed callback hides the list
        // only when no feeds come back.
        nodata.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);

        // setDefaultData must run before any tab switch, because btn1Select and btn2Select parse
        // the color fields it fills.
        setDefaultData();

        feeds_adapter = new FeedsAdapterForICD(mContext, feeds_list,"");
        feeds_adapter.setOnDeleteFeedDataListener(this);
        feeds_adapter.setAddFollowersListener(this);
        listview.setAdapter(feeds_adapter);

        btn2.setOnClickListener(this);
        btn1.setOnClickListener(this);
        loadmore.setOnClickListener(this);
        closebtn.setOnClickListener(this);

        try {
            txt_Title.setText(data.getString("code_name"));
            txt_details.setText(data.getString("code_desc"));

            // Each label is joined to its JSON value; getString and getJSONArray throw when a key
            // is absent, which skips every later line in this try, including the feed lookup.
            txt_message1.setText(defaultData.getICD10_chapter_label()+" :"+data.getString("ch_desc"));
            txt_message2.setText(defaultData.getICD10_blocks_label()+" :"+data.getString("block_desc"));
            txt_message3.setText(defaultData.getICD10_categories_label()+" : "+data.getString("category_desc"));
            // Only the first element of each array is shown; an empty array shows the title
            // alone.
            txt_message4.setText(defaultData.getIcdincludestitle()+" "+data.getJSONArray("includes").optString(0));
            txt_message5.setText(defaultData.getIcduseadditionalcodetitle()+" "+data.getJSONArray("useAdditionalCode").optString(0));
            txt_message6.setText(defaultData.getIcdexcludes1title()+" "+data.getJSONArray("excludes1").optString(0));
            txt_message7.setText(defaultData.getIcdexcludes2title()+" "+data.getJSONArray("excludes2").optString(0));
            txt_note.setText(defaultData.getIcdnotestitle()+" : "+data.getString("notes"));

            // When offline, the detail texts are still shown but no feeds are requested, and the
            // list stays empty without the no-data message.
            if (NetworkUtil.isConnected(mContext)) {

                // Related feeds are looked up by the code name as hashtag
                String hashtags = data.getString("code_name");

                new AsyncGetAllFeedsUtil(mContext, new OnGetAllFeedsListener() {
                    @Override
                    public void onGetAllFeeds(List<Feeds> result, int page) {
                        // Results are appended rather than replacing earlier ones, and the adapter
                        // is notified after the list changes.
                        feeds_list.addAll(result);


                        feeds_adapter.notifyDataSetChanged();

                        // The no-data text is shown only when the list is still empty after this
                        // batch, for example when the first lookup returns zero feeds.
                        if (feeds_list.size()==0){
                            nodata.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                            nodata.setText(defaultData.getICDnorelatedfeeds());
                        }

                    }
                }, "2", hashtags, 0).execute();



            } else {
                Toast.makeText(mContext, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
            }



        } catch (Exception e) {
            e.printStackTrace();
        }




    }

    private void setDefaultData() {
        btn1.setText(defaultData.getIcd_code_info_title());
        btn2.setText(defaultData.getIcd_related_feed_title());
        relatedtxt.setText(defaultData.getIcdrelatedfeedstitle());

        // Scans every menu entry and keeps the eight color keys; other keys fall through the
        // switch untouched, and a repeated key keeps its last value.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT() + "--" +  ConstantData.menuData.get(i).getKeyT());

            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "icd_code_info_selected_text_color":
                    // For example a menu value "1E88E5" becomes "#1E88E5", the form
                    // Color.parseColor accepts.
                    icd_code_info_selected_text_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_code_info_unselected_text_color":
                    icd_code_info_unselected_text_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_related_feed_selected_text_color":
                    icd_related_feed_selected_text_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_related_feed_unselected_text_color":
                    icd_related_feed_unselected_text_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_code_info_selected_bg_color":
                    icd_code_info_selected_bg_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_code_info_unselected_bg_color":
                    icd_code_info_unselected_bg_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_related_feed_selected_bg_color":
                    icd_related_feed_selected_bg_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
                case "icd_related_feed_unselected_bg_color":
                    icd_related_feed_unselected_bg_color = "#" + ConstantData.menuData.get(i).getValue();

                    break;
            }
        }

        // Marks the first tab as selected, to match view1 being visible at start.
        btn1Select();
    }

    /**
     * Selected colors for btn1 and unselected colors for btn2; btn2Select is its mirror image.
     */
    private void btn1Select() {
        btn1.setBackgroundColor(Color.parseColor(icd_code_info_selected_bg_color));
        btn1.setTextColor(Color.parseColor(icd_code_info_selected_text_color));
        btn2.setBackgroundColor(Color.parseColor(icd_related_feed_unselected_bg_color));
        btn2.setTextColor(Color.parseColor(icd_related_feed_unselected_text_color));
    }

    private void btn2Select() {
        btn1.setBackgroundColor(Color.parseColor(icd_code_info_unselected_bg_color));
        btn1.setTextColor(Color.parseColor(icd_code_info_unselected_text_color));
        btn2.setBackgroundColor(Color.parseColor(icd_related_feed_selected_bg_color));
        btn2.setTextColor(Color.parseColor(icd_related_feed_selected_text_color));
    }

    @Override
    public void onDeleteFeed() {

    }

    @Override
    public void onAddFollowers(String follower_id) {

    }

    @Override
    public void onClick(View v) {
        // Each tab button shows its own panel and hides the other, so exactly one of view1 and
        // view2 is visible after any tab click.
        switch (v.getId()) {
            case R.id.btn1:
                btn1Select();
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                break;
            case R.id.btn2:
                btn2Select();
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                break;

            case R.id.closebtn:
                // Closing ends the activity rather than dismissing a dialog, since this class is
                // an Activity.
                finish();
                break;
        }
    }
}
