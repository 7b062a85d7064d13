/*
 * Shows a full-screen dialog that loads the user's followers page by page, lists them twice
 * (favorites only, and everyone), lets the user tick followers, and on save hands the ticked
 * follower ids to the listener. Each fetch is an AsyncGetFollowersUtil task given this dialog as
 * its callback; onGetFollowersList appends the page to followers_list and setFollowersListData
 * rebuilds both adapters from it. Adapters report row changes through onFollowerChange, which
 * swaps in the changed follower and re-derives both select-all ticks, and onUpdateFollowers drops
 * everything and reloads from page 0 with the current search text. Views, lists and the first
 * fetch are all set up in onStart, so each showing starts fresh.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.MyFollowersAdapter;
import com.dorvorio.playerocity.listener.OnFollowerChangeListener;
import com.dorvorio.playerocity.listener.OnFollowersListPreparedListener;
import com.dorvorio.playerocity.listener.OnGetFollowersListListener;
import com.dorvorio.playerocity.listener.OnUpdateFollowersListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.Utility;
import com.dorvorio.playerocity.util.asynctask.AsyncGetFollowersUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.playerocity.view.MyFollowersView;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class MyFollowersDialog extends Dialog implements View.OnClickListener, OnGetFollowersListListener, OnFollowerChangeListener, OnUpdateFollowersListener {

	private ListView favorite_followers_listview, all_followers_listview;
	private TextView heading_tv, fav_followers_heading_tv, all_followers_heading_tv, save_followers_tv;
	private LayoutInflater inflater;
	private String hashtag_txt = "";
	private ScrollView my_followers_sv;
	private ImageView tickIv, ivClose;
	private EditText hashtag_et;
	private ArrayList<String> followers_id_list;
	private ImageView favSelectAllIv, allSelectAllIv;
	/**
	 * followers_list accumulates every fetched page; after setFollowersListData,
	 * all_followers_list is the same list object, while favorite_followers_list holds only
	 * favorites; the select-all handlers reassign both to the temp lists.
	 */
	private ArrayList<Followers> fav_temp_list, all_temp_list, favorite_followers_list, all_followers_list, followers_list, temp_search_list;
	private EditText etSearch;
	private MyFollowersAdapter allFollowersAdapter, favoriteFollowersAdapter;
	RelativeLayout relFavoriteFollowersHeading, relAllFollowersHeading;
	/**
	 * Page number last reported by the fetch callback; load more asks for page + 1.
	 */
	private int page = 0;
	private boolean isLoading = false;
	private FoodHooplaVariableData defaultData;
	private Button loadMoreBt;
	private ArrayList<Followers> f_list;
	/**
	 * Becomes 1 once a search is submitted; load more passes search_str in both branches, so
	 * paging keeps following the current search (empty string before any search).
	 */
	private int srch_flag = 0;
	private String search_str = "";

	private Context context;

	private OnFollowersListPreparedListener listener;

	/**
	 * The full_screen_dialog style sizes the window; listener receives the ticked ids when the
	 * user saves.
	 */
	public MyFollowersDialog(Context context, OnFollowersListPreparedListener listener) {
		super(context, R.style.full_screen_dialog);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_followers);
	}

	/**
	 * initialize runs on every start, after onCreate has set the layout, so reopening the dialog
	 * rebinds views and refetches page 0.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		initialize();
	}

	private void initialize() {

		// Back and outside touches do not close the dialog; only ivClose or save dismiss it.
		setCancelable(false);

		defaultData = new FoodHooplaVariableData(context);

		heading_tv = (TextView) findViewById(R.id.heading_tv);
		fav_followers_heading_tv = (TextView) findViewById(R.id.fav_followers_heading_tv);
		all_followers_heading_tv = (TextView) findViewById(R.id.all_followers_heading_tv);

		relFavoriteFollowersHeading = (RelativeLayout) findViewById(R.id.relFavoriteFollowersHeading);
		relAllFollowersHeading = (RelativeLayout) findViewById(R.id.relAllFollowersHeading);

		my_followers_sv = (ScrollView) findViewById(R.id.my_followers_sv);

		ivClose = (ImageView) findViewById(R.id.ivClose);

		save_followers_tv = (TextView) findViewById(R.id.save_followers_tv);

		favorite_followers_listview = (ListView) findViewById(R.id.favorite_followers_listView);
		all_followers_listview = (ListView) findViewById(R.id.all_followers_listView);

		loadMoreBt = (Button) findViewById(R.id.load_more_bt);
		loadMoreBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isLoading = true;

				if (srch_flag == 1) {

					if (NetworkUtil.isConnected(getContext())) {
						// Requests the page after the last one received, e.g. page 2 once the
						// callback has reported page 1.
						new AsyncGetFollowersUtil(getContext(), MyFollowersDialog.this, page + 1, search_str).execute();
					} else {
						Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
					}

				} else {
					if (NetworkUtil.isConnected(getContext())) {
						new AsyncGetFollowersUtil(getContext(), MyFollowersDialog.this, page + 1, search_str).execute();
					} else {
						Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
					}

				}

			}
		});
		// Recreated on each start, so every showing collects ticked ids into an empty list.
		followers_id_list = new ArrayList<>();

		favSelectAllIv = (ImageView) findViewById(R.id.favSelectAllIv);
		allSelectAllIv = (ImageView) findViewById(R.id.allSelectAllIv);
		etSearch = (EditText) findViewById(R.id.etSearch);

		fav_temp_list = new ArrayList<>();

		all_temp_list = new ArrayList<Followers>();

		f_list = new ArrayList<>();

		page = 0;
		if (NetworkUtil.isConnected(getContext())) {
			// First load uses the constructor without a search string.
			new AsyncGetFollowersUtil(getContext(), MyFollowersDialog.this, page).execute();
		} else {
			Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}

		// setFollowersListData and the select-all handlers depend on these lists being non-null.
		favorite_followers_list = new ArrayList<>();
		all_followers_list = new ArrayList<>();
		followers_list = new ArrayList<>();
		temp_search_list = new ArrayList<>();
		setListener();

		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					if (NetworkUtil.isConnected(getContext())) {
						// A new search discards all loaded pages and paging state before fetching
						// page 0 for the typed query.
						followers_list.clear();
						f_list.clear();
						all_followers_list.clear();
						followers_list.clear();
						page = 0;
						isLoading = false;
						loadMoreBt.setVisibility(View.GONE);
						srch_flag = 1;
						search_str = etSearch.getText().toString();
						new AsyncGetFollowersUtil(getContext(), MyFollowersDialog.this, page, search_str).execute();
					} else {
						Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
					}

					// Only the search action is consumed; other editor actions get default
					// handling.
					handled = true;
				}
				return handled;
			}
		});
		setDefaultData();
	}

	/**
	 * Texts come from defaultData; colours come from ConstantData.menuData entries whose key
	 * matches a case, with "#" prefixed to the stored value, e.g. value "FF0000" becomes "#FF0000"
	 * (red); keys with no case are ignored, and Color.parseColor throws IllegalArgumentException
	 * on a value it cannot parse.
	 */
	private void setDefaultData() {
		loadMoreBt.setText(defaultData.getCommon_load_more_bt());
		heading_tv.setText(defaultData.getMy_followers_dialog_screen_heading());
		fav_followers_heading_tv.setText(defaultData.getMy_followers_dialog_screen_favorite_followers_heading());
		all_followers_heading_tv.setText(defaultData.getMy_followers_dialog_screen_all_followers_heading());
		save_followers_tv.setText(defaultData.getCommon_save_bt());
		etSearch.setHint(defaultData.getCommon_search_bt());

		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
			switch (ConstantData.menuData.get(i).getKeyT()) {
			case "save_bt_bg_c":
				save_followers_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "save_bt_txt_c":
				save_followers_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_favorite_followers_head_bg_c":
				relFavoriteFollowersHeading.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_favorite_followers_head_txt_c":
				fav_followers_heading_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_all_followers_heading_bg_c":
				relAllFollowersHeading.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_all_followers_heading_txt_c":
				all_followers_heading_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "load_more_bt_bg_c":
				loadMoreBt.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			case "load_more_bt_txt_c":
				loadMoreBt.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
				break;

			}
		}
	}

	private void setListener() {
		save_followers_tv.setOnClickListener(this);
		favSelectAllIv.setOnClickListener(this);
		allSelectAllIv.setOnClickListener(this);
		ivClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivClose:
				dismiss();
				break;
			// Toggles the checked flag of favorite followers only, then rebuilds the favorite and
			// all lists from followers_list so both point at freshly filled temp lists.
			case R.id.favSelectAllIv:

				fav_temp_list.clear();
				all_temp_list.clear();

				System.out.println("fav");

				// The select-all state lives in the view tag as 0 or 1; the layout starts it at 1,
				// as every follower starts ticked.
				if (Integer.parseInt("" + favSelectAllIv.getTag()) == 1) {
					System.out.println("fav if");
					favSelectAllIv.setImageResource(R.drawable.unfilled_tick);
					favSelectAllIv.setTag(0);
					for (Followers followers : followers_list) {
						if (followers.getStatus() == MyFollowersView.STATUS_FAVORITE) {
							fav_temp_list.add(followers);
							followers.setChecked(false);
						}
						all_temp_list.add(followers);
					}
					all_followers_list = all_temp_list;
					favorite_followers_list = fav_temp_list;

					// Re-setting the same adapters makes both list views redraw their rows with
					// the new checked flags.
					favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
					all_followers_listview.setAdapter(allFollowersAdapter);
					Utility.setListViewHeightBasedOnChildren(favorite_followers_listview);

				} else if (Integer.parseInt("" + favSelectAllIv.getTag()) == 0) {
					System.out.println("fav else");
					favSelectAllIv.setImageResource(R.drawable.filled_tick);
					favSelectAllIv.setTag(1);
					for (Followers followers : followers_list) {
						if (followers.getStatus() == MyFollowersView.STATUS_FAVORITE) {
							fav_temp_list.add(followers);
							followers.setChecked(true);
						}
						all_temp_list.add(followers);
					}
					all_followers_list = all_temp_list;
					favorite_followers_list = fav_temp_list;

					favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
					all_followers_listview.setAdapter(allFollowersAdapter);
					favoriteFollowersAdapter.setOnFollowerChangeListener(this);
					allFollowersAdapter.setOnFollowerChangeListener(this);
				}

				break;

			// Toggles every follower and both select-all icons together, since selecting everyone
			// also selects every favorite.
			case R.id.allSelectAllIv:

				System.out.println("all");

				fav_temp_list.clear();
				all_temp_list.clear();

				if (Integer.parseInt("" + allSelectAllIv.getTag()) == 1) {
					System.out.println("all if");
					allSelectAllIv.setImageResource(R.drawable.unfilled_tick);
					allSelectAllIv.setTag(0);

					favSelectAllIv.setImageResource(R.drawable.unfilled_tick);
					favSelectAllIv.setTag(0);

					for (Followers followers : followers_list) {
						followers.setChecked(false);
						if (followers.getStatus() == MyFollowersView.STATUS_FAVORITE) {
							fav_temp_list.add(followers);
						}
						all_temp_list.add(followers);
					}
					all_followers_list = all_temp_list;
					favorite_followers_list = fav_temp_list;
				} else if (Integer.parseInt("" + allSelectAllIv.getTag()) == 0) {
					System.out.println("all else");
					allSelectAllIv.setImageResource(R.drawable.filled_tick);
					allSelectAllIv.setTag(1);

					favSelectAllIv.setImageResource(R.drawable.filled_tick);
					favSelectAllIv.setTag(1);

					for (Followers followers : followers_list) {
						followers.setChecked(true);
						if (followers.getStatus() == MyFollowersView.STATUS_FAVORITE) {
							fav_temp_list.add(followers);
						}
						all_temp_list.add(followers);
					}
					all_followers_list = all_temp_list;
					favorite_followers_list = fav_temp_list;

					System.out.println("fSize5:" + all_followers_list.size());
					System.out.println("fSize6:" + all_temp_list.size());
					System.out.println("fSize7:" + fav_temp_list.size());
				}
				// New adapters wrap the rebuilt lists, and the change listener must be reattached
				// to each.
				favoriteFollowersAdapter = new MyFollowersAdapter(getContext(), favorite_followers_list);
				favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
				allFollowersAdapter = new MyFollowersAdapter(getContext(), all_followers_list);
				all_followers_listview.setAdapter(allFollowersAdapter);
				favoriteFollowersAdapter.setOnFollowerChangeListener(this);
				allFollowersAdapter.setOnFollowerChangeListener(this);
				break;

			// The dialog is dismissed first; ids are then taken from all_followers_list in list
			// order, one per checked follower.
			case R.id.save_followers_tv:
				dismiss();
				System.out.println("All SIZE FOR FOLLOWERS:" + all_followers_list.size());
				for (int i = 0; i < all_followers_list.size(); i++) {
					System.out.println("added:" + all_followers_list.get(i).isChecked());
					if (all_followers_list.get(i).isChecked()) {
						followers_id_list.add(all_followers_list.get(i).getFollower_id());
					}
				}
				listener.onFollowersListPrepared(followers_id_list);
				break;
		}
	}

	/**
	 * Converts dp to pixels using the display density, truncating the result, e.g. 8 dp at density
	 * 2.0 gives 16 px.
	 */
	private int dp2px(int dp) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
	}

	/**
	 * Called with one fetched page; a non-empty page is appended, and a page of 10 or more items
	 * shows load more, while an empty page hides it.
	 */
	@Override
	public void onGetFollowersList(ArrayList<Followers> followers_list, int page) {
		this.page = page;
		System.out.println("pageGetAll:" + page);
		System.out.println("list:" + followers_list.size());
		if (followers_list.size() > 0) {
			System.out.println("if");
			this.followers_list.addAll(followers_list);
			f_list.addAll(followers_list);
			isLoading = false;
			if (followers_list.size() >= 10)
				loadMoreBt.setVisibility(View.VISIBLE);
			else if (all_followers_listview.getChildAt(all_followers_listview.getChildCount()) != null) {
				loadMoreBt.setVisibility(View.GONE);
			}
		} else {
			System.out.println("else");
			loadMoreBt.setVisibility(View.GONE);
			isLoading = true;
		}

		System.out.println("followers list:" + followers_list.size());
		// Rebuilds from the whole accumulated list, not just the new page, so both list views show
		// every page loaded so far.
		setFollowersListData(this.followers_list);

	}

	private void setFollowersListData(ArrayList<Followers> followers_list) {
		// Clearing first keeps favorites from being duplicated when a later page triggers a
		// rebuild.
		favorite_followers_list.clear();
		// status 2 marks a favorite follower
		for (Followers follower : followers_list) {
			System.out.println("Status:" + follower.getStatus());
			if (follower.getStatus() == MyFollowersView.STATUS_FAVORITE) {
				favorite_followers_list.add(follower);
			}
		}
		// Aliases all_followers_list to followers_list, so edits through either name affect both.
		all_followers_list = followers_list;
		// Fresh adapters on each rebuild need both the update listener and the change listener
		// attached again.
		favoriteFollowersAdapter = new MyFollowersAdapter(getContext(), favorite_followers_list);
		favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
		favoriteFollowersAdapter.setOnUpdateDataListener(this);
		Utility.setListViewHeightBasedOnChildren(favorite_followers_listview);
		allFollowersAdapter = new MyFollowersAdapter(getContext(), all_followers_list);
		all_followers_listview.setAdapter(allFollowersAdapter);
		allFollowersAdapter.setOnUpdateDataListener(this);
		Utility.setListViewHeightBasedOnChildren(all_followers_listview);
		favoriteFollowersAdapter.setOnFollowerChangeListener(this);
		allFollowersAdapter.setOnFollowerChangeListener(this);

	}

	/**
	 * Finds the changed follower by id in both lists (a later duplicate id wins), replaces that
	 * entry with the passed object, then recomputes the two select-all ticks from
	 * all_followers_list.
	 */
	@Override
	public void onFollowerChange(Followers follower) {
		boolean isAllCheck = true;
		boolean isFavCheck = true;
		int index1 = -1;
		int index2 = -1;
		for (Followers fav_follower : favorite_followers_list) {
			System.out.println("fol_id" + follower.getFollower_id());
			System.out.println("fav_id" + fav_follower.getFollower_id());
			if (fav_follower.getFollower_id().equals(follower.getFollower_id())) {
				index1 = favorite_followers_list.indexOf(fav_follower);
				System.out.println("index1" + index1);
			}
		}
		for (Followers all_follower : all_followers_list) {
			System.out.println("fol_id" + follower.getFollower_id());
			System.out.println("all_id" + all_follower.getFollower_id());
			if (all_follower.getFollower_id().equals(follower.getFollower_id())) {
				index2 = all_followers_list.indexOf(all_follower);
				System.out.println("index2" + index2);
			}
		}
		if (index1 != -1) {
			favorite_followers_list.remove(index1);
			favorite_followers_list.add(index1, follower);
			// Setting the adapter again forces the list view to redraw the replaced row.
			favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
		}
		if (index2 != -1) {
			all_followers_list.remove(index2);
			all_followers_list.add(index2, follower);
			all_followers_listview.setAdapter(allFollowersAdapter);
		}
		// Any unchecked follower clears the all tick; an unchecked favorite also clears the
		// favorite tick, e.g. three followers with one unchecked favorite leave both ticks at 0,
		// while with no favorites the favorite tick stays filled.
		for (int i = 0; i < all_followers_list.size(); i++) {
			System.out.println(all_followers_list.get(i) + ":" + all_followers_list.get(i).isChecked());
			if (!(all_followers_list.get(i).isChecked())) {
				isAllCheck = false;
			}
			if (!(all_followers_list.get(i).isChecked()) && (all_followers_list.get(i).getStatus() == MyFollowersView.STATUS_FAVORITE)) {
				isFavCheck = false;
			}
		}
		System.out.println("value of isAllCheck" + isAllCheck);
		if (!isAllCheck) {
			allSelectAllIv.setImageResource(R.drawable.unfilled_tick);
			allSelectAllIv.setTag(0);
		} else {
			allSelectAllIv.setImageResource(R.drawable.filled_tick);
			allSelectAllIv.setTag(1);
		}
		if (!isFavCheck) {
			favSelectAllIv.setImageResource(R.drawable.unfilled_tick);
			favSelectAllIv.setTag(0);
		} else {
			favSelectAllIv.setImageResource(R.drawable.filled_tick);
			favSelectAllIv.setTag(1);
		}
	}

	/**
	 * Resets paging and every list, then refetches page 0 with the current search text, keeping
	 * any active search.
	 */
	@Override
	public void onUpdateFollowers() {
		followers_list.clear();
		all_followers_list.clear();
		favorite_followers_list.clear();
		f_list.clear();
		page = 0;
		isLoading = false;
		loadMoreBt.setVisibility(View.GONE);

		if (NetworkUtil.isConnected(getContext())) {
			new AsyncGetFollowersUtil(getContext(), MyFollowersDialog.this, 0, search_str).execute();
		} else {
			Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}

	}

}
