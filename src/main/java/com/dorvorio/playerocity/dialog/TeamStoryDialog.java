/*
 * Shows the user_story_detail layout and, on each start, binds its date and heading text, back and
 * close icons and story list, and fetches the preferences instance; clicks on the two icons reach
 * onClick, whose switch takes no action for any view id.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class TeamStoryDialog extends Dialog implements View.OnClickListener {

	Context mContext;
	private FoodHooplaVariableData defaultData;
	private FoodHooplaPrefs prefs;
	private TextView tvDate,heading_tv;
	private ImageView ivBack,ivClose;
	private ListView lvStory;

	public TeamStoryDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_story_detail);

	}

	@Override
	protected void onStart() {
		super.onStart();
		initialize();
	}

	/**
	 * Runs from onStart, after onCreate has set the layout, so findViewById can locate these
	 * views.
	 */
	private void initialize() {
		defaultData = new FoodHooplaVariableData(mContext);
		prefs = FoodHooplaPrefs.getInstance(getContext());
		tvDate = (TextView) findViewById(R.id.tvDate);
		heading_tv = (TextView) findViewById(R.id.heading_tv);
		ivBack = (ImageView) findViewById(R.id.ivBack);
		ivBack.setOnClickListener(this);
		ivClose = (ImageView) findViewById(R.id.ivClose);
		ivClose.setOnClickListener(this);
		lvStory = (ListView) findViewById(R.id.lvStory);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}

	}

}
