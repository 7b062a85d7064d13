/*
 * Android screen for the favorites tab of a three-tab set. On create it binds the views, sets the
 * tab and header labels from FoodHooplaVariableData, and reads tab colours from
 * ConstantData.menuData. It then paints the favorites tab as selected and loads rows through
 * AsyncGetICDFavUtil when the network is connected. Rows go into the DATA list that the
 * ICDFavAdapter was built with, so the callback only appends and notifies. The call order in
 * onCreate matters: Init must run before setDefaultData and setDefault because both use the views,
 * and setDefault needs the colours that setDefaultData fills.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.ICDFavAdapter;
import com.dorvorio.playerocity.listener.OnGetFourmsListener;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.RecyclerItemClickListener;
import com.dorvorio.playerocity.util.SliderMenuUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetICDFavUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ICD10FavActivity extends Activity {

	private TextView btn11,btn12,btn13;
	private FoodHooplaVariableData defaultData;
	private SliderMenuUtil menuUtil;
	private ImageView slider_menu_iv;
	private TextView user_feed_heading;
	private EditText searchView;
	private RecyclerView listview;
	/**
	 * The adapter is given this same list object. Reassigning DATA instead of changing its
	 * contents would leave the adapter showing the old list.
	 */
	private ArrayList<JSONObject> DATA=new ArrayList<JSONObject>();
	private ICDFavAdapter adapter;
	private FoodHooplaPrefs prefs;
	private LinearLayoutManager linearLayoutManager;
	

	/**
	 * Colour strings made by prefixing '#' to a menuData value. Each one stays null until
	 * setDefaultData finds its key.
	 */
	private String ICD10_screen_ICD10_tab_unselected_txt_c,
	ICD10_screen_ICD10_tab_unselected_bg_c, 
	ICD10_screen_ICD10_tab_selected_tx_c, 
	ICD10_screen_ICD10_tab_selected_bg_c;
  private String ICD10_screen_GEMs_tab_selected_bg_c,
	ICD10_screen_GEMs_tab_unselected_bg_c, 
	ICD10_screen_GEMs_tab_unselected_txt_c, 
	ICD10_screen_GEMs_tab_selected_tx_c;
  private String ICD10_screen_favorites_tab_selected_bg_c,
	ICD10_screen_favorites_tab_unselected_bg_c, 
	ICD10_screen_favorites_tab_unselected_txt_c,
	ICD10_screen_favorites_tab_selected_tx_c ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lays the content out as if the navigation bar were hidden, so the layout may extend
		// under it.
		this.getWindow().getDecorView() .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);		
		setContentView(R.layout.activity_icd10_fav);
		prefs=FoodHooplaPrefs.getInstance(this);
		menuUtil = new SliderMenuUtil(this);
		menuUtil.setMenu();
		defaultData = new FoodHooplaVariableData(this);
		Init();
		setDefaultData();
		listview = ((RecyclerView) findViewById(R.id.list));
		linearLayoutManager=new LinearLayoutManager(ICD10FavActivity.this);
		listview.setLayoutManager(linearLayoutManager);
		adapter = new ICDFavAdapter(this, DATA, defaultData);
		listview.setAdapter(adapter);
		listview.addOnItemTouchListener(new RecyclerItemClickListener(ICD10FavActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {	
			}
		}));
		
		setDefault();
		// Rows are fetched only when connected. Otherwise a toast shows the configured error text
		// and the list stays empty.
		if(NetworkUtil.isConnected(this)){
			new  AsyncGetICDFavUtil(ICD10FavActivity.this, new OnGetFourmsListener() {
				@Override
				public void onGetFourms(ArrayList<JSONObject> Lists) {
					// Appends to the adapter's own list and then redraws every row. Each completed
					// fetch adds its rows after any already shown.
					DATA.addAll(Lists);
					adapter.notifyDataSetChanged();		
				}
			}).execute();
		}else{			
			Toast.makeText(ICD10FavActivity.this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}
		
		
	}
	/**
	 * The favorites tab uses the selected colours and the other two tabs use the unselected ones.
	 * This marks the current screen in the tab bar.
	 */
	private void setDefault() {
		btn11.setBackgroundColor(Color.parseColor(ICD10_screen_ICD10_tab_unselected_bg_c));
		btn11.setTextColor(Color.parseColor(ICD10_screen_ICD10_tab_unselected_txt_c));
		btn12.setBackgroundColor(Color.parseColor(ICD10_screen_GEMs_tab_unselected_bg_c));
		btn12.setTextColor(Color.parseColor(ICD10_screen_GEMs_tab_unselected_txt_c));
		btn13.setBackgroundColor(Color.parseColor(ICD10_screen_favorites_tab_selected_bg_c));
		btn13.setTextColor(Color.parseColor(ICD10_screen_favorites_tab_selected_tx_c));
	}
	private void setDefaultData() {
		btn11.setText(defaultData.getICD10_ICD10_label());
		btn12.setText(defaultData.getICD10_GEMs_label());
		btn13.setText(defaultData.getICD10_Favorites_label());
		user_feed_heading.setText(defaultData.getICD10_header_label());
		// Scans every menu entry and matches its key against the twelve colour keys. If a key
		// appears twice, the later entry wins. For example, key
		// "ICD10_screen_GEMs_tab_selected_bg_c" with value "FF0000" gives "#FF0000". Entries with
		// unmatched keys are ignored.
		for(int i=0;i<ConstantData.menuData.size();i++) {
			System.out.println(" defaultData.getKeyT() = "+ConstantData.menuData.get(i).getKeyT()+"--"+ConstantData.menuData.get(i).getKeyT());
			switch (ConstantData.menuData.get(i).getKeyT()) {
			
			case "ICD10_screen_favorites_tab_unselected_txt_c":
				this.ICD10_screen_favorites_tab_unselected_txt_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_favorites_tab_unselected_bg_c":
				this.ICD10_screen_favorites_tab_unselected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_favorites_tab_selected_tx_c":
				this.ICD10_screen_favorites_tab_selected_tx_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_favorites_tab_selected_bg_c":
				this.ICD10_screen_favorites_tab_selected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			
			case "ICD10_screen_GEMs_tab_unselected_txt_c":
				this.ICD10_screen_GEMs_tab_unselected_txt_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_GEMs_tab_unselected_bg_c":
				this.ICD10_screen_GEMs_tab_unselected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_GEMs_tab_selected_tx_c":
				this.ICD10_screen_GEMs_tab_selected_tx_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_GEMs_tab_selected_bg_c":
				this.ICD10_screen_GEMs_tab_selected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			
		// These four keys are spelled "ICD-10" with a hyphen, unlike the field names. Only entries
		// spelled exactly this way set the first tab's colours.
		case "ICD10_screen_ICD-10_tab_unselected_txt_c":
				this.ICD10_screen_ICD10_tab_unselected_txt_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;					 
			case "ICD10_screen_ICD-10_tab_unselected_bg_c":
				this.ICD10_screen_ICD10_tab_unselected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_ICD-10_tab_selected_tx_c":
				this.ICD10_screen_ICD10_tab_selected_tx_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;
			case "ICD10_screen_ICD-10_tab_selected_bg_c":
				this.ICD10_screen_ICD10_tab_selected_bg_c = "#"+ConstantData.menuData.get(i).getValue();
				 break;	 	 
			}
		}
	}
	/**
	 * Looks up the tab buttons, heading, search box and menu icon, then attaches their listeners.
	 * It must run after setContentView, or the lookups find nothing.
	 */
	public void Init() {
		btn11 = (TextView) findViewById(R.id.btn11);
		btn12 = (TextView) findViewById(R.id.btn12);
		btn13 = (TextView) findViewById(R.id.btn13);
		user_feed_heading = (TextView) findViewById(R.id.user_feed_heading);
		searchView = (EditText) findViewById(R.id.searchView);
		slider_menu_iv = (ImageView) findViewById(R.id.ivSliderMenuIcon);

		searchView.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returns true only for the search action, which marks that event as consumed.
				// Every other action returns false and gets the default editor handling.
				return actionId == EditorInfo.IME_ACTION_SEARCH;
			}
		});

		slider_menu_iv.setOnClickListener(new OnClickListener() {

		
			@Override
			public void onClick(View v) {
				// The menu itself lives in SliderMenuUtil, which onCreate set up with setMenu
				// before Init ran.
				menuUtil.toggleMenu();
			}
		});

		btn11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the first tab's screen.
				Intent i = new Intent(ICD10FavActivity.this,
						ICD10Activity.class);
				startActivity(i);
				// Finishing after the start makes the tab screens replace each other, so Back does
				// not return to this tab.
				finish();
			}
		});
		btn12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ICD10FavActivity.this,
						ICD10GemsActivity.class);
				startActivity(i);
				finish();
			}
		});
		btn13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
		

		

	}
	
	
}
