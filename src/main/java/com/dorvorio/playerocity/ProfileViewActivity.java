/*
 * Prepares profile data holders and offers navigation to the user's feeds; its click handler
 * reacts to no views.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.io.File;

public class ProfileViewActivity extends Activity implements View.OnClickListener {

	private User user;
	private String filepath;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	Context mContext;
	private File temp_file;

	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_view);
		mContext = getApplicationContext();
		activity = this;
		init();
	}


	public void init(){
		defaultData = new FoodHooplaVariableData(this);
		prefs = FoodHooplaPrefs.getInstance(this);
		user = new User();
		
		filepath = "";

		// Only builds the path of a PNG in the app's external cache directory; constructing a File
		// does not create it on disk.
		temp_file = new File(getExternalCacheDir(),"temp_file.png");
	}


	/**
	 * Opens MyFeedsActivity without finishing this screen, so back returns here.
	 */
	public void goFeeds(){

		Intent go  = new Intent(ProfileViewActivity.this,MyFeedsActivity.class);
		startActivity(go);
	}
	/**
	 * Opens the same MyFeedsActivity as goFeeds.
	 */
	public void goHistory(){

		Intent go  = new Intent(ProfileViewActivity.this,MyFeedsActivity.class);
		startActivity(go);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {


			default:
				break;
		}
	}
}
