/*
 * Shows the user agreement text and its heading from FoodHooplaVariableData. On close it goes to
 * the screen chosen by the "agreement_flag" extra: "2" opens EditProfileActivity, and anything
 * else, including a missing extra, opens SignUpActivity; this screen finishes either way.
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

public class UserAgrementActivity extends Activity implements View.OnClickListener{
	private ImageView ivClose;
	private TextView user_agreement_tv,heading_tv;
	private FoodHooplaVariableData defaultData;
	/**
	 * Empty by default so the equals check in onClick works when no extra is passed, and the close
	 * then leads to sign-up.
	 */
	private String flag="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_agrement);
		initialize();
	}
	
	
	private void initialize(){
		 defaultData=new FoodHooplaVariableData(this);
		 user_agreement_tv=(TextView)findViewById(R.id.user_agreement_tv);
		 heading_tv=(TextView)findViewById(R.id.heading);
		 ivClose=(ImageView)findViewById(R.id.ivClose);
		 if(getIntent().getStringExtra("agreement_flag") != null)
		 flag=getIntent().getStringExtra("agreement_flag");
		 
		setDefaultData();
		setListener();
	}
	
	private void setDefaultData(){
		user_agreement_tv.setText(defaultData.getUser_agreement());
		heading_tv.setText(defaultData.getSign_up_screen_user_agreement_text_link());
	}
private void setListener(){
		
		ivClose.setOnClickListener(this);
		
	}
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.ivClose:
		System.out.println("flg:"+flag);
		if(flag.equals("2")){
		Intent intentEdit = new Intent(this,
				EditProfileActivity.class);
		startActivity(intentEdit);
		finish();}else{
		Intent intentSignUp = new Intent(this,
				SignUpActivity.class);
		startActivity(intentSignUp);
		finish();}
		break;
	
	}
	
}

}
