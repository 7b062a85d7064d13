/*
 * Does the same as the feed list adapter, but its rows are inflated from test_view2 instead of
 * test_view. Each row gets setContents with its position, its Feeds item and the story id from the
 * constructor. This adapter registers itself as the row's delete and add-follower listener. Those
 * row events are then forwarded to the listeners the owner set. Both setters therefore need to run
 * before a row can raise an event.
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

public class FeedsAdapterForICD extends ArrayAdapter<Feeds> implements OnDeleteFeedListener,OnAddFollowersListener{
	private LayoutInflater inflater;
	private List<Feeds> feedsList = new ArrayList<Feeds>();
	private int page = 0;
	private OnDeleteFeedListener listener;
	private OnAddFollowersListener followersListener;
	private Context context;
	private String user_story_id;
	
	/**
	 * _id is kept as user_story_id and handed to every row, so all rows share the same story id.
	 */
	public FeedsAdapterForICD(Context context,List<Feeds> feedslist,String _id) {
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
			// The root of test_view2 has to be a FeedsView, or this cast throws
			// ClassCastException.
			feedsView = (FeedsView) inflater.inflate(R.layout.test_view2, null);
		} else {
			feedsView = (FeedsView) convertView;
		}
		
		System.out.println("feedsList size:"+feedsList.size());
		System.out.println("feedsList position:"+String.valueOf(feedsList.get(position)));
		// A position outside feedsList throws from get before the row is filled.
		feedsView.setContents(position, feedsList.get(position),user_story_id);
		feedsView.setOnDeleteFeedDataListener(this);
		feedsView.setAddFollowersListener(this);
		return feedsView;
	}
	@Override
	public void onDeleteFeed() {
		// This forwards a row's delete event, and a NullPointerException follows if no delete
		// listener was registered first.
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
		// The follower id goes straight through; the followers listener must be set beforehand.
		followersListener.onAddFollowers(follower_id);
		
	}
	
}
