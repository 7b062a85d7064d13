/*
 * Backs a list of Followers with FeedsFollowingsView rows. getView inflates
 * layout_feeds_followings_list_item, whose root must be a FeedsFollowingsView for the cast to
 * succeed. setContents then fills the row from the item at that position. The adapter reads items
 * from the same list reference it gives to ArrayAdapter.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.model.Followers;
import com.dorvorio.playerocity.view.FeedsFollowingsView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class FeedsFollowingsAdapter extends ArrayAdapter<Followers>{
	private LayoutInflater inflater;
	private List<Followers> feeds_followings_list;

	public FeedsFollowingsAdapter(Context context,
			List<Followers> feeds_followings_list) {
		super(context, R.layout.layout_feeds_followings_list_item,feeds_followings_list);
		this.feeds_followings_list = feeds_followings_list;
		this.inflater = LayoutInflater.from(getContext());
	}

	public View getView(int position, View convertView, ViewGroup parent){
		FeedsFollowingsView feedsFollowingsView;
		
		// Always inflates a fresh row instead of reusing convertView
		if (true) {
			feedsFollowingsView = (FeedsFollowingsView) inflater.inflate(R.layout.layout_feeds_followings_list_item, null);
		} else {
			feedsFollowingsView = (FeedsFollowingsView) convertView;
		}
		System.out.println("FSize:"+feeds_followings_list.size());
		// position must be a valid index into feeds_followings_list, otherwise get throws.
		feedsFollowingsView.setContents(position, feeds_followings_list.get(position));
		
		return feedsFollowingsView;
	}

}
