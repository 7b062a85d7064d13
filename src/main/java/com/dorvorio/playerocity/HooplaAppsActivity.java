/*
 * Shows a grid of apps fetched from a server, with installed apps placed before uninstalled ones.
 * Creation fills the heading and welcome text, sets up the slider menu and starts an async fetch
 * only when the network is connected. The fetch result arrives through OnGetGalleryList, which
 * sorts the list and binds a new adapter. onResume re-sorts the held list once an adapter exists,
 * so install-state changes made while paused are reflected. The close icon opens the home screen
 * and finishes this one.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.HooplaAppsAdapter;
import com.dorvorio.playerocity.listener.OnGetHooplaAppsListListener;
import com.dorvorio.playerocity.model.HooplaApps;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetHooplaAppsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class HooplaAppsActivity extends Activity implements
		OnGetHooplaAppsListListener, View.OnClickListener {

	private ImageView ivClose, slider_menu_iv;
	private GridView gallery_gv;
	private HooplaAppsAdapter adapter;
	private TextView welcome_appname_tv, heading_tv;
	private SliderMenuUtil menuUtil;
	private int type;
	private FoodHooplaVariableData defaultData;
	/**
	 * Starts empty so the size printed in onResume is zero before any fetch result arrives.
	 */
	private ArrayList<HooplaApps> gallery_list ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hoopla_apps);

		initialize();
		setListener();

	}

	private void setListener() {
		ivClose.setOnClickListener(this);
	}

	private void initialize() {
		gallery_gv = (GridView) findViewById(R.id.gallery_gv);
		heading_tv = (TextView) findViewById(R.id.heading);
		welcome_appname_tv = (TextView) findViewById(R.id.welcome_appname_tv);
		defaultData = new FoodHooplaVariableData(
				HooplaAppsActivity.this);
		ivClose = (ImageView) findViewById(R.id.ivClose);

		slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);
		menuUtil = new SliderMenuUtil(HooplaAppsActivity.this);
		menuUtil.setMenu();
	
		slider_menu_iv.setOnClickListener(this);
		gallery_list = new ArrayList<HooplaApps>();
		
		setDefaultData();
		// With no connection nothing is fetched, the adapter stays null and onResume never
		// rebuilds the grid.
		if (NetworkUtil.isConnected(HooplaAppsActivity.this)){
			new AsyncGetHooplaAppsUtil(HooplaAppsActivity.this,
					HooplaAppsActivity.this)
					.execute();
		}else {
			Toast.makeText(getApplicationContext(),
					"Please check your internet connection",
					Toast.LENGTH_LONG).show();
		}
	}

	private void setDefaultData() {
		heading_tv.setText(defaultData.getSliding_menu_hoopla_apps_bt());
		welcome_appname_tv.setText(defaultData
				.getKey_welcome()
				+ " " + getResources().getString(R.string.app_name));
	}


	@Override
	public void OnGetGalleryList(ArrayList<HooplaApps> gallery_list) {
		// An empty result leaves the previous list and adapter untouched and only shows the toast.
		if (gallery_list.size() > 0){	
			this.gallery_list = getSortedList(gallery_list) ;
			adapter = new HooplaAppsAdapter(HooplaAppsActivity.this,
					this.gallery_list);
			gallery_gv.setAdapter(adapter);
		}else {
			Toast.makeText(getApplicationContext(),
					"Could not get data from server side",
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Stable partition by install state: for example [A not installed, B installed, C not
	 * installed] becomes [B, A, C], keeping each group's original order.
	 */
	private ArrayList<HooplaApps> getSortedList(ArrayList<HooplaApps> gallery_list)
	{
		ArrayList<HooplaApps> installed_apps = new ArrayList<HooplaApps>() ; 
		ArrayList<HooplaApps> uninstalled_apps = new ArrayList<HooplaApps>() ;
		ArrayList<HooplaApps> sorted_gallery_list = new ArrayList<HooplaApps>() ;
		for(HooplaApps hooplaApp : gallery_list)
		{
			if(appInstalledOrNot(hooplaApp.getApp_id()))
			{
				installed_apps.add(hooplaApp) ;
			}else {
				uninstalled_apps.add(hooplaApp) ;
			}
		}
		sorted_gallery_list.addAll(installed_apps) ;
		sorted_gallery_list.addAll(uninstalled_apps) ;
		return sorted_gallery_list ;
	}
	
	/**
	 * The app id is used as a package name; getPackageInfo throws NameNotFoundException when no
	 * such package exists, which yields false.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri,
					PackageManager.GET_ACTIVITIES);

			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ivSliderMenuIcon:
			menuUtil.toggleMenu();
			break;
		case R.id.ivClose:
			// Finishing after starting the home screen takes this screen off the back stack.
			startActivity(new Intent(HooplaAppsActivity.this,
					HomeActivity.class));
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("I am back"+this.gallery_list.size());
		// The adapter exists only after a non-empty fetch result, so a resume before that changes
		// nothing. Otherwise the list is re-partitioned against current install state and a fresh
		// adapter replaces the old one.
		if(adapter != null)
		{
			this.gallery_list = getSortedList(this.gallery_list) ;
			adapter = new HooplaAppsAdapter(HooplaAppsActivity.this, this.gallery_list);
			gallery_gv.setAdapter(adapter);
		}
	}
}
