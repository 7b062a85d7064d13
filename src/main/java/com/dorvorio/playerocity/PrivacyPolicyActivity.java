/*
 * Shows the privacy policy text and its heading from the app's configured strings, and its close
 * icon returns to the screen that opened it.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

public class PrivacyPolicyActivity extends Activity implements View.OnClickListener {

	private TextView privacy_policy_tv, heading_tv;
	private FoodHooplaVariableData defaultData;
	private ImageView ivClose;
	/**
	 * Set from the "policy_flag" extra when present; stays empty otherwise.
	 */
	private String flag = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		initialize();
	}

	private void initialize() {
		defaultData = new FoodHooplaVariableData(this);

		privacy_policy_tv = (TextView) findViewById(R.id.privacy_policy_tv);
		heading_tv = (TextView) findViewById(R.id.heading);
		ivClose = (ImageView) findViewById(R.id.ivClose);

		if (getIntent().getStringExtra("policy_flag") != null)
			flag = getIntent().getStringExtra("policy_flag");

		setDefaultData();

		setListener();
	}

	private void setDefaultData() {
		privacy_policy_tv.setText(defaultData.getPrivacy());
		heading_tv.setText(defaultData.getSign_up_screen_privacy_policy_text_link());
	}

	private void setListener() {
		ivClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ivClose:
				System.out.println("flg:" + flag);
				// Flag "2" returns to EditProfileActivity; any other value, including none,
				// returns to SignUpActivity. Either way this screen finishes.
				if (flag.equals("2")) {
					startActivity(new Intent(this, EditProfileActivity.class));
					finish();
				} else {
					startActivity(new Intent(this, SignUpActivity.class));
					finish();
				}

				break;

			default:
				break;
		}
	}
}
