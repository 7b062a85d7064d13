/*
 * Backs a list of FeedsHashtags with FeedsHashtagsView rows. getView inflates
 * layout_feeds_hashtags_list_item, and its root must be a FeedsHashtagsView for the cast to hold.
 * setContents then fills the row with its position and the matching item from the list that was
 * given at construction.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.model.FeedsHashtags;
import com.dorvorio.playerocity.view.FeedsHashtagsView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class FeedsHashtagsAdapter extends ArrayAdapter<FeedsHashtags>{
	private LayoutInflater inflater;
	private List<FeedsHashtags> feeds_hashtags_list;

	public FeedsHashtagsAdapter(Context context,
			List<FeedsHashtags> feeds_hashtags_list) {
		super(context, R.layout.layout_feeds_hashtags_list_item,feeds_hashtags_list);
		this.feeds_hashtags_list = feeds_hashtags_list;
		this.inflater = LayoutInflater.from(getContext());
	}

	public View getView(int position, View convertView, ViewGroup parent){
		FeedsHashtagsView feedsHashtagsView;
		
		// Always inflates a fresh row instead of reusing convertView
		if (true) {
			feedsHashtagsView = (FeedsHashtagsView) inflater.inflate(R.layout.layout_feeds_hashtags_list_item, null);
		} else {
			feedsHashtagsView = (FeedsHashtagsView) convertView;
		}
		
		// An out-of-range position makes get throw before the row is filled.
		feedsHashtagsView.setContents(position, feeds_hashtags_list.get(position));
		
		return feedsHashtagsView;
	}

}
