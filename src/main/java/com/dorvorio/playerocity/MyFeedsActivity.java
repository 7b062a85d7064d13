/*
 * Lists feeds that AsyncGetAllFeedsUtil fetches in pages, always called with the arguments "4" and
 * "self", and handed back one page at a time through onGetAllFeeds. That callback appends the page
 * to feeds_list, records its page number, and shows the load-more footer only when the page held
 * ten or more items. The footer button requests page + 1 and adds search_string while srch_flag is
 * 1; the keyboard search action clears the list and switches into that mode. The reset icon, a
 * deleted feed and an added follower all reload from unfiltered page 0, and Back asks for
 * confirmation before finishing.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.FeedsAdapter;
import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.listener.OnGetAllFeedsListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class MyFeedsActivity extends Activity implements
		OnGetAllFeedsListener, OnClickListener, OnDeleteFeedListener,
		OnAddFollowersListener {

	private TextView heading_tv;
	private ImageView slider_menu_iv,resetIv;
	private SliderMenuUtil menuUtil;
	private LayoutInflater inflater;
	private ListView feeds_listview;
	/**
	 * Backing list shared with feeds_adapter; it is only cleared or appended to, never replaced,
	 * so the adapter always sees the current rows.
	 */
	private List<Feeds> feeds_list;
	/**
	 * Footer holding the load-more button; it is inflated once in initialize and added to or
	 * removed from the ListView as pages arrive.
	 */
	private View footer;
	/**
	 * Number of the last page returned by onGetAllFeeds; load more requests page + 1, and every
	 * reset sets it back to 0.
	 */
	private int page = 0;
	private boolean isLoading = false;
	private FeedsAdapter feeds_adapter;
	private EditText etSearch;
	/**
	 * 1 while a search is active and 0 otherwise; it decides whether load more sends
	 * search_string.
	 */
	private int srch_flag = 0;
	private Button loadMoreBt;
	private FoodHooplaVariableData defaultData;
	private List<Feeds> temp_search_list;
	private FoodHooplaPrefs prefs;
	/**
	 * Term captured when the search action fires and reused for later pages, so they stay filtered
	 * even if the box text changes afterwards.
	 */
	private String search_string = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		setContentView(R.layout.activity_my_feeds);
		initialize();
	}

	/** This method is use to initialize the all fields of UI. */
	private void initialize() {
		defaultData = new FoodHooplaVariableData(this);

		prefs = FoodHooplaPrefs.getInstance(MyFeedsActivity.this);
		// Stores feed type 1 in FoodHooplaPrefs before the first request is made.
		prefs.setFeedType(1);

		System.out.println("MY FEED TYPE:" + prefs.getFeedType());

		heading_tv = (TextView) findViewById(R.id.heading_tv);
		slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
		resetIv=(ImageView) findViewById(R.id.resetIv);
		menuUtil = new SliderMenuUtil(this);
		menuUtil.setMenu();
		inflater = LayoutInflater.from(this);
		feeds_list = new ArrayList<Feeds>();
		temp_search_list = new ArrayList<Feeds>();
		etSearch = (EditText) findViewById(R.id.etSearch);

		feeds_listview = (ListView) findViewById(R.id.feeds_listView);
		ColorDrawable div_col = new ColorDrawable(getResources()
				.getColor(R.color.color_pink));
		feeds_listview.setDivider(div_col);
		feeds_listview.setDividerHeight(1);

		// Offline, only a toast is shown and nothing is requested.
		if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
			new AsyncGetAllFeedsUtil(MyFeedsActivity.this,MyFeedsActivity.this, "4", "self", page).execute();
		} else {
			Toast.makeText(this,
					defaultData.getError_message_internet_connection(),
					Toast.LENGTH_LONG).show();
		}

		// Inflated without a parent, so it joins the ListView only through addFooterView in
		// onGetAllFeeds. The pink colours set here are defaults that setDefaultData may override.
		footer = (View) inflater.inflate(R.layout.loading_layout, null);
		loadMoreBt = (Button) footer.findViewById(R.id.load_more_bt);
		loadMoreBt.setBackgroundColor(getResources().getColor(
				R.color.color_pink));
		loadMoreBt.setTextColor(Color.WHITE);

		loadMoreBt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Marked busy; onGetAllFeeds clears the flag again after a non-empty page.
				isLoading = true;

				// The next page number comes from page as onGetAllFeeds last set it. For example,
				// after page 2 arrives a tap requests page 3, filtered by search_string while
				// srch_flag is 1.
				if (srch_flag == 1) {

					if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
						new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
								MyFeedsActivity.this, "4", "self", page + 1,
								search_string).execute();
					} else {
						Toast.makeText(
								MyFeedsActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

				} else {

					if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
						new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
								MyFeedsActivity.this, "4", "self", page + 1)
								.execute();
					} else {
						Toast.makeText(
								MyFeedsActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}
				}

			}
		});

		etSearch.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean flag = false;
				// Only the keyboard search action is handled and consumed; any other action
				// returns false, so the default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
						// The list is emptied and redrawn and the footer removed before the
						// request, so old rows and a stale load-more button disappear while
						// results are pending. Offline, none of this happens.
						feeds_list.clear();
						feeds_adapter.notifyDataSetChanged();
						page = 0;
						isLoading = false;
						feeds_listview.removeFooterView(footer);
						srch_flag = 1;
						search_string = etSearch.getText().toString();
						new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
								MyFeedsActivity.this, "4", "self", page,
								search_string).execute();
					} else {
						Toast.makeText(
								MyFeedsActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

					flag = true;
				}
				return flag;
			}
		});

		// The adapter wraps feeds_list itself and reports deletes and follows back to this
		// activity through onDeleteFeed and onAddFollowers.
		feeds_adapter = new FeedsAdapter(MyFeedsActivity.this, feeds_list, "");
		feeds_adapter.setOnDeleteFeedDataListener(this);
		feeds_adapter.setAddFollowersListener(this);
		feeds_listview.setAdapter(feeds_adapter);

		setDefaultData();

	}

	/**
	 * This method is use to set default data like heading, search hint,
	 * load more text and colors.
	 */
	private void setDefaultData() {

		heading_tv.setText(defaultData.getMy_feeds_screen_heading());
		etSearch.setHint(defaultData.getCommon_search_bt());
		loadMoreBt.setText(defaultData.getCommon_load_more_bt());

		// Theme entries from ConstantData.menuData override the pink defaults. Each value is a hex
		// colour without the leading '#', and Color.parseColor throws IllegalArgumentException if
		// it is malformed. When a key appears twice, the later entry wins.
		for (int i = 0; i < ConstantData.menuData.size(); i++) {

			switch (ConstantData.menuData.get(i).getKeyT()) {

			case "load_more_bt_bg_c":
				loadMoreBt.setBackgroundColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			case "load_more_bt_txt_c":
				loadMoreBt.setTextColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			default:
				break;
			}
		}

	}

	/**
	 * Wires the menu and reset icons. It is called only from onGetAllFeeds, so both icons stay
	 * inert until the first page arrives, and each later page sets the same listeners again.
	 */
	private void setListener() {
		slider_menu_iv.setOnClickListener(this);
		resetIv.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ivSliderMenuIcon:
			menuUtil.toggleMenu();
			break;
			
		case R.id.resetIv:
			
			// Offline, nothing is cleared and a toast is shown instead. Online, the list is
			// cleared without notifying the adapter; the adapter is notified only once
			// onGetAllFeeds runs.
			if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
				feeds_list.clear();
				page = 0;
				isLoading = false;
				feeds_listview.removeFooterView(footer);
				srch_flag = 0;
				// Clearing the text does not trigger a search; setting srch_flag to 0 is what
				// makes later pages unfiltered.
				etSearch.setText("");
				new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
						MyFeedsActivity.this, "4", "self", page).execute();
			} else {
				Toast.makeText(
						MyFeedsActivity.this,
						defaultData.getError_message_internet_connection(),
						Toast.LENGTH_LONG).show();
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * Takes the page number from the callback instead of incrementing it locally. For example, a
	 * page of 10 items is appended and shows the footer, a page of 7 is appended and hides it, and
	 * an empty page hides it and leaves isLoading true.
	 */
	@Override
	public void onGetAllFeeds(List<Feeds> list, int page) {

			this.page = page;
			System.out.println("pageGetAll:" + page);
			System.out.println("list:" + list.size());

			if (list.size() > 0) {
			    System.out.println("if");
				feeds_list.addAll(list);
				
				if (list.size() >= 10) {
					// Removing the footer first keeps it from being added twice when consecutive
					// full pages arrive.
					feeds_listview.removeFooterView(footer);
					feeds_listview.addFooterView(footer);
				} else {
					feeds_listview.removeFooterView(footer);
				}

				isLoading = false;

			} else {
			    System.out.println("else");
				feeds_listview.removeFooterView(footer);

				isLoading = true;
			}

			// Above API 17 the adapter is notified; on older versions the adapter is set on the
			// ListView again to refresh it.
			if (Build.VERSION.SDK_INT > 17) {
				feeds_adapter.notifyDataSetChanged();
			} else {
				feeds_listview.setAdapter(feeds_adapter);
			}

			setListener();
		
	}

	/**
	 * Called by feeds_adapter after a feed is deleted; it reloads from unfiltered page 0 and
	 * clears the search box, the same steps as the reset icon.
	 */
	@Override
	public void onDeleteFeed() {
		if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
			feeds_list.clear();
			page = 0;
			isLoading = false;
			feeds_listview.removeFooterView(footer);
			srch_flag = 0;
			etSearch.setText("");
			new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
					MyFeedsActivity.this, "4", "self", page).execute();
		} else {
			Toast.makeText(
					MyFeedsActivity.this,
					defaultData.getError_message_internet_connection(),
					Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * Back never finishes the activity directly; it opens a confirmation dialog.
	 */
	@Override
	public void onBackPressed() {

		showDismissDialog();

	}

	private void showDismissDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(MyFeedsActivity.this);

		alert.setTitle(defaultData.getApp_name_text());
		alert.setMessage(defaultData.getClosing_dialog_screen_info_text());
		// Not cancelable, so only Yes or No closes it; Yes finishes the activity, and No passes a
		// null listener and just dismisses the dialog.
		alert.setCancelable(false);
		alert.setPositiveButton(defaultData.getCommon_yes_bt(),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();

					}
				});

		alert.setNegativeButton(defaultData.getCommon_no_bt(), null);

		alert.show();
	}

	/**
	 * Called by feeds_adapter; follower_id is not used here, and the whole list is reloaded from
	 * unfiltered page 0.
	 */
	@Override
	public void onAddFollowers(String follower_id) {
		
		if (NetworkUtil.isConnected(MyFeedsActivity.this)) {
			feeds_list.clear();
			page = 0;
			isLoading = false;
			feeds_listview.removeFooterView(footer);
			srch_flag = 0;
			etSearch.setText("");
			new AsyncGetAllFeedsUtil(MyFeedsActivity.this,
					MyFeedsActivity.this, "4", "self", page).execute();
		} else {
			Toast.makeText(
					MyFeedsActivity.this,
					defaultData.getError_message_internet_connection(),
					Toast.LENGTH_LONG).show();
		}
		
	}

}
