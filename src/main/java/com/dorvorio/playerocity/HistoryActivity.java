/*
 * Lists a user's history entries parsed from a JSON string passed in the "History" extra, under a
 * heading built from the "Title" extra, with today's date shown above. onCreate prepares text data
 * and preferences, then init wires the views and hands the parsed list to HistoryAdapter. The back
 * icon, the close icon and the system back key all call goBack, which returns to UserStoryActivity
 * for the same user_id.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.playerocity.adapter.HistoryAdapter;
import com.dorvorio.playerocity.model.HistoryItem;
import com.dorvorio.playerocity.preferences.FoodHooplaDataPrefs;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends Activity implements View.OnClickListener {
	ListView lvStory;
	TextView tvDate, heading_tv;
	ImageView ivClose, ivBack;
	HistoryAdapter adapter;
	Context mContext;
	String user_id;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private FoodHooplaDataPrefs prfs;
	/**
	 * Filled by getHistoryData(String), which clears it first so that parsing again does not
	 * duplicate entries.
	 */
	ArrayList<HistoryItem> data = new ArrayList<HistoryItem>();
	String history_title = "";
	/**
	 * False when the extra is missing; it is passed to the adapter.
	 */
	boolean OwnHistory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_story_detail);
		mContext = this;
		defaultData = new FoodHooplaVariableData(this);
		prefs = FoodHooplaPrefs.getInstance(this);
		prfs = FoodHooplaDataPrefs.getInstance(this);
		init();
	}

	public void init() {
		lvStory = (ListView) findViewById(R.id.lvStory);
		tvDate = (TextView) findViewById(R.id.tvDate);
		heading_tv = (TextView) findViewById(R.id.heading_tv);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		ivClose = (ImageView) findViewById(R.id.ivClose);
		ivClose.setOnClickListener(this);
		// Getting & Setting Date
		long unixTime = System.currentTimeMillis() / 1000L;
		long seconds = Math.round(Double.parseDouble(String.valueOf(unixTime)));
		Date date = new Date(seconds * 1000L); // *1000 to convert seconds to ms
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
		System.out.println("DT:" + sdf.format(date));
		String feed_date = sdf.format(date);
		tvDate.setText(feed_date);
		user_id = getIntent().getStringExtra("user_id");
		history_title = getIntent().getStringExtra("Title");
		OwnHistory = getIntent().getBooleanExtra("OwnHistory", false);
		String history = getIntent().getStringExtra("History");
		getHistoryData(history);
		heading_tv.setText(history_title + " Story");
	}

	/**
	 * Expects an object whose "data_history" array holds objects with "historyid", "value" and
	 * "time" strings; on a JSONException, the entries parsed before the failing one are kept, and
	 * the adapter is still set.
	 */
	private void getHistoryData(String result) {
		try {

			JSONObject obj = new JSONObject(result);
			data.clear();
			for (int i = 0; i < obj.getJSONArray("data_history").length(); i++) {

				HistoryItem item = new HistoryItem();
				item.setId(obj.getJSONArray("data_history").getJSONObject(i)
						.getString("historyid"));
				item.setValue(obj.getJSONArray("data_history").getJSONObject(i)
						.getString("value"));
				item.setTime(obj.getJSONArray("data_history").getJSONObject(i)
						.getString("time"));
				data.add(item);
			}

		} catch (JSONException j) {
			j.printStackTrace();
		}
		adapter = new HistoryAdapter(this, data, history_title, OwnHistory);
		lvStory.setAdapter(adapter);

	}

	/**
	 * Returns a new list holding the same item objects, so callers can add or remove entries
	 * without changing the adapter's list.
	 */
	public ArrayList<HistoryItem> getHistoryData() {
		ArrayList<HistoryItem> _data = new ArrayList<HistoryItem>();
		for (int i = 0; i < data.size(); i++) {
			_data.add(data.get(i));
		}
		return _data;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ivBack:
			goBack();
			break;

		case R.id.ivClose:
			goBack();
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack() {
		Intent back = new Intent(HistoryActivity.this, UserStoryActivity.class);
		back.putExtra("user_id", user_id);
		back.putExtra("previous_view", "user_story");
		// CLEAR_TOP removes any activities above an existing UserStoryActivity in the task, and
		// that activity receives the same extras.
		back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(back);
	}

}
