/*
 * Shows a dialog where the user ticks people from a followings list to filter a feed, then passes
 * the ticked follower ids to OnFeedFollowingsListPreparedListener. Rows start from the list given
 * to the constructor and grow in pages fetched by AsyncGetAllFeedFollowingsUtil, which reports
 * back through onGetFeedsFollowingsList. A search restarts paging at page 0, and later Load more
 * requests reuse its query string. feeds_followings_list (the rows shown), f_list (rows received,
 * used by select-all) and the caller's list hold the same Followers objects, so ticking a row is
 * seen through all of them. Views and listeners are bound in onStart, and the back and close
 * buttons call into the owning FeedsActivity.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.adapter.FeedsFollowingsAdapter;
import com.dorvorio.playerocity.listener.OnFeedFollowingsListPreparedListener;
import com.dorvorio.playerocity.listener.OnGetFeedsFollowingsListListener;
import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.Utility;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllFeedFollowingsUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class FeedFollowingsDialog extends Dialog implements
		View.OnClickListener, AdapterView.OnItemClickListener,OnGetFeedsFollowingsListListener {

	private TextView clear_filter_tv,save_filter_tv,heading_tv,sub_heading_tv;
	private ImageView ivClose,ivBack;
	private ListView feeds_following_listview;
	private ImageView check_iv,selectAllIv;
	/**
	 * feeds_followings_list is what the adapter shows, and clear and select-all replace it with
	 * new lists. f_list gathers every row from the constructor and from later pages until a search
	 * empties it. all_temp_list is rebuilt on each select-all.
	 */
	private ArrayList<Followers> feeds_followings_list,f_list,all_temp_list;
	private OnFeedFollowingsListPreparedListener listener;
	private Context context;
	private ArrayList<String> followings_id_list;
	private FeedsFollowingsAdapter feeds_followings_adapter;
    private FoodHooplaVariableData defaultData;
	private Activity activity;
	private EditText etSearch;
    private LayoutInflater inflater;
	private Button loadMoreBt;
	/**
	 * Last page number reported by onGetFeedsFollowingsList, and Load more asks for page + 1. It
	 * starts at 0, and a search resets it to 0.
	 */
	private int page;
    private String search_str="";
    /**
     * Becomes 1 once a search has run, which makes Load more pass search_str so the next page
     * stays within the search results. Nothing shown sets it back to 0.
     */
    private int srch_flag=0;
    private boolean isLoading=false;
	RelativeLayout relAllFollowersHeading;

	public FeedFollowingsDialog(Context context,
			OnFeedFollowingsListPreparedListener listener, ArrayList<Followers> feeds_followings_list) {
		super(context);
		this.listener = listener;
		this.context = context;
		this.feeds_followings_list = feeds_followings_list;
        // f_list has no initializer, so this creates it and seeds it with the initial rows. It
        // holds the same Followers objects as the caller's list, not copies of them.
        if(f_list==null)
        {
            f_list=new ArrayList<Followers>();
        }

		f_list.addAll(feeds_followings_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feeds_followings);
	}

	@Override
	protected void onStart() {
		super.onStart();
		initialize();
	}

	private void initialize() {
		setCancelable(false);

        defaultData=new FoodHooplaVariableData(context);
		heading_tv=(TextView)findViewById(R.id.heading_tv);
		sub_heading_tv=(TextView)findViewById(R.id.sub_heading_tv);
		relAllFollowersHeading= (RelativeLayout) findViewById(R.id.relAllFollowersHeading);

		followings_id_list = new ArrayList<String>();

		ivBack= (ImageView) findViewById(R.id.ivBack);
		ivBack.setVisibility(View.VISIBLE);

		all_temp_list=new ArrayList<Followers>();
		ivClose = (ImageView) findViewById(R.id.ivClose);
		save_filter_tv = (TextView) findViewById(R.id.save_filter_tv);
		clear_filter_tv = (TextView) findViewById(R.id.clear_filter_tv);
		feeds_following_listview = (ListView) findViewById(R.id.feeds_following_listview);
		selectAllIv=(ImageView)findViewById(R.id.selectAllIv);
		
		feeds_followings_adapter=new FeedsFollowingsAdapter(getContext(), feeds_followings_list);

		etSearch= (EditText) findViewById(R.id.etSearch);

        inflater= LayoutInflater.from(getContext());

		loadMoreBt= (Button) findViewById(R.id.load_more_bt);
        
        // Ten rows count as a full page. A starting list of 10 or more means another page may
        // exist, so Load more is shown, while 9 or fewer hides it.
        if(feeds_followings_list!=null && feeds_followings_list.size()>= 10)
        {
            loadMoreBt.setVisibility(View.VISIBLE);
        }
        else
        {
            loadMoreBt.setVisibility(View.GONE);
        }

		loadMoreBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                isLoading=true;
                // Requests the page after the last one loaded, and while a search is active the
                // query goes too. With page 2 loaded and query "ab", the call asks for page 3 of
                // the "ab" results. Without a connection only a toast is shown and no request
                // starts.
                if (srch_flag == 1)
                {
                    if (NetworkUtil.isConnected(getContext())) {

                        AsyncGetAllFeedFollowingsUtil asyncGetAllFeedFollowingsUtil = new AsyncGetAllFeedFollowingsUtil(getContext(), FeedFollowingsDialog.this, page + 1, search_str);
                        asyncGetAllFeedFollowingsUtil.execute();
                    } else {
                        Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }

                }
                else
                {
                    if (NetworkUtil.isConnected(getContext())) {

                        AsyncGetAllFeedFollowingsUtil asyncGetAllFeedFollowingsUtil = new AsyncGetAllFeedFollowingsUtil(getContext(), FeedFollowingsDialog.this, page + 1);
                        asyncGetAllFeedFollowingsUtil.execute();
                    } else {
                        Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }

                }
			}

		});

		System.out.println("FOLLOWING LIST SIZE:"+feeds_followings_list.size());
		feeds_following_listview.setAdapter(new FeedsFollowingsAdapter(getContext(), feeds_followings_list));

        Utility.setListViewHeightBasedOnChildren(feeds_following_listview);
		feeds_following_listview.setOnItemClickListener(this);
		ivClose.setOnClickListener(this);
		save_filter_tv.setOnClickListener(this);
		clear_filter_tv.setOnClickListener(this);
		selectAllIv.setOnClickListener(this);
		ivBack.setOnClickListener(this);

        setDefaultData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled=false;

                // Only the keyboard's search action is handled. Any other action returns false so
                // the editor's default handling still runs.
                if (actionId== EditorInfo.IME_ACTION_SEARCH) {


                    if (NetworkUtil.isConnected(getContext()))
                    {

                        // Both lists are emptied before the request so the results replace the old
                        // rows instead of being appended to them, and onGetFeedsFollowingsList
                        // refills them. When offline nothing is cleared, the old rows stay, and
                        // the event is still consumed.
                        feeds_followings_list.clear();
                        f_list.clear();
                        page=0;
                        isLoading=false;
                        loadMoreBt.setVisibility(View.GONE);
                        srch_flag=1;
                        search_str=etSearch.getText().toString();
                        AsyncGetAllFeedFollowingsUtil asyncGetAllFeedFollowingsUtil=new AsyncGetAllFeedFollowingsUtil(getContext(),FeedFollowingsDialog.this,page,search_str);
                        asyncGetAllFeedFollowingsUtil.execute();
                    }
                    else {
                        Toast.makeText(getContext(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
                    }
                    handled=true;
                }

                return handled;
            }
        });

	}

    /**
     * Applies texts from FoodHooplaVariableData, then colours from ConstantData.menuData, where
     * each entry's key picks a view. Its value gets a "#" prefix before Color.parseColor, so
     * "FF8800" becomes #FF8800. Keys not listed are ignored, and a value parseColor cannot read
     * throws IllegalArgumentException out of setup.
     */
    private void setDefaultData()
    {
        heading_tv.setText(defaultData.getFollowing_dialog_screen_heading_text());
        sub_heading_tv.setText(defaultData.getFollowing_dialog_screen_heading_text());

        save_filter_tv.setText(defaultData.getCommon_save_bt());
        clear_filter_tv.setText(defaultData.getCommon_clear_bt());
        etSearch.setHint(defaultData.getCommon_search_bt());
        loadMoreBt.setText(defaultData.getCommon_load_more_bt());

        for(int i=0;i<ConstantData.menuData.size();i++)
       {
             System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());

              switch (ConstantData.menuData.get(i).getKeyT()){

                                 case "save_bt_bg_c":
                                 save_filter_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "save_bt_txt_c":
                                 save_filter_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "clear_bt_bg_c":
                                 clear_filter_tv.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "clear_bt_txt_c":
                                 clear_filter_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "load_more_bt_bg_c":
                                 loadMoreBt.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "load_more_bt_txt_c":
                                 loadMoreBt.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "feeds_screen_followings_tag_bg_c":
                                 relAllFollowersHeading.setBackgroundColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;
                                 case "feeds_screen_followings_tag_txt_c":
                                 sub_heading_tv.setTextColor(Color.parseColor("#"+ConstantData.menuData.get(i).getValue()));
                                 break;

               }
      }

   }

	@Override
	public void onClick(View view) {
		
		// Back and close behave the same: they reset the feed through the owning activity and
		// dismiss. The cast means the dialog must be built with a FeedsActivity as its context, or
		// a ClassCastException is thrown.
		switch(view.getId())
		{
		case R.id.ivBack:
			((FeedsActivity) context).resetFeedData(3);
			dismiss();
			break;
		case R.id.ivClose:
			((FeedsActivity) context).resetFeedData(3);
			dismiss();
			break;
		case R.id.save_filter_tv:
			
			System.out.println("SIZE FOR FOLLOWING:"+feeds_followings_list.size());
			
			// Collects the ids of ticked rows in display order. If none are ticked, the dialog
			// stays open and shows a toast. Otherwise it is dismissed first and the listener is
			// called afterwards.
			for(int i=0;i<feeds_followings_list.size();i++)
			{
				System.out.println("added:"+feeds_followings_list.get(i).isChecked());
				if(feeds_followings_list.get(i).isChecked())
				{
					followings_id_list.add(feeds_followings_list.get(i).getFollower_id());
				}
			}
			
			if(followings_id_list.size()>0)
			{
				dismiss();
				listener.onFeedFollowingsListPrepared(followings_id_list);
			}
			else
			{
				Toast.makeText(getContext(),defaultData.getError_message_no_option_selected(),Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.clear_filter_tv:
			
			// After clearing, feeds_followings_list keeps every row, all unchecked. The adapter is
			// rebuilt from that list before it is re-attached.
			ArrayList<Followers> temp_following_list=new ArrayList<Followers>();
			
			for(Followers following:feeds_followings_list)
			{
				if(following.isChecked())
				{
					following.setChecked(false);
				}
				temp_following_list.add(following);
			}
			feeds_followings_list=temp_following_list;
			feeds_followings_adapter=new FeedsFollowingsAdapter(getContext(), feeds_followings_list);
			
			selectAllIv.setImageResource(R.drawable.unfilled_tick);
			selectAllIv.setTag(0);
			
			feeds_following_listview.setAdapter(feeds_followings_adapter);
			
			break;

		case R.id.selectAllIv:
			
			System.out.println("SIZE FOR FOLLOWING:"+feeds_followings_list.size());
			System.out.println("SIZE FOR FLIST:"+f_list.size());
			all_temp_list=new ArrayList<Followers>();
			// The select-all icon's tag holds its state: 1 means all ticked, so a tap unticks
			// every row in f_list, and 0 means not, so a tap ticks them. Either way the shown list
			// is rebuilt from f_list, meaning every row received since construction or since the
			// last search.
			if(Integer.parseInt(""+selectAllIv.getTag())==1)
			{
				System.out.println("all if");
				selectAllIv.setImageResource(R.drawable.unfilled_tick);
				selectAllIv.setTag(0);

				for(Followers followers:f_list)
				{
					followers.setChecked(false);
					all_temp_list.add(followers);
				}
				feeds_followings_list=all_temp_list;
			}
			else if(Integer.parseInt(""+selectAllIv.getTag())==0)
			{
				System.out.println("all else");
				selectAllIv.setImageResource(R.drawable.filled_tick_orange);
				selectAllIv.setTag(1);
				
				for(Followers followers:f_list)
				{
					followers.setChecked(true);
					all_temp_list.add(followers);
				}
				feeds_followings_list=all_temp_list;
			}
			
			System.out.println("FLIST SIZE: "+feeds_followings_list.size());
			// A new adapter over the rebuilt list is attached so every row redraws with its new
			// tick state.
			feeds_followings_adapter=new FeedsFollowingsAdapter(getContext(), feeds_followings_list);
			feeds_following_listview.setAdapter(feeds_followings_adapter);
            Utility.setListViewHeightBasedOnChildren(feeds_following_listview);
			break;
		}
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		check_iv=(ImageView)view.findViewById(R.id.ivTick);
		// Toggles the tapped row's flag and swaps the tick image on the row view itself, so no
		// adapter refresh is needed.
		Followers feeds_followings=feeds_followings_list.get(position);
		boolean isAllCheck=true;
		if(feeds_followings.isChecked())
		{
			feeds_followings.setChecked(false);
			check_iv.setImageResource(R.drawable.transparent_tick);
		}
		else
		{
			feeds_followings.setChecked(true);
			check_iv.setImageResource(R.drawable.tick_orange);
		}
		
		feeds_followings_list.remove(position);
		feeds_followings_list.add(position, feeds_followings);
		
		// Rescans every row so the select-all icon is filled only when all rows are ticked. With 3
		// rows of which 2 are ticked, the icon shows unfilled.
		for(int i=0;i<feeds_followings_list.size();i++)
		{
			System.out.println(feeds_followings_list.get(i) +":"+feeds_followings_list.get(i).isChecked());
			if(!feeds_followings_list.get(i).isChecked())
			{
				isAllCheck=false;
			}
		}
		System.out.println("value of isAllCheck"+isAllCheck);
		
		if(!isAllCheck)
		{
			selectAllIv.setImageResource(R.drawable.unfilled_tick);
		}
		else
		{	
			selectAllIv.setImageResource(R.drawable.filled_tick_orange);
		}
		
	}

	@Override
	public void onGetFeedsFollowingsList(ArrayList<Followers> feeds_followings_list, int page) {


		// Receives a fetched page. A non-empty batch is appended to both the shown list and
		// f_list, and a batch of 10 or more shows Load more because another page may follow. An
		// empty batch hides Load more. In every case a new adapter over the whole list is
		// attached, so all rows are bound again.
		this.page=page;
		System.out.println("pageGetAll:"+page);
		System.out.println("this.list:"+this.feeds_followings_list.size());
        System.out.println("list:"+feeds_followings_list.size());
		if(feeds_followings_list.size()>0)
		{
            System.out.println("if");
            // The parameter shadows the field, so this. is needed to reach the dialog's own list
            // rather than the incoming batch.
            this.feeds_followings_list.addAll(feeds_followings_list);
			f_list.addAll(feeds_followings_list);

			if(feeds_followings_list.size()>=10)
			{
                System.out.println("in list if");
                loadMoreBt.setVisibility(View.VISIBLE);
			}
			else
			{

                View v=feeds_following_listview.getChildAt(feeds_following_listview.getChildCount());
                if(v!=null)
                {   loadMoreBt.setVisibility(View.GONE);
                }
			}
            isLoading=false;
		}
        else {
            System.out.println("else");
            loadMoreBt.setVisibility(View.GONE);

            isLoading = true;
        }

        feeds_followings_adapter=new FeedsFollowingsAdapter(getContext(), this.feeds_followings_list);
        feeds_following_listview.setAdapter(feeds_followings_adapter);

        System.out.println("followings list:"+this.feeds_followings_list.size());


	}
}
