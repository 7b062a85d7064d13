/*
 * Lists the user's followers in two list views, one for favourites and one for everyone, filled
 * from pages that AsyncGetFollowersUtil fetches. Each page arrives through onGetFollowersList,
 * which appends it to followers_list and f_list. setFollowersListData then filters the favourites
 * by status and builds fresh adapters for both lists, sizing each ListView to its content. The
 * load-more button requests page + 1 with the current search_str and is shown after a page of ten
 * or more items. A search, the reset icon and onUpdateFollowers from the adapters clear the lists
 * and start again from page 0.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.MyFollowersActivityAdapter;
import com.dorvorio.playerocity.listener.OnGetFollowersListListener;
import com.dorvorio.playerocity.listener.OnUpdateFollowersListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.Utility;
import com.dorvorio.playerocity.util.asynctask.AsyncGetFollowersUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.playerocity.view.MyFollowersView;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

/**
 * Shows all the users who are added as followers in the user account,
 * with the favorite followers listed separately.
 */
public class MyFollowersActivity extends Activity implements OnClickListener,
		OnGetFollowersListListener, OnUpdateFollowersListener {

	private SliderMenuUtil menuUtil;

	private TextView all_followers_heading_tv, heading_tv,
			fav_followers_heading_tv;

	private ImageView slider_menu_iv, resetIv;

	private EditText etSearch, hashtag_et;
	private RelativeLayout relFavoriteFollowersHeading, relAllFollowersHeading;
	private ImageView favSelectAllIv, allSelectAllIv;
	/**
	 * followers_list accumulates every page received. After the first setFollowersListData call,
	 * all_followers_list refers to that same object, so clearing either clears both. f_list gets
	 * the same pages appended and is cleared alongside it.
	 */
	private ArrayList<Followers> followers_list, favorite_followers_list,
			fav_temp_list, all_temp_list, all_followers_list, temp_search_list;
	/**
	 * favorite_followers_listview shows only favourites, while all_followers_listview shows the
	 * whole accumulated list, so a favourite appears in both.
	 */
	private ListView favorite_followers_listview, all_followers_listview;
	private MyFollowersActivityAdapter favoriteFollowersAdapter,
			allFollowersAdapter;
	/**
	 * Supplies the labels, dialog texts and offline toast message used on this screen.
	 */
	private FoodHooplaVariableData defaultData;
	private ScrollView my_followers_sv;
	private LayoutInflater inflater;
	private String hashtag_txt = "";
	/**
	 * Last page number reported by onGetFollowersList; load more requests page + 1.
	 */
	private int page = 0;
	private boolean isLoading = false;
	/**
	 * Set to 1 by the search action; only the reset icon sets it back to 0.
	 */
	private int srch_flag = 0;
	private Button loadMoreBt;
	/**
	 * Search term sent with page requests; the search action sets it and the reset icon empties
	 * it.
	 */
	private String search_str = "";
	private ArrayList<Followers> f_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		setContentView(R.layout.layout_my_followers_activity);
		initialize();
	}

	/**
	 * This method is use to initialize view and set listener.
	 */
	private void initialize() {
		defaultData = new FoodHooplaVariableData(
				MyFollowersActivity.this);

		heading_tv = (TextView) findViewById(R.id.heading_tv);
		fav_followers_heading_tv = (TextView) findViewById(R.id.fav_followers_heading_tv);
		all_followers_heading_tv = (TextView) findViewById(R.id.all_followers_heading_tv);
		relFavoriteFollowersHeading = (RelativeLayout) findViewById(R.id.relFavoriteFollowersHeading);
		relAllFollowersHeading = (RelativeLayout) findViewById(R.id.relAllFollowersHeading);
		my_followers_sv = (ScrollView) findViewById(R.id.my_followers_sv);
		resetIv = (ImageView) findViewById(R.id.resetIv);
		favorite_followers_listview = (ListView) findViewById(R.id.favorite_followers_listView);
		all_followers_listview = (ListView) findViewById(R.id.all_followers_listView);
		slider_menu_iv = (ImageView) findViewById(R.id.ivToggleMenu);

		menuUtil = new SliderMenuUtil(MyFollowersActivity.this);
		menuUtil.setMenu();
		favSelectAllIv = (ImageView) findViewById(R.id.favSelectAllIv);
		allSelectAllIv = (ImageView) findViewById(R.id.allSelectAllIv);
		fav_temp_list = new ArrayList<Followers>();
		all_temp_list = new ArrayList<Followers>();
		temp_search_list = new ArrayList<Followers>();
		f_list = new ArrayList<Followers>();
		// The load-more button is part of the layout rather than a list footer, so it is shown and
		// hidden with setVisibility.
		loadMoreBt = (Button) findViewById(R.id.load_more_bt);
		loadMoreBt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println("5");

				isLoading = true;

				// Both branches send page + 1 together with search_str. Whatever srch_flag holds,
				// a term from the last search keeps filtering later pages until the reset icon
				// clears it.
				if (srch_flag == 1) {

					if (NetworkUtil.isConnected(MyFollowersActivity.this)) {
						new AsyncGetFollowersUtil(MyFollowersActivity.this,
								MyFollowersActivity.this, page + 1, search_str)
								.execute();
					} else {
						Toast.makeText(
								MyFollowersActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

				} else {

					if (NetworkUtil.isConnected(MyFollowersActivity.this)) {
						new AsyncGetFollowersUtil(MyFollowersActivity.this,
								MyFollowersActivity.this, page + 1, search_str)
								.execute();
					} else {
						Toast.makeText(
								MyFollowersActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		etSearch = (EditText) findViewById(R.id.etSearch);

		if (NetworkUtil.isConnected(MyFollowersActivity.this)) {
			new AsyncGetFollowersUtil(MyFollowersActivity.this,
					MyFollowersActivity.this, page).execute();

		} else {
			Toast.makeText(
					MyFollowersActivity.this,
					defaultData.getError_message_internet_connection(),
					Toast.LENGTH_LONG).show();
		}
		System.out.println("INI");
		favorite_followers_list = new ArrayList<Followers>();
		all_followers_list = new ArrayList<Followers>();
		followers_list = new ArrayList<Followers>();

		setListener();

		etSearch.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean flag = false;
				// Only the search action is consumed; other actions return false.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					if (NetworkUtil.isConnected(MyFollowersActivity.this)) {

						// Clearing before the request means the next callback rebuilds both lists
						// from the search results alone, and the button stays hidden until a full
						// page comes back.
						followers_list.clear();
						f_list.clear();
						all_followers_list.clear();
						followers_list.clear();
						page = 0;
						isLoading = false;
						loadMoreBt.setVisibility(View.GONE);
						srch_flag = 1;
						search_str = etSearch.getText().toString();
						new AsyncGetFollowersUtil(MyFollowersActivity.this,
								MyFollowersActivity.this, page, search_str)
								.execute();
					} else {
						Toast.makeText(
								MyFollowersActivity.this,
								defaultData.getError_message_internet_connection(),
								Toast.LENGTH_LONG).show();
					}

					flag = true;
				}
				return flag;
			}
		});

		setDefaultData();
	}

	/**
	 * This method is use to set default data like dialog title and other text
	 * string.
	 */
	private void setDefaultData() {
		loadMoreBt.setText(defaultData.getCommon_load_more_bt());
		heading_tv.setText(defaultData.getMy_followers_dialog_screen_heading());
		fav_followers_heading_tv
				.setText(defaultData
						.getMy_followers_dialog_screen_favorite_followers_heading());
		all_followers_heading_tv
				.setText(defaultData
						.getMy_followers_dialog_screen_all_followers_heading());
		etSearch.setHint(defaultData.getCommon_search_bt());

		// Colours come from ConstantData.menuData as hex strings without '#'. The screen-specific
		// my_followers_load_more keys and the generic load_more keys both style the same button,
		// so whichever entry appears later in menuData wins.
		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			System.out.println(" defaultData.getKeyT() = "
					+ ConstantData.menuData.get(i).getKeyT());
			switch (ConstantData.menuData.get(i).getKeyT()) {

			case "my_followers_dialog_screen_favorite_followers_head_bg_c":
				relFavoriteFollowersHeading.setBackgroundColor(Color
						.parseColor("#"
								+ ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_favorite_followers_head_txt_c":
				fav_followers_heading_tv.setTextColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_all_followers_heading_bg_c":
				relAllFollowersHeading.setBackgroundColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_dialog_screen_all_followers_heading_txt_c":
				all_followers_heading_tv.setTextColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			case "my_followers_load_more_bt_bg_c":
				loadMoreBt.setBackgroundColor(Color
						.parseColor("#" + ConstantData.menuData.get(i)
								.getValue()));
				break;

			case "my_followers_load_more_bt_txt_c":
				loadMoreBt.setTextColor(Color.parseColor("#"
						+ ConstantData.menuData.get(i).getValue()));
				break;

			case "load_more_bt_bg_c":
				loadMoreBt.setBackgroundColor(Color
						.parseColor("#" + ConstantData.menuData.get(i)
								.getValue()));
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
	 * This method is use to set listener.
	 */
	private void setListener() {
		favSelectAllIv.setOnClickListener(this);
		allSelectAllIv.setOnClickListener(this);
		slider_menu_iv.setOnClickListener(this);
		resetIv.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		// Unlike the search path, the lists are cleared and the search state reset before the
		// connectivity check, so offline the data is dropped and only a toast is shown.
		case R.id.resetIv:
			followers_list.clear();
			f_list.clear();
			all_followers_list.clear();
			followers_list.clear();
			page = 0;
			isLoading = false;
			srch_flag = 0;
			search_str = "";
			etSearch.setText("");

			if (NetworkUtil.isConnected(MyFollowersActivity.this)) {
				new AsyncGetFollowersUtil(MyFollowersActivity.this,
						MyFollowersActivity.this, page).execute();
			} else {
				Toast.makeText(MyFollowersActivity.this,
						defaultData.getError_message_internet_connection(),
						Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.ivToggleMenu:
			menuUtil.toggleMenu();
			break;
		}

	}

	/**
	 * The parameter shadows the field: followers_list is the new page and this.followers_list is
	 * the accumulated list. For example, pages of 10 and then 4 leave 14 followers, with the
	 * button shown after the first page; an empty page hides the button and leaves isLoading true.
	 */
	@Override
	public void onGetFollowersList(ArrayList<Followers> followers_list,
			int page) {

		this.page = page;
		System.out.println("pageGetAll:" + page);
		System.out.println("list:" + followers_list.size());

		if (followers_list.size() > 0) {
			System.out.println("if");
			this.followers_list.addAll(followers_list);
			f_list.addAll(followers_list);
			// Ten or more results count as a full page, meaning more may follow.
			if (followers_list.size() >= 10) {
				System.out.println("in list if");
				loadMoreBt.setVisibility(View.VISIBLE);
			} else {
				View v = all_followers_listview
						.getChildAt(all_followers_listview.getChildCount());

				if (v != null) {
					loadMoreBt.setVisibility(View.GONE);

				}
			}

			isLoading = false;

		} else {
			System.out.println("else");

			loadMoreBt.setVisibility(View.GONE);

			isLoading = true;
		}
		System.out.println("followers list:" + followers_list.size());
		// The whole accumulated list is passed, so each page rebuilds both views from scratch
		// instead of appending to them.
		setFollowersListData(this.followers_list);
	}

	/**
	 * Favourites are the followers whose status equals MyFollowersView.STATUS_FAVORITE, collected
	 * afresh on each call. New adapters replace the old ones every time, and each ListView is then
	 * sized through Utility.setListViewHeightBasedOnChildren.
	 */
	private void setFollowersListData(ArrayList<Followers> fList) {
		favorite_followers_list.clear();
		for (Followers follower : fList) {

			System.out.println("Status:" + follower.getStatus());
			if (follower.getStatus() == MyFollowersView.STATUS_FAVORITE) {
				favorite_followers_list.add(follower);
			}

		}

		// Makes the field refer to fList, normally this.followers_list, so later clears of either
		// list affect the same object.
		all_followers_list = fList;

		favoriteFollowersAdapter = new MyFollowersActivityAdapter(
				MyFollowersActivity.this, favorite_followers_list);
		favorite_followers_listview.setAdapter(favoriteFollowersAdapter);
		favoriteFollowersAdapter.setOnUpdateDataListener(this);
		Utility.setListViewHeightBasedOnChildren(favorite_followers_listview);
		allFollowersAdapter = new MyFollowersActivityAdapter(
				MyFollowersActivity.this, all_followers_list);
		all_followers_listview.setAdapter(allFollowersAdapter);
		allFollowersAdapter.setOnUpdateDataListener(this);
		Utility.setListViewHeightBasedOnChildren(all_followers_listview);
	}

	/**
	 * Called by either adapter after a follower changes. It clears every list and reloads page 0
	 * with no search term, but leaves srch_flag and search_str as they were, so a later load more
	 * still sends the old term.
	 */
	@Override
	public void onUpdateFollowers() {
		followers_list.clear();
		all_followers_list.clear();
		favorite_followers_list.clear();
		f_list.clear();
		page = 0;
		isLoading = false;
		if (NetworkUtil.isConnected(MyFollowersActivity.this)) {

			new AsyncGetFollowersUtil(MyFollowersActivity.this,
					MyFollowersActivity.this, 0).execute();
		} else {
			Toast.makeText(
					MyFollowersActivity.this,
					defaultData.getError_message_internet_connection(),
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Back opens the confirmation dialog instead of finishing.
	 */
	@Override
	public void onBackPressed() {

		showDismissDialog();

	}

	private void showDismissDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(
				MyFollowersActivity.this);

		alert.setTitle(defaultData.getApp_name_text());
		alert.setMessage(defaultData.getClosing_dialog_screen_info_text());
		// Not cancelable, so only Yes, which finishes the activity, or No, which just dismisses
		// the dialog, can close it.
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

}
