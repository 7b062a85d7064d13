/*
 * Shows the member's history in a RecyclerView, fetched once in onCreate. The adapter wraps DATA,
 * and the listener passed to AsyncGetMemberHistoryUtil appends the returned rows and refreshes the
 * view. Offline, only a connection toast is shown, and the top menu icon closes the screen.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.MemberHistoryAdapter;
import com.dorvorio.playerocity.listener.OnGetMemberHistoryListener;
import com.dorvorio.playerocity.util.asynctask.AsyncGetMemberHistoryUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MemberHistoryActivity extends Activity {

    private MemberHistoryAdapter adapter;
    private FoodHooplaVariableData defaultData;
    private TextView user_feed_heading;
    private ImageView slider_menu_iv;
    private ArrayList<JSONObject> DATA = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend beneath the navigation bar area.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        setContentView(R.layout.activity_member_history);
        listview = (RecyclerView) findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(this);

        listview.setLayoutManager(linearLayoutManager);
        defaultData = new FoodHooplaVariableData(this);
        // The "path" intent extra is handed to the adapter as is. The adapter is bound before any
        // data arrives, so the list starts empty.
        adapter = new MemberHistoryAdapter(this, DATA, defaultData, getIntent().getStringExtra("path"));
        listview.setAdapter(adapter);
        user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
        slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
        slider_menu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon acts as a back button and closes this screen.
                finish();
            }
        });

        user_feed_heading.setText(defaultData.getMembership_history_screen_tag());

        if (NetworkUtil.isConnected(this)) {
            new AsyncGetMemberHistoryUtil(this, new OnGetMemberHistoryListener() {
                @Override
                public void onData(ArrayList<JSONObject> data) {
                    // Rows are appended, not replaced. Since the fetch runs once per onCreate,
                    // each new activity starts from an empty list.
                    DATA.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }).execute();

        } else {
            Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }


    }
}
