/*
 * Shows a list of Feeds items as FeedsView rows and relays each row's delete and add-follower
 * events to listeners registered by the owner. getView inflates the test_view layout and passes
 * the position, the item and the story id from the constructor to setContents. It then registers
 * this adapter as the row's listener. A row's callback reaches onDeleteFeed or onAddFollowers
 * here, which forwards it outward, so both setters have to be called before any row can fire.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.listener.OnAddFollowersListener;
import com.dorvorio.playerocity.listener.OnDeleteFeedListener;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.view.FeedsView;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class FeedsAdapter extends ArrayAdapter<Feeds> implements OnDeleteFeedListener,OnAddFollowersListener{
	private LayoutInflater inflater;
	private List<Feeds> feedsList = new ArrayList<Feeds>();
	private int page = 0;
	private OnDeleteFeedListener listener;
	private OnAddFollowersListener followersListener;
	private Context context;
	private String user_story_id;
	
	/**
	 * _id is stored as user_story_id and passed unchanged to every row's setContents.
	 */
	public FeedsAdapter(Context context,List<Feeds> feedslist,String _id) {
		super(context, R.layout.list_item_feeds,feedslist);
		this.feedsList = feedslist;
		this.inflater = LayoutInflater.from(getContext());
		this.context = context;
		this.user_story_id = _id;
	}

	public View getView(int position, View convertView, ViewGroup parent){
		FeedsView feedsView;
		// Always inflates a fresh row instead of reusing convertView
		if (true) {
			// The view is inflated without a parent, and the cast holds only if the root element
			// of test_view is a FeedsView.
			feedsView = (FeedsView) inflater.inflate(R.layout.test_view, null);
		} else {
			feedsView = (FeedsView) convertView;
		}
		
		System.out.println("feedsList size:"+feedsList.size());
		System.out.println("feedsList position:"+String.valueOf(feedsList.get(position)));
		// position indexes feedsList directly, and a position at or past its size throws
		// IndexOutOfBoundsException.
		feedsView.setContents(position, feedsList.get(position),user_story_id);
		feedsView.setOnDeleteFeedDataListener(this);
		feedsView.setAddFollowersListener(this);
		return feedsView;
	}
	@Override
	public void onDeleteFeed() {
		// Until setOnDeleteFeedDataListener has run, listener is null and this call throws
		// NullPointerException.
		listener.onDeleteFeed();
		
	}
	public void setOnDeleteFeedDataListener(OnDeleteFeedListener listener) {
		this.listener = listener;
	}
	
	public void setAddFollowersListener(OnAddFollowersListener listener){
		this.followersListener = listener;
	}

	@Override
	public void onAddFollowers(String follower_id) {
		// The follower id from the row is passed on unchanged; followersListener must already be
		// set through setAddFollowersListener.
		followersListener.onAddFollowers(follower_id);
		
	}
	
}
