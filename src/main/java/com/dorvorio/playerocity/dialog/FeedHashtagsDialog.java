/*
 * Shows a dialog listing hashtags with tick boxes so the user can filter a feed by hashtag, and
 * saving passes the ticked hashtag names to OnFeedHashtagsListPreparedListener. Ticks are stored
 * on the FeedsHashtags objects of the list given to the constructor, which the dialog keeps by
 * reference, so the caller's list sees the changes. Views, texts, colours and listeners are set up
 * in onStart. Back or close call into the owning FeedsActivity before dismissing.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.adapter.FeedsHashtagsAdapter;
import com.dorvorio.playerocity.listener.OnFeedHashtagsListPreparedListener;
import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class FeedHashtagsDialog extends Dialog implements View.OnClickListener,AdapterView.OnItemClickListener{

	private TextView clear_filter_tv,save_filter_tv,heading_tv;
	private ImageView ivClose;
	private ListView feeds_hashtags_list_lv;
	private ArrayList<FeedsHashtags> feeds_hashtags_list;
	private ImageView check_iv,ivBack;
	private OnFeedHashtagsListPreparedListener listener;
	private Context context;
	private ArrayList<String> hashtags_names_list;
    private FoodHooplaVariableData defaultData;
	private Activity activity;

	public FeedHashtagsDialog(Context context,
			OnFeedHashtagsListPreparedListener listener, ArrayList<FeedsHashtags> feeds_hashtags_list) {
		super(context);
		this.listener = listener;
		this.context = context;
		this.feeds_hashtags_list = feeds_hashtags_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feeds_hashtags);
	}

	@Override
	protected void onStart() {
		super.onStart();
		initialize();
	}

	private void initialize() {
		
		setCancelable(false);
		
		defaultData=new FoodHooplaVariableData(context);

		heading_tv=(TextView)findViewById(R.id.heading);
		ivBack= (ImageView) findViewById(R.id.ivBack);
		ivBack.setVisibility(View.VISIBLE);

		ivClose = (ImageView) findViewById(R.id.ivClose);
		save_filter_tv = (TextView) findViewById(R.id.save_filter_tv);
		clear_filter_tv = (TextView) findViewById(R.id.clear_filter_tv);

        // setDefaultData writes to heading_tv, save_filter_tv and clear_filter_tv, so it has to
        // follow their lookups.
        setDefaultData();
		feeds_hashtags_list_lv = (ListView) findViewById(R.id.feeds_hashtags_list_lv);
		// Setup runs on every start, so each time the dialog is shown this list of names to return
		// begins empty.
		hashtags_names_list = new ArrayList<String>();

		feeds_hashtags_list_lv.setAdapter(new FeedsHashtagsAdapter(getContext(), feeds_hashtags_list));

		feeds_hashtags_list_lv.setOnItemClickListener(this);

		ivBack.setOnClickListener(this);

		setListener();

	}


	/**
	 * Texts come from FoodHooplaVariableData and colours from ConstantData.menuData, and only the
	 * four save and clear colour keys are read here. Each value gets a "#" prefix before
	 * Color.parseColor, which throws IllegalArgumentException on a value it cannot parse.
	 */
	private void setDefaultData()
	{
		heading_tv.setText(defaultData.getHashtag_dialog_screen_heading());
		save_filter_tv.setText(defaultData.getCommon_save_bt());
		clear_filter_tv.setText(defaultData.common_clear_bt);

        for(int i=0;i< ConstantData.menuData.size();i++) {


            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());

            switch (ConstantData.menuData.get(i).getKeyT()) {

                case "save_bt_bg_c":
                    save_filter_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "save_bt_txt_c":
                    save_filter_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "clear_bt_bg_c":
                    clear_filter_tv.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "clear_bt_txt_c":
                    clear_filter_tv.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;

            }
        }

	}
	
	private void setListener()
	{
		ivClose.setOnClickListener(this);
		save_filter_tv.setOnClickListener(this);
		clear_filter_tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		// Back and close behave the same. The cast requires the dialog's context to be a
		// FeedsActivity, or a ClassCastException is thrown.
		case R.id.ivBack:
			((FeedsActivity) context).resetFeedData(2);
			dismiss();
			break;
		case R.id.ivClose:
			((FeedsActivity) context).resetFeedData(2);
			dismiss();
			break;

		case R.id.save_filter_tv:
			
			System.out.println("SIZE FOR HASHTAGS:"+feeds_hashtags_list.size());
			
			// Gathers the names of ticked hashtags in list order. With nothing ticked, the dialog
			// stays open and shows a toast. Otherwise it is dismissed and then the listener is
			// called.
			for(int i=0;i<feeds_hashtags_list.size();i++)
			{
				System.out.println("added:"+feeds_hashtags_list.get(i).isChecked());
				if(feeds_hashtags_list.get(i).isChecked())
				{
					hashtags_names_list.add(""+feeds_hashtags_list.get(i).getHashtag_name());
				}
			}
			
			if(hashtags_names_list.size()>0)
			{
				dismiss();
				listener.onFeedHashtagsListPrepared(hashtags_names_list);
			}
			else
			{
				Toast.makeText(getContext(),defaultData.getError_message_no_option_selected(),Toast.LENGTH_LONG).show();
			}
			
			break;

		case R.id.clear_filter_tv:
			
			// Unticks every hashtag in place, then attaches a new adapter over the same list so
			// the rows redraw unticked.
			for(FeedsHashtags feedHashtags:feeds_hashtags_list)
			{
				if(feedHashtags.isChecked())
				{
					feedHashtags.setChecked(false); 
				}
			}
			
			feeds_hashtags_list_lv.setAdapter(new FeedsHashtagsAdapter(getContext(), feeds_hashtags_list));
			
			break;
		}
		
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		
		// Flips the tapped hashtag's flag and swaps the check image on the row view itself, so the
		// change shows without refreshing the adapter.
		check_iv=(ImageView)view.findViewById(R.id.feeds_hashtags_list_item_check);
		FeedsHashtags feeds_hashtags=feeds_hashtags_list.get(position);
		
		if(feeds_hashtags.isChecked())
		{
			feeds_hashtags.setChecked(false);
			check_iv.setImageResource(R.drawable.unfilled_check_yellow);
		}
		else
		{
			feeds_hashtags.setChecked(true);
			check_iv.setImageResource(R.drawable.filled_check_yellow);
		}
		
	}

}
